/*
 * Callback that receives three strings at once, in first, second, third order.
 */
package app.callbacks;

public interface StringTripleListener {
    void onValuesReady(String first, String second, String third);
}
