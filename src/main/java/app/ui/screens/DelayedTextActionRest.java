package app.ui.screens;

import com.arkivanov.decompose.extensions.compose.utils.IconKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

/**
 * The default branch of DelayedTextAction (kinds other than 0 and 1), which nothing in the tree
 * constructs, moved here unchanged: it calls a library function by its R8 name (IconKt.a), which
 * stands nowhere (see README, "Files left out").
 */
public final class DelayedTextActionRest implements Function2 {
    public final Object first;
    public final Object second;
    public final long timestamp;
    public final int mod;
    public final int flags;

    public DelayedTextActionRest(Object name, Object message, long timestamp, int mod, int flags) {
        this.first = name;
        this.second = message;
        this.timestamp = timestamp;
        this.mod = mod;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        int v = (Integer) obj2;
        // This branch passes every stored value and the raw obj2 through unchanged and
        // returns the callee's result instead of Unit.
        return IconKt.a((Painter) first, (Modifier) second, timestamp, mod, flags, c, v);
    }
}
