package app.customer

/**
 * toString prints the UpdatePostalCode label with the raw postalCode value.
 */
data class UpdatePostalCodeIntent(val postalCode: String) : UpdateEventFlagBase() {
    override fun toString() = "UpdatePostalCode(value=$postalCode)"
}
