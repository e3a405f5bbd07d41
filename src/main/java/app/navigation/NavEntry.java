/*
 * Abstract base holding a selected icon, an unselected icon and a title for a navigation entry.
 */
package app.navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.staff2.UserRole;

public abstract class NavEntry {
    public final ImageVector selectedIcon;
    public final ImageVector unselectedIcon;
    public final String title;
    public final List roles;

    public NavEntry(ImageVector selectedIcon, ImageVector unselectedIcon, String title) {
        // The only constructor takes no roles, so every NavEntry gets its list from UserRole.ALL
        // and no caller can narrow it here.
        List roles = CollectionsKt.toList(UserRole.ALL);
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.title = title;
        this.roles = roles;
    }
}
