/*
 * Holds fixed compile-time constants describing this library build: its identifier, build type,
 * flavor, and version code and name.
 */
package com.huawei.hms.ads.base;

public final class AdsBuildConfig {
    public static final String APPLICATION_ID = "com.huawei.hms.ads.base";
    public static final String BUILD_TYPE = "release";
    /**
     * As a compile-time constant, this is inlined into any code that reads it.
     */
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "security";
    public static final int VERSION_CODE = 130429303;
    public static final String VERSION_NAME = "13.4.29.303";
}
