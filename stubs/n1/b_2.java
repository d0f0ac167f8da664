// Stand-in for Play services internals (merged library code; compile only).
package n1;
public interface b_2 { void a(com.google.android.gms.internal.ads.qb v); }
