// Stand-in for the Google consent SDK (not rebuilt): plain.
package com.google.android.gms.internal.consent_sdk;
public class c0_2 { public final java.util.concurrent.atomic.AtomicReference i = new java.util.concurrent.atomic.AtomicReference(); }
