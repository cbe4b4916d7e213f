package cn.pririrex.www.utils;

/**
 * Date texts as the lists show them.
 */
public class DateUtils {

    /** "yyyy-MM-dd HH:mm[:ss]" as "MM-dd HH:mm"; a shorter text stays as it is, null is "". */
    public static String formatMatchTime(String time) {
        if (time == null) {
            return "";
        }
        return time.length() < 16 ? time : time.substring(5, 16);
    }
}
