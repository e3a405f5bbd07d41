/*
 * Singleton navigation entry for the inventory route, restricted through its explicit roles list
 * to UserRole.OWNER and UserRole.MANAGER instead of the UserRole.ALL default.
 */
package app.navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.staff2.UserRole;
import app.ui.screens2.ComposeScreensKt;

public final class InventoryNavItem extends NavItem {
    public static final InventoryNavItem INSTANCE = new InventoryNavItem("inventory", "Inventory", ComposeScreensKt.getInventoryIcon(), CollectionsKt.listOf(new UserRole[]{UserRole.OWNER, UserRole.MANAGER}));

    public int hashCode() {
        return -380122290;
    }

    public String toString() {
        return "Inventory";
    }

    public InventoryNavItem(String route, String label, ImageVector icon, List roles) {
        super(route, label, icon, roles);
    }

    /**
     * Only the type is compared, so every InventoryNavItem equals every other and all share the
     * constant hashCode, whatever route, label or icon they hold.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InventoryNavItem)) {
            return false;
        }
        return true;
    }
}
