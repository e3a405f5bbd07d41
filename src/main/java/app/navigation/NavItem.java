/*
 * Abstract base for the navigation singletons: each subclass passes a route, label, icon and
 * optional roles list up to it, and the two static lists group the subclasses' INSTANCE objects
 * into a main set of nine and a bottom set of three, kept in array order.
 */
package app.navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.staff2.UserRole;

public abstract class NavItem {
    public static final List mainItems = CollectionsKt.listOf(new NavItem[]{DashboardNavItem.INSTANCE, OutletNavItem.INSTANCE,
            OrdersNavItem.INSTANCE, Customers.INSTANCE, ReportsNavItem.INSTANCE, InventoryNavItem.INSTANCE,
            StaffNavItem.INSTANCE, Processing.INSTANCE, DeliveriesNavItem.INSTANCE});
    public static final List bottomItems = CollectionsKt.listOf(new NavItem[]{SettingsNavItem.INSTANCE,
            HelpSupport.INSTANCE, LogoutNavItem.INSTANCE});

    public final String route;
    public final String label;
    public final ImageVector icon;
    public final List roles;

    // Without explicit roles the item is visible to every role.
    public NavItem(String route, String label, ImageVector icon) {
        this(route, label, icon, CollectionsKt.toList(UserRole.ALL));
    }

    /**
     * roles is stored as given, with no copy or null check, so later changes to a mutable list
     * passed in show through this field.
     */
    public NavItem(String route, String label, ImageVector icon, List roles) {
        this.route = route;
        this.label = label;
        this.icon = icon;
        this.roles = roles;
    }
}
