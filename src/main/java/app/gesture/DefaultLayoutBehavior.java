/*
 * Modifier node implementing ComposeAlignment. getDefault returns the one static
 * AccountPageContinuation shared by every instance, and hasLayout is a mutable public flag.
 */
package app.gesture;

import androidx.compose.ui.Modifier;

import app.util.ComposeAlignment;

public final class DefaultLayoutBehavior extends Modifier.Node implements ComposeAlignment {
    public static final AccountPageContinuation defaultInstance = new AccountPageContinuation();
    public boolean hasLayout;

    @Override // app.util.ComposeAlignment
    public final Object getDefault() {
        return defaultInstance;
    }
}
