// Stand-in for the Google consent SDK (not rebuilt): plain.
package x3;
public interface b_2 { void b(); }
