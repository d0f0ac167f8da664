/*
 * Fetches an update package into the app's cache over SafeHttp, rejects files that are not a ZIP
 * holding AndroidManifest.xml, and reports problems both as a toast and as an update event to the
 * page. download and verify block and throw IOException, which suits the single-thread executor.
 * showMessage posts its toast to the UI thread, so fail may be called from that executor thread.
 */
package app.updates;

import android.widget.Toast;

import com.seldemex.game.MainActivity;
import com.seldemex.game.SafeHttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import util.JsonBuilder;

/** Downloads an update package from the storage hosts, checks it and hands it to the installer. */
public final class UpdateManager {
  public final MainActivity activity;
  /** Receives the page's update events. */
  public final MainActivity host;
  /** One download at a time, off the UI thread. */
  public final ExecutorService executor = Executors.newSingleThreadExecutor();
  public final AtomicBoolean downloading = new AtomicBoolean(false);

  public UpdateManager(MainActivity activity, MainActivity host) {
    this.activity = activity;
    this.host = host;
  }

  /** Shows text to the user, on the UI thread. */
  public final void showMessage(String text) {
    activity.runOnUiThread(() -> Toast.makeText(activity, text, Toast.LENGTH_LONG).show());
  }

  /** Fetches url into the app's cache; a refused hop throws ReadException, a status outside 2xx IOException. */
  public final File download(String url) throws IOException {
    // Every hop is checked against SafeHttp.STORAGE_HOSTS, and the request carries no headers and
    // no body.
    HttpURLConnection connection = SafeHttp.openFollowingRedirects("GET", url, SafeHttp.STORAGE_HOSTS,
        60000, new LinkedHashMap<>(), null);
    try {
      int status = connection.getResponseCode();
      // A status outside 2xx, such as 404, throws before the cache file is opened, so an earlier
      // update.apk is left as it was.
      if (status < 200 || status >= 300) throw new IOException("HTTP " + status);
      // The same name is reused, so each download overwrites the last one.
      File file = new File(activity.getCacheDir(), "update.apk");
      try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
        byte[] chunk = new byte[16384];
        for (int read; (read = in.read(chunk)) != -1; ) out.write(chunk, 0, read);
      }
      return file;
    } finally {
      // Runs on success and on any throw, including a failed copy.
      connection.disconnect();
    }
  }

  /** Throws unless file is an Android package: a ZIP holding AndroidManifest.xml. */
  public final void verify(File file) throws IOException {
    // ZipFile throws a ZipException, which is an IOException, when the file is not a readable ZIP,
    // so a cut-off download also fails here.
    try (ZipFile zip = new ZipFile(file)) {
      ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
      if (manifest == null) throw new IOException("not an Android package");
    }
  }

  /** Shows text and tells the page that the update failed. */
  public final void fail(String text) {
    showMessage(text);
    host.dispatchToWeb(JsonBuilder.event("update", "status", "error", "message", text));
  }
}
