/*
 * Single-method callback that hands a string value to its receiver.
 */
package app.channels;

public interface StringCallback {
    void onValue(String data);
}
