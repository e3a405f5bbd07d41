/*
 * Reads and writes CreatePaymentRequest by hand as an eighteen-element structure, using the same
 * contract as kotlinx.serialization's generated serializers. The descriptor fixes each element's
 * wire name and index, and childSerializers, deserialize and serialize depend on that index order.
 * Adding or moving a field therefore means changing all four in step. deserialize records which
 * indices it decoded in a bit mask and rejects input that lacks a required element. serialize
 * always writes the required elements, and writes the three nullable ones only when they are
 * non-null or the format asks for defaults.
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
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonObject

/**
 * A stateless singleton, so one instance can serve any number of encoders and decoders.
 */
@OptIn(InternalSerializationApi::class)
object CreatePaymentRequestSerializer : GeneratedSerializer<CreatePaymentRequest> {
    /**
     * The snake_case names are the keys on the wire, and each element's index is its position in
     * this block. Only payee_id, paid_at and notes are marked optional, meaning they may be absent
     * from the input.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bersihir.infrastructure.bersihir.api.CreatePaymentRequest") {
        element("payment_number", serialDescriptor<String>())
        element("payable_type", serialDescriptor<String>())
        element("payable_id", serialDescriptor<String>())
        element("order_id", serialDescriptor<String>())
        element("payer_type", serialDescriptor<String>())
        element("payer_id", serialDescriptor<String>())
        element("payee_type", serialDescriptor<String>())
        element("payee_id", serialDescriptor<String?>(), isOptional = true)
        element("currency", serialDescriptor<String>())
        element("amount", serialDescriptor<Double>())
        element("net_amount", serialDescriptor<Double>())
        element("gateway", serialDescriptor<String>())
        element("channel", serialDescriptor<String>())
        element("status", serialDescriptor<String>())
        element("paid_at", serialDescriptor<String?>(), isOptional = true)
        element("notes", serialDescriptor<String?>(), isOptional = true)
        // data and metadata use the JsonObject descriptor and serializer, which ties these two
        // elements, and so this serializer, to the Json format.
        element("data", JsonObject.serializer().descriptor)
        element("metadata", JsonObject.serializer().descriptor)
    }

    /**
     * One serializer per descriptor index, in the same order. The nullable ones sit at indices 7,
     * 14 and 15, matching the optional elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), 
        String.serializer().nullable, String.serializer(), Double.serializer(), Double.serializer(), String.serializer(), 
        String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, 
        JsonObject.serializer(), JsonObject.serializer()
    )

    /**
     * Collects each element into a nullable local, checks that every required element arrived,
     * then builds the request.
     */
    override fun deserialize(decoder: Decoder): CreatePaymentRequest {
        val dec = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been decoded; for example, decoding currency (index 8)
        // sets 0x100.
        var seen = 0
        var paymentNumber: String? = null
        var payableType: String? = null
        var payableId: String? = null
        var orderId: String? = null
        var payerType: String? = null
        var payerId: String? = null
        var payeeType: String? = null
        var payeeId: String? = null
        var currency: String? = null
        var amount: Double? = null
        var netAmount: Double? = null
        var gateway: String? = null
        var channel: String? = null
        var status: String? = null
        var paidAt: String? = null
        var notes: String? = null
        var data: JsonObject? = null
        var metadata: JsonObject? = null

        // A format returns true here only when it will supply every element in index order, so no
        // index lookup is needed. The mask is then set to all eighteen bits, 2^18 - 1 = 262143.
        if (dec.decodeSequentially()) {
            paymentNumber = dec.decodeStringElement(descriptor, 0)
            payableType = dec.decodeStringElement(descriptor, 1)
            payableId = dec.decodeStringElement(descriptor, 2)
            orderId = dec.decodeStringElement(descriptor, 3)
            payerType = dec.decodeStringElement(descriptor, 4)
            payerId = dec.decodeStringElement(descriptor, 5)
            payeeType = dec.decodeStringElement(descriptor, 6)
            payeeId = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer())
            currency = dec.decodeStringElement(descriptor, 8)
            amount = dec.decodeDoubleElement(descriptor, 9)
            netAmount = dec.decodeDoubleElement(descriptor, 10)
            gateway = dec.decodeStringElement(descriptor, 11)
            channel = dec.decodeStringElement(descriptor, 12)
            status = dec.decodeStringElement(descriptor, 13)
            paidAt = dec.decodeNullableSerializableElement(descriptor, 14, String.serializer())
            notes = dec.decodeNullableSerializableElement(descriptor, 15, String.serializer())
            data = dec.decodeSerializableElement(descriptor, 16, JsonObject.serializer())
            metadata = dec.decodeSerializableElement(descriptor, 17, JsonObject.serializer())
            seen = 262143
        } else {
            // Otherwise elements may arrive in any order, and the decoder reports each one by
            // index until DECODE_DONE. An index outside 0..17 throws UnknownFieldException. A
            // repeated key overwrites the earlier value, and its bit is simply set again.
            loop@ while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> { paymentNumber = dec.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { payableType = dec.decodeStringElement(descriptor, 1); seen = seen or 0x2 }
                    2 -> { payableId = dec.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
                    3 -> { orderId = dec.decodeStringElement(descriptor, 3); seen = seen or 0x8 }
                    4 -> { payerType = dec.decodeStringElement(descriptor, 4); seen = seen or 0x10 }
                    5 -> { payerId = dec.decodeStringElement(descriptor, 5); seen = seen or 0x20 }
                    6 -> { payeeType = dec.decodeStringElement(descriptor, 6); seen = seen or 0x40 }
                    // For the nullable and object elements, the value already held is passed as
                    // the previous value, which is the library's hook for formats that update an
                    // existing value.
                    7 -> { payeeId = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), payeeId); seen = seen or 0x80 }
                    8 -> { currency = dec.decodeStringElement(descriptor, 8); seen = seen or 0x100 }
                    9 -> { amount = dec.decodeDoubleElement(descriptor, 9); seen = seen or 0x200 }
                    10 -> { netAmount = dec.decodeDoubleElement(descriptor, 10); seen = seen or 0x400 }
                    11 -> { gateway = dec.decodeStringElement(descriptor, 11); seen = seen or 0x800 }
                    12 -> { channel = dec.decodeStringElement(descriptor, 12); seen = seen or 0x1000 }
                    13 -> { status = dec.decodeStringElement(descriptor, 13); seen = seen or 0x2000 }
                    14 -> { paidAt = dec.decodeNullableSerializableElement(descriptor, 14, String.serializer(), paidAt); seen = seen or 0x4000 }
                    15 -> { notes = dec.decodeNullableSerializableElement(descriptor, 15, String.serializer(), notes); seen = seen or 0x8000 }
                    16 -> { data = dec.decodeSerializableElement(descriptor, 16, JsonObject.serializer(), data); seen = seen or 0x10000 }
                    17 -> { metadata = dec.decodeSerializableElement(descriptor, 17, JsonObject.serializer(), metadata); seen = seen or 0x20000 }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        // The structure is closed before validation, so a missing-field error is raised only after
        // the whole object has been consumed.
        dec.endStructure(descriptor)
        // Every element except payee_id, paid_at and notes is required
        if ((seen and 212863) != 212863) {
            // 212863 is 262143 minus the optional bits 0x80, 0x4000 and 0x8000 (128 + 16384 +
            // 32768 = 49280). If, say, amount is absent, bit 0x200 stays clear, the AND no longer
            // equals the mask, and the library reports the missing element names from the
            // descriptor.
            throwMissingFieldException(seen, 212863, descriptor)
        }
        // The required values can be asserted non-null because the mask check has passed. payeeId,
        // paidAt and notes stay null when they were not in the input.
        return CreatePaymentRequest(
            paymentNumber = paymentNumber!!, payableType = payableType!!, payableId = payableId!!, orderId = orderId!!, payerType = payerType!!, payerId = payerId!!, payeeType = payeeType!!, payeeId = payeeId,
            currency = currency!!, amount = amount!!, netAmount = netAmount!!, gateway = gateway!!, channel = channel!!, status = status!!, paidAt = paidAt, notes = notes, data = data!!, metadata = metadata!!
        )
    }

