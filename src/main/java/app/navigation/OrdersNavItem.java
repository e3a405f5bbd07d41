/*
 * Singleton navigation entry for the orders route, built with the three-argument constructor so
 * its roles come from UserRole.ALL.
 */
package app.navigation;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.screens2.AppComposables;

public final class OrdersNavItem extends NavItem {
    public static final OrdersNavItem INSTANCE = new OrdersNavItem("orders", "Orders", AppComposables.getLaundryServiceIcon());

    public int hashCode() {
        return -34847181;
    }

    public String toString() {
        return "Orders";
    }

    public OrdersNavItem(String route, String label, ImageVector icon) {
        super(route, label, icon);
    }

    /**
     * Every OrdersNavItem equals every other because only the runtime type is checked, matching
     * the constant hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrdersNavItem)) {
            return false;
        }
        return true;
    }
}
