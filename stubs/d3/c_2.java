// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package d3;
public class c_2 implements b3.e { public Object t() { return null; } }
