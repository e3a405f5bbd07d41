/*
 * Two-argument callback that stores the arguments of one call and, when invoked with a u0.n_2
 * composer, forwards all of them to DashboardUi.showLogoutButton and returns Unit.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.notifications.DashboardUi;

public final class ScaffoldContent implements Function2 {
    public final NavItem currentItem;
    public final boolean drawerOpen;
    public final Function0 onItemClick;
    public final boolean showBadge;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    @Override
    public Object invoke(Object o, Object o2) {
        u0.n_2 composer = (u0.n_2) o;
        // The second invoke argument is ignored; changed is passed with its lowest bit forced on
        // through u0.d_2.O, so changed=4 goes in as 5, while defaults passes through unchanged.
        DashboardUi.showLogoutButton(this.currentItem, this.drawerOpen, this.onItemClick, this.showBadge, this.enabled, composer, u0.d_2.O(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public ScaffoldContent(NavItem currentItem, boolean drawerOpen, Function0 onItemClick, boolean showBadge, boolean enabled, int changed, int defaults) {
        this.currentItem = currentItem;
        this.drawerOpen = drawerOpen;
        this.onItemClick = onItemClick;
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }
}
