package com.zx.box.network;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  // 模块包名，防止重复
  public static final String LIBRARY_PACKAGE_NAME = "com.zx.box.network";
  public static final String BUILD_TYPE = "release";
  // APP接口地址
  public static final String SERVER_URL = "https://api.server.example/";
  // 是否为调试版本
  public static final boolean IS_DEBUG = false;
  // 是否为测试版本
  public static final boolean IS_TEST = false;
  // 是否为开发版本
  public static final boolean IS_DEV = false;
  // 是否为正式版本
  public static final boolean IS_RELEASE = true;
  // API版本号
  public static final String API_VERSION = "1.0";
}
