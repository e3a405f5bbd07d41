package address

/**
 * An address as its form holds it for saving: the id of the address being edited (null for a new
 * one), the typed fields, and the customer the address belongs to.
 */
data class AddressForm(
    val addressId: String?,
    val label: String,
    val recipientName: String,
    val phoneNumber: String,
    val addressLine: String,
    val province: String,
    val city: String,
    val district: String,
    val subdistrict: String,
    val postalCode: String,
    val landmark: String,
    val latitude: String,
    val longitude: String,
    val notes: String,
    val isPrimary: Boolean,
    val isActive: Boolean,
    val customerId: String?,
)
