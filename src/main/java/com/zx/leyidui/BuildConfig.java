package com.zx.leyidui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zx.leyidui";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "comm";

  public static final int VERSION_CODE = 20;

  public static final String VERSION_NAME = "1.3.17";

  public static final String WX_ID = "<WX_APP_ID>";

  public static final String BASE_URL = "https://api.example/";

  public static final String USER_SHARE_URL = "https://share.example/";

  public static final String terminal = "32";

  public static final boolean HTTP_DEBUG = true;
}
