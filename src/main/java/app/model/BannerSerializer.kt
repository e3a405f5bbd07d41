/*
 * Converts Banner values to and from a kotlinx.serialization format as a fixed structure of 25
 * elements, indexed 0 to 24. The same order is used in the descriptor, in childSerializers, in
 * deserialize and in serialize. The descriptor names each element and its position, and
 * childSerializers gives the serializer for each position. deserialize reads the elements either
 * in one fixed pass or by index as the decoder reports them, recording in a bit mask which ones
 * arrived, and serialize writes them back in index order. A change to any element's position, type
 * or name must be repeated in all four places, or values land in the wrong field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.datetime.Instant
import app.laundry.ScreenSlot as BannerPlacement
import app.laundry.BannerPlacementSerializer
import app.laundry.PostStatus as ContentStatus
import app.laundry.ContentStatusSerializer
import app.laundry.AudienceType as TargetAudience
import app.laundry.TargetAudienceSerializer
import app.serialization.LocalDateTimeSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement

/**
 * Opts in to InternalSerializationApi, the annotation that GeneratedSerializer and
 * PluginGeneratedSerialDescriptor are marked with; without it, their use here is reported.
 */
@OptIn(InternalSerializationApi::class)
object BannerSerializer : GeneratedSerializer<Banner> {
  /**
   * The 25 must equal the number of addElement calls below. The order of those calls fixes the
   * index used by every decode and encode call, so "id" is index 0 and "data" is index 24. Passing
   * this object lets the descriptor ask it for its child serializers.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.Banner", this, 25).apply {
    // Every element is marked as not optional, so the descriptor tells formats that each key is
    // expected; the code in this object does not itself reject input that leaves one out.
    addElement("id", isOptional = false)
    addElement("name", isOptional = false)
    addElement("code", isOptional = false)
    addElement("placement", isOptional = false)
    addElement("sortOrder", isOptional = false)
    addElement("title", isOptional = false)
    addElement("subtitle", isOptional = false)
    addElement("description", isOptional = false)
    addElement("imageUrl", isOptional = false)
    addElement("imageUrlMobile", isOptional = false)
    addElement("altText", isOptional = false)
    addElement("actionUrl", isOptional = false)
    addElement("actionType", isOptional = false)
    addElement("actionText", isOptional = false)
    addElement("targetAudience", isOptional = false)
    addElement("targetZones", isOptional = false)
    addElement("status", isOptional = false)
    addElement("startAt", isOptional = false)
    addElement("endAt", isOptional = false)
    addElement("impressionCount", isOptional = false)
    addElement("clickCount", isOptional = false)
    addElement("clickRate", isOptional = false)
    addElement("variantGroup", isOptional = false)
    addElement("isControl", isOptional = false)
    addElement("data", isOptional = false)
  }

  /**
   * Returns one serializer per element index, in descriptor order: for example, index 3 is
   * BannerPlacementSerializer and index 17 is the nullable LocalDateTimeSerializer read into
   * startAt.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // One nullable String serializer is shared by every nullable text element in the array below.
    val stringNullable = String.serializer().nullable
    return arrayOf(String.serializer(), String.serializer(), stringNullable, BannerPlacementSerializer,
        Int.serializer(), stringNullable, stringNullable, stringNullable, String.serializer(), stringNullable,
        stringNullable, stringNullable, stringNullable, stringNullable, TargetAudienceSerializer,
        JsonElement.serializer(), ContentStatusSerializer, LocalDateTimeSerializer.nullable,
        LocalDateTimeSerializer.nullable, Int.serializer(), Int.serializer(), Double.serializer().nullable,
        stringNullable, Boolean.serializer(), JsonElement.serializer())
  }

  /**
   * Builds a Banner from one structure by collecting each element in a local variable and setting
   * a bit in seen1, then handing the variables and the mask to the Banner constructor.
   */
  override fun deserialize(decoder: Decoder): Banner {
    // Bit i is set once element i has been read: element 4 (sortOrder) sets 0b10000, which is 1
    // shl 4 = 16.
    var seen1 = 0
    var id: String? = null
    var name: String? = null
    var code: String? = null
    var placement: BannerPlacement? = null
    // Primitive elements start at 0 or false rather than null. An element missing from the input
    // therefore reaches the constructor as 0 or false, with its bit clear in seen1.
    var sortOrder = 0
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var imageUrlMobile: String? = null
    var altText: String? = null
    var actionUrl: String? = null
    var actionType: String? = null
    var actionText: String? = null
    var targetAudience: TargetAudience? = null
    var targetZones: JsonElement? = null
    var status: ContentStatus? = null
    var startAt: Instant? = null
    var endAt: Instant? = null
    var impressionCount = 0
    var clickCount = 0
    var clickRate: Double? = null
    var variantGroup: String? = null
    var isControl = false
    var data: JsonElement? = null
    // Opens the structure; both branches below must finish before endStructure is called with the
    // same descriptor.
    val input = decoder.beginStructure(descriptor)
    // In sequential mode the decoder delivers all elements in index order with none missing. Each
    // one is therefore read exactly once, with no loop and no previous value to merge.
    if (input.decodeSequentially()) {
      id = input.decodeStringElement(descriptor, 0)
      name = input.decodeStringElement(descriptor, 1)
      code = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
      placement = input.decodeSerializableElement(descriptor, 3, BannerPlacementSerializer, null)
      sortOrder = input.decodeIntElement(descriptor, 4)
      title = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
      subtitle = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
      description = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
      imageUrl = input.decodeStringElement(descriptor, 8)
      imageUrlMobile = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
      altText = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), null)
      actionUrl = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), null)
      actionType = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), null)
      actionText = input.decodeNullableSerializableElement(descriptor, 13, String.serializer(), null)
      targetAudience = input.decodeSerializableElement(descriptor, 14, TargetAudienceSerializer, null)
      targetZones = input.decodeSerializableElement(descriptor, 15, JsonElement.serializer(), null)
      status = input.decodeSerializableElement(descriptor, 16, ContentStatusSerializer, null)
      startAt = input.decodeNullableSerializableElement(descriptor, 17, LocalDateTimeSerializer, null)
      endAt = input.decodeNullableSerializableElement(descriptor, 18, LocalDateTimeSerializer, null)
      impressionCount = input.decodeIntElement(descriptor, 19)
      clickCount = input.decodeIntElement(descriptor, 20)
      clickRate = input.decodeNullableSerializableElement(descriptor, 21, Double.serializer(), null)
      variantGroup = input.decodeNullableSerializableElement(descriptor, 22, String.serializer(), null)
      isControl = input.decodeBooleanElement(descriptor, 23)
      data = input.decodeSerializableElement(descriptor, 24, JsonElement.serializer(), null)
      // all 25 elements present
      seen1 = 0b1111111111111111111111111
    } else {
      // Otherwise the decoder names the next element index on each turn, in whatever order and
      // subset the input holds.
      var readElements = true
      while (readElements) {
        // -1 signals that the structure has no more elements. An index outside 0..24 means the
        // decoder and descriptor disagree, and decoding ends with UnknownFieldException.
        when (val index = input.decodeElementIndex(descriptor)) {
          -1 -> readElements = false
          0 -> {
            // A repeated key overwrites the earlier primitive value; its bit is already set, so
            // seen1 does not change.
            id = input.decodeStringElement(descriptor, 0)
            seen1 = seen1 or 0b1
          }

          1 -> {
            name = input.decodeStringElement(descriptor, 1)
            seen1 = seen1 or 0b10
          }

          2 -> {
            // The current value is passed as the previous value. If code appears twice, the
            // decoder may merge with or replace the earlier result instead of starting from null.
            code = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), code)
            seen1 = seen1 or 0b100
          }

          3 -> {
            // Uses the non-nullable decode call, matching the non-nullable entry at index 3 in
            // childSerializers; the variable is nullable only so that it can start out empty.
            placement = input.decodeSerializableElement(descriptor, 3, BannerPlacementSerializer,
                placement)
            seen1 = seen1 or 0b1000
          }

          4 -> {
            sortOrder = input.decodeIntElement(descriptor, 4)
            seen1 = seen1 or 0b10000
          }

          5 -> {
            title = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), title)
            seen1 = seen1 or 0b100000
          }

          6 -> {
            subtitle = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(),
                subtitle)
            seen1 = seen1 or 0b1000000
          }

          7 -> {
            description = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(),
                description)
            seen1 = seen1 or 0b10000000
          }

          8 -> {
            imageUrl = input.decodeStringElement(descriptor, 8)
            seen1 = seen1 or 0b100000000
          }

          9 -> {
            imageUrlMobile = input.decodeNullableSerializableElement(descriptor, 9,
                String.serializer(), imageUrlMobile)
            seen1 = seen1 or 0b1000000000
          }

          10 -> {
            altText = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(),
                altText)
            seen1 = seen1 or 0b10000000000
          }

          11 -> {
            actionUrl = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(),
                actionUrl)
            seen1 = seen1 or 0b100000000000
          }

          12 -> {
            actionType = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(),
                actionType)
            seen1 = seen1 or 0b1000000000000
          }

          13 -> {
            actionText = input.decodeNullableSerializableElement(descriptor, 13, String.serializer(),
                actionText)
            seen1 = seen1 or 0b10000000000000
          }

          14 -> {
            targetAudience = input.decodeSerializableElement(descriptor, 14,
                TargetAudienceSerializer, targetAudience)
            seen1 = seen1 or 0b100000000000000
          }

          15 -> {
            // targetZones is kept as a raw JsonElement, so its inner shape is not checked here.
            // JsonElement.serializer only works with a Json decoder, which ties this element, and
            // data at index 24, to the Json format.
            targetZones = input.decodeSerializableElement(descriptor, 15, JsonElement.serializer(),
                targetZones)
            seen1 = seen1 or 0b1000000000000000
          }

          16 -> {
            status = input.decodeSerializableElement(descriptor, 16, ContentStatusSerializer, status)
            seen1 = seen1 or 0b10000000000000000
          }

          17 -> {
            // The bit is set even when the decoded value is null, so seen1 records that the key
            // was present, not that it held a non-null value.
            startAt = input.decodeNullableSerializableElement(descriptor, 17,
                LocalDateTimeSerializer, startAt)
            seen1 = seen1 or 0b100000000000000000
          }

          18 -> {
            endAt = input.decodeNullableSerializableElement(descriptor, 18,
                LocalDateTimeSerializer, endAt)
            seen1 = seen1 or 0b1000000000000000000
          }

          19 -> {
            impressionCount = input.decodeIntElement(descriptor, 19)
            seen1 = seen1 or 0b10000000000000000000
          }

          20 -> {
            clickCount = input.decodeIntElement(descriptor, 20)
            seen1 = seen1 or 0b100000000000000000000
          }

          21 -> {
            clickRate = input.decodeNullableSerializableElement(descriptor, 21, Double.serializer(),
                clickRate)
            seen1 = seen1 or 0b1000000000000000000000
          }

          22 -> {
            variantGroup = input.decodeNullableSerializableElement(descriptor, 22, String.serializer(),
                variantGroup)
            seen1 = seen1 or 0b10000000000000000000000
          }

          23 -> {
            isControl = input.decodeBooleanElement(descriptor, 23)
            seen1 = seen1 or 0b100000000000000000000000
          }

          24 -> {
            data = input.decodeSerializableElement(descriptor, 24, JsonElement.serializer(), data)
            // This is the top bit, 1 shl 24. With every element present, seen1 equals 2^25 - 1 =
            // 33554431, the same value the sequential branch assigns.
            seen1 = seen1 or 0b1000000000000000000000000
          }

          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Closes the structure opened above, after whichever branch ran.
    input.endStructure(descriptor)
    // The mask goes first so the constructor receives which elements the input supplied; the other
    // arguments follow descriptor index order.
    return Banner(seen1, id, name, code, placement, sortOrder, title, subtitle, description, imageUrl,
        imageUrlMobile, altText, actionUrl, actionType, actionText, targetAudience, targetZones, status,
        startAt, endAt, impressionCount, clickCount, clickRate, variantGroup, isControl, data)
  }

  /**
   * Writes every element of value in index order, using the same serializers that deserialize
   * reads with, so this output decodes back through either branch above.
   */
  override fun serialize(encoder: Encoder, value: Banner) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.id)
    output.encodeStringElement(descriptor, 1, value.name)
    // Nullable elements go through encodeNullableSerializableElement, which accepts null; whether
    // a null is written or left out is up to the encoder.
    output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.code)
    output.encodeSerializableElement(descriptor, 3, BannerPlacementSerializer, value.placement)
    output.encodeIntElement(descriptor, 4, value.sortOrder)
    output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.title)
    output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.subtitle)
    output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.description)
    // imageUrl, like id and name, is a non-null String, so it is written with the plain string
    // call.
    output.encodeStringElement(descriptor, 8, value.imageUrl)
    output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.imageUrlMobile)
    output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.altText)
    output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.actionUrl)
    output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.actionType)
    output.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.actionText)
    output.encodeSerializableElement(descriptor, 14, TargetAudienceSerializer, value.targetAudience)
    // As on the read side, the JsonElement elements at 15 and 24 need a Json encoder.
    output.encodeSerializableElement(descriptor, 15, JsonElement.serializer(), value.targetZones)
    output.encodeSerializableElement(descriptor, 16, ContentStatusSerializer, value.status)
    output.encodeNullableSerializableElement(descriptor, 17, LocalDateTimeSerializer, value.startAt)
    output.encodeNullableSerializableElement(descriptor, 18, LocalDateTimeSerializer, value.endAt)
    output.encodeIntElement(descriptor, 19, value.impressionCount)
    output.encodeIntElement(descriptor, 20, value.clickCount)
    output.encodeNullableSerializableElement(descriptor, 21, Double.serializer(), value.clickRate)
    output.encodeNullableSerializableElement(descriptor, 22, String.serializer(), value.variantGroup)
    output.encodeBooleanElement(descriptor, 23, value.isControl)
    output.encodeSerializableElement(descriptor, 24, JsonElement.serializer(), value.data)
    // Pairs with beginStructure above so the encoder can close the structure.
    output.endStructure(descriptor)
  }
}
