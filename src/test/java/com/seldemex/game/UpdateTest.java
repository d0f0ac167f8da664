/*
 * Tests the update flow started by bridge.installUpdate. It refuses addresses not on the allowed
 * list, and it refuses copies whose installer is the Play Store. When the app may not install
 * packages, it opens the unknown-sources setting. Otherwise it downloads the package and opens the
 * installer through a content URI. Results go to the page as "update" messages, failures also
 * appear as toasts, and the downloading flag turns away a second request.
 */
package com.seldemex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class UpdateTest extends AppTest {
  private ShadowPackageManager packages;

  /**
   * LocalHttps is started before every test, so the download tests below have a server to reach.
   */
  @Before public void server() throws Exception {
    LocalHttps.start();
    packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    // The install grant is on by default, so only the test that turns it off takes the settings
    // path.
    packages.setCanRequestPackageInstalls(true);
  }

  @Test public void playCopiesAndAddressesOffTheListAreRefused() {
    start();
    bridge.installUpdate("https://elsewhere.example/update.apk");
    assertEquals("Update address not allowed.", ShadowToast.getTextOfLatestToast());

    // The Play Store is set as installer, and start() runs again so that the new activity sees it.
    packages.setInstallSourceInfo("com.seldemex.game", "com.android.vending", "com.android.vending");
    start();
    bridge.installUpdate("https://storage.googleapis.com/update.apk");
    assertEquals("This copy was installed from Google Play; update it from the Play Store.",
        ShadowToast.getTextOfLatestToast());
    // The refusal happens before any download: the flag stays false and no "update" message is
    // sent.
    assertFalse(activity.updater.downloading.get());
    assertTrue(messages("update").isEmpty());
  }

  @Test public void withoutTheInstallGrantTheSettingOpens() {
    packages.setCanRequestPackageInstalls(false);
    start();
    bridge.installUpdate("https://storage.googleapis.com/update.apk");
    idle();
    Intent settings = shadowOf(activity).getNextStartedActivity();
    // Without the grant, the system setting for this package is opened and the page is told
    // "permission".
    assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
    assertEquals("package:com.seldemex.game", settings.getDataString());
    assertEquals("permission", last("update").optString("status"));
  }

  @Test public void aGoodPackageOpensTheInstaller() throws Exception {
    start();
    bridge.installUpdate("https://storage.googleapis.com/update.apk");
    // Waits for the first "update" message.
    assertEquals("installing", await("update", 1).optString("status"));
    Intent install = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    // The package is handed over as a content URI under the updates authority, with the APK MIME
    // type and a read grant so that the installer can open it.
    assertEquals("content", install.getData().getScheme());
    assertEquals("com.seldemex.game.updates", install.getData().getAuthority());
    assertEquals("application/vnd.android.package-archive", install.getType());
    assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
  }

  @Test public void failedDownloadsAreReported() throws Exception {
    start();
    bridge.installUpdate("https://storage.googleapis.com/not-an-apk");
    // The whole message is compared, so the key order type, status, message is fixed.
    assertEquals("{\"type\":\"update\",\"status\":\"error\",\"message\":\"Download failed: not an Android package\"}",
        await("update", 1).toString());
    // The second failure is the second "update" message, and it also shows a toast.
    bridge.installUpdate("https://panel.example/nothing.apk");
    assertEquals("Download failed: HTTP 404", await("update", 2).optString("message"));
    assertEquals("Download failed: HTTP 404", ShadowToast.getTextOfLatestToast());

    // Setting the flag by hand stands for a download already running, and the new request is
    // turned away with a toast.
    activity.updater.downloading.set(true);
    bridge.installUpdate("https://storage.googleapis.com/update.apk");
    assertEquals("An update is already downloading.", ShadowToast.getTextOfLatestToast());
  }
}
