/*
 * Adds enter, exit, pause, resume and BannerContinuation state callbacks to MessageSink.
 */
package app.ui.model;

public interface StateSink extends MessageSink {
    void onEnter();

    void onExit();

    void onPause();

    void onResume();

    void onState(BannerContinuation bannerContinuation);
}
