/*
 * Converts PaymentDto to and from any kotlinx.serialization format by hand, using internal library
 * types that the file-level suppressions make reachable. A descriptor of thirteen snake_case
 * elements ties each index to a property, and childSerializers, serialize and deserialize all rely
 * on that same index order. Writing emits the two required strings and skips each optional element
 * that equals its default unless the encoder asks for defaults. Reading collects the values plus a
 * bitmask of the indices seen, then hands both to the PaymentDto constructor.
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
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@OptIn(InternalSerializationApi::class)
object PaymentDtoSerializer : GeneratedSerializer<PaymentDto> {
    /**
     * Passing this serializer lets the descriptor take element types from childSerializers; the
     * count 13 has to match the addElement calls below.
     */
    private val pluginDescriptor =
            PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.PaymentDto",
                    this, 13)

    init {
        // The boolean flags optionality: id and payment_number are marked required, and the other
        // eleven elements are marked optional.
        pluginDescriptor.addElement("id", false)
        pluginDescriptor.addElement("payment_number", false)
        pluginDescriptor.addElement("order_id", true)
        pluginDescriptor.addElement("currency", true)
        pluginDescriptor.addElement("amount", true)
        pluginDescriptor.addElement("net_amount", true)
        pluginDescriptor.addElement("gateway", true)
        pluginDescriptor.addElement("channel", true)
        pluginDescriptor.addElement("status", true)
        pluginDescriptor.addElement("paid_at", true)
        pluginDescriptor.addElement("notes", true)
        pluginDescriptor.addElement("data", true)
        pluginDescriptor.addElement("metadata", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        // Entries follow element index order: orderId, paidAt and notes accept null, currency is a
        // plain string, and data and metadata take any JSON value.
        return arrayOf(stringSerializer, stringSerializer, stringSerializer.nullable, stringSerializer,
                Double.serializer(), Double.serializer(), stringSerializer, stringSerializer,
                stringSerializer, stringSerializer.nullable, stringSerializer.nullable,
                JsonElement.serializer(), JsonElement.serializer())
    }

    override val descriptor: SerialDescriptor
        get() = pluginDescriptor

    override fun serialize(encoder: Encoder, `value`: PaymentDto) {
        val desc = pluginDescriptor
        val `output` = encoder.beginStructure(desc)
        // Index arguments must match the addElement order; id and payment_number are written
        // unconditionally.
        `output`.encodeStringElement(desc, 0, `value`.id)
        `output`.encodeStringElement(desc, 1, `value`.paymentNumber)
        // Each optional element below is written only when the encoder is set to encode defaults
        // or the value differs from the default tested here, so with defaults off a null orderId
        // adds no key.
        if (`output`.shouldEncodeElementDefault(desc, 2) || `value`.orderId != null)
                `output`.encodeNullableSerializableElement(desc, 2, String.serializer(),
                        `value`.orderId)
        // Example: currency "IDR" is omitted, while "USD" is written.
        if (`output`.shouldEncodeElementDefault(desc, 3) || `value`.currency != "IDR")
                `output`.encodeStringElement(desc, 3, `value`.currency)
        // Amounts are compared against 0.0, so only a nonzero amount or netAmount reaches the
        // output unless defaults are forced.
        if (`output`.shouldEncodeElementDefault(desc, 4) || `value`.amount.compareTo(0.0)
                != 0) `output`.encodeDoubleElement(desc, 4, `value`.amount)
        if (`output`.shouldEncodeElementDefault(desc, 5) || `value`.netAmount.compareTo(0.0)
                != 0) `output`.encodeDoubleElement(desc, 5, `value`.netAmount)
        // The string defaults checked here and below are "manual", "cash" and "completed"; a
        // payment holding all three is written without gateway, channel or status keys.
        if (`output`.shouldEncodeElementDefault(desc, 6) || `value`.gateway != "manual")
                `output`.encodeStringElement(desc, 6, `value`.gateway)
        if (`output`.shouldEncodeElementDefault(desc, 7) || `value`.channel != "cash")
                `output`.encodeStringElement(desc, 7, `value`.channel)
        if (`output`.shouldEncodeElementDefault(desc, 8) ||
                        `value`.status != "completed") `output`.encodeStringElement(desc,
                        8, `value`.status)
        if (`output`.shouldEncodeElementDefault(desc, 9) || `value`.paidAt != null)
                `output`.encodeNullableSerializableElement(desc, 9, String.serializer(),
                        `value`.paidAt)
        if (`output`.shouldEncodeElementDefault(desc, 10) || `value`.notes != null)
                `output`.encodeNullableSerializableElement(desc, 10, String.serializer(),
                        `value`.notes)
        // A fresh empty JsonObject is built for each comparison and equality is by content, so an
        // empty data object is skipped while an object with any key is written.
        if (`output`.shouldEncodeElementDefault(desc, 11) ||
                        `value`.`data` != JsonObject(emptyMap()))
                `output`.encodeSerializableElement(desc, 11, JsonElement.serializer(),
                        `value`.`data`)
        if (`output`.shouldEncodeElementDefault(desc, 12) ||
                        `value`.metadata != JsonObject(emptyMap()))
                `output`.encodeSerializableElement(desc, 12, JsonElement.serializer(),
                        `value`.metadata)
        `output`.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): PaymentDto {
        val desc = pluginDescriptor
        val `input` = decoder.beginStructure(desc)
        // Each set bit marks an element that was read from the input.
        var bitMask = 0
        // Strings start as null and doubles as 0.0; anything never read keeps these values when
        // passed to the constructor.
        var id: String? = null
        var paymentNumber: String? = null
        var orderId: String? = null
        var currency: String? = null
        var amount: Double = 0.0
        var netAmount: Double = 0.0
        var gateway: String? = null
        var channel: String? = null
        var status: String? = null
        var paidAt: String? = null
        var notes: String? = null
        var `data`: JsonElement? = null
        var metadata: JsonElement? = null
        // Formats that decode sequentially supply every element in index order, so no index lookup
        // happens and all thirteen are read in one pass.
        if (`input`.decodeSequentially()) {
            val stringSerializer = String.serializer()
            id = `input`.decodeStringElement(desc, 0)
            paymentNumber = `input`.decodeStringElement(desc, 1)
            orderId = `input`.decodeNullableSerializableElement(desc, 2, stringSerializer, null)
            currency = `input`.decodeStringElement(desc, 3)
            amount = `input`.decodeDoubleElement(desc, 4)
            netAmount = `input`.decodeDoubleElement(desc, 5)
            gateway = `input`.decodeStringElement(desc, 6)
            channel = `input`.decodeStringElement(desc, 7)
            status = `input`.decodeStringElement(desc, 8)
            paidAt = `input`.decodeNullableSerializableElement(desc, 9, stringSerializer, null)
            notes = `input`.decodeNullableSerializableElement(desc, 10, stringSerializer, null)
            val jsonSerializer = JsonElement.serializer()
            `data` = `input`.decodeSerializableElement(desc, 11, jsonSerializer, null)
            metadata = `input`.decodeSerializableElement(desc, 12, jsonSerializer, null)
            // All 13 elements are present.
            bitMask = 8191
        } else {
            var readAll: Boolean = true
            // Otherwise elements arrive by index in any order until decodeElementIndex returns -1;
            // a repeated key overwrites the earlier value and leaves its bit set.
            while (readAll) {
                val index = `input`.decodeElementIndex(desc)
                // An index outside 0..12 raises UnknownFieldException.
                when (index) {
                    -1 -> readAll = false
                    0 -> {
                        id = `input`.decodeStringElement(desc, 0)
                        // Index n sets bit 1 shl n, so reading amount at index 4 sets 0x10.
                        bitMask = bitMask or 1
                    }
                    1 -> {
                        paymentNumber = `input`.decodeStringElement(desc, 1)
                        bitMask = bitMask or 2
                    }
                    2 -> {
                        // Nullable and JSON elements pass their current variable as the previous
                        // value, so the nested decode sees whatever an earlier duplicate key left
                        // there.
                        orderId =
                                `input`.decodeNullableSerializableElement(desc, 2,
                                        String.serializer(), orderId)
                        bitMask = bitMask or 4
                    }
                    3 -> {
                        currency = `input`.decodeStringElement(desc, 3)
                        bitMask = bitMask or 8
                    }
                    4 -> {
                        amount = `input`.decodeDoubleElement(desc, 4)
                        bitMask = bitMask or 0x10
                    }
                    5 -> {
                        netAmount = `input`.decodeDoubleElement(desc, 5)
                        bitMask = bitMask or 0x20
                    }
                    6 -> {
                        gateway = `input`.decodeStringElement(desc, 6)
                        bitMask = bitMask or 0x40
                    }
                    7 -> {
                        channel = `input`.decodeStringElement(desc, 7)
                        bitMask = bitMask or 0x80
                    }
                    8 -> {
                        status = `input`.decodeStringElement(desc, 8)
                        bitMask = bitMask or 0x100
                    }
                    9 -> {
                        paidAt =
                                `input`.decodeNullableSerializableElement(desc, 9,
                                        String.serializer(), paidAt)
                        bitMask = bitMask or 0x200
                    }
                    10 -> {
                        notes =
                                `input`.decodeNullableSerializableElement(desc, 10,
                                        String.serializer(), notes)
                        bitMask = bitMask or 0x400
                    }
                    11 -> {
                        `data` =
                                `input`.decodeSerializableElement(desc, 11,
                                        JsonElement.serializer(), `data`)
                        bitMask = bitMask or 0x800
                    }
                    12 -> {
                        metadata =
                                `input`.decodeSerializableElement(desc, 12,
                                        JsonElement.serializer(), metadata)
                        bitMask = bitMask or 0x1000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        `input`.endStructure(desc)
        // Example: input holding only id and payment_number yields mask 3, with the other strings
        // null and both amounts 0.0.
        return PaymentDto(bitMask, id, paymentNumber, orderId,
                currency, amount, netAmount, gateway, channel,
                status, paidAt, notes, `data`,
                metadata)
    }
}
