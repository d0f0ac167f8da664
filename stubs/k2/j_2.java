// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package k2;
public interface j_2 {}
