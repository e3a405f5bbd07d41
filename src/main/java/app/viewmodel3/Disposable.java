/*
 * An interface with a single method, onDestroy, that takes no arguments and returns nothing.
 */
package app.viewmodel3;

public interface Disposable {
    void onDestroy();
}
