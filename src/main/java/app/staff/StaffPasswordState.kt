package app.staff

import app.model.ProviderStaff
import app.mvi.UiState

/**
 * No field has a default, so every construction supplies all eight values.
 */
data class StaffPasswordState(
    val isLoading: Boolean,
    val staff: ProviderStaff?,
    val generatedPassword: String,
    val isPasswordVisible: Boolean,
    val isSaving: Boolean,
    val isSaved: Boolean,
    val hasAppAccess: Boolean,
    val error: String?,
) : UiState {
    /** The visibility flag under the name the password field's icon reads. */
    val passwordVisible: Boolean get() = isPasswordVisible
}
