// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package d3;
public class a_2 extends com.google.android.gms.internal.ads.bi {}
