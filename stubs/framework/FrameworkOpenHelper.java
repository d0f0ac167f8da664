// Stand-in for AndroidX SQLite open-helper internals (compile only).
package framework;
import android.content.Context;
public class FrameworkOpenHelper extends database.OpenHelper { public FrameworkOpenHelper(Context c, String n, Object cb, boolean nb) {} }
