// Stand-in for android.graphics.drawable.Drawable (Android host): something that can be drawn, with the callback its host gets when it changes.
package android.graphics.drawable;

public abstract class Drawable {
    public interface Callback {
        void invalidateDrawable(Drawable who);

        void scheduleDrawable(Drawable who, Runnable what, long when);

        void unscheduleDrawable(Drawable who, Runnable what);
    }
}
