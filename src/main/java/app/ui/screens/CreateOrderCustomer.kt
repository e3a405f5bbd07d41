package app.ui.screens

import kotlinx.serialization.Serializable

/**
 * Serializable, so renaming a property changes its key in the encoded form.
 */
@Serializable
data class CreateOrderCustomer(
    val id: String,
    val name: String,
    val phone: String,
    val initials: String)
