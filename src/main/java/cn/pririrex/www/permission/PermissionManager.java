/*
 * Checks and requests three runtime permissions (storage write, phone state, fine location) and
 * turns the system's answer into a TPermissionType. Callers run checkPermissions first. It either
 * returns GRANTED at once, or asks for only the missing permissions through requestPermissions and
 * returns WAIT. The answer arrives in the Activity's or Fragment's own result callback, which
 * should pass it to onRequestPermissionsResult; both sides use request code 123. Where a
 * permission was denied, shouldShowRationale decides between a retryable result and
 * DENIED_TO_SETTING.
 */
package cn.pririrex.www.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import cn.pririrex.www.utils.AppSettings;

import java.util.ArrayList;

/**
 * 权限管理类
 */
public class PermissionManager {

    /**
     * 权限类型
     *
     */
    public enum TPermission {
        /**
         * Each constant wraps the Manifest permission string used to check, to request and to
         * match entries in the result arrays.
         */
        STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE), //磁盘存储
        PHONE_STATE(Manifest.permission.READ_PHONE_STATE), //手机状态
        LOCATION(Manifest.permission.ACCESS_FINE_LOCATION); //高精度位置权限

        private String permissionName;

        TPermission(String permissionName) {
            this.permissionName = permissionName;
        }

