// Stand-in for the Google consent SDK (not rebuilt): plain.
package com.google.android.gms.internal.consent_sdk;
public class a6_2 {
  public Object t;

  public a6_2(int kind) {}

  public a6_2(int kind, Object t) { this.t = t; }

  public void b(Object error) {}

  public Object d() { return t; }
}
