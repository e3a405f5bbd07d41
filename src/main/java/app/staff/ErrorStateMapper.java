package app.staff;

import kotlin.jvm.functions.Function1;

import app.notification.settings.NotificationInboxState;
import app.notification.settings.NotificationSettingsState;
import app.result.Failure;

/**
 * Each index expects its own state type; passing another state type for that index fails the cast
 * at runtime.
 */
public final class ErrorStateMapper implements Function1 {
    public final int index;
    public final Failure error;

    public ErrorStateMapper(Failure failure, int index) {
        this.index = index;
        this.error = failure;
    }

    @Override
    public final Object invoke(Object obj) {
        StaffListState staffListState;
        StaffPasswordState staffPasswordState;
        StaffFormState staffFormState;
        StaffDetailState staffDetailState;
        NotificationInboxState state;
        switch (this.index) {
            case 0:
                StaffDetailState state2 = (StaffDetailState) obj;
                // The stored error is the exception's message, which can itself be null. Mask 30
                // is 11110, so only the leading false and the message are applied.
                staffDetailState = StaffDetailState.copy$default(state2, false, null, null, null, false, this.error.exception.getMessage(), 30);
                return staffDetailState;
            case 1:
                StaffFormState state3 = (StaffFormState) obj;
                staffFormState = StaffFormState.copy$default(state3, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, null, false, false, null, this.error.exception.getMessage(), 14680063);
                return staffFormState;
            case 2:
                StaffListState state4 = (StaffListState) obj;
                staffListState = StaffListState.copy$default(state4, false, false, null, null, null, 0, 0, false, this.error.exception.getMessage(), null, 1534);
                return staffListState;
            case 3:
                StaffPasswordState state5 = (StaffPasswordState) obj;
                // Mask 126 is 1111110, leaving bits 0 and 7 clear, so only the leading flag and
                // the message at position 7 change.
                staffPasswordState = StaffPasswordState.copy$default(state5, false, null, null, false, false, false, false, this.error.exception.getMessage(), 126);
                return staffPasswordState;
            case 4:
                StaffRolePermissionState state6 = (StaffRolePermissionState) obj;
                // Mask 62 keeps everything but position 0, set to false, and position 6, the error
                // message.
                StaffRolePermissionState updatedPermissions = StaffRolePermissionState.copy$default(state6, false, null, null, null, false, false, this.error.exception.getMessage(), 62);
                return updatedPermissions;
            case 5:
                state = (NotificationInboxState) obj;
                // Mask 1022 leaves only bits 0 and 10 clear, so this branch changes just the
                // leading flag and the message.
                NotificationInboxState state7 = NotificationInboxState.copy$default(state, false, false, false, null, null, null, 0, 0, false, false, this.error.exception.getMessage(), 1022);
                return state7;
            default:
                NotificationSettingsState state8 = (NotificationSettingsState) obj;
                NotificationSettingsState updatedSettings = NotificationSettingsState.copy$default(state8, false, false, null, false, null, null, null, this.error.exception.getMessage(), 126);
                return updatedSettings;
        }
    }
}
