package com.talrera.voicebroadcast;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jialeduo.rfkj";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wawaji";
  public static final String CHANNEL = "apk.360.cn";
  public static final int VERSION_CODE = 19;
  public static final String VERSION_NAME = "2.3.5";
  public static final String BuildVersion = "2025-07-01 09:42:23";
}
