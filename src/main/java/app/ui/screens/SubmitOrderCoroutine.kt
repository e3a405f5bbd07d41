/*
 * Places an order and then records how it will be fulfilled. The function reads the provider and
 * active outlet from the session and resolves outlet details, falling back to the provider's
 * business name. It then maps delivery tier codes to ids, builds the request through
 * DashboardUi.buildShippingQuote and submits it through the checkout service. After a successful
 * submit it creates pickup and/or delivery records according to fulfillmentType, invalidates
 * cached order lists and calls onSuccess with the order number and outlet info. Progress and
 * errors are reported through the isSubmitting and errorMessage holders.
 */
package app.ui.screens

import app.api.CheckoutViewModel
import app.api.CreateDeliveryRequest
import app.api.CreatePickupRequest
import app.api.OrderDeliveryApi
import app.api.OrderPickupApi
import app.api.OutletApi
import app.api.getOutletInfo
import app.auth4.SessionManager
import app.auth4.getDeliveryTiers
import app.cache2.DeliveryTierRepository
import app.cache2.OrdersCache
import app.executor2.OrderComponents
import app.notifications.DashboardUi
import java.util.concurrent.CancellationException
import java.time.Clock
import kotlinx.datetime.toKotlinInstant

/**
 * Submits the order with provider/outlet info to the backend server,
 * then creates the pickup and/or delivery record required by the fulfillment type.
 */