        public String getPermissionName() {
            return permissionName;
        }
    }

    /**
     * 权限授权结果
     *
     */
    public enum TPermissionType {
        GRANTED("已授权"), //授权
        DENIED("未授权"), //拒绝
        WAIT("等待授权"), //等待
        NOT_NEED("无需授权"),
        ONLY_POHONE_STATE_DENIED("没有获取手机状态权限"), //仅限手机状态权限拒绝
        ONLY_STORAGE_DENIED("没有读写SD卡权限"), //仅限磁盘权限拒绝
        ONLY_LOCATION_DENIED("没有位置信息权限"), //仅限位置权限拒绝
        /**
         * Returned when a denied permission gets a false rationale answer, which Android gives
         * after the user chose not to be asked again, leaving only the settings screen.
         */
        DENIED_TO_SETTING("禁止授权提示");

        private String description;

        TPermissionType(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * 手机状态权限检查
     *
     */
    public static boolean checkPhoneStatePermission(Context context) {
        //如果永久跳过，则认为是已经具备有该权限
        if (AppSettings.isPhoneStatePermissionSkipped()) {
            // The skip flag is tested before any system check, so a skipped permission reports
            // true even if it was never granted.
            return true;
        }

        return hasPermission(context, TPermission.PHONE_STATE.getPermissionName());
    }


    /**
     * 手机权限检查
     *
     */
    public static boolean hasPermission(Context context, String string_permission) {
        // Below API 23 permissions are granted at install, so true is returned, and a null context
        // also yields true; the first test keeps the API 23 checkSelfPermission call off older
        // devices.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context == null
                || context.checkSelfPermission(string_permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 权限授权状态检查
     *
     */
    public static TPermissionType checkPermissions(@NonNull PermissionTarget target) {

        boolean hasStoragePermission, hasPhoneStatePermission,hasLocationPermission;
        TPermissionType tPermissionType;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return TPermissionType.GRANTED;
        } else {
            // Checks use the target's Activity even for a Fragment target, where it is the
            // Activity captured when the PermissionTarget was built.
            hasPhoneStatePermission = ContextCompat.checkSelfPermission(target.getActivity(),
                    TPermission.PHONE_STATE.getPermissionName()) == PackageManager.PERMISSION_GRANTED;
            hasStoragePermission = ContextCompat.checkSelfPermission(target.getActivity(),
                    TPermission.STORAGE.getPermissionName()) == PackageManager.PERMISSION_GRANTED;
            hasLocationPermission = ContextCompat.checkSelfPermission(target.getActivity(),
                    TPermission.LOCATION.getPermissionName())== PackageManager.PERMISSION_GRANTED;

            boolean permission = hasStoragePermission && hasPhoneStatePermission && hasLocationPermission;
            if (!permission) {
                // Only missing permissions are listed, in storage, phone, location order; with
                // storage held and the other two missing, the array is {READ_PHONE_STATE,
                // ACCESS_FINE_LOCATION}.
                ArrayList permissionList = new ArrayList<String>();
                if (!hasStoragePermission) {
                    permissionList.add(TPermission.STORAGE.getPermissionName());
                }
                if (!hasPhoneStatePermission) {
                    permissionList.add(TPermission.PHONE_STATE.getPermissionName());
                }

                if (!hasLocationPermission) {
                    permissionList.add(TPermission.LOCATION.getPermissionName());
                }
                // A correctly sized array makes toArray fill and return that String[], so the cast
                // holds despite the raw list.
                String[] permissions = (String[]) permissionList.toArray(new String[permissionList.size()]);
                requestPermissions(target, permissions);
                // WAIT only means a dialog is pending; the final status comes later from
                // onRequestPermissionsResult.
                tPermissionType = TPermissionType.WAIT;
            } else {
                tPermissionType = TPermissionType.GRANTED;
            }
            return tPermissionType;
        }
    }

    /**
     * 手机权限授权
     *
     */
    public static void requestPermissions(@NonNull PermissionTarget target, @NonNull String[] permissions) {
        // Must equal the code checked in onRequestPermissionsResult, or every result there falls
        // through to WAIT.
        int REQUEST_CODE_PERMISSIONS = 123;
        // A Fragment target requests through the Fragment so the answer reaches that Fragment's
        // result callback instead of the Activity's.
        if (target.getFragment() != null) {
            target.getFragment().requestPermissions(permissions, REQUEST_CODE_PERMISSIONS);
        } else {
            ActivityCompat.requestPermissions(target.getActivity(), permissions, REQUEST_CODE_PERMISSIONS);
        }
    }

    /**
     * 权限请求结果重载
     *
     */
    public static TPermissionType onRequestPermissionsResult(@NonNull PermissionTarget target, int requestCode, String[] permissions, int[] grantResults) {
        int REQUEST_CODE_PERMISSIONS = 123;
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Flags start true, so a permission left out of the request because it was already
            // held counts as granted, and only denied entries clear a flag. Example: request
            // {STORAGE, LOCATION} with results {granted, denied} leaves location false, so the
            // location branch returns ONLY_LOCATION_DENIED or DENIED_TO_SETTING.
            boolean hasStoragePermission = true;
            boolean hasPhoneStatePermission = true;
            boolean hasLocationPermission = true;

            //仅检测需要申请的权限结果即可
            for (int i = 0, m = permissions.length; i < m; i++) {
                // Results pair with permissions by index; a denied string matching none of the
                // three constants changes no flag.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (TextUtils.equals(TPermission.STORAGE.getPermissionName(), permissions[i])) {
                        //没有访问磁盘的权限
                        hasStoragePermission = false;

                    } else if (TextUtils.equals(TPermission.PHONE_STATE.getPermissionName(), permissions[i])) {
                        //没有访问手机状态的权限
                        hasPhoneStatePermission = false;
                    } else if(TextUtils.equals(TPermission.LOCATION.getPermissionName(), permissions[i])){
                        //没有位置信息权限
                        hasLocationPermission = false;
                    }
                }
            }

            // Storage and phone state decide the outcome first; location only when both are held.
            // When one is denied, a false rationale answer turns the result into DENIED_TO_SETTING.
            if (hasPhoneStatePermission && hasStoragePermission && hasLocationPermission) {
                //磁盘、手机状态和位置均已通过
                return TPermissionType.GRANTED;
            } else if (hasPhoneStatePermission && hasStoragePermission) {
                //位置权限没有通过
                return shouldShowRationale(target, TPermission.LOCATION.getPermissionName())
                        ? TPermissionType.ONLY_LOCATION_DENIED : TPermissionType.DENIED_TO_SETTING;
            } else if (!hasPhoneStatePermission && hasStoragePermission) {
                //手机权限没有通过
                return shouldShowRationale(target, TPermission.PHONE_STATE.getPermissionName())
                        ? TPermissionType.ONLY_POHONE_STATE_DENIED : TPermissionType.DENIED_TO_SETTING;
            } else if (!hasStoragePermission && hasPhoneStatePermission) {
                //磁盘读写权限没有通过
                return shouldShowRationale(target, TPermission.STORAGE.getPermissionName())
                        ? TPermissionType.ONLY_STORAGE_DENIED : TPermissionType.DENIED_TO_SETTING;
            } else if (!hasStoragePermission && !hasPhoneStatePermission) {
                //均未通过
                return shouldShowRationale(target, TPermission.PHONE_STATE.getPermissionName())
                        || shouldShowRationale(target, TPermission.STORAGE.getPermissionName())
                        ? TPermissionType.DENIED : TPermissionType.DENIED_TO_SETTING;
            }
        }

        // The branches above cover every combination of the phone and storage flags, so WAIT is
        // reached only for another request code.
        return TPermissionType.WAIT;
    }

    /**
     * 是否展示授权提示框
     *
     */
    private static boolean shouldShowRationale(@NonNull PermissionTarget target, String string_permission) {
        // Asks the same component that made the request; Android also returns false before the
        // first request.
        return target.getFragment() != null ? target.getFragment().shouldShowRequestPermissionRationale(string_permission) :
                ActivityCompat.shouldShowRequestPermissionRationale(target.getActivity(), string_permission);
    }
}
