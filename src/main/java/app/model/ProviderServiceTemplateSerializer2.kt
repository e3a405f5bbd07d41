/*
 * Converts ProviderServiceTemplate values to and from any kotlinx.serialization format as a
 * structure of 26 indexed elements. The two file annotations let it use the library's internal
 * serializer classes. The descriptor fixes each element's name, index and optional flag, and
 * childSerializers gives the matching element serializer in the same index order. Both deserialize
 * and serialize address elements by those indices, so the three lists must stay aligned. Decoding
 * records each element it reads as one bit of an Int mask and hands the mask to the model's
 * constructor with the values; encoding leaves out optional elements holding the tested default
 * unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectSerializer

/**
 * Holds no state besides its descriptor, so the single shared INSTANCE can serve every call. The
 * element order declared here is also the order that sequential formats read and write.
 */
class ProviderServiceTemplateSerializer : GeneratedSerializer<ProviderServiceTemplate> {
    /**
     * Indices 0 to 25 follow the addElement order, and the second argument marks an element
     * optional. Only id, name, pricingType, basePrice and currency are flagged as required.
     * Passing this lets the descriptor take its element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.ProviderServiceTemplate", this, 26).also {
        it.addElement("id", false)
        it.addElement("providerId", true)
        it.addElement("outletId", true)
        it.addElement("categoryId", true)
        it.addElement("typeId", true)
        it.addElement("name", false)
        it.addElement("code", true)
        it.addElement("description", true)
        it.addElement("pricingType", false)
        it.addElement("basePrice", false)
        it.addElement("currency", false)
        it.addElement("minWeightKg", true)
        it.addElement("estimatedHours", true)
        it.addElement("minHours", true)
        it.addElement("maxHours", true)
        it.addElement("isActive", true)
        it.addElement("isFeatured", true)
        it.addElement("displayOrder", true)
        it.addElement("iconUrl", true)
        it.addElement("hppPerUnit", true)
        it.addElement("totalOrders", true)
        it.addElement("totalRevenue", true)
        it.addElement("tierPricing", true)
        it.addElement("category", true)
        it.addElement("subcategory", true)
        it.addElement("type", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
            // Entry i must be the serializer that deserialize and serialize use for element i. For
            // example, entry 12 is the non-null IntSerializer used for estimatedHours, while
            // entries 23 and 24 both use the category serializer.
            return arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer, DoubleSerializer, StringSerializer, DoubleSerializer.nullable, IntSerializer, IntSerializer.nullable, IntSerializer.nullable, BooleanSerializer, BooleanSerializer, IntSerializer, StringSerializer.nullable, DoubleSerializer.nullable, IntSerializer, DoubleSerializer, JsonObjectSerializer.nullable, ProviderServiceTemplateCategorySerializer.nullable, ProviderServiceTemplateCategorySerializer.nullable, ProviderServiceTemplateTypeSerializer().nullable)
        }

    /**
     * Reads the structure either in one fixed pass or key by key, then builds the model from
     * whatever was read.
     */
    override fun deserialize(decoder: Decoder): ProviderServiceTemplate {
        val dec = decoder.beginStructure(descriptor)
        // Nullable locals start at null and primitives at zero or false. These are placeholders
        // for elements that never appear; the mask, not the placeholder, records which elements
        // were actually read.
        var id: String? = null
        var providerId: String? = null
        var outletId: String? = null
        var categoryId: String? = null
        var typeId: String? = null
        var name: String? = null
        var code: String? = null
        var description: String? = null
        var pricingType: String? = null
        var basePrice: Double = 0.0
        var currency: String? = null
        var minWeightKg: Double? = null
        var estimatedHours: Int = 0
        var minHours: Int? = null
        var maxHours: Int? = null
        var isActive: Boolean = false
        var isFeatured: Boolean = false
        var displayOrder: Int = 0
        var iconUrl: String? = null
        var hppPerUnit: Double? = null
        var totalOrders: Int = 0
        var totalRevenue: Double = 0.0
        var tierPricing: JsonObject? = null
        var category: ProviderServiceTemplateCategory? = null
        var subcategory: ProviderServiceTemplateCategory? = null
        var type: ProviderServiceTemplateType? = null
        // Bit i is set when element i is decoded. For example, reading minHours at index 13 sets
        // 8192, which is 1 shl 13, and reading totalRevenue at index 21 sets 2097152.
        var bitMask0: Int = 0
        var done1: Boolean = false
      // A format returns true here only when it promises every element in index order. In that
      // case no index lookup is done and null is passed as each previous value.
      if (dec.decodeSequentially()) {
         id = dec.decodeStringElement(descriptor, 0)
         providerId = dec.decodeNullableSerializableElement<String>(descriptor, 1, StringSerializer, null)
         outletId = dec.decodeNullableSerializableElement<String>(descriptor, 2, StringSerializer, null)
         categoryId = dec.decodeNullableSerializableElement<String>(descriptor, 3, StringSerializer, null)
         typeId = dec.decodeNullableSerializableElement<String>(descriptor, 4, StringSerializer, null)
         name = dec.decodeStringElement(descriptor, 5)
         code = dec.decodeNullableSerializableElement<String>(descriptor, 6, StringSerializer, null)
         description = dec.decodeNullableSerializableElement<String>(descriptor, 7, StringSerializer, null)
         pricingType = dec.decodeStringElement(descriptor, 8)
         basePrice = dec.decodeDoubleElement(descriptor, 9)
         currency = dec.decodeStringElement(descriptor, 10)
         minWeightKg = dec.decodeNullableSerializableElement<Double>(descriptor, 11, DoubleSerializer, null)
         estimatedHours = dec.decodeIntElement(descriptor, 12)
         minHours = dec.decodeNullableSerializableElement<Int>(descriptor, 13, IntSerializer, null)
         maxHours = dec.decodeNullableSerializableElement<Int>(descriptor, 14, IntSerializer, null)
         isActive = dec.decodeBooleanElement(descriptor, 15)
         isFeatured = dec.decodeBooleanElement(descriptor, 16)
         displayOrder = dec.decodeIntElement(descriptor, 17)
         iconUrl = dec.decodeNullableSerializableElement<String>(descriptor, 18, StringSerializer, null)
         hppPerUnit = dec.decodeNullableSerializableElement<Double>(descriptor, 19, DoubleSerializer, null)
         totalOrders = dec.decodeIntElement(descriptor, 20)
         totalRevenue = dec.decodeDoubleElement(descriptor, 21)
         // tierPricing is kept as a raw JsonObject, so a non-null value can only be read by a JSON
         // decoder.
         tierPricing = dec.decodeNullableSerializableElement<JsonObject>(descriptor, 22, JsonObjectSerializer, null)
         category = dec.decodeNullableSerializableElement<ProviderServiceTemplateCategory>(descriptor, 23, ProviderServiceTemplateCategorySerializer, null)
         subcategory = dec.decodeNullableSerializableElement<ProviderServiceTemplateCategory>(descriptor, 24, ProviderServiceTemplateCategorySerializer, null)
         // A new type serializer is created on each call here, whereas both category elements use
         // one shared serializer object.
         type = dec.decodeNullableSerializableElement<ProviderServiceTemplateType>(descriptor, 25, ProviderServiceTemplateTypeSerializer(), null)
         // all 26 elements present
         bitMask0 = 67108863
      } else {
         // Loops until decodeElementIndex returns -1, the library's end-of-structure signal.
         // Elements may arrive in any order, and optional ones may be absent.
         while (!done1) {
            // Any other index the decoder reports outside 0 to 25 falls to the else branch and
            // aborts with UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
               -1 -> {
                  done1 = true
               }

               0 -> {
                  // Required strings are decoded directly; if one never appears, its local stays
                  // null and its bit stays clear.
                  id = dec.decodeStringElement(descriptor, 0)
                  bitMask0 = bitMask0 or 1
               }

               1 -> {
                  // The value decoded so far is passed back as the previous value, so if a key
                  // repeats, the element serializer receives the earlier result.
                  providerId = dec.decodeNullableSerializableElement<String>(descriptor, 1, StringSerializer, providerId)
                  bitMask0 = bitMask0 or 2
               }

               2 -> {
                  outletId = dec.decodeNullableSerializableElement<String>(descriptor, 2, StringSerializer, outletId)
                  bitMask0 = bitMask0 or 4
               }

               3 -> {
                  categoryId = dec.decodeNullableSerializableElement<String>(descriptor, 3, StringSerializer, categoryId)
                  bitMask0 = bitMask0 or 8
               }

               4 -> {
                  typeId = dec.decodeNullableSerializableElement<String>(descriptor, 4, StringSerializer, typeId)
                  bitMask0 = bitMask0 or 16
               }

               5 -> {
                  name = dec.decodeStringElement(descriptor, 5)
                  bitMask0 = bitMask0 or 32
               }

               6 -> {
                  code = dec.decodeNullableSerializableElement<String>(descriptor, 6, StringSerializer, code)
                  bitMask0 = bitMask0 or 64
               }

               7 -> {
                  description = dec.decodeNullableSerializableElement<String>(descriptor, 7, StringSerializer, description)
                  bitMask0 = bitMask0 or 128
               }

               8 -> {
                  pricingType = dec.decodeStringElement(descriptor, 8)
                  bitMask0 = bitMask0 or 256
               }

               9 -> {
                  basePrice = dec.decodeDoubleElement(descriptor, 9)
                  bitMask0 = bitMask0 or 512
               }

               10 -> {
                  currency = dec.decodeStringElement(descriptor, 10)
                  bitMask0 = bitMask0 or 1024
               }

               11 -> {
                  minWeightKg = dec.decodeNullableSerializableElement<Double>(descriptor, 11, DoubleSerializer, minWeightKg)
                  bitMask0 = bitMask0 or 2048
               }

               12 -> {
                  // A repeated primitive key simply overwrites the earlier value, and setting the
                  // bit again leaves the mask unchanged.
                  estimatedHours = dec.decodeIntElement(descriptor, 12)
                  bitMask0 = bitMask0 or 4096
               }

               13 -> {
                  minHours = dec.decodeNullableSerializableElement<Int>(descriptor, 13, IntSerializer, minHours)
                  bitMask0 = bitMask0 or 8192
               }

               14 -> {
                  maxHours = dec.decodeNullableSerializableElement<Int>(descriptor, 14, IntSerializer, maxHours)
                  bitMask0 = bitMask0 or 16384
               }

               15 -> {
                  isActive = dec.decodeBooleanElement(descriptor, 15)
                  bitMask0 = bitMask0 or 32768
               }

               16 -> {
                  isFeatured = dec.decodeBooleanElement(descriptor, 16)
                  bitMask0 = bitMask0 or 65536
               }

               17 -> {
                  displayOrder = dec.decodeIntElement(descriptor, 17)
                  bitMask0 = bitMask0 or 131072
               }

               18 -> {
                  iconUrl = dec.decodeNullableSerializableElement<String>(descriptor, 18, StringSerializer, iconUrl)
                  bitMask0 = bitMask0 or 262144
               }

               19 -> {
                  hppPerUnit = dec.decodeNullableSerializableElement<Double>(descriptor, 19, DoubleSerializer, hppPerUnit)
                  bitMask0 = bitMask0 or 524288
               }

               20 -> {
                  totalOrders = dec.decodeIntElement(descriptor, 20)
                  bitMask0 = bitMask0 or 1048576
               }

               21 -> {
                  totalRevenue = dec.decodeDoubleElement(descriptor, 21)
                  bitMask0 = bitMask0 or 2097152
               }

               22 -> {
                  tierPricing = dec.decodeNullableSerializableElement<JsonObject>(descriptor, 22, JsonObjectSerializer, tierPricing)
                  bitMask0 = bitMask0 or 4194304
               }

               23 -> {
                  category = dec.decodeNullableSerializableElement<ProviderServiceTemplateCategory>(descriptor, 23, ProviderServiceTemplateCategorySerializer, category)
                  bitMask0 = bitMask0 or 8388608
               }

               24 -> {
                  subcategory = dec.decodeNullableSerializableElement<ProviderServiceTemplateCategory>(descriptor, 24, ProviderServiceTemplateCategorySerializer, subcategory)
                  bitMask0 = bitMask0 or 16777216
               }

               25 -> {
                  type = dec.decodeNullableSerializableElement<ProviderServiceTemplateType>(descriptor, 25, ProviderServiceTemplateTypeSerializer(), type)
                  bitMask0 = bitMask0 or 33554432
               }

               else -> throw UnknownFieldException(index)
            }
         }
      }
      // Must follow the last element read so the decoder can consume the end of the structure
      // before the value is built.
      dec.endStructure(descriptor)
      // The mask goes first, followed by the 26 values in index order. A set bit means the value
      // came from input, and a clear bit means its placeholder was passed unchanged.
      return ProviderServiceTemplate(bitMask0, id, providerId, outletId, categoryId, typeId, name, code, description, pricingType, basePrice, currency, minWeightKg, estimatedHours, minHours, maxHours, isActive, isFeatured, displayOrder, iconUrl, hppPerUnit, totalOrders, totalRevenue, tierPricing, category, subcategory, type)
   }

   /**
    * Writes the five required elements unconditionally. Each optional element is written only if
    * the format wants defaults or the value differs from the default checked beside it.
    */
   override fun serialize(encoder: Encoder, value: ProviderServiceTemplate) {
      val enc = encoder.beginStructure(descriptor)
      enc.encodeStringElement(descriptor, 0, value.id)
      // With default encoding off, a null providerId is left out entirely rather than written as
      // an explicit null.
      if (enc.shouldEncodeElementDefault(descriptor, 1) || value.providerId != null) {
         enc.encodeNullableSerializableElement<String>(descriptor, 1, StringSerializer, value.providerId)
      }
      if (enc.shouldEncodeElementDefault(descriptor, 2) || value.outletId != null) {
         enc.encodeNullableSerializableElement<String>(descriptor, 2, StringSerializer, value.outletId)
      }
      if (enc.shouldEncodeElementDefault(descriptor, 3) || value.categoryId != null) {
         enc.encodeNullableSerializableElement<String>(descriptor, 3, StringSerializer, value.categoryId)
      }
      if (enc.shouldEncodeElementDefault(descriptor, 4) || value.typeId != null) {
         enc.encodeNullableSerializableElement<String>(descriptor, 4, StringSerializer, value.typeId)
      }
      enc.encodeStringElement(descriptor, 5, value.name)
      if (enc.shouldEncodeElementDefault(descriptor, 6) || value.code != null) {
         enc.encodeNullableSerializableElement<String>(descriptor, 6, StringSerializer, value.code)
      }
      if (enc.shouldEncodeElementDefault(descriptor, 7) || value.description != null) {
         enc.encodeNullableSerializableElement<String>(descriptor, 7, StringSerializer, value.description)
      }
      enc.encodeStringElement(descriptor, 8, value.pricingType)
      enc.encodeDoubleElement(descriptor, 9, value.basePrice)
      enc.encodeStringElement(descriptor, 10, value.currency)
      if (enc.shouldEncodeElementDefault(descriptor, 11) || value.minWeightKg != null) {
         enc.encodeNullableSerializableElement<Double>(descriptor, 11, DoubleSerializer, value.minWeightKg)
      }
      // Optional primitives are compared against zero. For example, estimatedHours 0 is omitted
      // and 24 is written.
      if (enc.shouldEncodeElementDefault(descriptor, 12) || value.estimatedHours != 0) {
         enc.encodeIntElement(descriptor, 12, value.estimatedHours)
      }
      if (enc.shouldEncodeElementDefault(descriptor, 13) || value.minHours != null) {
         enc.encodeNullableSerializableElement<Int>(descriptor, 13, IntSerializer, value.minHours)
      }
      if (enc.shouldEncodeElementDefault(descriptor, 14) || value.maxHours != null) {
         enc.encodeNullableSerializableElement<Int>(descriptor, 14, IntSerializer, value.maxHours)
      }
      // isActive is written only when false, while isFeatured is written only when true. So a true
      // isActive is omitted unless the format requests defaults.
      if (enc.shouldEncodeElementDefault(descriptor, 15) || !value.isActive) {
         enc.encodeBooleanElement(descriptor, 15, value.isActive)
      }
      if (enc.shouldEncodeElementDefault(descriptor, 16) || value.isFeatured) {
         enc.encodeBooleanElement(descriptor, 16, value.isFeatured)
      }
      if (enc.shouldEncodeElementDefault(descriptor, 17) || value.displayOrder != 0) {
         enc.encodeIntElement(descriptor, 17, value.displayOrder)
      }
      if (enc.shouldEncodeElementDefault(descriptor, 18) || value.iconUrl != null) {
         enc.encodeNullableSerializableElement<String>(descriptor, 18, StringSerializer, value.iconUrl)
      }
      if (enc.shouldEncodeElementDefault(descriptor, 19) || value.hppPerUnit != null) {
         enc.encodeNullableSerializableElement<Double>(descriptor, 19, DoubleSerializer, value.hppPerUnit)
      }
      if (enc.shouldEncodeElementDefault(descriptor, 20) || value.totalOrders != 0) {
         enc.encodeIntElement(descriptor, 20, value.totalOrders)
      }
      // totalRevenue is compared with 0.0 through equals, so a revenue of 0.0 is omitted and 12.5
      // is written.
      if (enc.shouldEncodeElementDefault(descriptor, 21) || !value.totalRevenue.equals(0.0)) {
         enc.encodeDoubleElement(descriptor, 21, value.totalRevenue)
      }
      if (enc.shouldEncodeElementDefault(descriptor, 22) || value.tierPricing != null) {
         enc.encodeNullableSerializableElement<JsonObject>(descriptor, 22, JsonObjectSerializer, value.tierPricing)
      }
      if (enc.shouldEncodeElementDefault(descriptor, 23) || value.category != null) {
         enc.encodeNullableSerializableElement<ProviderServiceTemplateCategory>(descriptor, 23, ProviderServiceTemplateCategorySerializer, value.category)
      }
      if (enc.shouldEncodeElementDefault(descriptor, 24) || value.subcategory != null) {
         enc.encodeNullableSerializableElement<ProviderServiceTemplateCategory>(descriptor, 24, ProviderServiceTemplateCategorySerializer, value.subcategory)
      }
      // Element 25 is written from the serviceType property; deserialize fills the same index into
      // its local named type.
      if (enc.shouldEncodeElementDefault(descriptor, 25) || value.serviceType != null) {
         enc.encodeNullableSerializableElement<ProviderServiceTemplateType>(descriptor, 25, ProviderServiceTemplateTypeSerializer(), value.serviceType)
      }
      // Closes the structure opened at the top; every element write must come before this call.
      enc.endStructure(descriptor)
   }

   /**
    * The model has no type parameters, so this defers to the interface's own default.
    */
   override fun typeParametersSerializers(): Array<KSerializer<*>> {
      return super.typeParametersSerializers()
   }

   companion object {
      /**
       * JvmField exposes the shared instance as a static field, so Java code can read it directly
       * without a getter.
       */
      @JvmField
      val INSTANCE: ProviderServiceTemplateSerializer = ProviderServiceTemplateSerializer()
   }
}
