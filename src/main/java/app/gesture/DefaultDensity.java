package app.gesture;

import androidx.compose.ui.unit.Density;

/**
 * A Density that returns a fixed 1.0 for both density and font scale, so dp and sp values convert
 * one-to-one into pixels.
 */
public final class DefaultDensity implements Density {
    @Override // androidx.compose.ui.unit.Density
    public final float getDensity() {
        return 1.0f;
    }

    @Override // androidx.compose.ui.unit.FontScaling
    public final float getFontScale() {
        return 1.0f;
    }
}
