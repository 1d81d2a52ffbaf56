package com.example.Shuaicai;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.example.Shuaicai";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "CiatTrip_xm";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
