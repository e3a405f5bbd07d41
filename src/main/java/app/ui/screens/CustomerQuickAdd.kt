package app.ui.screens

import app.api.CreateCustomerRequest
import app.api.CustomerApiClient
import app.api.CustomerDto
import app.cache2.CustomerRepository
import app.result.Failure
import app.result.Success

/** The order flow's customer card: the customer's id, name, phone and up to two initials. */
fun CustomerDto.toOrderCustomer(): CreateOrderCustomer = CreateOrderCustomer(
    id = id,
    name = name,
    phone = phone,
    initials = name.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() },
)

/**
 * The order flow's quick add (POST /api/v1/customers under the provider [providerId] and outlet
 * [outletId]): on success the cached customer lists are dropped, the new customer is added to
 * [customers] and chosen in [selected], both fields are cleared and the dialog [showDialog] closes;
 * a refusal (a phone already registered) is thrown, its message for the dialog, and all else stays as it was.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CommonUtils.createCheckoutStep(
    providerId: String,
    outletId: String,
    customerApi: CustomerApiClient,
    repository: CustomerRepository,
    selected: u0.b1_2,
    customers: u0.b1_2,
    nameField: u0.b1_2,
    phoneField: u0.b1_2,
    showDialog: u0.b1_2,
    name: String,
    phone: String,
) {
    when (val result = customerApi.createCustomer(CreateCustomerRequest(name = name, phone = phone, providerId = providerId, outletId = outletId))) {
        is Success -> {
            repository.invalidateLists()
            val customer = result.value.toOrderCustomer()
            customers.value = listOf(customer) + (customers.value as List<CreateOrderCustomer>? ?: emptyList())
            selected.value = customer
            nameField.value = ""
            phoneField.value = ""
            showDialog.value = false
        }
        is Failure -> throw result.error
    }
}
