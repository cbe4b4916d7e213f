/*
 * Groups four custom permission name strings, each scoped with the app's package, as compile-time
 * constants inside the nested Permission class.
 */
package com.app.vipc;

public final class ManifestPermissions {
  public static final class Permission {
    public static final String getuiService = "getui.permission.GetuiService.com.app.vipc";
    public static final String pushMessage = "com.app.vipc.push.permission.MESSAGE";
    public static final String c2dMessage = "com.app.vipc.permission.C2D_MESSAGE";
    public static final String mipushReceive = "com.app.vipc.permission.MIPUSH_RECEIVE";
  }
}
