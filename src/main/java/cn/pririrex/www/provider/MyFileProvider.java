/*
 * Inherits all FileProvider behavior unchanged and adds no members.
 */
package cn.pririrex.www.provider;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
