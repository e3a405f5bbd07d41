/*
 * Singleton navigation entry for the settings route, built with the three-argument constructor so
 * every role from UserRole.ALL is attached; NavItem.bottomItems lists it first.
 */
package app.navigation;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.screens2.AppUiUtils;

public final class SettingsNavItem extends NavItem {
    public static final SettingsNavItem INSTANCE = new SettingsNavItem("settings", "Settings", AppUiUtils.settingsIcon());

    public int hashCode() {
        return -443444572;
    }

    public String toString() {
        return "SettingsItem";
    }

    public SettingsNavItem(String route, String label, ImageVector icon) {
        super(route, label, icon);
    }

    /**
     * Only the type is compared, so all SettingsNavItem objects are equal and agree with the
     * constant hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsNavItem)) {
            return false;
        }
        return true;
    }
}
