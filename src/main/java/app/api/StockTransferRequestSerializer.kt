/*
 * Converts CreateStockTransferRequest to and from serialized form by hand, under seventeen
 * snake_case keys held at fixed element indices. The descriptor names the keys and marks which may
 * be absent, childSerializers gives one element serializer per index, and deserialize and
 * serialize read and write fields by those same indices, so all four must change together when a
 * field is added, removed or reordered. Decoding takes either an in-order pass or a keyed loop,
 * and encoding leaves out a few fields that hold their defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object StockTransferRequestSerializer : GeneratedSerializer<CreateStockTransferRequest> {
 /**
  * The position of each addElement call is the element index used throughout; true marks a key
  * that may be missing from the input, so only provider_id, from_warehouse_id, to_warehouse_id and
  * transfer_date are required.
  */
 override val descriptor: SerialDescriptor = run {
        // Must equal the number of addElement calls and the length of the childSerializers array.
        val elementsCount = 17
        PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.CreateStockTransferRequest", this, elementsCount).apply {
            addElement("provider_id", false)
            addElement("transfer_number", true)
            addElement("transfer_type", true)
            addElement("from_warehouse_id", false)
            addElement("to_warehouse_id", false)
            addElement("transfer_date", false)
            addElement("expected_arrival_date", true)
            addElement("shipping_method", true)
            addElement("carrier", true)
            addElement("total_items", true)
            addElement("total_quantity", true)
            addElement("total_value", true)
            addElement("currency", true)
            addElement("status", true)
            addElement("requires_approval", true)
            addElement("reason", true)
            addElement("notes", true)
        }
    }

 /**
  * Listed in index order: non-null String at 0 to 5, 12 and 13, nullable String at 6 to 8, 15 and
  * 16, Int at 9, Double at 10 and 11, Boolean at 14.
  */
 override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Int.serializer(), Double.serializer(), Double.serializer(), String.serializer(), String.serializer(), Boolean.serializer(), String.serializer().nullable, String.serializer().nullable)
    }

 /**
  * Opens the structure, fills one local per element, closes the structure and only then builds the
  * request from the locals.
  */
 override fun deserialize(decoder: Decoder): CreateStockTransferRequest {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // The four required fields are lateinit locals with no fallback value.
        lateinit var providerId: String
        // These starting values stand when a key is absent from the input: transferNumber "",
        // transferType "internal", totals 0, currency "IDR", status "draft", requiresApproval false
        // and the optional strings null.
        var transferNumber: String = ""
        var transferType: String = "internal"
        lateinit var fromWarehouseId: String
        lateinit var toWarehouseId: String
        lateinit var transferDate: String
        var expectedArrivalDate: String? = null
        var shippingMethod: String? = null
        var carrier: String? = null
        var totalItems: Int = 0
        var totalQuantity: Double = 0.0
        var totalValue: Double = 0.0
        var currency: String = "IDR"
        var status: String = "draft"
        var requiresApproval: Boolean = false
        var reason: String? = null
        var notes: String? = null
        // A decoder that returns true promises every element in index order, so each is read
        // exactly once with no key lookup; otherwise the loop below reads keys in whatever order
        // and number the input gives.
        if (composite.decodeSequentially()) {
            providerId = composite.decodeStringElement(descriptor, 0)
            transferNumber = composite.decodeStringElement(descriptor, 1)
            transferType = composite.decodeStringElement(descriptor, 2)
            fromWarehouseId = composite.decodeStringElement(descriptor, 3)
            toWarehouseId = composite.decodeStringElement(descriptor, 4)
            transferDate = composite.decodeStringElement(descriptor, 5)
            expectedArrivalDate = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            shippingMethod = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            carrier = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            totalItems = composite.decodeIntElement(descriptor, 9)
            totalQuantity = composite.decodeDoubleElement(descriptor, 10)
            totalValue = composite.decodeDoubleElement(descriptor, 11)
            currency = composite.decodeStringElement(descriptor, 12)
            status = composite.decodeStringElement(descriptor, 13)
            requiresApproval = composite.decodeBooleanElement(descriptor, 14)
            reason = composite.decodeNullableSerializableElement(descriptor, 15, String.serializer(), null)
            notes = composite.decodeNullableSerializableElement(descriptor, 16, String.serializer(), null)
        } else {
            var index: Int
            var hasMore = true
            // decodeElementIndex yields the next key's index and -1 once the object ends; a
            // repeated key is decoded again and its last value kept, and any other index ends
            // decoding with UnknownFieldException.
            while (hasMore) {
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> hasMore = false
                    0 -> providerId = composite.decodeStringElement(descriptor, 0)
                    1 -> transferNumber = composite.decodeStringElement(descriptor, 1)
                    2 -> transferType = composite.decodeStringElement(descriptor, 2)
                    3 -> fromWarehouseId = composite.decodeStringElement(descriptor, 3)
                    4 -> toWarehouseId = composite.decodeStringElement(descriptor, 4)
                    5 -> transferDate = composite.decodeStringElement(descriptor, 5)
                    // An explicit null in the input gives null here, the same result as an absent
                    // key.
                    6 -> expectedArrivalDate = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), expectedArrivalDate)
                    7 -> shippingMethod = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), shippingMethod)
                    8 -> carrier = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), carrier)
                    9 -> totalItems = composite.decodeIntElement(descriptor, 9)
                    10 -> totalQuantity = composite.decodeDoubleElement(descriptor, 10)
                    11 -> totalValue = composite.decodeDoubleElement(descriptor, 11)
                    12 -> currency = composite.decodeStringElement(descriptor, 12)
                    13 -> status = composite.decodeStringElement(descriptor, 13)
                    14 -> requiresApproval = composite.decodeBooleanElement(descriptor, 14)
                    15 -> reason = composite.decodeNullableSerializableElement(descriptor, 15, String.serializer(), reason)
                    16 -> notes = composite.decodeNullableSerializableElement(descriptor, 16, String.serializer(), notes)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Runs after either branch so the structure is closed before the object is built.
        composite.endStructure(descriptor)
        // Arguments follow the constructor's parameter order, which matches index order; if a
        // required key never appeared, reading its unassigned lateinit local here throws
        // UninitializedPropertyAccessException.
        return CreateStockTransferRequest(providerId, transferNumber, transferType, fromWarehouseId, toWarehouseId, transferDate, expectedArrivalDate, shippingMethod, carrier, totalItems, totalQuantity, totalValue, currency, status, requiresApproval, reason, notes)
    }

 /**
  * Writes elements in index order; indices 1, 6, 7, 8, 15 and 16 are skipped when they hold their
  * default unless shouldEncodeElementDefault asks for defaults, while transferType, the totals,
  * currency, status and requiresApproval are always written even when equal to their defaults.
  */
 override fun serialize(encoder: Encoder, value: CreateStockTransferRequest) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.providerId)
        // For example, with transferNumber "" and a format that drops defaults, the
        // transfer_number key is omitted and decoding restores it as ""; any non-empty value is
        // written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.transferNumber != "") {
            composite.encodeStringElement(descriptor, 1, value.transferNumber)
        }
        composite.encodeStringElement(descriptor, 2, value.transferType)
        composite.encodeStringElement(descriptor, 3, value.fromWarehouseId)
        composite.encodeStringElement(descriptor, 4, value.toWarehouseId)
        composite.encodeStringElement(descriptor, 5, value.transferDate)
        // The nullable dates and texts follow the same rule with null as the default, so a null
        // value is omitted rather than written as null when defaults are dropped.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.expectedArrivalDate != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.expectedArrivalDate)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.shippingMethod != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.shippingMethod)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.carrier != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.carrier)
        }
        composite.encodeIntElement(descriptor, 9, value.totalItems)
        composite.encodeDoubleElement(descriptor, 10, value.totalQuantity)
        composite.encodeDoubleElement(descriptor, 11, value.totalValue)
        composite.encodeStringElement(descriptor, 12, value.currency)
        composite.encodeStringElement(descriptor, 13, value.status)
        composite.encodeBooleanElement(descriptor, 14, value.requiresApproval)
        if (composite.shouldEncodeElementDefault(descriptor, 15) || value.reason != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.reason)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 16) || value.notes != null) {
            composite.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.notes)
        }
        composite.endStructure(descriptor)
    }
}
