/*
 * Supplies a tween of 125 with a cubic Bezier easing as its spec, and computes an adjusted value
 * from three floats.
 */
package app.gesture;

import app.animation.AnimationConfig;
import app.animation.AnimationSpecFactory;
import app.animation.BezierEasing;
import app.animation.TweenConfig;

public final class SpringOverscroll implements AccountingPostCompanion {
    public final TweenConfig spring = AnimationSpecFactory.tweenOf(125, 0, new BezierEasing(0.25f, 0.1f, 0.25f, 1.0f), 2);

    @Override // app.gesture.AccountingPostCompanion
    public final float computeDelta(float f, float f2, float f3) {
        // Adding and then subtracting f leaves about |f2|. For example, with f3 = 100, f4 starts
        // at 30; a distance of 80 passes both tests, so f4 becomes 20 and the result is f - 20.
        float distance = Math.abs((f2 + f) - f);
        float f4 = (f3 * 0.3f) - (0.0f * distance);
        if (distance <= f3 && f3 - f4 < distance) {
            f4 = f3 - distance;
        }
        return f - f4;
    }

    @Override // app.gesture.AccountingPostCompanion
    public final AnimationConfig getSpec() {
        return this.spring;
    }
}
