package com.google.android.gms.common.api;

/** Stand-in for Play services' GoogleApiActivity, which resolves a connection failure (K = its request code). */
public class GoogleApiActivity extends android.app.Activity {
    public static final int K = 1;
}
