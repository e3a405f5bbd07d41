/*
 * Converts DayScheduleDto to and from any kotlinx.serialization format by hand, using the
 * library's internal serializer API, which is why the invisible-member warnings are suppressed.
 * The descriptor fixes six elements in index order, and childSerializers, deserialize and
 * serialize all depend on that same order. Decoding either reads all six elements in a row or
 * loops over whatever indices the format reports. Each element it sees is recorded as one bit in a
 * mask, and only is_open has to appear. Encoding always writes is_open and writes each nullable
 * field only when it is non-null or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DayScheduleDtoSerializer : GeneratedSerializer<DayScheduleDto> {

    /**
     * Element indices 0 to 5 here are the same indices used by every decode and encode call below,
     * so adding or reordering an element means changing all four members together; is_open is the
     * only element marked non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.dto.DayScheduleDto", this, 6).apply {
            addElement("is_open", isOptional = false)
            addElement("open_time", isOptional = true)
            addElement("close_time", isOptional = true)
            addElement("accepts_pickup", isOptional = true)
            addElement("accepts_delivery", isOptional = true)
            addElement("accepts_walkin", isOptional = true)
        }

    /**
     * The serializers are listed in descriptor index order: a plain Boolean for is_open, then
     * nullable types for the five optional elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): DayScheduleDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been decoded; for example, seeing is_open and close_time
        // gives 1 or 4 = 5.
        var seenMask = 0
        var isOpen = false
        var openTime: String? = null
        var closeTime: String? = null
        var acceptsPickup: Boolean? = null
        var acceptsDelivery: Boolean? = null
        var acceptsWalkin: Boolean? = null
        // This branch is taken only when the format promises every element in order, so all six
        // are read directly and the mask is set to 63, meaning all six bits are set.
        if (composite.decodeSequentially()) {
            isOpen = composite.decodeBooleanElement(descriptor, 0)
            openTime = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            closeTime = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            acceptsPickup = composite.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), null)
            acceptsDelivery = composite.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), null)
            acceptsWalkin = composite.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), null)
            seenMask = 63
        } else {
            var index = 0
            loop@ while(true) {
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        isOpen = composite.decodeBooleanElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        // The value decoded so far is passed as the previous value, so a key that
                        // appears twice is decoded again with the earlier result available to the
                        // decoder.
                        openTime = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), openTime)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        closeTime = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), closeTime)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        acceptsPickup = composite.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), acceptsPickup)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        acceptsDelivery = composite.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), acceptsDelivery)
                        seenMask = seenMask or 0x10
                    }
                    5 -> {
                        acceptsWalkin = composite.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), acceptsWalkin)
                        seenMask = seenMask or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the required-field check, so a missing is_open is
        // reported only after the whole input has been consumed.
        composite.endStructure(descriptor)
        // is_open is the only required element
        if (seenMask and 1 != 1) {
            // The second argument, 1, is the mask of required elements, so only is_open can be
            // named as missing; input carrying just open_time and close_time gives mask 6, and 6
            // and 1 = 0, which throws.
            throwMissingFieldException(seenMask, 1, descriptor)
        }
        // Optional elements that were never seen stay null, and the false start value of isOpen
        // never reaches the result, because the check above throws first.
        return DayScheduleDto(
            isOpen = isOpen,
            openTime = openTime,
            closeTime = closeTime,
            acceptsPickup = acceptsPickup,
            acceptsDelivery = acceptsDelivery,
            acceptsWalkin = acceptsWalkin
        )
    }

    override fun serialize(encoder: Encoder, value: DayScheduleDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // is_open is written unconditionally, matching its status as the one required element when
        // decoding.
        composite.encodeBooleanElement(descriptor, 0, value.isOpen)
        // A null field is skipped unless the format is set to encode defaults, so a closed day
        // with no times can encode as just {"is_open":false}.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.openTime != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.openTime)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.closeTime != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.closeTime)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.acceptsPickup != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.acceptsPickup)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.acceptsDelivery != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.acceptsDelivery)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.acceptsWalkin != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), value.acceptsWalkin)
        }
        composite.endStructure(descriptor)
    }
}
