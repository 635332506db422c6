package com.raltetro.easyvpn;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.raltetro.easyvpn";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mainflavor";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "1.4.1";
  // Base address of the API: the API stand-in on this machine (stubs/standin/ApiServer).
  public static final int API_PORT = 8089;
  public static final String API_BASE_URL = "http://127.0.0.1:" + API_PORT + "/api/";
}
