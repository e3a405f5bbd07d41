/*
 * Maps a numeric id to one fixed state change and exposes it as a (T) -> T function. Each id casts
 * the incoming state to its own state type, such as promo, category, staff form, list, password or
 * role-permission, and returns a changed copy. If the id and the state don't match, reduce throws
 * ClassCastException.
 */
package app.promo.state

import app.model.ProductCategory
import app.staff.StaffDetailState
import app.staff.StaffFormState
import app.staff.StaffListState
import app.staff.StaffPasswordState
import app.staff.StaffRolePermissionState
import java.security.SecureRandom

@Suppress("UNCHECKED_CAST")
class PromoStateReducer<T>(private val reducerId: Int) : (T) -> T {
    /**
     * The cast to T is unchecked and erased, so it cannot fail here, and a mismatch surfaces only
     * where the caller uses the result.
     */
    override operator fun invoke(state: T): T = reduce(state) as T

    private fun reduce(state: Any?): Any? {
        // Ids without their own branch, such as 2, 3, negatives or anything above 28, reach the
        // last branch and set isSaving on a role-permission state.
        when (reducerId) {
            0 -> { val s = state as PromoManagementState; return s.copy(isRefreshing = true) }
            1 -> { val s = state as PromoManagementState; return s.copy(isRefreshing = false) }
            // This is the only branch that returns something other than a state: it returns the
            // category's id.
            4 -> { val s = state as ProductCategory; return s.id }
            5 -> { val s = state as StaffDetailState; return s.copy(isLoading = true, error = null) }
            6 -> { state as StaffFormState; return StaffFormState() }
            7 -> { val s = state as StaffFormState; return s.copy(isSubmitting = true, validationErrors = emptyMap()) }
            8 -> { val s = state as StaffFormState; return s.copy(isSubmitting = false) }
            9 -> { val s = state as StaffFormState; return s.copy(isSubmitting = false) }
            10 -> { val s = state as StaffFormState; return s.copy(isSubmitting = false) }
            11 -> { val s = state as StaffFormState; return s.copy(isSubmitting = false) }
            // Makes eight picks, each nextInt(60) over the 60-character alphabet, so each index
            // from 0 to 59 is equally likely.
            12 -> { val s = state as StaffFormState; return s.copy(enableAppAccess = true, generatedPassword = (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789!@#\$%"[passwordRandom.nextInt(60)] }.joinToString("")) }
            // Regenerates the password without touching enableAppAccess.
            13 -> { val s = state as StaffFormState; return s.copy(generatedPassword = (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789!@#\$%"[passwordRandom.nextInt(60)] }.joinToString("")) }
            14 -> { val s = state as StaffFormState; return s.copy(isSubmitting = false) }
            // Only advances the page number, so currentPage 2 becomes 3, and nothing is loaded.
            15 -> { val s = state as StaffListState; return s.copy(currentPage = s.currentPage + 1) }
            16 -> { val s = state as StaffListState; return s.copy(error = "Provider tidak tersedia", isLoading = false) }
            17 -> { val s = state as StaffListState; return s.copy(error = null) }
            18 -> { val s = state as StaffListState; return s.copy(isLoading = true, error = null) }
            19 -> { val s = state as StaffPasswordState; return s.copy(isPasswordVisible = !s.isPasswordVisible) }
            20 -> { val s = state as StaffPasswordState; return s.copy(isLoading = true) }
            21 -> { val s = state as StaffPasswordState; return s.copy(isSaving = true) }
            // Shows the new password at once and sets isSaved to false, so an earlier save no
            // longer counts.
            22 -> { val s = state as StaffPasswordState; return s.copy(generatedPassword = (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789!@#\$%"[passwordRandom.nextInt(60)] }.joinToString(""), isPasswordVisible = true, isSaved = false) }
            23 -> { val s = state as StaffPasswordState; return s.copy(isSaving = false, isSaved = true) }
            24 -> { val s = state as StaffPasswordState; return s.copy(isSaving = false) }
            25 -> { val s = state as StaffPasswordState; return s.copy(isSaving = false, isSaved = true, hasAppAccess = true) }
            26 -> { val s = state as StaffPasswordState; return s.copy(isSaving = false, isSaved = true, hasAppAccess = true) }
            27 -> { val s = state as StaffPasswordState; return s.copy(isSaving = false) }
            28 -> { val s = state as StaffPasswordState; return s.copy(isSaving = false) }
            else -> { val s = state as StaffRolePermissionState; return s.copy(isSaving = true) }
        }
    }

    /**
     * One generator is shared by every instance for ids 12, 13 and 22.
     */
    private companion object {
        // Generated passwords need a cryptographically strong source
        val passwordRandom = SecureRandom()
    }
}
