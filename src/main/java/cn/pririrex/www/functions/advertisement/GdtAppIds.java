/*
 * GDT app and placement ids; createGdtBanner uses the app id for every banner and picks the tab,
 * history or chart placement by position key.
 */
package cn.pririrex.www.functions.advertisement;

public class GdtAppIds {

  public static String GDT_APP_ID = "YOUR_GDT_APP_ID";

  public static final String GDT_PLACEMENT_C = "YOUR_GDT_PLACEMENT_C_ID";
  public static String GDT_PLACEMENT_B = "YOUR_GDT_PLACEMENT_B_ID";
  public static String GDT_TAB_ID = "YOUR_GDT_TAB_ID";
  public static String GDT_HISTORY_ID = "YOUR_GDT_HISTORY_ID";
  public static String GDT_CHART_ID = "YOUR_GDT_CHART_ID";

}
