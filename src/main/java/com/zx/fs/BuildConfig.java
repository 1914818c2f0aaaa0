package com.zx.fs;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zx.fs";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "ttfs_005";
  public static final int VERSION_CODE = 1000008;
  public static final String VERSION_NAME = "1.0.0.008";
  public static final String channel = "ttfs_005";
}
