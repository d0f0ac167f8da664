// Stand-in for the bundled libraries' task and dependency-injection internals (merged library code; compile only).
package l4;
public class a_2 { public int c; public android.os.StrictMode.ThreadPolicy d; }
