// Stand-in for the Google consent SDK (not rebuilt): plain.
package com.google.android.gms.internal.consent_sdk;
public class e7 {
  public final Object s;

  e7(Object s) { this.s = s; }

  public static e7 a(Object s) { return new e7(s); }

  public Object d() { return s; }
}
