/*
 * Composable content lambda that renders AppUi.MainContent for the captured host and modifier,
 * using the composer that arrives as the first argument.
 */
package app.navigation2;

import app.ui.screens2.AppUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelContentLambda implements Function2 {
    public final MainTabsComponent host;
    public final int kind;
    public final androidx.compose.ui.Modifier mode;

    public PanelContentLambda(MainTabsComponent mainTabsComponent, androidx.compose.ui.Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.host = mainTabsComponent;
        this.mode = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int current = this.kind;
        u0.n_2 composer = (u0.n_2) obj;
        ((Integer) obj2).getClass();
        int changed = u0.d_2.O(1);
        AppUi.MainContent(this.host, this.mode, composer, changed);
        return Unit.INSTANCE;
    }
}
