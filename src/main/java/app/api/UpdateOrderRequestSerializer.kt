/*
 * Converts UpdateOrderRequest to and from a structured format by hand, as seven nullable, optional
 * elements with snake_case keys. The file-level suppressions and opt-ins allow it to implement the
 * internal GeneratedSerializer interface. The descriptor fixes each element's name and index.
 * childSerializers, deserialize and serialize all address elements by those same indexes, so the
 * four places must change together. Decoding leaves absent elements null, and encoding skips null
 * elements unless the encoder asks for defaults, so a null field and a missing key read back the
 * same.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object UpdateOrderRequestSerializer : GeneratedSerializer<UpdateOrderRequest> {
    /**
     * These names are the keys on the wire, so input must say grand_total, not grandTotal. Every
     * element is optional and nullable, so an empty object decodes to a request whose seven fields
     * are all null.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bersihir.infrastructure.bersihir.api.UpdateOrderRequest") {
            element("subtotal", Double.serializer().nullable.descriptor, isOptional = true)
            element("grand_total", Double.serializer().nullable.descriptor, isOptional = true)
            element("delivery_fee", Double.serializer().nullable.descriptor, isOptional = true)
            element("platform_fee", Double.serializer().nullable.descriptor, isOptional = true)
            element("provider_notes", String.serializer().nullable.descriptor, isOptional = true)
            element("paid_amount", Double.serializer().nullable.descriptor, isOptional = true)
            element("payment_status", String.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * Gives one serializer per element, in descriptor order. An added element needs its entry here
     * at the matching index.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer().nullable,
        Double.serializer().nullable,
        Double.serializer().nullable,
        Double.serializer().nullable,
        String.serializer().nullable,
        Double.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * Each local starts as null and keeps that value unless its element is read, so a missing key
     * yields null rather than an error.
     */
    override fun deserialize(decoder: Decoder): UpdateOrderRequest {
        val dec = decoder.beginStructure(descriptor)
        var subtotal: Double? = null
        var grandTotal: Double? = null
        var deliveryFee: Double? = null
        var platformFee: Double? = null
        var providerNotes: String? = null
        var paidAmount: Double? = null
        var paymentStatus: String? = null
        // This branch runs when the decoder promises every element in index order, so each one is
        // read once at its fixed index with no key lookup.
        if (dec.decodeSequentially()) {
            subtotal = dec.decodeNullableSerializableElement(descriptor, 0, Double.serializer(), subtotal)
            grandTotal = dec.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), grandTotal)
            deliveryFee = dec.decodeNullableSerializableElement(descriptor, 2, Double.serializer(), deliveryFee)
            platformFee = dec.decodeNullableSerializableElement(descriptor, 3, Double.serializer(), platformFee)
            providerNotes = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), providerNotes)
            paidAmount = dec.decodeNullableSerializableElement(descriptor, 5, Double.serializer(), paidAmount)
            paymentStatus = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), paymentStatus)
        } else {
            while (true) {
                // Otherwise, elements may arrive in any order or not at all. The loop asks for the
                // next index until DECODE_DONE, and an index outside 0 to 6 throws
                // UnknownFieldException. If an element appears twice, the later read replaces the
                // variable.
                when (val elementIndex = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> subtotal = dec.decodeNullableSerializableElement(descriptor, 0, Double.serializer(), subtotal)
                    1 -> grandTotal = dec.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), grandTotal)
                    2 -> deliveryFee = dec.decodeNullableSerializableElement(descriptor, 2, Double.serializer(), deliveryFee)
                    3 -> platformFee = dec.decodeNullableSerializableElement(descriptor, 3, Double.serializer(), platformFee)
                    4 -> providerNotes = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), providerNotes)
                    5 -> paidAmount = dec.decodeNullableSerializableElement(descriptor, 5, Double.serializer(), paidAmount)
                    6 -> paymentStatus = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), paymentStatus)
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // Closes the structure only after the last element read and before the result is built.
        dec.endStructure(descriptor)
        // Named arguments keep the four Double values from being swapped if the constructor's
        // parameter order ever changes.
        return UpdateOrderRequest(
            subtotal = subtotal,
            grandTotal = grandTotal,
            deliveryFee = deliveryFee,
            platformFee = platformFee,
            providerNotes = providerNotes,
            paidAmount = paidAmount,
            paymentStatus = paymentStatus,
        )
    }

    /**
     * Writes elements in index order, emitting only those that are non-null or that the encoder
     * wants even at their default.
     */
    override fun serialize(encoder: Encoder, value: UpdateOrderRequest) {
        val enc = encoder.beginStructure(descriptor)
        // For example, with subtotal null and an encoder that skips defaults, the condition is
        // false and no subtotal key appears. If that encoder asks for defaults, the key is written
        // with a null value.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.subtotal != null) {
            enc.encodeNullableSerializableElement(descriptor, 0, Double.serializer(), value.subtotal)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.grandTotal != null) {
            enc.encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.grandTotal)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.deliveryFee != null) {
            enc.encodeNullableSerializableElement(descriptor, 2, Double.serializer(), value.deliveryFee)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.platformFee != null) {
            enc.encodeNullableSerializableElement(descriptor, 3, Double.serializer(), value.platformFee)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.providerNotes != null) {
            enc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.providerNotes)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.paidAmount != null) {
            enc.encodeNullableSerializableElement(descriptor, 5, Double.serializer(), value.paidAmount)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.paymentStatus != null) {
            enc.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.paymentStatus)
        }
        // Ends the structure after element 6, even when no element was written, so an all-null
        // request still encodes as an empty object.
        enc.endStructure(descriptor)
    }
}
