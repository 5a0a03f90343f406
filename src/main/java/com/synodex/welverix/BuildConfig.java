package com.synodex.welverix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.synodex.welverix";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 2184;
  public static final String VERSION_NAME = "2.5.1";
  public static final int URL_TYPE = 1;
  public static final String TYPE = "Ver.";
  public static final String HOST = "https://api.portal.example/app/api/v2/pro/";
  public static final String HOST_OLD = "https://api.portal.example/app/api/v1/";
}
