/*
 * Singleton INSTANCE plus two shared defaults: a SpringConfig built by
 * AnimationSpecFactory.springOf and one Account object.
 */
package app.gesture;

import app.animation.AnimationSpecFactory;
import app.animation.SpringConfig;

public final class GestureDefaults {
    public static final GestureDefaults INSTANCE = new GestureDefaults();
    public static final SpringConfig stiffSpring = AnimationSpecFactory.springOf(0.0f, null, 7);
    public static final Account flingCurve = new Account();
}
