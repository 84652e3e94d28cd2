/*
 * Callback that receives a long delta and a string value together.
 */
package router;

public interface LongStringCallback {
    void onResult(long delta, String value);
}
