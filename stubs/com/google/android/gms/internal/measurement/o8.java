// Stand-in for Firebase (not served here): nothing leaves the device. The analytics client: runs its tasks and keeps what it was given.
package com.google.android.gms.internal.measurement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class o8 {
  public final List<i8> events = new ArrayList<>();
  public final Map<String, String> userProperties = new LinkedHashMap<>();
  public Boolean consent;

  public void a(Runnable task) { task.run(); }
}
