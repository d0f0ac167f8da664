// Stand-in for the Google consent SDK (not rebuilt): plain.
package com.google.android.gms.internal.consent_sdk;
public class n_2 { public n_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {} }
