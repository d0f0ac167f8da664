// Stand-in for the Google consent SDK (not rebuilt): plain.
package com.google.android.gms.internal.consent_sdk;
public class p1 { public p1(String message, int code) {} public Object a() { return null; } }
