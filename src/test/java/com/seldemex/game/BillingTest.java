/*
 * Robolectric tests of billing through NativeBridge: product queries, each purchase outcome,
 * consume and acknowledge, restore, and reconnecting with back-off after a failed setup. The tests
 * set fields on activity.billing.billingClient (catalogue, owned, purchased, result and launch
 * codes, connection state). They then read the events the bridge sends to the page.
 */
package com.seldemex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class BillingTest extends AppTest {
  private h1.b_2 client;

  @Override protected void start() {
    super.start();
    client = activity.billing.billingClient;
    // Only gold is offered; ruby and gem are never in the catalogue.
    client.catalogue.add(new h1.g_2("gold", "Gold", "A bag of gold", new h1.f_2("$0.99", 990000L, "USD", "offer")));
  }

  private static h1.h_2 purchase(String product, String token, int state) throws Exception {
    // Builds a purchase from JSON with the given product, token and state. The tests expect state
    // 1 to report ok and state 4 pending.
    return new h1.h_2("{\"productIds\":[\"" + product + "\"],\"purchaseToken\":\"" + token
        + "\",\"orderId\":\"GPA." + token + "\",\"purchaseState\":" + state + "}");
  }

  private void assertPurchase(String product, String status, String token, String message) {
    JSONObject p = last("purchase");
    assertEquals(product, p.optString("productId"));
    assertEquals(status, p.optString("status"));
    // A null default means the event must leave token out entirely, as event does for null values.
    assertEquals(token, p.optString("token", null));
    assertEquals(message, p.optString("message"));
  }

  @Test public void productsAnswerItemsMissingAndTheEmptyCase() {
    start();
    // Duplicates collapse: gold is listed once, and ruby goes to missing.
    bridge.queryProducts("[\"gold\",\"ruby\",\"gold\"]");
    JSONObject products = last("products");
    assertTrue(products.optBoolean("available"));
    assertEquals(1, products.optJSONArray("items").length());
    JSONObject gold = products.optJSONArray("items").optJSONObject(0);
    assertEquals("gold", gold.optString("id"));
    assertEquals("$0.99", gold.optString("price"));
    assertEquals(990000L, gold.optLong("priceMicros"));
    assertEquals("[\"ruby\"]", products.optJSONArray("missing").toString());

    // A list where every id is missing, an empty list and bad JSON each give a message instead of
    // items.
    bridge.queryProducts("[\"ruby\"]");
    assertFalse(last("products").optBoolean("available"));
    assertEquals("No products found on Google Play.", last("products").optString("message"));

    bridge.queryProducts("[]");
    assertEquals("No product ids.", last("products").optString("message"));
    bridge.queryProducts("not json");
    assertEquals("Product list is not a JSON array of ids.", last("products").optString("message"));
  }

  @Test public void buyAnswersEachOutcome() throws Exception {
    start();
    bridge.buy("ruby");
    assertPurchase("ruby", "unavailable", null, "Product not found on Google Play.");

    // Without a set purchaseResult, the launch ends as a cancel with code 1.
    bridge.buy("gold");
    assertPurchase("gold", "cancel", null, "Purchase (code 1): User canceled.");

    client.purchaseResult = new h1.e(0, "");
    client.purchased = Arrays.asList(purchase("gold", "t1", 1));
    bridge.buy("gold");
    assertPurchase("gold", "ok", "t1", "");
    assertEquals("GPA.t1", last("purchase").optString("orderId"));

    client.purchased = Arrays.asList(purchase("gold", "t2", 4));
    bridge.buy("gold");
    assertPurchase("gold", "pending", "t2", "Payment is pending.");

    // A launch failing with code 7 reports an error and brings one more restore, seen as one more
    // restored event.
    int restored = messages("restored").size();
    client.owned.clear();
    client.launchCode = 7;
    bridge.buy("gold");
    assertPurchase("gold", "error", null, "Purchase (code 7)");
    assertEquals(restored + 1, messages("restored").size());
  }

  @Test public void consumeAndAcknowledgeAnswerTheirToken() throws Exception {
    start();
    client.owned.addAll(Arrays.asList(purchase("gold", "t1", 1), purchase("gold", "t2", 1)));
    bridge.consume("t1");
    assertEquals("{\"type\":\"consumed\",\"token\":\"t1\",\"ok\":true,\"message\":\"\"}", last("consumed").toString());
    // A second consume of the same token fails with code 8, and an empty token is answered with No
    // token.
    bridge.consume("t1");
    assertFalse(last("consumed").optBoolean("ok"));
    assertEquals("Consume (code 8): Item not owned.", last("consumed").optString("message"));
    bridge.consume("");
    assertEquals("No token.", last("consumed").optString("message"));

    bridge.acknowledge("t2");
    assertTrue(last("acknowledged").optBoolean("ok"));
    bridge.acknowledge("t9");
    assertEquals("Acknowledge (code 8): Item not owned.", last("acknowledged").optString("message"));
  }

  @Test public void restoreReportsOwnedPurchasesAndFailures() throws Exception {
    start();
    // The first connection restored once, with nothing owned.
    assertEquals(0, last("restored").optInt("count", -1));
    client.owned.addAll(Arrays.asList(purchase("gold", "t1", 1), purchase("gem", "t2", 4)));
    // Restore reports each owned purchase, in owned order, before the restored summary.
    bridge.restore();
    List<JSONObject> purchases = messages("purchase");
    assertEquals("gold", purchases.get(0).optString("productId"));
    assertEquals("pending", purchases.get(1).optString("status"));
    assertEquals("{\"type\":\"restored\",\"ok\":true,\"count\":2}", last("restored").toString());

    // A client marked ended makes restore fail with code -1.
    client.ended = true;
    bridge.restore();
    assertFalse(last("restored").optBoolean("ok"));
    assertEquals("Restore (code -1): Service disconnected.", last("restored").optString("message"));
  }

  @Test public void failedConnectionFailsQueuedActionsAndReconnectsAfterBackOff() {
    start();
    // Setup code 6 fails the queued buy as unavailable and counts one retry. The second retry
    // comes exactly 2000 ms later.
    client.connected = false;
    client.setupCode = 6;
    bridge.buy("gold");
    assertPurchase("gold", "unavailable", null, "Billing unavailable (code 6)");
    assertEquals(1, activity.billing.retryCount);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
    assertEquals(1, activity.billing.retryCount);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    assertEquals(2, activity.billing.retryCount);

    // Once setup succeeds, the client is connected and the retry count drops to 0.
    client.setupCode = 0;
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    assertTrue(client.H());
    assertEquals(0, activity.billing.retryCount);

    // Code 3 fails the buy, and the retry count stays 0 even after 120 s.
    client.connected = false;
    client.setupCode = 3;
    bridge.buy("gold");
    assertEquals("Billing unavailable (code 3)", last("purchase").optString("message"));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
    assertEquals(0, activity.billing.retryCount);
  }
}
