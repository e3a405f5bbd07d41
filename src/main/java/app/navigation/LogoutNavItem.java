/*
 * Singleton navigation entry for the logout route, using the three-argument constructor so its
 * roles default to UserRole.ALL; NavItem.bottomItems lists it last.
 */
package app.navigation;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.AppComponents;

public final class LogoutNavItem extends NavItem {
    public static final LogoutNavItem INSTANCE = new LogoutNavItem("logout", "Logout", AppComponents.getExitToAppIcon());

    public int hashCode() {
        return -123406120;
    }

    public String toString() {
        return "Logout";
    }

    public LogoutNavItem(String route, String label, ImageVector icon) {
        super(route, label, icon);
    }

    /**
     * Class identity alone decides equality, consistent with the fixed hashCode value.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogoutNavItem)) {
            return false;
        }
        return true;
    }
}
