package com.obvofen.ipl;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
