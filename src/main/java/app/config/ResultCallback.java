/*
 * Declares a single callback receiving an int code, a Throwable and a byte array.
 */
package app.config;

public interface ResultCallback {
    void onFinished(int code, Throwable error, byte[] body);
}
