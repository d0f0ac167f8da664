// Stand-in for the Google consent SDK (not rebuilt): plain.
package x3;
public interface a_2 { void a(); }
