// Stand-in for the Google consent SDK (not rebuilt): plain.
package d2;
public class n_2 { public n_2(Object a, Object b, Object c, Object d, Object e, Object f) {} }