    /**
     * Writes the elements in index order, so sequential decoders read them back in the same
     * positions.
     */
    override fun serialize(encoder: Encoder, value: CreatePaymentRequest) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.paymentNumber)
        enc.encodeStringElement(descriptor, 1, value.payableType)
        enc.encodeStringElement(descriptor, 2, value.payableId)
        enc.encodeStringElement(descriptor, 3, value.orderId)
        enc.encodeStringElement(descriptor, 4, value.payerType)
        enc.encodeStringElement(descriptor, 5, value.payerId)
        enc.encodeStringElement(descriptor, 6, value.payeeType)
        // A null payeeId is skipped unless the format asks for default values to be written. With
        // Json's default settings the key is left out, and deserialize then leaves it null, which
        // gives the same value back.
        if (enc.shouldEncodeElementDefault(descriptor, 7) || value.payeeId != null) enc.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.payeeId)
        enc.encodeStringElement(descriptor, 8, value.currency)
        enc.encodeDoubleElement(descriptor, 9, value.amount)
        enc.encodeDoubleElement(descriptor, 10, value.netAmount)
        enc.encodeStringElement(descriptor, 11, value.gateway)
        enc.encodeStringElement(descriptor, 12, value.channel)
        enc.encodeStringElement(descriptor, 13, value.status)
        if (enc.shouldEncodeElementDefault(descriptor, 14) || value.paidAt != null) enc.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.paidAt)
        if (enc.shouldEncodeElementDefault(descriptor, 15) || value.notes != null) enc.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.notes)
        enc.encodeSerializableElement(descriptor, 16, JsonObject.serializer(), value.data)
        enc.encodeSerializableElement(descriptor, 17, JsonObject.serializer(), value.metadata)
        enc.endStructure(descriptor)
    }
}
