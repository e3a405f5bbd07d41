/*
 * Converts ServiceType values to and from any kotlinx.serialization format as one structure of 40
 * named elements. The descriptor fixes each element's name and index. childSerializers gives one
 * serializer per index in the same order, and serialize and deserialize both address elements by
 * those indices, so all of them must stay aligned. serialize writes all 40 elements in index order
 * between beginStructure and endStructure. deserialize either reads them in order, when the
 * decoder allows that, or loops over the indices the decoder reports. It records each index it
 * sees in two bit masks and passes them to the ServiceType constructor along with the decoded
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.laundry.PriceUnit
import app.laundry.ProcessingSpeedSerializer
import app.laundry.ProviderStatus
import app.laundry.ServiceLevel
import app.laundry.ServiceTypePricingModelSerializer
import app.laundry.ServiceTypeStatusSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement

/**
 * Opts into the internal and experimental serialization APIs this object relies on, such as
 * GeneratedSerializer, PluginGeneratedSerialDescriptor and decodeSequentially.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ServiceTypeSerializer : GeneratedSerializer<ServiceType> {
    /**
     * Returns one serializer per element, at the same index the descriptor assigns. The descriptor
     * below is built with this object as its owner, so the count (40) and order here must match
     * the addElement calls. Element 39 is taken from ServiceType.childSerializers rather than
     * built inline, because it is a Map<String, JsonElement?>. That shared array is also read by
     * serialize and deserialize.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        // Only entry 39 of this array is used, to fill the last slot.
        val generatedArray = ServiceType.childSerializers
        // Index order is id, providerId, outletId, sourceId, isCloned, code, name and so on to
        // metadata. For example, index 12 is the pricing model serializer and index 17 is the
        // processing speed serializer.
        return arrayOf<KSerializer<*>>(String.serializer(),String.serializer().nullable,String.serializer().nullable,String.serializer().nullable,Boolean.serializer(),String.serializer(),String.serializer(),String.serializer().nullable,String.serializer().nullable,String.serializer().nullable,String.serializer().nullable,String.serializer().nullable,ServiceTypePricingModelSerializer,Double.serializer().nullable,Double.serializer().nullable,Double.serializer().nullable,String.serializer(),ProcessingSpeedSerializer,Int.serializer(),Int.serializer(),Boolean.serializer(),Double.serializer().nullable,Double.serializer().nullable,Double.serializer().nullable,Int.serializer().nullable,Int.serializer().nullable,JsonElement.serializer(),JsonElement.serializer(),JsonElement.serializer(),JsonElement.serializer(),JsonElement.serializer(),JsonElement.serializer(),JsonElement.serializer(),JsonElement.serializer(),Int.serializer(),Boolean.serializer(),Boolean.serializer(),ServiceTypeStatusSerializer,Boolean.serializer(),generatedArray[39])
    }

    /**
     * Describes the structure under this serial name with exactly 40 elements. Each addElement
     * call takes the next free index, so call order decides every index used in serialize and
     * deserialize.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.ServiceType",
          this, 40)
      .apply {
        // Index 0. The second argument false marks the element as not optional, and the same holds
        // for every element below, so a format treats all 40 keys as expected.
        addElement("id", false)
        addElement("providerId", false)
        addElement("outletId", false)
        addElement("sourceId", false)
        addElement("isCloned", false)
        addElement("code", false)
        addElement("name", false)
        addElement("nameEn", false)
        addElement("description", false)
        addElement("shortDescription", false)
        addElement("categoryId", false)
        addElement("parentId", false)
        // Index 12, encoded with ServiceTypePricingModelSerializer rather than a built-in
        // serializer.
        addElement("pricingModel", false)
        addElement("suggestedPrice", false)
        addElement("minPrice", false)
        addElement("maxPrice", false)
        addElement("currency", false)
        // Index 17, encoded with ProcessingSpeedSerializer.
        addElement("processingSpeed", false)
        addElement("minProcessingHours", false)
        addElement("maxProcessingHours", false)
        addElement("expressAvailable", false)
        addElement("expressSurchargePercent", false)
        addElement("minWeightKg", false)
        addElement("maxWeightKg", false)
        addElement("minItems", false)
        addElement("maxItems", false)
        // Indices 26 to 33 are the eight JsonElement fields, from applicableItems to
        // recommendedAddons.
        addElement("applicableItems", false)
        addElement("excludedItems", false)
        addElement("itemPricing", false)
        addElement("processSteps", false)
        addElement("qualityChecks", false)
        addElement("compatibleAddons", false)
        addElement("defaultAddons", false)
        addElement("recommendedAddons", false)
        // Indices 34 to 39 fall in the second seen-bit mask during decoding, as do indices 32 and
        // 33.
        addElement("displayOrder", false)
        addElement("isFeatured", false)
        addElement("isPopular", false)
        addElement("status", false)
        addElement("isActive", false)
        // Index 39 and the last element. The total of 40 given to the descriptor counts this one.
        addElement("metadata", false)
      }

    @Suppress("UNCHECKED_CAST")
    public override fun serialize(encoder: Encoder, `value`: ServiceType) {
      val localDescriptor = descriptor
      // Opens a composite for this descriptor. Every element write below goes through localOutput,
      // and the structure is closed at the end.
      val localOutput = encoder.beginStructure(localDescriptor)
      // Used only for element 39, so that metadata is written with the same map serializer that
      // deserialize reads it with.
      val localSerializers = ServiceType.childSerializers
      // Non-null strings, booleans and ints use the primitive element writers.
      localOutput.encodeStringElement(localDescriptor,0, value.id)
      // Nullable fields go through encodeNullableSerializableElement, which writes the format's
      // null marker when the value is null and otherwise delegates to the given serializer.
      localOutput.encodeNullableSerializableElement(localDescriptor, 1, String.serializer(),
          value.providerId)
      localOutput.encodeNullableSerializableElement(localDescriptor, 2, String.serializer(),
          value.outletId)
      localOutput.encodeNullableSerializableElement(localDescriptor, 3, String.serializer(),
          value.sourceId)
      localOutput.encodeBooleanElement(localDescriptor, 4, value.isCloned)
      localOutput.encodeStringElement(localDescriptor,5, value.code)
      localOutput.encodeStringElement(localDescriptor,6, value.name)
      localOutput.encodeNullableSerializableElement(localDescriptor, 7, String.serializer(),
          value.nameEn)
      localOutput.encodeNullableSerializableElement(localDescriptor, 8, String.serializer(),
          value.description)
      localOutput.encodeNullableSerializableElement(localDescriptor, 9, String.serializer(),
          value.shortDescription)
      localOutput.encodeNullableSerializableElement(localDescriptor, 10, String.serializer(),
          value.categoryId)
      localOutput.encodeNullableSerializableElement(localDescriptor, 11, String.serializer(),
          value.parentId)
      // The pricing model is written through its own serializer. The same serializer must be used
      // at index 12 in deserialize.
      localOutput.encodeSerializableElement(localDescriptor, 12, ServiceTypePricingModelSerializer
          , value.pricingModel)
      localOutput.encodeNullableSerializableElement(localDescriptor, 13, Double.serializer(),
          value.suggestedPrice)
      localOutput.encodeNullableSerializableElement(localDescriptor, 14, Double.serializer(),
          value.minPrice)
      localOutput.encodeNullableSerializableElement(localDescriptor, 15, Double.serializer(),
          value.maxPrice)
      localOutput.encodeStringElement(localDescriptor,16, value.currency)
      localOutput.encodeSerializableElement(localDescriptor, 17, ProcessingSpeedSerializer,
          value.processingSpeed)
      localOutput.encodeIntElement(localDescriptor, 18, value.minProcessingHours)
      localOutput.encodeIntElement(localDescriptor, 19, value.maxProcessingHours)
      localOutput.encodeBooleanElement(localDescriptor, 20, value.expressAvailable)
      localOutput.encodeNullableSerializableElement(localDescriptor, 21, Double.serializer(),
          value.expressSurchargePercent)
      localOutput.encodeNullableSerializableElement(localDescriptor, 22, Double.serializer(),
          value.minWeightKg)
      localOutput.encodeNullableSerializableElement(localDescriptor, 23, Double.serializer(),
          value.maxWeightKg)
      localOutput.encodeNullableSerializableElement(localDescriptor, 24, Int.serializer(),
          value.minItems)
      localOutput.encodeNullableSerializableElement(localDescriptor, 25, Int.serializer(),
          value.maxItems)
      // The JsonElement fields are written through the nullable path, so a null field produces a
      // null element instead of failing.
      localOutput.encodeNullableSerializableElement(localDescriptor, 26, JsonElement.serializer(),
          value.applicableItems)
      localOutput.encodeNullableSerializableElement(localDescriptor, 27, JsonElement.serializer(),
          value.excludedItems)
      localOutput.encodeNullableSerializableElement(localDescriptor, 28, JsonElement.serializer(),
          value.itemPricing)
      localOutput.encodeNullableSerializableElement(localDescriptor, 29, JsonElement.serializer(),
          value.processSteps)
      localOutput.encodeNullableSerializableElement(localDescriptor, 30, JsonElement.serializer(),
          value.qualityChecks)
      localOutput.encodeNullableSerializableElement(localDescriptor, 31, JsonElement.serializer(),
          value.compatibleAddons)
      localOutput.encodeNullableSerializableElement(localDescriptor, 32, JsonElement.serializer(),
          value.defaultAddons)
      localOutput.encodeNullableSerializableElement(localDescriptor, 33, JsonElement.serializer(),
          value.recommendedAddons)
      localOutput.encodeIntElement(localDescriptor, 34, value.displayOrder)
      localOutput.encodeBooleanElement(localDescriptor, 35, value.isFeatured)
      localOutput.encodeBooleanElement(localDescriptor, 36, value.isPopular)
      // Status uses ServiceTypeStatusSerializer. The decode side pairs it with the ProviderStatus
      // variable.
      localOutput.encodeSerializableElement(localDescriptor, 37,
          ServiceTypeStatusSerializer, value.status)
      localOutput.encodeBooleanElement(localDescriptor, 38, value.isActive)
      // The cast restores the map type that the untyped childSerializers array loses. It holds as
      // long as entry 39 of that array stays the metadata map serializer.
      localOutput.encodeSerializableElement(localDescriptor, 39,
          localSerializers[39] as KSerializer<Map<String, JsonElement?>>, value.metadata)
      // Closes the composite opened above. Without this call a format such as JSON would leave the
      // object unterminated.
      localOutput.endStructure(localDescriptor)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: Decoder): ServiceType {
      val localDescriptor = descriptor
      // Every decode call below reads from this composite, matched with endStructure after all
      // elements are read.
      val localInput = decoder.beginStructure(localDescriptor)
      // As in serialize, only entry 39 is used, to decode metadata.
      val localSerializers = ServiceType.childSerializers
      // The nullable locals start as null, meaning not yet read. The value is then passed back as
      // the previous-value argument on each decode call.
      var serviceId: String? = null
      var providerId: String? = null
      var outletId: String? = null
      var sourceId: String? = null
      // Primitive locals need a starting value, so false and 0 are placeholders. Whether the
      // element was really present is known only from the bit masks, not from these values.
      var isCloned: Boolean = false
      var code: String? = null
      var name: String? = null
      var nameEn: String? = null
      var description: String? = null
      var shortDescription: String? = null
      var categoryId: String? = null
      var parentId: String? = null
      var pricingModel: PriceUnit? = null
      var suggestedPrice: Double? = null
      var minPrice: Double? = null
      var maxPrice: Double? = null
      var currency: String? = null
      var processingSpeed: ServiceLevel? = null
      var minProcessingHours: Int = 0
      var maxProcessingHours: Int = 0
      var expressAvailable: Boolean = false
      var expressSurchargePercent: Double? = null
      var minWeightKg: Double? = null
      var maxWeightKg: Double? = null
      var minItems: Int? = null
      var maxItems: Int? = null
      var applicableItems: JsonElement? = null
      var excludedItems: JsonElement? = null
      var itemPricing: JsonElement? = null
      var processSteps: JsonElement? = null
      var qualityChecks: JsonElement? = null
      var compatibleAddons: JsonElement? = null
      var defaultAddons: JsonElement? = null
      var recommendedAddons: JsonElement? = null
      var displayOrder: Int = 0
      var isFeatured: Boolean = false
      var isPopular: Boolean = false
      var status: ProviderStatus? = null
      var isActive: Boolean = false
      var metadata: Map<String, JsonElement?>? = null
      // bitField0 holds one bit per index from 0 to 31, and bitField1 holds indices 32 to 39 as
      // bits 0 to 7. A set bit means that element was read.
      var bitField0 = 0
      var bitField1 = 0
      // When the decoder reports sequential mode, it promises every element in index order. The
      // index loop is skipped and each element is read directly.
      if (localInput.decodeSequentially()) {
        serviceId = localInput.decodeStringElement(localDescriptor, 0)
        // The previous value passed here is still null, because nothing has been read yet in this
        // mode.
        providerId = localInput.decodeNullableSerializableElement(localDescriptor, 1, String.serializer(),
            providerId)
        outletId = localInput.decodeNullableSerializableElement(localDescriptor, 2, String.serializer(),
            outletId)
        sourceId = localInput.decodeNullableSerializableElement(localDescriptor, 3, String.serializer(),
            sourceId)
        isCloned = localInput.decodeBooleanElement(localDescriptor, 4)
        code = localInput.decodeStringElement(localDescriptor, 5)
        name = localInput.decodeStringElement(localDescriptor, 6)
        nameEn = localInput.decodeNullableSerializableElement(localDescriptor, 7, String.serializer(),
            nameEn)
        description = localInput.decodeNullableSerializableElement(localDescriptor, 8, String.serializer(),
            description)
        shortDescription = localInput.decodeNullableSerializableElement(localDescriptor, 9, String.serializer(),
            shortDescription)
        categoryId = localInput.decodeNullableSerializableElement(localDescriptor, 10, String.serializer(),
            categoryId)
        parentId = localInput.decodeNullableSerializableElement(localDescriptor, 11, String.serializer(),
            parentId)
        pricingModel = localInput.decodeSerializableElement(localDescriptor, 12,
            ServiceTypePricingModelSerializer, pricingModel)
        suggestedPrice = localInput.decodeNullableSerializableElement(localDescriptor, 13, Double.serializer(),
            suggestedPrice)
        minPrice = localInput.decodeNullableSerializableElement(localDescriptor, 14, Double.serializer(),
            minPrice)
        maxPrice = localInput.decodeNullableSerializableElement(localDescriptor, 15, Double.serializer(),
            maxPrice)
        currency = localInput.decodeStringElement(localDescriptor, 16)
        processingSpeed = localInput.decodeSerializableElement(localDescriptor, 17,
            ProcessingSpeedSerializer, processingSpeed)
        minProcessingHours = localInput.decodeIntElement(localDescriptor, 18)
        maxProcessingHours = localInput.decodeIntElement(localDescriptor, 19)
        expressAvailable = localInput.decodeBooleanElement(localDescriptor, 20)
        expressSurchargePercent = localInput.decodeNullableSerializableElement(localDescriptor, 21, Double.serializer(),
            expressSurchargePercent)
        minWeightKg = localInput.decodeNullableSerializableElement(localDescriptor, 22, Double.serializer(),
            minWeightKg)
        maxWeightKg = localInput.decodeNullableSerializableElement(localDescriptor, 23, Double.serializer(),
            maxWeightKg)
        minItems = localInput.decodeNullableSerializableElement(localDescriptor, 24, Int.serializer(),
            minItems)
        maxItems = localInput.decodeNullableSerializableElement(localDescriptor, 25, Int.serializer(),
            maxItems)
        // In this mode the JsonElement fields are read with decodeSerializableElement, the same
        // call the index loop uses for them.
        applicableItems = localInput.decodeSerializableElement(localDescriptor, 26, JsonElement.serializer(),
            applicableItems)
        excludedItems = localInput.decodeSerializableElement(localDescriptor, 27, JsonElement.serializer(),
            excludedItems)
        itemPricing = localInput.decodeSerializableElement(localDescriptor, 28, JsonElement.serializer(),
            itemPricing)
        processSteps = localInput.decodeSerializableElement(localDescriptor, 29, JsonElement.serializer(),
            processSteps)
        qualityChecks = localInput.decodeSerializableElement(localDescriptor, 30, JsonElement.serializer(),
            qualityChecks)
        compatibleAddons = localInput.decodeSerializableElement(localDescriptor, 31, JsonElement.serializer(),
            compatibleAddons)
        defaultAddons = localInput.decodeSerializableElement(localDescriptor, 32, JsonElement.serializer(),
            defaultAddons)
        recommendedAddons = localInput.decodeSerializableElement(localDescriptor, 33, JsonElement.serializer(),
            recommendedAddons)
        displayOrder = localInput.decodeIntElement(localDescriptor, 34)
        isFeatured = localInput.decodeBooleanElement(localDescriptor, 35)
        isPopular = localInput.decodeBooleanElement(localDescriptor, 36)
        status = localInput.decodeSerializableElement(localDescriptor, 37,
            ServiceTypeStatusSerializer, status)
        isActive = localInput.decodeBooleanElement(localDescriptor, 38)
        // The same unchecked cast as in serialize. The result type depends on entry 39 of
        // ServiceType.childSerializers.
        metadata = localInput.decodeSerializableElement(localDescriptor, 39,
            localSerializers[39] as KSerializer<Map<String, JsonElement?>>, metadata)
        // Sequential decoding reads every element, so all seen bits are set
        bitField0 = -1
        // 255 is binary 11111111, the eight bits for indices 32 to 39. A value of -1 would set the
        // unused upper bits as well.
        bitField1 = 255
      } else {
        // The general path: elements may arrive in any order or be absent. The loop runs until the
        // decoder returns DECODE_DONE.
        var done = false
        while (!done) {
          // Returns the index of the next element in the input, or DECODE_DONE when the structure
          // has no more elements.
          var element: Int = localInput.decodeElementIndex(localDescriptor)
          // Each branch decodes one element and sets its bit. Any index outside 0 to 39, other
          // than DECODE_DONE, reaches the branch that throws UnknownFieldException.
          when(element) {
            DECODE_DONE -> {
              // Ending the loop does not check anything by itself. Missing elements show up only
              // as clear bits, and those are checked when the object is built.
              done = true
            }

            0 -> {
              serviceId = localInput.decodeStringElement(localDescriptor, 0)
              // For index n below 32 the bit is 1 shl n. For example, index 5 (code) sets 32, so
              // after reading id and code bitField0 is 33.
              bitField0 = bitField0 or 1
            }

            1 -> {
              // If the same key appears twice, the later value replaces the earlier one and the
              // bit simply stays set. The value held so far is passed as the previous value for
              // the decoder to use or ignore.
              providerId = localInput.decodeNullableSerializableElement(localDescriptor, 1,
                  String.serializer(), providerId)
              bitField0 = bitField0 or (1 shl 1)
            }

            2 -> {
              outletId = localInput.decodeNullableSerializableElement(localDescriptor, 2,
                  String.serializer(), outletId)
              bitField0 = bitField0 or (1 shl 2)
            }

            3 -> {
              sourceId = localInput.decodeNullableSerializableElement(localDescriptor, 3,
                  String.serializer(), sourceId)
              bitField0 = bitField0 or (1 shl 3)
            }

            4 -> {
              isCloned = localInput.decodeBooleanElement(localDescriptor, 4)
              bitField0 = bitField0 or (1 shl 4)
            }

            5 -> {
              code = localInput.decodeStringElement(localDescriptor, 5)
              bitField0 = bitField0 or (1 shl 5)
            }

            6 -> {
              name = localInput.decodeStringElement(localDescriptor, 6)
              bitField0 = bitField0 or (1 shl 6)
            }

            7 -> {
              nameEn = localInput.decodeNullableSerializableElement(localDescriptor, 7,
                  String.serializer(), nameEn)
              bitField0 = bitField0 or (1 shl 7)
            }

            8 -> {
              description = localInput.decodeNullableSerializableElement(localDescriptor, 8,
                  String.serializer(), description)
              bitField0 = bitField0 or (1 shl 8)
            }

            9 -> {
              shortDescription = localInput.decodeNullableSerializableElement(localDescriptor, 9,
                  String.serializer(), shortDescription)
              bitField0 = bitField0 or (1 shl 9)
            }

            10 -> {
              categoryId = localInput.decodeNullableSerializableElement(localDescriptor, 10,
                  String.serializer(), categoryId)
              bitField0 = bitField0 or (1 shl 10)
            }

            11 -> {
              parentId = localInput.decodeNullableSerializableElement(localDescriptor, 11,
                  String.serializer(), parentId)
              bitField0 = bitField0 or (1 shl 11)
            }

            12 -> {
              pricingModel = localInput.decodeSerializableElement(localDescriptor, 12,
                  ServiceTypePricingModelSerializer, pricingModel)
              // Index 12 sets 1 shl 12, which is 4096. The bit number always equals the element
              // index for this mask.
              bitField0 = bitField0 or (1 shl 12)
            }

            13 -> {
              suggestedPrice = localInput.decodeNullableSerializableElement(localDescriptor, 13,
                  Double.serializer(), suggestedPrice)
              bitField0 = bitField0 or (1 shl 13)
            }

            14 -> {
              minPrice = localInput.decodeNullableSerializableElement(localDescriptor, 14,
                  Double.serializer(), minPrice)
              bitField0 = bitField0 or (1 shl 14)
            }

            15 -> {
              maxPrice = localInput.decodeNullableSerializableElement(localDescriptor, 15,
                  Double.serializer(), maxPrice)
              bitField0 = bitField0 or (1 shl 15)
            }

            16 -> {
              currency = localInput.decodeStringElement(localDescriptor, 16)
              bitField0 = bitField0 or (1 shl 16)
            }

            17 -> {
              processingSpeed = localInput.decodeSerializableElement(localDescriptor, 17,
                  ProcessingSpeedSerializer, processingSpeed)
              bitField0 = bitField0 or (1 shl 17)
            }

            18 -> {
              // A missing minProcessingHours leaves the placeholder 0 and bit 18 clear. This is
              // how an absent element is told apart from one that was sent as 0.
              minProcessingHours = localInput.decodeIntElement(localDescriptor, 18)
              bitField0 = bitField0 or (1 shl 18)
            }

            19 -> {
              maxProcessingHours = localInput.decodeIntElement(localDescriptor, 19)
              bitField0 = bitField0 or (1 shl 19)
            }

            20 -> {
              expressAvailable = localInput.decodeBooleanElement(localDescriptor, 20)
              bitField0 = bitField0 or (1 shl 20)
            }

            21 -> {
              expressSurchargePercent = localInput.decodeNullableSerializableElement(localDescriptor, 21,
                  Double.serializer(), expressSurchargePercent)
              bitField0 = bitField0 or (1 shl 21)
            }

            22 -> {
              minWeightKg = localInput.decodeNullableSerializableElement(localDescriptor, 22,
                  Double.serializer(), minWeightKg)
              bitField0 = bitField0 or (1 shl 22)
            }

            23 -> {
              maxWeightKg = localInput.decodeNullableSerializableElement(localDescriptor, 23,
                  Double.serializer(), maxWeightKg)
              bitField0 = bitField0 or (1 shl 23)
            }

            24 -> {
              minItems = localInput.decodeNullableSerializableElement(localDescriptor, 24,
                  Int.serializer(), minItems)
              bitField0 = bitField0 or (1 shl 24)
            }

            25 -> {
              maxItems = localInput.decodeNullableSerializableElement(localDescriptor, 25,
                  Int.serializer(), maxItems)
              bitField0 = bitField0 or (1 shl 25)
            }

            26 -> {
              applicableItems = localInput.decodeSerializableElement(localDescriptor, 26,
                  JsonElement.serializer(), applicableItems)
              bitField0 = bitField0 or (1 shl 26)
            }

            27 -> {
              excludedItems = localInput.decodeSerializableElement(localDescriptor, 27,
                  JsonElement.serializer(), excludedItems)
              bitField0 = bitField0 or (1 shl 27)
            }

            28 -> {
              itemPricing = localInput.decodeSerializableElement(localDescriptor, 28,
                  JsonElement.serializer(), itemPricing)
              bitField0 = bitField0 or (1 shl 28)
            }

            29 -> {
              processSteps = localInput.decodeSerializableElement(localDescriptor, 29,
                  JsonElement.serializer(), processSteps)
              bitField0 = bitField0 or (1 shl 29)
            }

            30 -> {
              qualityChecks = localInput.decodeSerializableElement(localDescriptor, 30,
                  JsonElement.serializer(), qualityChecks)
              bitField0 = bitField0 or (1 shl 30)
            }

            31 -> {
              compatibleAddons = localInput.decodeSerializableElement(localDescriptor, 31,
                  JsonElement.serializer(), compatibleAddons)
              // 1 shl 31 is the sign bit. After index 31 is read, bitField0 turns negative, and it
              // is -1 once all 32 low indices have arrived.
              bitField0 = bitField0 or (1 shl 31)
            }

            32 -> {
              defaultAddons = localInput.decodeSerializableElement(localDescriptor, 32,
                  JsonElement.serializer(), defaultAddons)
              // From index 32 on, the bit is 1 shl (index - 32) in bitField1. Index 32 sets bit 0,
              // worth 1, and index 35 (isFeatured) later sets bit 3, worth 8.
              bitField1 = bitField1 or (1 shl 0)
            }

            33 -> {
              recommendedAddons = localInput.decodeSerializableElement(localDescriptor, 33,
                  JsonElement.serializer(), recommendedAddons)
              bitField1 = bitField1 or (1 shl 1)
            }

            34 -> {
              displayOrder = localInput.decodeIntElement(localDescriptor, 34)
              // Index 34 maps to bit 2 of bitField1, worth 4.
              bitField1 = bitField1 or (1 shl 2)
            }

            35 -> {
              isFeatured = localInput.decodeBooleanElement(localDescriptor, 35)
              bitField1 = bitField1 or (1 shl 3)
            }

            36 -> {
              isPopular = localInput.decodeBooleanElement(localDescriptor, 36)
              bitField1 = bitField1 or (1 shl 4)
            }

            37 -> {
              status = localInput.decodeSerializableElement(localDescriptor, 37,
                  ServiceTypeStatusSerializer, status)
              // Index 37 maps to bit 5 of bitField1, worth 32.
              bitField1 = bitField1 or (1 shl 5)
            }

            38 -> {
              isActive = localInput.decodeBooleanElement(localDescriptor, 38)
              bitField1 = bitField1 or (1 shl 6)
            }

            // Index 39 maps to bit 7 of bitField1, worth 128. Together with bits 0 to 6 this makes
            // the 255 used in the sequential path.
            39 -> {
              metadata = localInput.decodeSerializableElement(localDescriptor, 39,
                  localSerializers[39] as KSerializer<Map<String, JsonElement?>>, metadata)
              bitField1 = bitField1 or (1 shl 7)
            }

            else -> throw UnknownFieldException(element)
          }
        }
      }
      // Closes the composite before the object is built, so the decoder can finish reading the
      // structure, for example its closing brace, even when the constructor then rejects missing
      // elements.
      localInput.endStructure(localDescriptor)
      // The seen-bit constructor checks that every required element was present
      return ServiceType(bitField0, bitField1, serviceId, providerId, outletId, sourceId, isCloned,
          code, name, nameEn, description, shortDescription, categoryId, parentId, pricingModel,
          suggestedPrice, minPrice, maxPrice, currency, processingSpeed, minProcessingHours,
          maxProcessingHours, expressAvailable, expressSurchargePercent, minWeightKg, maxWeightKg,
          minItems, maxItems, applicableItems, excludedItems, itemPricing, processSteps,
          qualityChecks, compatibleAddons, defaultAddons, recommendedAddons, displayOrder,
          isFeatured, isPopular, status, isActive, metadata)
    }
  }
