// Stand-in for the Google consent SDK (not rebuilt): plain.
package com.google.android.gms.internal.consent_sdk;
public class h0_2 { public static void a() {} }
