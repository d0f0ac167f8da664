/*
 * Callback with two outcomes: execute runs the work, fail receives a reason.
 */
package com.seldemex.game;

public interface BillingCallback {
    void execute();
    void fail(String message);
}
