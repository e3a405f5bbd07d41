package app.customer

import app.ui.screens.InputFilterCallback
import app.cache.ActionDispatcher
import app.api.AddressApi
import app.api.CustomerApiClient
import app.api.orRefusal
import app.auth.ApiConfig
import app.http.BaseCrudApiClient
import app.api.AddressService.patchAddress
import app.api.AddressService.postAddress
import app.api.CreateAddressRequest
import app.api.CreateCustomerRequest
import app.api.CustomerPreferenceApi
import app.api.UpdateAddressRequest
import app.api.UpdateCustomerRequest
import app.model.Address
import app.model.CustomerPreference
import app.result.ChainedException
import app.result.Failure
import app.result.Success
import app.result.UnexpectedError
import app.state3.StateReducer
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.koin.mp.KoinPlatform

/** The address and preference clients, from the app's Koin graph (the form's view model takes only the customer's). */
private val addressApi: AddressApi get() = KoinPlatform.getKoin().get()
private val preferenceApi: CustomerPreferenceApi get() = KoinPlatform.getKoin().get()

/** The first record of the list that [match] takes, on whichever page of 100 it stands, or null. */
internal suspend fun <T> BaseCrudApiClient<T>.firstOf(match: (T) -> Boolean): T? {
    var page = 1
    while (true) {
        val records = (fetchPage(page = page++, limit = 100) as? Success)?.value ?: return null
        records.data.firstOrNull(match)?.let { return it }
        if (!records.hasNext) return null
    }
}

/** The customer's address as the form edits it (the first listed for them), or null. */
private suspend fun customerAddress(customerId: String): Address? = addressApi.firstOf { it.customerId == customerId }

/** The customer's preference record, or null. */
private suspend fun customerPreference(customerId: String): CustomerPreference? = preferenceApi.firstOf { it.customerId == customerId }

/** A text kept in a record's metadata, or "". */
private fun Map<String, kotlinx.serialization.json.JsonElement?>.text(key: String): String =
    (this[key] as? JsonPrimitive)?.content.orEmpty()

/** Loads the customer to edit into the form (contact, flags, e-mail, address, preferences); the form then saves as an update. */
internal suspend fun CustomerFormViewModel.loadForEdit(customerId: String) {
    reduce(StateReducer(25))
    when (val result = customerApi.getCustomer(customerId)) {
        is Success -> {
            val c = result.value
            val address = customerAddress(customerId)
            val preference = customerPreference(customerId)?.metadata.orEmpty()
            // The contact and flags are the first commit's fill (ActionDispatcher 10), the phone as typed after the field's "+62".
            reduce {
                (ActionDispatcher(10, c, c.phone.removePrefix("+62"))(this) as CustomerFormState).copy(
                    email = c.data.text("email"),
                    addressLabel = address?.label ?: addressLabel, streetAddress = address?.streetAddress.orEmpty(),
                    city = address?.streetAddress2.orEmpty(),
                    prefFragrance = preference.text("fragrance"), prefDetergent = preference.text("detergent"),
                    prefNotes = preference.text("notes"),
                    isEditMode = true,
                )
            }
            reduce(StateReducer(26))
        }
        is Failure -> {
            reduce(StateReducer(26))
            sendEffect(ErrorResult("Gagal memuat data pelanggan"))
        }
    }
}

/**
 * Saves the form: an update in edit mode, else a new customer of the signed-in provider. The e-mail
 * goes in the customer's data; in edit mode the address (its city in the second street line) and
 * the preferences are saved for the customer too, once the customer is saved.
 */
