package app.customer

/**
 * toString prints the UpdatePostalCode label with the raw postalCode value.
 */
data class UpdatePostalCodeIntent(val postalCode: String) : UpdateEventFlagBase() {
    /** The entered text under the name the address wizard reads. */
    val value: String get() = postalCode

    override fun toString() = "UpdatePostalCode(value=$postalCode)"
}
