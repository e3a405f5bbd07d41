package app.ui.screens

import kotlinx.serialization.KSerializer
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

/** CreateOrderCustomer's generated serializer, under the name the order-flow snapshot's serializer uses. */
val OrderCustomerSerializer: KSerializer<CreateOrderCustomer> = CreateOrderCustomer.serializer()
