package app.onboarding.steps

/** What a registration sends: the owner, the business, its phone, address and payment method. */
data class RegistrationForm(
    val ownerName: String = "",
    val businessName: String = "",
    val phone: String = "",
    val address: String = "",
    val paymentMethod: String = "",
) {
    /** The labels of the fields still blank; a form with none can be sent. */
    fun missingFields(): List<String> = listOfNotNull(
        "Nama pemilik".takeIf { ownerName.isBlank() },
        "Nama usaha".takeIf { businessName.isBlank() },
        "Telepon".takeIf { phone.isBlank() },
        "Alamat".takeIf { address.isBlank() },
        "Metode pembayaran".takeIf { paymentMethod.isBlank() },
    )
}
