/*
 * Serializes CreateOrderItemRequest to and from ten snake_case keys, linking each property to the
 * key at the same index in the descriptor. serialize always writes the five required values. It
 * writes the quantity, unit type and the three nullable ids or notes only when they differ from
 * their defaults, or when the format asks for defaults. deserialize records which indices it read
 * in a bit mask and throws if any required key is absent. It then fills defaults for absent
 * optional keys and calls the primary constructor. descriptor, serialize, deserialize and
 * childSerializers must all keep the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CreateOrderItemRequestSerializer : GeneratedSerializer<CreateOrderItemRequest> {
    /**
     * Each element's index is its position in this list (order_id is 0, special_instructions is
     * 9). The flag true marks a key that may be absent because its property has a default; the
     * flag false marks a key that must be present.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.api.CreateOrderItemRequest", this, 10).apply {
        addElement("order_id", false)
        addElement("item_name", false)
        addElement("quantity", true)
        addElement("unit_type", true)
        addElement("unit_price", false)
        addElement("subtotal", false)
        addElement("total", false)
        addElement("service_id", true)
        addElement("delivery_tier_id", true)
        addElement("special_instructions", true)
    }
    
    override fun serialize(encoder: Encoder, value: CreateOrderItemRequest) {
        val output = encoder.beginStructure(this.descriptor)
        output.encodeStringElement(this.descriptor, 0, value.orderId)
        output.encodeStringElement(this.descriptor, 1, value.itemName)
        // If quantity is 1 and the format does not encode defaults, no quantity key is written;
        // deserialize turns that absence back into 1.
        if (output.shouldEncodeElementDefault(this.descriptor, 2) || value.quantity != 1) {
            output.encodeIntElement(this.descriptor, 2, value.quantity)
        }
        if (output.shouldEncodeElementDefault(this.descriptor, 3) || value.unitType != "per_item") {
            output.encodeStringElement(this.descriptor, 3, value.unitType)
        }
        // unit_price, subtotal and total have no defaults, so they are written unconditionally.
        output.encodeDoubleElement(this.descriptor, 4, value.unitPrice)
        output.encodeDoubleElement(this.descriptor, 5, value.subtotal)
        output.encodeDoubleElement(this.descriptor, 6, value.total)
        // A null id is omitted unless defaults are encoded; on reading, an absent key leaves the
        // local at null, which gives the same value.
        if (output.shouldEncodeElementDefault(this.descriptor, 7) || value.serviceId != null) {
            output.encodeNullableSerializableElement(this.descriptor, 7, String.serializer(), value.serviceId)
        }
        if (output.shouldEncodeElementDefault(this.descriptor, 8) || value.deliveryTierId != null) {
            output.encodeNullableSerializableElement(this.descriptor, 8, String.serializer(), value.deliveryTierId)
        }
        if (output.shouldEncodeElementDefault(this.descriptor, 9) || value.specialInstructions != null) {
            output.encodeNullableSerializableElement(this.descriptor, 9, String.serializer(), value.specialInstructions)
        }
        output.endStructure(this.descriptor)
    }
    
    override fun deserialize(decoder: Decoder): CreateOrderItemRequest {
        // Bit mask of the elements that were present in the input
        var seen = 0
        var orderId: String? = null
        var itemName: String? = null
        // Placeholder only: if index 2 is never read, quantity is reset to 1 below.
        var quantity = 0
        var unitType: String? = null
        var unitPrice = 0.0
        var subtotal = 0.0
        var total = 0.0
        var serviceId: String? = null
        var deliveryTierId: String? = null
        var specialInstructions: String? = null
        val beginStructure = decoder.beginStructure(descriptor)
        // In sequential mode the format promises every element in index order, so all ten are read
        // with no index loop.
        if (beginStructure.decodeSequentially()) {
            orderId = beginStructure.decodeStringElement(this.descriptor, 0)
            itemName = beginStructure.decodeStringElement(this.descriptor, 1)
            quantity = beginStructure.decodeIntElement(this.descriptor, 2)
            unitType = beginStructure.decodeStringElement(this.descriptor, 3)
            unitPrice = beginStructure.decodeDoubleElement(this.descriptor, 4)
            subtotal = beginStructure.decodeDoubleElement(this.descriptor, 5)
            total = beginStructure.decodeDoubleElement(this.descriptor, 6)
            serviceId = beginStructure.decodeNullableSerializableElement(this.descriptor, 7, String.serializer(), null)
            deliveryTierId = beginStructure.decodeNullableSerializableElement(this.descriptor, 8, String.serializer(), null)
            specialInstructions = beginStructure.decodeNullableSerializableElement(this.descriptor, 9, String.serializer(), null)
            // All ten presence bits are set (2^10 - 1), so the missing-field check and default
            // filling below change nothing.
            seen = 1023
            beginStructure.endStructure(this.descriptor)
        } else {
            while (true) {
                // Indices may arrive in any order. A repeated key is decoded again and overwrites
                // the earlier value. The value -1 means no elements remain.
                val index: Int = beginStructure.decodeElementIndex(this.descriptor)
                if (index == -1) {
                    break
                }
                when (index) {
                    0 -> {
                        orderId = beginStructure.decodeStringElement(this.descriptor, 0)
                        // Element i sets bit 1 shl i, so item_name sets 2 and special_instructions
                        // sets 512.
                        seen = seen or 1
                    }
                    1 -> {
                        itemName = beginStructure.decodeStringElement(this.descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        quantity = beginStructure.decodeIntElement(this.descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        unitType = beginStructure.decodeStringElement(this.descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        unitPrice = beginStructure.decodeDoubleElement(this.descriptor, 4)
                        seen = seen or 16
                    }
                    5 -> {
                        subtotal = beginStructure.decodeDoubleElement(this.descriptor, 5)
                        seen = seen or 32
                    }
                    6 -> {
                        total = beginStructure.decodeDoubleElement(this.descriptor, 6)
                        seen = seen or 64
                    }
                    7 -> {
                        // The current value is passed as the previous value, so a second
                        // service_id key replaces the first one.
                        serviceId = beginStructure.decodeNullableSerializableElement(this.descriptor, 7, String.serializer(), serviceId)
                        seen = seen or 128
                    }
                    8 -> {
                        deliveryTierId = beginStructure.decodeNullableSerializableElement(this.descriptor, 8, String.serializer(), deliveryTierId)
                        seen = seen or 256
                    }
                    9 -> {
                        specialInstructions = beginStructure.decodeNullableSerializableElement(this.descriptor, 9, String.serializer(), specialInstructions)
                        seen = seen or 512
                    }
                    else -> {
                        // An index outside 0..9 matches no property here.
                        throw UnknownFieldException(index)
                    }
                }
            }
            beginStructure.endStructure(this.descriptor)
        }
        // order_id, item_name, unit_price, subtotal and total are required
        if ((seen and 0x73) != 0x73) {
            throwMissingFieldException(seen, 0x73, this.descriptor)
        }
        // Bit 4 is index 2 (quantity); bit 8 below is index 3 (unit_type).
        if ((seen and 4) == 0) {
            quantity = 1
        }
        if ((seen and 8) == 0) {
            unitType = "per_item"
        }
        // The required check guarantees that orderId and itemName were decoded, and unitType was
        // either decoded or defaulted, so none of the !! operators meets null.
        return CreateOrderItemRequest(orderId!!, itemName!!, quantity, unitType!!, unitPrice, subtotal, total, serviceId, deliveryTierId, specialInstructions)
    }
    
    /**
     * Entry i serializes element i. The last three are nullable to match the String? properties at
     * indices 7 to 9.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), Int.serializer(), String.serializer(), Double.serializer(), Double.serializer(), Double.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    }
}
