package app.form2

/**
 * Pairs a pass or fail flag with the message to show when validation fails.
 */
data class ValidationResult(
    val isValid: Boolean,
    val errorMessage: String?
) {
    companion object {
        /**
         * Shared valid result with no error message
         */
        val VALID = ValidationResult(isValid = true, errorMessage = null)
    }
}
