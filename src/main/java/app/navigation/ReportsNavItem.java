/*
 * Singleton navigation entry for the reports route with an explicit roles list of UserRole.OWNER
 * and UserRole.MANAGER.
 */
package app.navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.staff2.UserRole;
import app.ui3.ComposeScreens;

public final class ReportsNavItem extends NavItem {
    /**
     * The label "Laporan" is stored in NavItem.label as given; toString below returns its own
     * fixed text and does not read it.
     */
    public static final ReportsNavItem INSTANCE = new ReportsNavItem("reports", "Laporan", ComposeScreens.getAssessmentIcon(), CollectionsKt.listOf(new UserRole[]{UserRole.OWNER, UserRole.MANAGER}));

    public int hashCode() {
        return 1221449777;
    }

    public String toString() {
        return "Reports";
    }

    public ReportsNavItem(String route, String label, ImageVector icon, List roles) {
        super(route, label, icon, roles);
    }

    /**
     * Equality checks only the runtime type, so all ReportsNavItem objects are equal and share the
     * constant hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportsNavItem)) {
            return false;
        }
        return true;
    }
}
