// Stand-in for merged library code (compile only).
package app.adsutil;

public class AudioSettings { public boolean muted; public float volume; }
