package com.beldenia;

/** Build constants the code reads (a release build of the app). */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";

    private BuildConfig() {
    }
}
