/*
 * An abstract Drawable that is also a Drawable.Callback, with one abstract hook that takes a
 * Drawable.
 */
package app.compat;

import android.graphics.drawable.Drawable;

public abstract class DrawableTarget extends Drawable implements Drawable.Callback, AccountingPostSerializer {
    public abstract void onDrawableChanged(Drawable drawable);
}
