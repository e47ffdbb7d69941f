package com.lordemex.listing;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lordemex.listing";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "C0000";
  public static final int VERSION_CODE = 335;
  public static final String VERSION_NAME = "3.3.5";
  public static final boolean LOG_DEBUG = false;
}
