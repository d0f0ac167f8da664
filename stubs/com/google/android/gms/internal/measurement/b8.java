// Stand-in for Firebase (not served here): nothing leaves the device. Sets, or with null clears, one user property.
package com.google.android.gms.internal.measurement;
public class b8 implements Runnable {
  public final o8 client;
  public final String name;
  public final String value;

  public b8(o8 client, String name, String value) { this.client = client; this.name = name; this.value = value; }

  public void run() {
    if (value == null) client.userProperties.remove(name); else client.userProperties.put(name, value);
    android.util.Log.i("Analytics", "user property " + name + "=" + value);
  }
}
