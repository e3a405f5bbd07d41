/*
 * Small callbacks over a MainTabsComponent, chosen by kind. They read or clear its order-flow
 * snapshot, or switch it to the Notifications or the Outlets tab.
 */
package app.navigation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationCallbacks implements Function0 {
    public final int kind;
    public final MainTabsComponent host;

    public NavigationCallbacks(MainTabsComponent mainTabsComponent, int kind) {
        this.kind = kind;
        this.host = mainTabsComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns the snapshot itself rather than Unit. That value can be null after kind
                // 2 has run, so callers must cast and check it.
                return this.host.orderFlowSnapshot;
            case 1:
                this.host.selectTab(BottomTab.Notifications);
                return Unit.INSTANCE;
            case 2:
                this.host.orderFlowSnapshot = null;
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 2 lands here.
                this.host.selectTab(BottomTab.Outlets);
                return Unit.INSTANCE;
        }
    }
}
