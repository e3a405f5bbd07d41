/*
 * State-update function that returns a copy of the given state with the two lists it was built
 * with. Index 0 expects a StaffRolePermissionState and puts items and filters in the
 * available-roles and permission-group positions. Every other index expects a
 * NotificationInboxState and puts them in the grouped and all-notifications positions. Passing the
 * wrong state type for the index throws ClassCastException.
 */
package app.staff;

import java.util.ArrayList;

import app.notification.settings.NotificationInboxState;

import kotlin.jvm.functions.Function1;

public final class CategoryListMapper implements Function1 {
    public final int index;
    public final ArrayList items;
    public final ArrayList filters;

    public CategoryListMapper(ArrayList arrayList, ArrayList arrayList2, int index) {
        this.index = index;
        this.items = arrayList;
        this.filters = arrayList2;
    }

    @Override
    public final Object invoke(Object obj) {
        StaffRolePermissionState staffRolePermissionState;
        NotificationInboxState state;
        switch (this.index) {
            case 0:
                StaffRolePermissionState state2 = (StaffRolePermissionState) obj;
                // Only the leading false, items and filters are applied; the rest is kept.
                staffRolePermissionState = state2.copy(false, state2.getStaff(), this.items, this.filters, state2.isSaving(), state2.getHasChanges(), state2.getError());
                return staffRolePermissionState;
            case 1:
                state = (NotificationInboxState) obj;
                // Index 1 replaces only the two lists and keeps the unread count and mark-all
                // flag.
                NotificationInboxState state4 = state.copy(state.isLoading(), state.isRefreshing(), state.isRevalidating(), this.items, this.filters, state.getSelectedFilter(), state.getUnreadCount(), state.getCurrentPage(), state.getHasNext(), state.isMarkingAllRead(), state.getError());
                return state4;
            case 2:
                state = (NotificationInboxState) obj;
                // Along with the lists, this branch resets the unread count to 0 and the
                // mark-all flag to false.
                NotificationInboxState state5 = state.copy(state.isLoading(), state.isRefreshing(), state.isRevalidating(), this.items, this.filters, state.getSelectedFilter(), 0, state.getCurrentPage(), state.getHasNext(), false, state.getError());
                return state5;
            default:
                NotificationInboxState state6 = (NotificationInboxState) obj;
                // Besides the lists, the unread count drops by one, floored at zero: 3 becomes 2,
                // and 0 stays 0.
                state = state6.copy(state6.isLoading(), state6.isRefreshing(), state6.isRevalidating(), this.items, this.filters, state6.getSelectedFilter(), Math.max(state6.getUnreadCount() - 1, 0), state6.getCurrentPage(), state6.getHasNext(), state6.isMarkingAllRead(), state6.getError());
                return state;
        }
    }
}
