@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pagination

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * total, page, limit and totalPages are required; hasNext and hasPrev are optional and default to
 * false (PaginationMeta's constructor reads the seen mask).
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object PaginationMetaSerializer : GeneratedSerializer<PaginationMeta> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("app.pagination.PaginationMeta") {
            element("total", Int.serializer().descriptor)
            element("page", Int.serializer().descriptor)
            element("limit", Int.serializer().descriptor)
            element("totalPages", Int.serializer().descriptor)
            element("hasNext", Boolean.serializer().descriptor, isOptional = true)
            element("hasPrev", Boolean.serializer().descriptor, isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer(),
        Boolean.serializer(), Boolean.serializer(),
    )

    override fun deserialize(decoder: Decoder): PaginationMeta {
        val composite = decoder.beginStructure(descriptor)
        val ints = IntArray(4)
        val flags = BooleanArray(2)
        var seen = 0
        if (composite.decodeSequentially()) {
            for (i in 0 until 4) ints[i] = composite.decodeIntElement(descriptor, i)
            flags[0] = composite.decodeBooleanElement(descriptor, 4)
            flags[1] = composite.decodeBooleanElement(descriptor, 5)
            seen = 63
        } else {
            while (true) {
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0, 1, 2, 3 -> ints[index] = composite.decodeIntElement(descriptor, index)
                    4, 5 -> flags[index - 4] = composite.decodeBooleanElement(descriptor, index)
                    else -> throw UnknownFieldException(index)
                }
                seen = seen or (1 shl index)
            }
        }
        composite.endStructure(descriptor)
        return PaginationMeta(seen, ints[0], ints[1], ints[2], ints[3], flags[0], flags[1])
    }

    override fun serialize(encoder: Encoder, value: PaginationMeta) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.total)
        composite.encodeIntElement(descriptor, 1, value.page)
        composite.encodeIntElement(descriptor, 2, value.limit)
        composite.encodeIntElement(descriptor, 3, value.totalPages)
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.hasNext) {
            composite.encodeBooleanElement(descriptor, 4, value.hasNext)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.hasPrev) {
            composite.encodeBooleanElement(descriptor, 5, value.hasPrev)
        }
        composite.endStructure(descriptor)
    }
}
