// Stand-in for a Play Billing product-details result (not rebuilt): found details s, missing ids t.
package com.google.android.gms.internal.ads;
public class dn1 {
  public final java.util.List s;
  public final java.util.List t;

  public dn1(java.util.List<Object> s, java.util.List<Object> t) { this.s = s; this.t = t; }
}
