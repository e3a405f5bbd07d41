/*
 * Builds the state update applied after a failure. Each index casts the input to one state type
 * and copies it with the failure's exception message as the error, also clearing a leading flag in
 * every branch except index 1. Index 0 takes a StaffDetailState, 1 a StaffFormState, 2 a
 * StaffListState, 3 a StaffPasswordState, 4 a StaffRolePermissionState, 5 a
 * NotificationInboxState, and any other index a NotificationSettingsState. Every branch calls
 * getException().getMessage() on the stored failure, so both the failure and its exception must be
 * non-null.
 */
package app.staff;

import kotlin.jvm.functions.Function1;

import app.notification.settings.NotificationInboxState;
import app.notification.settings.NotificationSettingsState;
import app.result.Failure;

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
                // The stored error is the exception's message, which can itself be null. Only the
                // leading false and the message are applied.
                staffDetailState = state2.copy(false, state2.getStaff(), state2.getRoles(), state2.getOutlets(), state2.getHasAppAccess(), this.error.getException().getMessage());
                return staffDetailState;
            case 1:
                StaffFormState state3 = (StaffFormState) obj;
                // The form state keeps its edit mode. The false goes in position 21, just before
                // isSubmitting, which is kept, and the message is the last argument.
                staffFormState = state3.copy(state3.isEditMode(), state3.getStaffId(), state3.getFullName(), state3.getPhone(), state3.getEmail(), state3.getRole(), state3.getStatus(), state3.getHireDate(), state3.getSalaryType(), state3.getSalaryBasic(), state3.getAllowanceTransport(), state3.getAllowanceMeal(), state3.getBankName(), state3.getBankAccountNumber(), state3.getBankAccountName(), state3.getNotes(), state3.getEnableAppAccess(), state3.getEmployeeId(), state3.getGeneratedPassword(), state3.getHasExistingAccess(), state3.getAvailableOutlets(), false, state3.isSubmitting(), state3.getValidationErrors(), this.error.getException().getMessage());
                return staffFormState;
            case 2:
                StaffListState state4 = (StaffListState) obj;
                // The list state clears position 0, keeps isRevalidating, and places the message
                // between hasNext and providerCode.
                staffListState = state4.copy(false, state4.isRevalidating(), state4.getStaff(), state4.getSearchQuery(), state4.getSelectedRoleFilter(), state4.getCurrentPage(), state4.getPageSize(), state4.getTotalPages(), state4.getHasNext(), this.error.getException().getMessage(), state4.getProviderCode());
                return staffListState;
            case 3:
                StaffPasswordState state5 = (StaffPasswordState) obj;
                // Only the leading flag and the message at position 7 change.
                staffPasswordState = state5.copy(false, state5.getStaff(), state5.getGeneratedPassword(), state5.isPasswordVisible(), state5.isSaving(), state5.isSaved(), state5.getHasAppAccess(), this.error.getException().getMessage());
                return staffPasswordState;
            case 4:
                StaffRolePermissionState state6 = (StaffRolePermissionState) obj;
                // Everything is kept but position 0, set to false, and position 6, the error
                // message.
                StaffRolePermissionState updatedPermissions = state6.copy(false, state6.getStaff(), state6.getAvailableRoles(), state6.getPermissionGroups(), state6.isSaving(), state6.getHasChanges(), this.error.getException().getMessage());
                return updatedPermissions;
            case 5:
                state = (NotificationInboxState) obj;
                // This branch changes just the leading flag and the message.
                NotificationInboxState state7 = state.copy(false, state.isRefreshing(), state.isRevalidating(), state.getGroupedNotifications(), state.getAllNotifications(), state.getSelectedFilter(), state.getUnreadCount(), state.getCurrentPage(), state.getHasNext(), state.isMarkingAllRead(), this.error.getException().getMessage());
                return state7;
            default:
                NotificationSettingsState state8 = (NotificationSettingsState) obj;
                // Settings keep isSaving and all preference values; only the leading flag is
                // cleared and the message is written last.
                NotificationSettingsState updatedSettings = state8.copy(false, state8.isSaving(), state8.getPreferences(), state8.getQuietHoursEnabled(), state8.getQuietStart(), state8.getQuietEnd(), state8.getDigestFrequency(), this.error.getException().getMessage());
                return updatedSettings;
        }
    }
}
