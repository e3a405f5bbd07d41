/*
 * Singleton navigation entry for the dashboard route, built with the three-argument NavItem
 * constructor so its roles come from UserRole.ALL.
 */
package app.navigation;

import app.ui.screens2.AppUiUtils;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class DashboardNavItem extends NavItem {
    public static final DashboardNavItem INSTANCE = new DashboardNavItem("dashboard", "Dashboard", AppUiUtils.storefrontIcon());

    public int hashCode() {
        return 592616582;
    }

    public String toString() {
        return "Dashboard";
    }

    public DashboardNavItem(String route, String label, ImageVector icon) {
        super(route, label, icon);
    }

    /**
     * Equality ignores route, label and icon: any two DashboardNavItem objects are equal, which
     * matches the fixed hashCode above.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DashboardNavItem)) {
            return false;
        }
        return true;
    }
}
