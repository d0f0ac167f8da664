// Stand-in for the Google consent SDK (not rebuilt): plain.
package com.google.android.gms.internal.consent_sdk;
public class q_2 { public q_2(Object a, Object b) {} }
