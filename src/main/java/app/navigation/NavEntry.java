package app.navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;

import t1.f_2;

import app.staff2.UserRole;

public abstract class NavEntry {
    public final f_2 selectedIcon;
    public final f_2 unselectedIcon;
    public final String title;
    public final List roles;

    /**
     * toList takes a snapshot of UserRole.ALL, so each entry starts with every role.
     */
    public NavEntry(f_2 selectedIcon, f_2 unselectedIcon, String title) {
        List roles = CollectionsKt.toList(UserRole.ALL);
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.title = title;
        this.roles = roles;
    }
}
