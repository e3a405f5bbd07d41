/*
 * Holds the details entered to create a provider and checks them against a few minimum rules.
 */
package app.common.model

import app.laundry.CustomerKind

data class ProviderCreationData(
    val businessName: String,
    val code: String,
    val phone: String,
    val businessType: CustomerKind,
    val description: String,
    val tagline: String,
    val country: app.model.Country? = null,
) {
    fun isValid(): Boolean {
        // Name and phone must not be blank, and code must be 3 to 16 characters with no
        // whitespace, so "ab" or "my shop" fail.
        return businessName.isNotBlank() && 
               code.length in 3..16 && 
               !code.any { it.isWhitespace() } && 
               phone.isNotBlank()
    }
}
