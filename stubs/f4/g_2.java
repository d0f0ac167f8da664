// Stand-in for Firebase (not served here): nothing leaves the device. The app registry.
package f4;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
  private static final List<Context> apps = new ArrayList<>();

  public static synchronized List<Context> b() { return new ArrayList<>(apps); }

  public static synchronized void f(Context context) { apps.add(context); }
}
