// Stand-in for User Messaging Platform internals (compile only).
package com.google.android.gms.internal.consent_sdk;
public class g6 { public static String x(String a, String b) { return null; } public static String o(String a, String b, String c) { return null; } }
