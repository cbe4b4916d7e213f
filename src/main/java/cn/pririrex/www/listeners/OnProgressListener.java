/*
 * A callback interface that receives each changed progress value as a float.
 */
package cn.pririrex.www.listeners;

public interface OnProgressListener {

    void onProgressChanged(float progress);
}
