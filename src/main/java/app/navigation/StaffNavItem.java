/*
 * Singleton navigation entry for the staff route whose explicit roles list admits only
 * UserRole.OWNER and UserRole.MANAGER, narrower than the UserRole.ALL default.
 */
package app.navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.staff2.UserRole;
import app.ui.screens2.ComposeScreensKt;

public final class StaffNavItem extends NavItem {
    public static final StaffNavItem INSTANCE = new StaffNavItem("staff", "Staff", ComposeScreensKt.getPeopleIcon(), CollectionsKt.listOf(new UserRole[]{UserRole.OWNER, UserRole.MANAGER}));

    public int hashCode() {
        return -1798488622;
    }

    public String toString() {
        return "Staff";
    }

    public StaffNavItem(String route, String label, ImageVector icon, List roles) {
        super(route, label, icon, roles);
    }

    /**
     * Type alone decides equality, so any StaffNavItem equals any other and all return the same
     * constant hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaffNavItem)) {
            return false;
        }
        return true;
    }
}
