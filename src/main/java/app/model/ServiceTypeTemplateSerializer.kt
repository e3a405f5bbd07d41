/*
 * Converts ServiceTypeTemplate to and from the serialization format through a hand-written class
 * descriptor of fourteen elements. The descriptor fixes each element's index, and
 * childSerializers, serialize and deserialize all address elements by those indices, so the four
 * must stay in the same order. serialize writes id and name every time and leaves out the other
 * elements when they hold their skip value, unless the format asks for defaults. deserialize reads
 * elements in order or by index, records each one read as a bit in a mask, and hands the mask with
 * the values to a ServiceTypeTemplate constructor. The file-level suppression lets the file
 * reference declarations whose visibility would otherwise reject the reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.serializer

/**
 * GeneratedSerializer lives in the kotlinx.serialization internal package, so using it requires
 * this opt-in.
 */
@OptIn(InternalSerializationApi::class)
object ServiceTypeTemplateSerializer : GeneratedSerializer<ServiceTypeTemplate> {
  /**
   * Element i here is bit 1 shl i in deserialize's mask and entry i in childSerializers; id and
   * name are the only elements not marked optional.
   */
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.bersihir.domain.bersihir.entity.ServiceTypeTemplate") {
    element("id", serialDescriptor<String>())
    element("code", serialDescriptor<String?>(), isOptional = true)
    element("name", serialDescriptor<String>())
    element("description", serialDescriptor<String?>(), isOptional = true)
    element("categoryId", serialDescriptor<String?>(), isOptional = true)
    element("parentId", serialDescriptor<String?>(), isOptional = true)
    // level, sortOrder and displayOrder are optional but not nullable, so an absent one takes the
    // local 0 from deserialize and can never be null.
    element("level", serialDescriptor<Int>(), isOptional = true)
    element("sortOrder", serialDescriptor<Int>(), isOptional = true)
    element("displayOrder", serialDescriptor<Int>(), isOptional = true)
    element("isActive", serialDescriptor<Boolean>(), isOptional = true)
    element("isFeatured", serialDescriptor<Boolean>(), isOptional = true)
    element("status", serialDescriptor<String?>(), isOptional = true)
    element("category", serialDescriptor<ServiceTypeTemplateCategory?>(), isOptional = true)
    element("subcategory", serialDescriptor<ServiceTypeTemplateCategory?>(), isOptional = true)
  }

  /**
   * Entries line up by index with the descriptor: nullable elements get a nullable serializer, and
   * category and subcategory share ServiceTypeTemplateCategorySerializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    serializer<String>(),
    serializer<String>().nullable,
    serializer<String>(),
    serializer<String>().nullable,
    serializer<String>().nullable,
    serializer<String>().nullable,
    serializer<Int>(),
    serializer<Int>(),
    serializer<Int>(),
    serializer<Boolean>(),
    serializer<Boolean>(),
    serializer<String>().nullable,
    ServiceTypeTemplateCategorySerializer.nullable,
    ServiceTypeTemplateCategorySerializer.nullable,
  )

  /**
   * Writes elements in descriptor order, and the indices passed here must match the descriptor.
   */
  public override fun serialize(encoder: Encoder, `value`: ServiceTypeTemplate) = encoder.encodeStructure(descriptor) {
    encodeStringElement(descriptor, 0, value.id)
    // Each optional element is written only if the format asks for defaults or the value differs
    // from its skip value; with defaults off, a null code writes no "code" key.
    if (shouldEncodeElementDefault(descriptor, 1) || value.code != null) {
      encodeNullableSerializableElement(descriptor, 1, serializer<String>(), value.code)
    }
    encodeStringElement(descriptor, 2, value.name)
    if (shouldEncodeElementDefault(descriptor, 3) || value.description != null) {
      encodeNullableSerializableElement(descriptor, 3, serializer<String>(), value.description)
    }
    if (shouldEncodeElementDefault(descriptor, 4) || value.categoryId != null) {
      encodeNullableSerializableElement(descriptor, 4, serializer<String>(), value.categoryId)
    }
    if (shouldEncodeElementDefault(descriptor, 5) || value.parentId != null) {
      encodeNullableSerializableElement(descriptor, 5, serializer<String>(), value.parentId)
    }
    // For the Int elements the skip value is 0, so level = 0 is left out and level = 2 is written.
    if (shouldEncodeElementDefault(descriptor, 6) || value.level != 0) {
      encodeIntElement(descriptor, 6, value.level)
    }
    if (shouldEncodeElementDefault(descriptor, 7) || value.sortOrder != 0) {
      encodeIntElement(descriptor, 7, value.sortOrder)
    }
    if (shouldEncodeElementDefault(descriptor, 8) || value.displayOrder != 0) {
      encodeIntElement(descriptor, 8, value.displayOrder)
    }
    // isActive is skipped when true and isFeatured when false, so the two booleans use opposite
    // skip values.
    if (shouldEncodeElementDefault(descriptor, 9) || !value.isActive) {
      encodeBooleanElement(descriptor, 9, value.isActive)
    }
    if (shouldEncodeElementDefault(descriptor, 10) || value.isFeatured) {
      encodeBooleanElement(descriptor, 10, value.isFeatured)
    }
    if (shouldEncodeElementDefault(descriptor, 11) || value.status != null) {
      encodeNullableSerializableElement(descriptor, 11, serializer<String>(), value.status)
    }
    if (shouldEncodeElementDefault(descriptor, 12) || value.category != null) {
      encodeNullableSerializableElement(descriptor, 12, ServiceTypeTemplateCategorySerializer, value.category)
    }
    if (shouldEncodeElementDefault(descriptor, 13) || value.subcategory != null) {
      encodeNullableSerializableElement(descriptor, 13, ServiceTypeTemplateCategorySerializer, value.subcategory)
    }
  }

  /**
   * Builds the object only after every element has been read; a missing key just leaves its bit
   * clear and its local starting value in place.
   */
  public override fun deserialize(decoder: Decoder): ServiceTypeTemplate = decoder.decodeStructure(descriptor) {
    // Each element read sets bit 1 shl index, e.g. name at index 2 sets 0x4; reading all fourteen
    // gives 0x3FFF.
    var bitMask0 = 0
    var id: String? = null
    var code: String? = null
    var name: String? = null
    var description: String? = null
    var categoryId: String? = null
    var parentId: String? = null
    var level = 0
    var sortOrder = 0
    var displayOrder = 0
    // These starting values are what the constructor receives for any boolean whose bit stays
    // clear.
    var isActive = false
    var isFeatured = false
    var status: String? = null
    var category: ServiceTypeTemplateCategory? = null
    var subcategory: ServiceTypeTemplateCategory? = null
    // A decoder returns true here only if it will supply every element once, in descriptor order,
    // so this branch reads all fourteen without asking for indices and sets every bit.
    if (decodeSequentially()) {
      id = decodeStringElement(descriptor, 0)
      bitMask0 = bitMask0 or 0x00000001
      code = decodeNullableSerializableElement(descriptor, 1, serializer<String>(), null)
      bitMask0 = bitMask0 or 0x00000002
      name = decodeStringElement(descriptor, 2)
      bitMask0 = bitMask0 or 0x00000004
      description = decodeNullableSerializableElement(descriptor, 3, serializer<String>(), null)
      bitMask0 = bitMask0 or 0x00000008
      categoryId = decodeNullableSerializableElement(descriptor, 4, serializer<String>(), null)
      bitMask0 = bitMask0 or 0x00000010
      parentId = decodeNullableSerializableElement(descriptor, 5, serializer<String>(), null)
      bitMask0 = bitMask0 or 0x00000020
      level = decodeIntElement(descriptor, 6)
      bitMask0 = bitMask0 or 0x00000040
      sortOrder = decodeIntElement(descriptor, 7)
      bitMask0 = bitMask0 or 0x00000080
      displayOrder = decodeIntElement(descriptor, 8)
      bitMask0 = bitMask0 or 0x00000100
      isActive = decodeBooleanElement(descriptor, 9)
      bitMask0 = bitMask0 or 0x00000200
      isFeatured = decodeBooleanElement(descriptor, 10)
      bitMask0 = bitMask0 or 0x00000400
      status = decodeNullableSerializableElement(descriptor, 11, serializer<String>(), null)
      bitMask0 = bitMask0 or 0x00000800
      category = decodeNullableSerializableElement(descriptor, 12, ServiceTypeTemplateCategorySerializer, null)
      bitMask0 = bitMask0 or 0x00001000
      subcategory = decodeNullableSerializableElement(descriptor, 13, ServiceTypeTemplateCategorySerializer, null)
      bitMask0 = bitMask0 or 0x00002000
    } else while (true) {
      // An index outside 0 to 13 throws UnknownFieldException, so a new element added to the
      // descriptor also needs a branch here.
      when (val index = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          id = decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x00000001
        }
        1 -> {
          // The current value is passed as the previous value, so if a key repeats, the last
          // occurrence decides what is kept.
          code = decodeNullableSerializableElement(descriptor, 1, serializer<String>(), code)
          bitMask0 = bitMask0 or 0x00000002
        }
        2 -> {
          name = decodeStringElement(descriptor, 2)
          bitMask0 = bitMask0 or 0x00000004
        }
        3 -> {
          description = decodeNullableSerializableElement(descriptor, 3, serializer<String>(), description)
          bitMask0 = bitMask0 or 0x00000008
        }
        4 -> {
          categoryId = decodeNullableSerializableElement(descriptor, 4, serializer<String>(), categoryId)
          bitMask0 = bitMask0 or 0x00000010
        }
        5 -> {
          parentId = decodeNullableSerializableElement(descriptor, 5, serializer<String>(), parentId)
          bitMask0 = bitMask0 or 0x00000020
        }
        6 -> {
          level = decodeIntElement(descriptor, 6)
          bitMask0 = bitMask0 or 0x00000040
        }
        7 -> {
          sortOrder = decodeIntElement(descriptor, 7)
          bitMask0 = bitMask0 or 0x00000080
        }
        8 -> {
          displayOrder = decodeIntElement(descriptor, 8)
          bitMask0 = bitMask0 or 0x00000100
        }
        9 -> {
          isActive = decodeBooleanElement(descriptor, 9)
          bitMask0 = bitMask0 or 0x00000200
        }
        10 -> {
          isFeatured = decodeBooleanElement(descriptor, 10)
          bitMask0 = bitMask0 or 0x00000400
        }
        11 -> {
          status = decodeNullableSerializableElement(descriptor, 11, serializer<String>(), status)
          bitMask0 = bitMask0 or 0x00000800
        }
        12 -> {
          // category and subcategory decode through the same category serializer; a null in the
          // input keeps the field null but still sets its bit.
          category = decodeNullableSerializableElement(descriptor, 12, ServiceTypeTemplateCategorySerializer, category)
          bitMask0 = bitMask0 or 0x00001000
        }
        13 -> {
          subcategory = decodeNullableSerializableElement(descriptor, 13, ServiceTypeTemplateCategorySerializer, subcategory)
          bitMask0 = bitMask0 or 0x00002000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Required fields are checked against bitMask0 by the constructor
    ServiceTypeTemplate(
      bitMask0 = bitMask0,
      id = id,
      code = code,
      name = name,
      description = description,
      categoryId = categoryId,
      parentId = parentId,
      level = level,
      sortOrder = sortOrder,
      displayOrder = displayOrder,
      isActive = isActive,
      isFeatured = isFeatured,
      status = status,
      category = category,
      subcategory = subcategory,
    )
  }
}
