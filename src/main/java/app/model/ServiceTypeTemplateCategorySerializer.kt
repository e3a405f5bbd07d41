/*
 * Converts ServiceTypeTemplateCategory to and from any kotlinx.serialization format as a structure
 * of nine nullable, optional elements. The descriptor fixes each element's name and index, and
 * childSerializers, deserialize and serialize all rely on that same order, 0 to 8. deserialize
 * records which elements arrived in a bitmask that it passes to the class constructor. serialize
 * leaves out null elements unless the encoder asks for default values. The file-level suppressions
 * and opt-in let it use the library's internal descriptor and serializer classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Implementing GeneratedSerializer lets the library ask childSerializers for each element's
 * serializer by index.
 */
object ServiceTypeTemplateCategorySerializer : GeneratedSerializer<ServiceTypeTemplateCategory> {
    /**
     * Passing this lets the descriptor take element descriptors from childSerializers. The count 9
     * must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.ServiceTypeTemplateCategory", this, 9).also {
        // Call order sets each element's index, so id is 0 and isVisible is 8. The flag true marks
        // the element optional, so an input may omit any key.
        it.addElement("id", true)
        it.addElement("code", true)
        it.addElement("name", true)
        it.addElement("slug", true)
        it.addElement("description", true)
        it.addElement("sortOrder", true)
        it.addElement("isFeatured", true)
        it.addElement("isActive", true)
        it.addElement("isVisible", true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // Each entry matches the descriptor index at the same position, and every entry is
        // nullable.
        return arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Int.serializer().nullable, Boolean.serializer().nullable, Boolean.serializer().nullable, Boolean.serializer().nullable)
    }
    /**
     * Returns a new instance built from whatever elements the input contains.
     */
    override fun deserialize(decoder: Decoder): ServiceTypeTemplateCategory {
        // bit n is set once element n has been read
        var seen = 0
        // Any element absent from the input stays null here.
        var id: String? = null
        var code: String? = null
        var name: String? = null
        var slug: String? = null
        var description: String? = null
        var sortOrder: Int? = null
        var isFeatured: Boolean? = null
        var isActive: Boolean? = null
        var isVisible: Boolean? = null
        return decoder.decodeStructure(descriptor) {
            // When the format promises every element in index order, each one is read exactly once
            // without asking for indices.
            if (decodeSequentially()) {
                // Each read sets its own bit; once all nine are read, seen is 511 (bits 0 to 8).
                id = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null); seen = seen or (1 shl 0)
                code = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null); seen = seen or (1 shl 1)
                name = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null); seen = seen or (1 shl 2)
                slug = decodeNullableSerializableElement(descriptor, 3, String.serializer(), null); seen = seen or (1 shl 3)
                description = decodeNullableSerializableElement(descriptor, 4, String.serializer(), null); seen = seen or (1 shl 4)
                sortOrder = decodeNullableSerializableElement(descriptor, 5, Int.serializer(), null); seen = seen or (1 shl 5)
                isFeatured = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), null); seen = seen or (1 shl 6)
                isActive = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), null); seen = seen or (1 shl 7)
                isVisible = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), null); seen = seen or (1 shl 8)
            }
            else while (true) {
                // Yields the next element's index, in any order, or DECODE_DONE once the structure
                // ends.
                val index = decodeElementIndex(descriptor)
                // Any index other than DECODE_DONE and 0 to 8 throws UnknownFieldException.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The current value is passed as the previous value. A repeated key is read
                    // again, and its bit stays set.
                    0 -> { id = decodeNullableSerializableElement(descriptor, 0, String.serializer(), id ?: null); seen = seen or (1 shl 0); Unit }
                    1 -> { code = decodeNullableSerializableElement(descriptor, 1, String.serializer(), code ?: null); seen = seen or (1 shl 1); Unit }
                    2 -> { name = decodeNullableSerializableElement(descriptor, 2, String.serializer(), name ?: null); seen = seen or (1 shl 2); Unit }
                    3 -> { slug = decodeNullableSerializableElement(descriptor, 3, String.serializer(), slug ?: null); seen = seen or (1 shl 3); Unit }
                    4 -> { description = decodeNullableSerializableElement(descriptor, 4, String.serializer(), description ?: null); seen = seen or (1 shl 4); Unit }
                    5 -> { sortOrder = decodeNullableSerializableElement(descriptor, 5, Int.serializer(), sortOrder ?: null); seen = seen or (1 shl 5); Unit }
                    6 -> { isFeatured = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), isFeatured ?: null); seen = seen or (1 shl 6); Unit }
                    7 -> { isActive = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), isActive ?: null); seen = seen or (1 shl 7); Unit }
                    8 -> { isVisible = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), isVisible ?: null); seen = seen or (1 shl 8); Unit }
                    else -> throw UnknownFieldException(index)
                }
            }
            // For an input with only id and sortOrder, seen is 1 + 32 = 33, and the other seven
            // properties are null.
            ServiceTypeTemplateCategory(seen, id, code, name, slug, description, sortOrder, isFeatured, isActive, isVisible)
        }
    }
    override fun serialize(encoder: Encoder, value: ServiceTypeTemplateCategory) {
        encoder.encodeStructure(descriptor) {
            // An element is written when its value is non-null, or when shouldEncodeElementDefault
            // returns true for its index. Otherwise a null id leaves no key in the output.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != null) { encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id) }
            if (shouldEncodeElementDefault(descriptor, 1) || value.code != null) { encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.code) }
            if (shouldEncodeElementDefault(descriptor, 2) || value.name != null) { encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.name) }
            if (shouldEncodeElementDefault(descriptor, 3) || value.slug != null) { encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.slug) }
            if (shouldEncodeElementDefault(descriptor, 4) || value.description != null) { encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.description) }
            if (shouldEncodeElementDefault(descriptor, 5) || value.sortOrder != null) { encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.sortOrder) }
            if (shouldEncodeElementDefault(descriptor, 6) || value.isFeatured != null) { encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.isFeatured) }
            if (shouldEncodeElementDefault(descriptor, 7) || value.isActive != null) { encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.isActive) }
            if (shouldEncodeElementDefault(descriptor, 8) || value.isVisible != null) { encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.isVisible) }
        }
    }
}
