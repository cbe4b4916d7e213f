/*
 * Holds the TT app id and a set of TT ad slot ids as string constants. AdHelper.loadNativeAd takes
 * its slot id as a parameter, so callers pass one of these strings in.
 */
package cn.pririrex.www.functions.advertisement;

public class TtSlotIds {
  /**
   * TT_APP_ID is static but not final, so code can reassign it while the app runs, and every later
   * read sees the new value.
   */
  public static String TT_APP_ID = "YOUR_TT_APP_ID";
  /**
   * The slot ids are static final strings set from literals, so Java inlines them into the classes
   * that use them, and changing one means those classes must be recompiled.
   */
  public static final String TT_SLOT_ID_T = "YOUR_TT_SLOT_ID_T";
  public static final String TT_SLOT_ID_BB = "YOUR_TT_SLOT_ID_BB";
  public static final String TT_SLOT_ID_I = "YOUR_TT_SLOT_ID_I";
  public static final String TT_SLOT_ID_F = "YOUR_TT_SLOT_ID_F";
  public static final String TT_SLOT_ID_P = "YOUR_TT_SLOT_ID_P";
  public static final String TT_SLOT_ID_B = "YOUR_TT_SLOT_ID_B";
  public static final String TT_SLOT_ID_Y = "YOUR_TT_SLOT_ID_Y";
  public static final String TT_SLOT_ID_R = "YOUR_TT_SLOT_ID_R";
  public static final String TT_SLOT_ID_S = "YOUR_TT_SLOT_ID_S";
  public static final String TT_SLOT_ID_Q = "YOUR_TT_SLOT_ID_Q";
  public static final String TT_SLOT_ID_O = "YOUR_TT_SLOT_ID_O";
  public static final String TT_SLOT_ID_N = "YOUR_TT_SLOT_ID_N";
  public static final String TT_SLOT_ID_M = "YOUR_TT_SLOT_ID_M";
  public static final String TT_SLOT_ID_G = "YOUR_TT_SLOT_ID_G";
  public static final String TT_SLOT_ID_J = "YOUR_TT_SLOT_ID_J";
  public static final String TT_SLOT_ID_V = "YOUR_TT_SLOT_ID_V";
  public static final String TT_SLOT_ID_H = "YOUR_TT_SLOT_ID_H";
  public static final String TT_SLOT_ID_D = "YOUR_TT_SLOT_ID_D";
  public static final String TT_SLOT_ID_W = "YOUR_TT_SLOT_ID_W";
  public static final String TT_SLOT_ID_A = "YOUR_TT_SLOT_ID_A";
  public static final String TT_SLOT_ID_K = "YOUR_TT_SLOT_ID_K";
  public static final String TT_SLOT_ID_Z = "YOUR_TT_SLOT_ID_Z";
  public static final String TT_SLOT_ID_X = "YOUR_TT_SLOT_ID_X";
  public static final String TT_SLOT_ID_C = "YOUR_TT_SLOT_ID_C";
  public static final String TT_SLOT_ID_U = "YOUR_TT_SLOT_ID_U";
  public static final String TT_SLOT_ID_L = "YOUR_TT_SLOT_ID_L";
  public static final String TT_SLOT_ID_E = "YOUR_TT_SLOT_ID_E";
}
