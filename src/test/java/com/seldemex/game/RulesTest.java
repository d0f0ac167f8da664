/*
 * Calls the static helpers directly, with no activity started, so each rule is checked apart from
 * the code that calls it.
 */
package com.seldemex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.TextHelper;
import util.JsonBuilder;

/** The rules under the jobs: ids and texts of reminders, back-off, the URL allowlist, stored notices. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
  @Test public void idsAndTextsOfReminders() {
    // Leading and trailing spaces are trimmed before the id is checked.
    assertEquals("a.b-c_1", TextHelper.sanitizeId("  a.b-c_1 "));
    // An id of 65 characters is refused.
    assertNull(TextHelper.sanitizeId("x".repeat(65)));
    assertNull(TextHelper.sanitizeId(""));
    assertNull(TextHelper.sanitizeId(null));
    assertNull(TextHelper.nonBlank(" \t"));
    assertEquals("", TextHelper.truncate(null, 5));
    // Cutting at 5 would split the emoji's surrogate pair (chars 4 and 5), so the whole pair is
    // dropped and only 4 characters are left.
    assertEquals("abcd", TextHelper.truncate("abcd\uD83D\uDE00", 5));
    assertEquals("abcde", TextHelper.truncate("abcdef", 5));
  }

  @Test public void backOffDoublesUpToTheCap() {
    assertEquals(2000, JsonBuilder.backoffDelay(0, 2000, 60000));
    // 2000 × 2³ = 16000.
    assertEquals(16000, JsonBuilder.backoffDelay(3, 2000, 60000));
    // 2000 × 2⁵ = 64000 is over the cap, so the cap of 60000 is returned.
    assertEquals(60000, JsonBuilder.backoffDelay(5, 2000, 60000));
    // A very high attempt count still comes out at the cap rather than wrapping around.
    assertEquals(300000, JsonBuilder.backoffDelay(1000, 5000, 300000));
    // A pair whose value is null ("a") is left out, and the other pairs follow "type" in the order
    // given.
    assertEquals("{\"type\":\"t\",\"b\":1}", JsonBuilder.event("t", "a", null, "b", 1).toString());
  }

  @Test public void onlyPlainHttpsToListedHostsIsSafe() {
    // Scheme and host are matched without regard to case, and the default port 443 may be written
    // out.
    assertNotNull(SafeHttp.toSafeUrl("HTTPS://Panel.Example:443/x", SafeHttp.BASIC_HOSTS));
    // A URL with user info is refused.
    assertNull(SafeHttp.toSafeUrl("https://user@panel.example/", SafeHttp.BASIC_HOSTS));
    // The opaque form with no "//" is refused.
    assertNull(SafeHttp.toSafeUrl("https:panel.example", SafeHttp.BASIC_HOSTS));
    // A subdomain of a listed host is not on the list.
    assertNull(SafeHttp.toSafeUrl("https://a.panel.example/", SafeHttp.BASIC_HOSTS));
    assertNull(SafeHttp.toSafeUrl("https://api.example/", SafeHttp.BASIC_HOSTS));
    // A path 4096 characters long is refused.
    assertNull(SafeHttp.toSafeUrl("https://panel.example/" + "x".repeat(4096), SafeHttp.BASIC_HOSTS));
  }

  @Test public void storedNoticesReadBackOrAreDropped() {
    ScheduledNotice notice = ScheduledNotice.fromJson(new ScheduledNotice(5, "id", "t", "b").toJson());
    assertEquals("id/5/t/b", notice.id + "/" + notice.at + "/" + notice.title + "/" + notice.body);
    // A time of 0 is refused.
    assertNull(ScheduledNotice.fromJson("{\"id\":\"id\",\"at\":0}"));
    assertNull(ScheduledNotice.fromJson("{\"id\":\" \",\"at\":5}"));
    // Text that is not JSON gives null instead of throwing.
    assertNull(ScheduledNotice.fromJson("not json"));
    // A missing title reads back as "".
    assertEquals("", ScheduledNotice.fromJson("{\"id\":\"id\",\"at\":5}").title);
  }
}
