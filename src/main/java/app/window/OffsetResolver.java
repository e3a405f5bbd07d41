/*
 * Declares one operation that turns an offset and size, given density and layout direction, into a
 * resolved offset packed in a long.
 */
package app.window;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface OffsetResolver {
    long resolveOffset(Density density, long offset, LayoutDirection direction, long size);
}
