// The plugin-generated descriptor and the primitive serializers are library-internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.laundry.ReviewStatusSerializer
import app.laundry.ReviewerType
import app.laundry.ReviewerTypeSerializer
import app.laundry.VisibilityState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonElement

/**
 * Generated [KSerializer] for [Review].
 */
@OptIn(InternalSerializationApi::class)
object ReviewSerializer : GeneratedSerializer<Review> {
    /** The descriptor for [Review]. */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.bersihir.domain.bersihir.entity.Review",
        this,
        7,
    ).apply {
        // Elements get their indices in the order of these calls, from id at 0 to metadata at 6.
        // childSerializers, deserialize and serialize all use the same indices, so reordering one
        // of them alone would pair values with the wrong fields. All seven are required, so a
        // complete read sets the seven low mask bits, giving 127.
        addElement("id", isOptional = false)
        addElement("reviewerId", isOptional = false)
        addElement("reviewerType", isOptional = false)
        addElement("rating", isOptional = false)
        addElement("review", isOptional = false)
        addElement("status", isOptional = false)
        addElement("metadata", isOptional = false)
    }

    /**
     * List of child serializers for [Review], matching the order of fields in descriptor.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        ReviewerTypeSerializer,
        IntSerializer,
        StringSerializer.nullable,
        ReviewStatusSerializer,
        Review.childSerializers[6],
    )

    /** Deserializes an instance of [Review] from the decoder. */
    public override fun deserialize(decoder: Decoder): Review {
        val descriptor = descriptor
        // Only slot 6 of this array is read here; it supplies the map serializer for metadata.
        val extChildSerializers = Review.childSerializers
        // Bit i is set once element i has been read, from 0x1 for id up to 0x40 for metadata.
        var `field$mask0` = 0
        var local0: String? = null
        var local1: String? = null
        var local2: ReviewerType? = null
        // rating is a primitive Int, so it starts at 0 rather than null; only bit 0x8 tells
        // whether it was actually read.
        var local3 = 0
        var local4: String? = null
        var local5: VisibilityState? = null
        var local6: Map<String, JsonElement?>? = null
        val input = decoder.beginStructure(descriptor)
        // When the decoder reports sequential input, all seven elements are read in index order
        // without asking for indices. The mask is then set to 127 in one step.
        if (input.decodeSequentially()) {
            local0 = input.decodeStringElement(descriptor, 0)
            local1 = input.decodeStringElement(descriptor, 1)
            // The local is passed as the previous value; on this path each element is decoded
            // once, so it is still null here.
            local2 = input.decodeSerializableElement(descriptor, 2, ReviewerTypeSerializer, local2)
            local3 = input.decodeIntElement(descriptor, 3)
            // review is the only nullable element. An explicit null is stored as null and still
            // counts as read.
            local4 = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4)
            local5 = input.decodeSerializableElement(descriptor, 5, ReviewStatusSerializer, local5)
            local6 =
                input.decodeSerializableElement(descriptor, 6, (extChildSerializers[6] as KSerializer<Map<String, JsonElement?>>), local6)
            `field$mask0` = 127
        } else {
            var done = false
            // Otherwise the decoder returns element indices in whatever order the input holds
            // them, until DECODE_DONE. A repeated element overwrites its earlier value and sets
            // the same bit again.
            while (!done) {
                // Any index outside 0..6 that is not DECODE_DONE throws UnknownFieldException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true

                    0 -> {
                        local0 = input.decodeStringElement(descriptor, 0)
                        `field$mask0` = `field$mask0` or 0x1
                    }

                    1 -> {
                        local1 = input.decodeStringElement(descriptor, 1)
                        `field$mask0` = `field$mask0` or 0x2
                    }

                    2 -> {
                        local2 = input.decodeSerializableElement(descriptor, 2, ReviewerTypeSerializer, local2)
                        `field$mask0` = `field$mask0` or 0x4
                    }

                    3 -> {
                        local3 = input.decodeIntElement(descriptor, 3)
                        `field$mask0` = `field$mask0` or 0x8
                    }

                    4 -> {
                        local4 = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4)
                        `field$mask0` = `field$mask0` or 0x10
                    }

                    5 -> {
                        local5 = input.decodeSerializableElement(descriptor, 5, ReviewStatusSerializer, local5)
                        `field$mask0` = `field$mask0` or 0x20
                    }

                    6 -> {
                        local6 =
                            input.decodeSerializableElement(descriptor, 6, (extChildSerializers[6] as KSerializer<Map<String, JsonElement?>>), local6)
                        `field$mask0` = `field$mask0` or 0x40
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // endStructure is called before the mask check, so the structure is closed before a
        // missing field is reported.
        input.endStructure(descriptor)
        // A missing element is reported through the mask before any !! is reached; review may stay null.
        if (`field$mask0` and 127 != 127) {
            // For example, input without status leaves bit 0x20 clear. The mask is then
            // 1+2+4+8+16+64 = 95, which is not 127, so this throws with the descriptor and names
            // status.
            throwMissingFieldException(`field$mask0`, 127, descriptor)
        }
        // The mask goes first, followed by the values in element order. review is passed without
        // !! because null is a valid value for it, while rating needs no !! because it is a
        // primitive.
        return Review(
            `field$mask0`,
            local0!!,
            local1!!,
            local2!!,
            local3,
            local4,
            local5!!,
            local6!!,
        )
    }

    /** Serializes the given [value] using the provided [encoder]. */
    public override fun serialize(encoder: Encoder, value: Review) {
        // Writes all seven elements in index order 0 to 6, one per element, with nothing skipped.
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val extChildSerializers = Review.childSerializers
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.reviewerId)
        output.encodeSerializableElement(descriptor, 2, ReviewerTypeSerializer, value.reviewerType)
        output.encodeIntElement(descriptor, 3, value.rating)
        // A null review is written through the nullable encoding call rather than left out.
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.review)
        output.encodeSerializableElement(descriptor, 5, ReviewStatusSerializer, value.status)
        // This uses the same slot and the same cast as deserialize, so metadata is written and
        // read by one serializer.
        output.encodeSerializableElement(descriptor, 6, (extChildSerializers[6] as KSerializer<Map<String, JsonElement?>>), value.metadata)
        // endStructure follows the last element so the encoder can close the object it opened.
        output.endStructure(descriptor)
    }
}
