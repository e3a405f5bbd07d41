package app.staff;

import java.util.ArrayList;

import app.notification.settings.NotificationInboxState;

import kotlin.jvm.functions.Function1;

/**
 * Every branch swaps in the same items and filters lists; index chooses the state type and which
 * other fields change.
 */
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
                // The last argument is the copy mask: set bits keep the current field. 114 is
                // 1110010, so only the leading false, items and filters are applied.
                staffRolePermissionState = StaffRolePermissionState.copy$default(state2, false, null, this.items, this.filters, false, false, null, 114);
                return staffRolePermissionState;
            case 1:
                state = (NotificationInboxState) obj;
                NotificationInboxState state4 = NotificationInboxState.copy$default(state, false, false, false, this.items, this.filters, null, 0, 0, false, false, null, 2023);
                return state4;
            case 2:
                state = (NotificationInboxState) obj;
                // Mask 1447 also leaves bits 6, 8 and 9 clear, so this branch resets those
                // positions to 0 and false along with the lists.
                NotificationInboxState state5 = NotificationInboxState.copy$default(state, false, false, false, this.items, this.filters, null, 0, 0, false, false, null, 1447);
                return state5;
            default:
                NotificationInboxState state6 = (NotificationInboxState) obj;
                // The unread count drops by one but is clamped at zero, so a count of 0 stays 0
                // and never goes negative.
                state = NotificationInboxState.copy$default(state6, false, false, false, this.items, this.filters, null, Math.max(state6.unreadCount - 1, 0), 0, false, false, null, 1959);
                return state;
        }
    }
}
