package com.app.vipc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.app.vipc";
  public static final String BUILD_TYPE = "release";
  public static final String BETTING_ALLOW_VERSION = "BettingAllowVersion";
  public static final int VERSION_CODE = 57400;
  public static final String VERSION_NAME = "5.7.4";
}
