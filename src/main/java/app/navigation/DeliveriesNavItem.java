/*
 * Singleton navigation entry for the deliveries route whose roles list holds only UserRole.DRIVER,
 * unlike items built with the three-argument constructor, which take every role.
 */
package app.navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.staff2.UserRole;
import app.ui.screens2.ComposeScreensKt2;

public final class DeliveriesNavItem extends NavItem {
    public static final DeliveriesNavItem INSTANCE = new DeliveriesNavItem("deliveries", "Deliveries", ComposeScreensKt2.getLocalShippingIcon(), CollectionsKt.listOf(UserRole.DRIVER));

    public int hashCode() {
        return 392973280;
    }

    public String toString() {
        return "Deliveries";
    }

    public DeliveriesNavItem(String route, String label, ImageVector icon, List roles) {
        super(route, label, icon, roles);
    }

    /**
     * Any two DeliveriesNavItem objects compare equal regardless of their fields, keeping equals
     * consistent with the constant hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveriesNavItem)) {
            return false;
        }
        return true;
    }
}
