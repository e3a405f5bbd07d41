package app.gesture;

/**
 * Pairs an owner reference with a mutable lastTime that starts at zero.
 */
public final class TimedValue {
    public final BannerPageContinuation owner;
    public long lastTime;

    public TimedValue(BannerPageContinuation bannerPageContinuation) {
        this.owner = bannerPageContinuation;
        this.lastTime = 0L;
    }
}
