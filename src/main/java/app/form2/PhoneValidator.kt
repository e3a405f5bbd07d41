package app.form2

object PhoneValidator {
    /**
     * Indonesian mobile numbers: an optional +62, 62 or 0 prefix,
     * then 8 or 9 followed by 6 to 11 digits.
     */
    val phonePattern = Regex("^(\\+62|62|0)?[8-9][0-9]{6,11}$")

    fun validatePhone(value: String): ValidationResult {
        // Remove spaces and dashes for validation
        val cleanValue = value.replace(Regex("[\\s-]"), "")

        return when {
            // Blank is tested after cleaning, so input made only of spaces or dashes gets the
            // required message. For example, "0812-3456 789" becomes "08123456789" and matches.
            cleanValue.isBlank() -> ValidationResult(false, "Phone number is required")
            !cleanValue.matches(phonePattern) -> ValidationResult(
                false,
                "Invalid phone number format"
            )

            else -> ValidationResult.VALID
        }
    }
}
