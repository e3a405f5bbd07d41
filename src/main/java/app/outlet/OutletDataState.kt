package app.outlet

/** The outlet being set up for a provider during onboarding (OutletListLambda's default mode fills it in). */
data class OutletDataState(val outlet: OutletDraft = OutletDraft())

/** An outlet's details as the onboarding collects them, under the provider they belong to. */
data class OutletDraft(
    val providerId: String = "",
    val name: String = "",
    val code: String = "",
    val phone: String = "",
    val addressLine: String = "",
    val postalCode: String = "",
) {
    /** This outlet with the provider and the five details replaced. */
    fun withDetails(providerId: String, name: String, code: String, phone: String, addressLine: String, postalCode: String) =
        copy(providerId = providerId, name = name, code = code, phone = phone, addressLine = addressLine, postalCode = postalCode)
}
