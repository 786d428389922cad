package com.tortavik.lens.helpers;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.tortavik.lens.helpers";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 101166;
  public static final String VERSION_NAME = "2.1.0.51";
  public static final String LD_MODEL = "ldv13";
}