internal suspend fun CustomerFormViewModel.save(form: CustomerFormState) {
    val email = form.email.trim()
    // The first commit's phone filter (InputFilterCallback 9), then the number as typed after the field's "+62": "0812…" and
    // "812…" are saved as "+62812…", as the new order's quick-add saves "812…".
    var phone = form.phone.trim()
    InputFilterCallback(9) { phone = "+62" + (it as String).removePrefix("+62") }(phone)
    val result = if (form.isEditMode && form.customerId != null) {
        // The data map is sent whole, each entry as stored (nested or not), so the record's other entries go with the
        // e-mail; a record that can't be read again is not saved.
        val stored = customerApi.getCustomer(form.customerId)
        val data = (stored as? Success)?.value?.data?.let { JsonObject(it + ("email" to JsonPrimitive(email))) }
        if (data == null) stored else customerApi.updateCustomer(form.customerId, UpdateCustomerRequest(
            name = form.name.trim(), phone = phone, status = form.status, isVip = form.isVip,
            isFlagged = form.isFlagged, isBlacklisted = form.isBlacklisted,
            flagReason = form.flagReason.ifBlank { null }, blacklistReason = form.blacklistReason.ifBlank { null },
        )).let { if (it is Success) customerApi.writeData(form.customerId, data) ?: Success(it.value.copy(data = data)) else it }
    } else {
        customerApi.createCustomer(CreateCustomerRequest(
            name = form.name.trim(), phone = phone, providerId = sessionContext.getProviderId(),
            status = form.status, isVip = form.isVip, isLoyal = form.enrollLoyalty, isFlagged = form.isFlagged,
            isBlacklisted = form.isBlacklisted, data = if (email.isEmpty()) emptyMap() else mapOf("email" to email),
        ))
    }
    val saved = if (result is Success && form.isEditMode) saveAddressAndPreferences(result.value.id, form) else true
    when {
        result is Success && saved -> {
            customerRepo.putItem(result.value, result.value.id)
            customerRepo.invalidateLists()
            reduce(StateReducer(27))
            sendEffect(SaveSuccess(result.value.id))
        }
        else -> {
            reduce(StateReducer(28))
            // A save the backend refuses (a phone another customer has) shows its reason.
            val refusal = ((result as? Failure)?.error as? app.result.ApiError.ClientError)?.message
            sendEffect(ErrorResult(refusal ?: if (form.isEditMode) "Gagal menyimpan perubahan pelanggan" else "Gagal menambah pelanggan"))
        }
    }
}

/** The edit form's address and preferences for [customerId]: each updates the customer's record, or adds one once filled in. */
private suspend fun saveAddressAndPreferences(customerId: String, form: CustomerFormState): Boolean {
    val address = customerAddress(customerId)
    val street = form.streetAddress.trim()
    val addressSaved = (when {
        address != null -> addressApi.patchAddress(address.id, UpdateAddressRequest(
            streetAddress = street, streetAddress2 = form.city.trim(), label = form.addressLabel.trim()))
        street.isNotEmpty() -> addressApi.postAddress(CreateAddressRequest(street_address = street,
            street_address_2 = form.city.trim().ifEmpty { null }, label = form.addressLabel.trim(), customer_id = customerId))
        else -> Success(Unit)
    }) is Success
    val preference = customerPreference(customerId)
    val prefs = mapOf("fragrance" to form.prefFragrance.trim(), "detergent" to form.prefDetergent.trim(), "notes" to form.prefNotes.trim())
    val preferencesSaved = preference == null && prefs.values.all { it.isEmpty() } ||
        preferenceApi.write(preference?.id, customerId, preference?.metadata.orEmpty() + prefs.mapValues { JsonPrimitive(it.value) })
    return addressSaved && preferencesSaved
}

/** Writes the customer's [data] map as it stands (PATCH, nested entries too): the failure, or null once the backend took it. */
private suspend fun CustomerApiClient.writeData(customerId: String, data: JsonObject): Failure? =
    runCatching {
        httpClient.request("${ApiConfig.baseUrl}/api/v1/customers/$customerId") {
            method = HttpMethod.Patch
            contentType(ContentType.Application.Json)
            setBody(JsonObject(mapOf("data" to data)))
        }.orRefusal()
    }.exceptionOrNull()?.let { Failure(it as? ChainedException ?: UnexpectedError(it)) }

/** Writes a preference record's [metadata] for [customerId]: PATCH of record [id], or POST of a new one; true when the backend took it. */
private suspend fun CustomerPreferenceApi.write(id: String?, customerId: String, metadata: Map<String, kotlinx.serialization.json.JsonElement?>): Boolean =
    runCatching {
        httpClient.request(if (id == null) getResourcePath() else "${getResourcePath()}/$id") {
            method = if (id == null) HttpMethod.Post else HttpMethod.Patch
            contentType(ContentType.Application.Json)
            setBody(JsonObject(mapOf("customer_id" to JsonPrimitive(customerId), "metadata" to JsonObject(metadata.mapValues { it.value ?: kotlinx.serialization.json.JsonNull }))))
        }.status.isSuccess()
    }.getOrDefault(false)
