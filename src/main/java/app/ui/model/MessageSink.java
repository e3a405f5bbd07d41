/*
 * Root callback receiving one string message; CommandSink, StateSink, LifecycleSink and
 * ListenerHost extend it.
 */
package app.ui.model;

public interface MessageSink {
    void onMessage(String str);
}
