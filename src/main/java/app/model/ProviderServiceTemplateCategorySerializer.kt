/*
 * Converts ProviderServiceTemplateCategory to and from any kotlinx.serialization format element by
 * element, treating all sixteen properties as optional and nullable. The descriptor fixes each
 * property's name and index, and serialize, deserialize and childSerializers all address elements
 * by those same indices. Those three lists and the argument order of the constructor call in
 * deserialize must therefore change together. Writing skips null properties unless the encoder
 * asks for defaults. Reading fills local variables, leaves absent properties null, and builds the
 * object once the structure ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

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

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor belong to
 * the library's internal and experimental API.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ProviderServiceTemplateCategorySerializer : GeneratedSerializer<ProviderServiceTemplateCategory> {
    /**
     * The count 16 must equal the number of addElement calls below. Element indices follow call
     * order, so id is 0 and isVisible is 15, and formats such as JSON use these names as keys.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.ProviderServiceTemplateCategory", this, 16).apply {
        // The true argument marks the element optional, so a decoder accepts input that omits it.
        // Since all sixteen elements are marked this way, an empty object decodes to a category
        // whose properties are all null.
        addElement("id", true)
        addElement("code", true)
        addElement("name", true)
        addElement("nameEn", true)
        addElement("slug", true)
        addElement("description", true)
        addElement("parentId", true)
        addElement("level", true)
        addElement("icon", true)
        addElement("iconUrl", true)
        addElement("imageUrl", true)
        addElement("color", true)
        addElement("sortOrder", true)
        addElement("isFeatured", true)
        addElement("isActive", true)
        addElement("isVisible", true)
    }

    /**
     * Writes elements in index order inside one structure. Each condition holds when the value is
     * non-null or when the encoder is set to write defaults. With JSON's default settings, a
     * category with only id and name set produces just those two keys; once defaults are encoded,
     * nulls are written explicitly.
     */
    override fun serialize(encoder: Encoder, value: ProviderServiceTemplateCategory) {
        // The new local shadows the parameter, so every element write and the final endStructure
        // go through this composite encoder rather than the original one.
        val encoder = encoder.beginStructure(descriptor)
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || value.id != null)
            encoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || value.code != null)
            encoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.code)
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || value.name != null)
            encoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.name)
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || value.nameEn != null)
            encoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.nameEn)
        if (encoder.shouldEncodeElementDefault(descriptor, 4) || value.slug != null)
            encoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.slug)
        if (encoder.shouldEncodeElementDefault(descriptor, 5) || value.description != null)
            encoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.description)
        if (encoder.shouldEncodeElementDefault(descriptor, 6) || value.parentId != null)
            encoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.parentId)
        if (encoder.shouldEncodeElementDefault(descriptor, 7) || value.level != null)
            // level here and sortOrder at index 12 are the Int elements, and indices 13 to 15 are
            // Boolean. The serializer passed must match both the property type and the
            // childSerializers entry at the same index.
            encoder.encodeNullableSerializableElement(descriptor, 7, Int.serializer(), value.level)
        if (encoder.shouldEncodeElementDefault(descriptor, 8) || value.icon != null)
            encoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.icon)
        if (encoder.shouldEncodeElementDefault(descriptor, 9) || value.iconUrl != null)
            encoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.iconUrl)
        if (encoder.shouldEncodeElementDefault(descriptor, 10) || value.imageUrl != null)
            encoder.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.imageUrl)
        if (encoder.shouldEncodeElementDefault(descriptor, 11) || value.color != null)
            encoder.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.color)
        if (encoder.shouldEncodeElementDefault(descriptor, 12) || value.sortOrder != null)
            encoder.encodeNullableSerializableElement(descriptor, 12, Int.serializer(), value.sortOrder)
        if (encoder.shouldEncodeElementDefault(descriptor, 13) || value.isFeatured != null)
            encoder.encodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), value.isFeatured)
        if (encoder.shouldEncodeElementDefault(descriptor, 14) || value.isActive != null)
            encoder.encodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), value.isActive)
        if (encoder.shouldEncodeElementDefault(descriptor, 15) || value.isVisible != null)
            encoder.encodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), value.isVisible)
        // endStructure pairs with beginStructure and finishes the object in the output format.
        encoder.endStructure(descriptor)
    }

    /**
     * Reads either in one fixed pass or by asking the decoder for each next element index,
     * collecting values in locals, then calls the constructor positionally. Example: for input
     * with only the keys name and level, the loop sees index 2, then 7, then DECODE_DONE, so the
     * result has name and level set and the other fourteen properties null.
     */
    override fun deserialize(decoder: Decoder): ProviderServiceTemplateCategory {
        val decoder = decoder.beginStructure(descriptor)
        // Holds the index returned by decodeElementIndex; only the loop branch assigns it.
        var index: Int
        // Each local starts null, which is also the value a property keeps when its element never
        // appears. The current value is passed back as the previous value on every decode call.
        var id: String? = null
        var code: String? = null
        var name: String? = null
        var nameEn: String? = null
        var slug: String? = null
        var description: String? = null
        var parentId: String? = null
        var level: Int? = null
        var icon: String? = null
        var iconUrl: String? = null
        var imageUrl: String? = null
        var color: String? = null
        var sortOrder: Int? = null
        var isFeatured: Boolean? = null
        var isActive: Boolean? = null
        var isVisible: Boolean? = null
        // decodeSequentially is true only for decoders that deliver every element in index order
        // with none missing. This branch therefore reads indices 0 to 15 straight through without
        // checking for gaps.
        if (decoder.decodeSequentially()) {
            id = decoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
            code = decoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), code)
            name = decoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), name)
            nameEn = decoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), nameEn)
            slug = decoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), slug)
            description = decoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), description)
            parentId = decoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), parentId)
            level = decoder.decodeNullableSerializableElement(descriptor, 7, Int.serializer(), level)
            icon = decoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), icon)
            iconUrl = decoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), iconUrl)
            imageUrl = decoder.decodeNullableSerializableElement(descriptor, 10, String.serializer(), imageUrl)
            color = decoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), color)
            sortOrder = decoder.decodeNullableSerializableElement(descriptor, 12, Int.serializer(), sortOrder)
            isFeatured = decoder.decodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), isFeatured)
            isActive = decoder.decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), isActive)
            isVisible = decoder.decodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), isVisible)
        } else {
            // This is the key-driven path for formats like JSON, where elements may arrive in any
            // order, repeat, or be missing. A repeated key runs its branch again, and the later
            // value replaces the earlier one.
            while (true) {
                // Any returned index outside 0 to 15, other than DECODE_DONE, reaches the else
                // branch and throws UnknownFieldException.
                index = decoder.decodeElementIndex(descriptor)
                when(index) {
                    // This is the loop's only normal exit; the break leaves the while loop, not
                    // just the when.
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }
                    // Each branch number must match the addElement position of the property it
                    // assigns. A mismatched number would store one property's value under another.
                    0 -> {
                        id = decoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                    }
                    1 -> {
                        code = decoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), code)
                    }
                    2 -> {
                        name = decoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), name)
                    }
                    3 -> {
                        nameEn = decoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), nameEn)
                    }
                    4 -> {
                        slug = decoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), slug)
                    }
                    5 -> {
                        description = decoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), description)
                    }
                    6 -> {
                        parentId = decoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), parentId)
                    }
                    7 -> {
                        level = decoder.decodeNullableSerializableElement(descriptor, 7, Int.serializer(), level)
                    }
                    8 -> {
                        icon = decoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), icon)
                    }
                    9 -> {
                        iconUrl = decoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), iconUrl)
                    }
                    10 -> {
                        imageUrl = decoder.decodeNullableSerializableElement(descriptor, 10, String.serializer(), imageUrl)
                    }
                    11 -> {
                        color = decoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), color)
                    }
                    12 -> {
                        sortOrder = decoder.decodeNullableSerializableElement(descriptor, 12, Int.serializer(), sortOrder)
                    }
                    13 -> {
                        isFeatured = decoder.decodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), isFeatured)
                    }
                    14 -> {
                        isActive = decoder.decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), isActive)
                    }
                    15 -> {
                        isVisible = decoder.decodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), isVisible)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs on both paths after all elements are consumed, so the decoder can
        // finish reading the object.
        decoder.endStructure(descriptor)
        // Arguments are positional and follow descriptor index order. Adding or reordering a
        // property means updating this call along with the descriptor, both element lists and
        // childSerializers.
        return ProviderServiceTemplateCategory(
            id,
            code,
            name,
            nameEn,
            slug,
            description,
            parentId,
            level,
            icon,
            iconUrl,
            imageUrl,
            color,
            sortOrder,
            isFeatured,
            isActive,
            isVisible,
        )
    }

    /**
     * Supplies one serializer per element in index order, each made nullable because every
     * property here accepts null. Its order and types must mirror the descriptor and the
     * serializers used in serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
    )
}
