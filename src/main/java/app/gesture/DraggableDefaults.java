/*
 * Builds a draggable modifier by appending a DraggableElement, and uses a bit mask to choose
 * defaults for omitted arguments.
 */
package app.gesture;

import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import app.receipt.DragStateSource;

public abstract class DraggableDefaults {
    public static final RegisterRequest defaultSpec = new RegisterRequest(3, null, 0);
    public static final RegisterRequest defaultSpecAlt = new RegisterRequest(3, null, 1);

    public static Modifier draggable(Modifier modifier, DragStateSource dragStateSource, BannerPageContinuation bannerPageContinuation, boolean enabled, boolean startDragImmediately, Function3 function3, boolean reverseDirection, int mask) {
        // Mask bit 4 forces enabled to true, 16 forces startDragImmediately to false, and 128
        // forces reverseDirection to false; for example, mask 20 gives enabled true, start false
        // and reverse as passed.
        boolean enabledValue = (mask & 4) != 0 ? true : enabled;
        boolean startValue = (mask & 16) != 0 ? false : startDragImmediately;
        boolean reverseValue = (mask & 128) != 0 ? false : reverseDirection;
        // The fourth DraggableElement argument is always null, and defaultSpec is always the spec
        // supplied.
        return modifier.then(new DraggableElement(dragStateSource, bannerPageContinuation, enabledValue, null, startValue, defaultSpec, function3, reverseValue));
    }
}
