// Stand-in for the Google consent SDK (not rebuilt): plain.
package com.google.android.gms.internal.consent_sdk;
public class c_2 { public d s; }
