package app.form2

/**
 * Pairs a pass or fail flag with the message to show when validation fails.
 */
data class ValidationResult(
    @JvmField val isValid: Boolean,
    @JvmField val errorMessage: String?
) {
    companion object {
        /**
         * Shared valid result with no error message
         */
        @JvmField val VALID = ValidationResult(isValid = true, errorMessage = null)
    }
}
