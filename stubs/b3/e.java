// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package b3;
public interface e { Object t(); }
