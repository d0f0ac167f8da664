// Stand-in for the Google consent SDK (not rebuilt): plain.
package com.google.android.gms.internal.consent_sdk;
public class r_2 { public final java.util.concurrent.atomic.AtomicReference c = new java.util.concurrent.atomic.AtomicReference(); public e7 a; }
