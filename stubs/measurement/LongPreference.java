// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package measurement;
public class LongPreference { public long get() { return 0L; } }
