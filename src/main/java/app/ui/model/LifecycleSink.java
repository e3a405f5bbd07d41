/*
 * Adds create, destroy and refresh callbacks on top of the MessageSink message callback.
 */
package app.ui.model;

public interface LifecycleSink extends MessageSink {
    void onCreate();

    void onDestroy();

    void onRefresh();
}
