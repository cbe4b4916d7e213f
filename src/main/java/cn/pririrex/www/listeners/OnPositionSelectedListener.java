/*
 * A callback interface that receives a value together with its integer position.
 */
package cn.pririrex.www.listeners;

public interface OnPositionSelectedListener {

    void onPositionSelected(Object value, int position);
}
