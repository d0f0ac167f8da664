// Stand-in for Firebase (not served here): nothing leaves the device. Logs one event with its bundle.
package com.google.android.gms.internal.measurement;
import android.os.Bundle;

public class i8 implements Runnable {
  public final o8 client;
  public final String name;
  public final Bundle bundle;

  public i8(o8 client, String origin, String name, Bundle bundle, boolean fromApp) { this.client = client; this.name = name; this.bundle = bundle; }

  public void run() {
    client.events.add(this);
    android.util.Log.i("Analytics", "event " + name + " " + bundle);
  }
}
