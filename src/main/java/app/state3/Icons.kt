/*
 * Implements one function type whose behavior is fixed by an integer index given at construction,
 * so each instance acts as one reusable state transformer. Indices 0 to 2 switch a JSON builder to
 * ignore unknown keys, and 3 and 4 read an inventory id. The rest return copies of customer
 * address, customer list, customer detail, customer form or loyalty overview state, mostly raising
 * or lowering loading, saving or updating flags and setting or clearing error messages. Callers
 * must pass a value of the type their index expects.
 */
package app.state3

import app.customer.CustomerAddressState
import app.customer.CustomerCrmState
import app.customer.CustomerDetailState
import app.customer.CustomerFormState
import app.customer.LoyaltyOverviewState
import app.model.ProviderInventory
import kotlinx.serialization.json.JsonBuilder

/**
 * Shared lambda bodies; [count] picks which one [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class Icons<T>(private val count: Int) : (T) -> T {
    /**
     * Each branch casts value to its own expected type, so a value of another type throws
     * ClassCastException. Any index outside 0 to 28, negatives included, falls to the loyalty
     * overview branch.
     */
    override fun invoke(value: T): T =
        when (count) {
            // Branches 0, 1 and 2 behave the same: they change the builder in place and yield
            // Unit.
            0 -> {
                (value as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
            1 -> {
                (value as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
            2 -> {
                (value as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
            // Branches 3 and 4 both return the inventory's id, not a changed inventory.
            3 -> (value as ProviderInventory).id
            4 -> (value as ProviderInventory).id
            // Opens an empty form for a new address, eligible for both pickup and delivery, with earlier
            // form errors cleared.
            5 -> (value as CustomerAddressState).copy(
                editingAddressId = null,
                editingAddress = null,
                showForm = true,
                formLabel = "Rumah",
                formRecipientName = "",
                formRecipientPhone = "",
                formStreetAddress = "",
                formAddressType = "home",
                formCountryId = null,
                formProvinceId = null,
                formCityId = null,
                formDistrictId = null,
                formSubdistrictId = null,
                formPostalCode = "",
                formNotes = "",
                formStreetAddress2 = "",
                formIsPickupEligible = true,
                formIsDeliveryEligible = true,
                formErrors = emptyMap()
            )
            // Starts a save, raising isSaving and dropping earlier field errors.
            6 -> (value as CustomerAddressState).copy(isSaving = true, formErrors = emptyMap())
            // Closes the form without touching isSaving; the other form fields keep their values.
            7 -> (value as CustomerAddressState).copy(
                editingAddressId = null,
                editingAddress = null,
                showForm = false,
                formErrors = emptyMap()
            )
            // Ends loading and stores a fixed error message.
            8 -> (value as CustomerAddressState).copy(
                isLoading = false,
                error = "Gagal memuat alamat"
            )
            // Ends saving, closes the form and forgets which address was being edited.
            9 -> (value as CustomerAddressState).copy(
                isSaving = false,
                editingAddressId = null,
                editingAddress = null,
                showForm = false
            )
            // Ends saving but leaves the form open and its edit target as it was.
            10 -> (value as CustomerAddressState).copy(isSaving = false)
            // Advances one page, e.g. currentPage 2 becomes 3, with no upper bound checked here.
            11 -> (value as CustomerCrmState).let { it.copy(currentPage = it.currentPage + 1) }
            12 -> (value as CustomerCrmState).copy(error = null)
            13 -> (value as CustomerCrmState).copy(isLoading = true, error = null)
            // Unlike 15, leaves isRevalidating as it was.
            14 -> (value as CustomerCrmState).copy(isLoading = false, error = "Gagal memuat pelanggan")
            // Clears both the initial and the revalidating flags, so neither stays on after a
            // failure.
            15 -> (value as CustomerCrmState).copy(
                isLoading = false,
                isRevalidating = false,
                error = "Gagal memuat pelanggan"
            )
            16 -> (value as CustomerDetailState).copy(isLoading = true, error = null)
            17 -> (value as CustomerDetailState).copy(isLoading = false, error = "Gagal memuat detail pelanggan")
            // Branches 18, 20 and 22 all raise isUpdating, and 19, 21 and 23 all lower it.
            18 -> (value as CustomerDetailState).copy(isUpdating = true)
            19 -> (value as CustomerDetailState).copy(isUpdating = false)
            20 -> (value as CustomerDetailState).copy(isUpdating = true)
            21 -> (value as CustomerDetailState).copy(isUpdating = false)
            22 -> (value as CustomerDetailState).copy(isUpdating = true)
            23 -> (value as CustomerDetailState).copy(isUpdating = false)
            // Starts a submission and clears earlier validation errors; 27 and 28 both end it.
            24 -> (value as CustomerFormState).copy(isSubmitting = true, validationErrors = emptyMap())
            25 -> (value as CustomerFormState).copy(isLoading = true)
            26 -> (value as CustomerFormState).copy(isLoading = false)
            27 -> (value as CustomerFormState).copy(isSubmitting = false)
            28 -> (value as CustomerFormState).copy(isSubmitting = false)
            else -> (value as LoyaltyOverviewState).copy(isLoading = true, error = null)
        } as T
}