suspend fun submitOrderWithProvider(
    outletService: OutletApi,
    orderRepository: SessionManager,
    cartItems: List<CartItem>,
    checkoutParams: CheckoutParams,
    storeId: String,
    pickupCount: Int,
    quantity: Int,
    timestamp: Long,
    isPaid: Boolean,
    fulfillmentType: String,
    addressRecord: AddressRecord?,
    contactRecord: ContactRecord?,
    orderService: CheckoutViewModel,
    orderPickupService: OrderPickupApi,
    orderDeliveryService: OrderDeliveryApi,
    tierRepository: DeliveryTierRepository,
    sessionManager: OrdersCache,
    isSubmitting: u0.b1_2,
    errorMessage: u0.b1_2,
    onSuccess: (String, OutletInfo) -> Unit
) {
    // Both flags are set before any suspension, so the caller sees the submission start and any
    // stale error cleared; the early return, the submit success and failure branches and the
    // generic catch each set isSubmitting back to false.
    isSubmitting.value = true
    errorMessage.value = null

    // In the outlet lookup below, only null parts are dropped from the formatted address, except
    // addressLine and postalCode, which are also dropped when blank. For example, a blank
    // addressLine with city "Bandung", province "Jawa Barat" and the other parts null gives
    // "Bandung, Jawa Barat". Phone falls back to whatsapp, then "-". A failed lookup and a missing
    // outletId produce the same fallback built from provider.businessName.
    try {
        // Get current provider
        val provider = orderRepository.provider.value
        // activeOutlet may be null; its id takes priority over the provider's own outletId only
        // when it is present.
        val activeOutlet = orderRepository.activeOutlet.value

        // Without a provider there is no providerId for the request and no fallback name, so the
        // function stops before any network call.
        if (provider == null) {
            errorMessage.value = "Provider tidak ditemukan"
            isSubmitting.value = false
            return
        }

        // Get active outlet ID
        val outletId = activeOutlet?.id ?: provider.outletId

        // Fetch outlet information including address
        val outletInfo = outletId?.let { id ->
            outletService.getOutletInfo(id).fold(
                onSuccess = { outletData ->
                    val addressParts = listOfNotNull(
                        outletData.addressLine.takeIf { it.isNotBlank() },
                        outletData.subdistrictName,
                        outletData.districtName,
                        outletData.cityName,
                        outletData.provinceName,
                        outletData.countryName,
                        outletData.postalCode?.takeIf { it.isNotBlank() }
                    )

                    OutletInfo(
                        name = outletData.name,
                        addressLine = outletData.addressLine,
                        phone = outletData.phone ?: outletData.whatsapp ?: "-",
                        formattedAddress = addressParts.joinToString(", ")
                    )
                },
                onFailure = { error ->
                    // A cancellation wrapped in the failure is propagated
                    (error.cause as? CancellationException)?.let { throw it }
                    // Fallback to the provider's own info
                    OutletInfo(
                        name = provider.businessName,
                        addressLine = "",
                        phone = "-",
                        formattedAddress = ""
                    )
                }
            )
        } ?: OutletInfo(
            name = provider.businessName,
            addressLine = "",
            phone = "-",
            formattedAddress = ""
        )

        // Computed from the cart items alone, before the tiers are fetched; its name is matched
        // against tier codes below.
        val deliveryTier = OrderComponents.findLongestDeliveryTier(cartItems)

        // Get delivery tiers to map tier code to tierId
        var tierIdMap = emptyMap<String, String>()

        // Only the first page of ten tiers is requested; a failed call leaves the map empty, so
        // deliveryTierId becomes null while the order still proceeds.
        tierRepository.getDeliveryTiers(page = 0, pageSize = 10).onSuccess { response ->
            tierIdMap = response.data.associate { it.code to it.id }
        }

        // The tier name is lowercased before lookup, so a tier named EXPRESS matches the code
        // "express" returned with id "t2", giving "t2"; a code stored in uppercase never matches.
        val deliveryTierId = tierIdMap[deliveryTier.name.lowercase()]

        // Build order request using state values and outlet info
        val orderRequest = DashboardUi.buildShippingQuote(
            cartItems = cartItems,
            selectedAddress = checkoutParams,
            providerId = provider.providerId,
            outletId = outletId,
            paymentMethod = storeId,
            pickupSummary = pickupCount,
            pickupSlot = quantity,
            pickupSummary2 = timestamp,
            deliverySlotChecked = isPaid,
            deliveryTierId = deliveryTierId,
            deliveryTierIdMap = tierIdMap,
            deliveryMethod = fulfillmentType
        )

        // Submit order
        orderService.submit(orderRequest).fold(
            onSuccess = { orderNumber ->
                // Current date as a string
                val currentDate =
                    j3.a_2.l(Clock.systemUTC().instant().toKotlinInstant(), mc.i0_2.a())
                val isoDate = currentDate.a().toString()

                // Format addresses from records or use defaults
                val addressFrom = addressRecord?.summary?.takeIf { it.isNotBlank() }
                    ?: outletInfo?.addressLine?.takeIf { it.isNotBlank() } ?: "-"

                val addressTo = contactRecord?.isoDate?.takeIf { it.isNotBlank() } ?: isoDate

                // Create pickup record if fulfillment involves pickup
                if (fulfillmentType == "pickup_only" || fulfillmentType == "pickup_delivery") {
                    // scheduledDate takes addressTo, which is the contact record's isoDate when
                    // non-blank and otherwise the current date string computed above. addressLine
                    // prefers the address record summary, then the outlet address line, then "-".
                    val pickupRequest = CreatePickupRequest(
                        orderId = orderNumber,
                        scheduledDate = addressTo,
                        addressLine = addressFrom,
                        contactName = checkoutParams.name,
                        contactPhone = checkoutParams.phone.ifBlank { "-" }
                    )

                    // A pickup failure is only printed; onSuccess still fires because the order
                    // already exists on the server.
                    orderPickupService.createPickup(pickupRequest).fold(
                        onSuccess = {
                            // Pickup record created successfully
                        },
                        onFailure = { error ->
                            // Log the error but continue with order success
                            // The order itself was already created successfully
                            println("Warning: Failed to create pickup record for order $orderNumber: ${error.message}")
                        }
                    )
                }

                // Create delivery record if fulfillment involves delivery
                if (fulfillmentType == "delivery_only" || fulfillmentType == "pickup_delivery") {
                    // Built from the same values as the pickup request, so for pickup_delivery
                    // both records carry identical date, address and contact.
                    val deliveryRequest = CreateDeliveryRequest(
                        orderId = orderNumber,
                        scheduledDate = addressTo,
                        addressLine = addressFrom,
                        contactName = checkoutParams.name,
                        contactPhone = checkoutParams.phone.ifBlank { "-" }
                    )

                    // As with pickup, a failure here neither undoes the order nor sets
                    // errorMessage.
                    orderDeliveryService.create(deliveryRequest).fold(
                        onSuccess = {
                            // Delivery record created successfully
                        },
                        onFailure = { error ->
                            // Log the error but continue with order success
                            // The order itself was already created successfully
                            println("Warning: Failed to create delivery record for order $orderNumber: ${error.message}")
                        }
                    )
                }

                // Invalidate cached order lists
                sessionManager.invalidateLists()
                isSubmitting.value = false
                onSuccess(orderNumber, outletInfo)
            },
            onFailure = { error ->
                // A cancellation wrapped in the failure is propagated
                (error.cause as? CancellationException)?.let { throw it }
                errorMessage.value = "Gagal menyimpan pesanan. Silakan coba lagi."
                isSubmitting.value = false
            }
        )
    } catch (e: kotlinx.coroutines.CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being shown as an error,
        // including cancellations rethrown from the failure branches above. This catch must stay
        // before the generic Exception catch.
        throw e
    } catch (e: Exception) {
        // Any other exception thrown inside the try lands here and is reported with a generic
        // message.
        errorMessage.value = "Terjadi kesalahan. Silakan coba lagi."
        isSubmitting.value = false
    }
}
