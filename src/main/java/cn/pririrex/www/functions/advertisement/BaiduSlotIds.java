/*
 * Baidu banner slot ids; createBaiduBanner picks the tab, history or chart id by position key.
 */
package cn.pririrex.www.functions.advertisement;

public class BaiduSlotIds {
  public static final String DEFAULT_SLOT_ID = "YOUR_BAIDU_DEFAULT_SLOT_ID";
  public static String TAB_SLOT_ID = "YOUR_BAIDU_TAB_SLOT_ID";
  public static String HISTORY_SLOT_ID = "YOUR_BAIDU_HISTORY_SLOT_ID";
  public static String CHART_SLOT_ID = "YOUR_BAIDU_CHART_SLOT_ID";
}
