// Stand-in for merged library code (compile only).
package app.adsutil;

public class AdRequestQueue {}
