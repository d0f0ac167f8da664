// Stand-in for Play Billing (not rebuilt): plain, answers on the main looper.
package d1;
public class f_2 { public com.google.android.gms.internal.play_billing.s_2 s; }
