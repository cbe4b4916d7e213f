package cn.pririrex.www.utils;

public class AppUtils {

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }
}
