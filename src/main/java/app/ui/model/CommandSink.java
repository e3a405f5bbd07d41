/*
 * Adds command, reset, start and stop callbacks to the MessageSink message callback.
 */
package app.ui.model;

public interface CommandSink extends MessageSink {
    void onCommand(AccountPageContinuation accountPageContinuation);

    void onReset();

    void onStart();

    void onStop();
}
