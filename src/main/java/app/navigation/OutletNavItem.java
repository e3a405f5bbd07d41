/*
 * Singleton navigation entry for the outlet route whose explicit roles list limits it to
 * UserRole.OWNER and UserRole.MANAGER rather than the UserRole.ALL default.
 */
package app.navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.staff2.UserRole;
import app.ui.screens2.AppComposables;

public final class OutletNavItem extends NavItem {
    public static final OutletNavItem INSTANCE = new OutletNavItem("outlet", "Outlet", AppComposables.getStoreIcon(), CollectionsKt.listOf(new UserRole[]{UserRole.OWNER, UserRole.MANAGER}));

    public int hashCode() {
        return -31593637;
    }

    public String toString() {
        return "Outlet";
    }

    public OutletNavItem(String route, String label, ImageVector icon, List roles) {
        super(route, label, icon, roles);
    }

    /**
     * Only the type is tested, so any two OutletNavItem objects are equal, and they also share the
     * single constant hashCode value.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutletNavItem)) {
            return false;
        }
        return true;
    }
}
