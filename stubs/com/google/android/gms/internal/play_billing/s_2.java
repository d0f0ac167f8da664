// Stand-in for Play Billing (not rebuilt): plain, answers on the main looper.
package com.google.android.gms.internal.play_billing;
import java.util.ArrayList;
import java.util.Collection;

public class s_2 extends ArrayList {
  public static p_2 t;

  public static s_2 j(Collection items) { s_2 list = new s_2(); list.addAll(items); return list; }
}
