/*
 * Converts NotificationPreference to and from any kotlinx.serialization encoder and decoder as a
 * structure of 13 elements, indexed 0 to 12 in the order the descriptor declares them. The
 * descriptor, childSerializers, serialize and deserialize all rely on that same index order, so
 * adding, removing or moving a property means changing all four together. serialize writes every
 * element, nulls included. deserialize reads elements in whatever order the input gives and
 * records which ones arrived in a bit mask. It throws MissingFieldException for any element that
 * never arrived, because no element is declared optional.
 */
package app.model

import app.laundry.NotificationCategory
import app.laundry.NotificationCategorySerializer
import app.laundry.NotificationChannel
import app.laundry.NotificationChannelSerializer
import app.laundry.PreferenceStatus
import app.laundry.PreferenceStatusSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.JsonElement

/**
 * GeneratedSerializer lives in kotlinx.serialization.internal and is marked
 * InternalSerializationApi, so using it as the supertype needs this opt-in.
 */
@OptIn(InternalSerializationApi::class)
object NotificationPreferenceSerializer : GeneratedSerializer<NotificationPreference> {
  /**
   * deserialize reports this serial name in each MissingFieldException; it is a plain string and
   * does not have to match this Kotlin package.
   */
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.bersihir.domain.bersihir.entity.NotificationPreference") {
            element("id", String.serializer().descriptor, isOptional = false)
            element("userId", String.serializer().descriptor, isOptional = false)
            element("channel", NotificationChannelSerializer.descriptor, isOptional = false)
            element("category", NotificationCategorySerializer.descriptor, isOptional = false)
            element("status", PreferenceStatusSerializer.descriptor, isOptional = false)
            element("isEnabled", Boolean.serializer().descriptor, isOptional = false)
            element("quietHoursEnabled", Boolean.serializer().descriptor, isOptional = false)
            // A nullable descriptor lets the value be null, but because the element is not
            // optional the key itself must still be present: an explicit null is accepted, an
            // absent key is not.
            element("quietStart", String.serializer().nullable.descriptor, isOptional = false)
            element("quietEnd", String.serializer().nullable.descriptor, isOptional = false)
            element("frequency", String.serializer().nullable.descriptor, isOptional = false)
            element("maxPerDay", Int.serializer().nullable.descriptor, isOptional = false)
            // JsonElement's serializer works only with the Json format, so elements 11 and 12 tie
            // this whole serializer to Json input and output.
            element("data", JsonElement.serializer().descriptor, isOptional = false)
            element(
                "metadata",
                MapSerializer(String.serializer(), JsonElement.serializer().nullable).descriptor,
                isOptional = false)
          }

  /**
   * Position i of this array must hold the serializer for element i of the descriptor; the
   * nullable wrappers and the map serializer here mirror the descriptors above.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer(),
      NotificationChannelSerializer,
      NotificationCategorySerializer,
      PreferenceStatusSerializer,
      Boolean.serializer(),
      Boolean.serializer(),
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      Int.serializer().nullable,
      JsonElement.serializer(),
      MapSerializer(String.serializer(), JsonElement.serializer().nullable),
  )

  /**
   * Writes elements strictly in index order 0 to 12, always all of them; nothing is skipped when a
   * value is null or equals a default.
   */
  override fun serialize(encoder: Encoder, `value`: NotificationPreference): Unit {
    // Every element write must sit between beginStructure and the matching endStructure at the end
    // of this method, which closes the object for the encoder.
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeStringElement(descriptor, 0, value.id)
    compositeOutput.encodeStringElement(descriptor, 1, value.userId)
    compositeOutput.encodeSerializableElement(descriptor, 2, NotificationChannelSerializer,
        value.channel)
    compositeOutput.encodeSerializableElement(descriptor, 3, NotificationCategorySerializer,
        value.category)
    compositeOutput.encodeSerializableElement(descriptor, 4, PreferenceStatusSerializer,
        value.status)
    compositeOutput.encodeBooleanElement(descriptor, 5, value.isEnabled)
    compositeOutput.encodeBooleanElement(descriptor, 6, value.quietHoursEnabled)
    // Nullable elements go through encodeNullableSerializableElement with the non-null String
    // serializer, leaving it to the encoder to write a null marker when quietStart is null.
    compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(),
        value.quietStart)
    compositeOutput.encodeNullableSerializableElement(descriptor, 8, String.serializer(),
        value.quietEnd)
    compositeOutput.encodeNullableSerializableElement(descriptor, 9, String.serializer(),
        value.frequency)
    compositeOutput.encodeNullableSerializableElement(descriptor, 10, Int.serializer(),
        value.maxPerDay)
    compositeOutput.encodeSerializableElement(descriptor, 11, JsonElement.serializer(), value.data)
    // A new MapSerializer is built on every call; its values are nullable JsonElements, so map
    // entries may carry null.
    compositeOutput.encodeSerializableElement(descriptor, 12,
        MapSerializer(String.serializer(), JsonElement.serializer().nullable), value.metadata)
    compositeOutput.endStructure(descriptor)
  }

  /**
   * Decodes along one of two paths depending on the decoder, then builds NotificationPreference
   * only if all 13 elements were seen.
   */
  override fun deserialize(decoder: Decoder): NotificationPreference {
    // Each element i gets the mask bit 1 shl i; for example maxPerDay at index 10 uses
    // 0b10000000000, which is 1024.
    var id: String? = null
    var id_bitMaskIndex: Int = 0b1
    var userId: String? = null
    var userId_bitMaskIndex: Int = 0b10
    var channel: NotificationChannel? = null
    var channel_bitMaskIndex: Int = 0b100
    var category: NotificationCategory? = null
    var category_bitMaskIndex: Int = 0b1000
    var status: PreferenceStatus? = null
    var status_bitMaskIndex: Int = 0b10000
    // Booleans start as false, which is also a valid decoded value, so only the mask bit, not the
    // value, shows whether isEnabled was read.
    var isEnabled: Boolean = false
    var isEnabled_bitMaskIndex: Int = 0b100000
    var quietHoursEnabled: Boolean = false
    var quietHoursEnabled_bitMaskIndex: Int = 0b1000000
    var quietStart: String? = null
    var quietStart_bitMaskIndex: Int = 0b10000000
    var quietEnd: String? = null
    var quietEnd_bitMaskIndex: Int = 0b100000000
    var frequency: String? = null
    var frequency_bitMaskIndex: Int = 0b1000000000
    var maxPerDay: Int? = null
    var maxPerDay_bitMaskIndex: Int = 0b10000000000
    var data: JsonElement? = null
    var data_bitMaskIndex: Int = 0b100000000000
    var metadata: Map<String, JsonElement?>? = null
    var metadata_bitMaskIndex: Int = 0b1000000000000
    // bitMask0 collects the bits of the elements read so far; with 13 elements, one Int is enough.
    var bitMask0: Int = 0b0
    val serialClassDecs: SerialDescriptor = descriptor
    val compositeInput: CompositeDecoder = decoder.beginStructure(descriptor)
    // A decoder returns true here only when it will supply every element once, in descriptor
    // order. Each element is then read by fixed index, and the mask is set to all 13 bits, which
    // is 8191, with no per-element checks.
    if (compositeInput.decodeSequentially()) {
      id = compositeInput.decodeStringElement(serialClassDecs, 0)
      userId = compositeInput.decodeStringElement(serialClassDecs, 1)
      channel = compositeInput.decodeSerializableElement(serialClassDecs, 2,
          NotificationChannelSerializer, null)
      category = compositeInput.decodeSerializableElement(serialClassDecs, 3,
          NotificationCategorySerializer, null)
      status = compositeInput.decodeSerializableElement(serialClassDecs, 4,
          PreferenceStatusSerializer, null)
      isEnabled = compositeInput.decodeBooleanElement(serialClassDecs, 5)
      quietHoursEnabled = compositeInput.decodeBooleanElement(serialClassDecs, 6)
      quietStart = compositeInput.decodeNullableSerializableElement(serialClassDecs, 7,
          String.serializer(), null)
      quietEnd = compositeInput.decodeNullableSerializableElement(serialClassDecs, 8,
          String.serializer(), null)
      frequency = compositeInput.decodeNullableSerializableElement(serialClassDecs, 9,
          String.serializer(), null)
      maxPerDay = compositeInput.decodeNullableSerializableElement(serialClassDecs, 10,
          Int.serializer(), null)
      data = compositeInput.decodeSerializableElement(serialClassDecs, 11,
          JsonElement.serializer(), null)
      metadata = compositeInput.decodeSerializableElement(serialClassDecs, 12,
          MapSerializer(String.serializer(), JsonElement.serializer().nullable), null)
      // Sequential decoding reads every element
      bitMask0 = 0b1111111111111
    } else {
      var inputLoop: Boolean = true
      while (inputLoop) {
        // decodeElementIndex returns the index of the next element in input order, which need not
        // be descriptor order. It returns DECODE_DONE once the structure has no more elements.
        var index: Int = compositeInput.decodeElementIndex(serialClassDecs)
        // Any index outside 0 to 12 reaches the else branch and fails with SerializationException
        // rather than being skipped.
        when (index) {
          CompositeDecoder.DECODE_DONE -> inputLoop = false
          // If the same element appears twice, the later read replaces the earlier value, and
          // setting its bit again changes nothing.
          0 -> {
            id = compositeInput.decodeStringElement(serialClassDecs, 0)
            bitMask0 = bitMask0 or id_bitMaskIndex
          }
          1 -> {
            userId = compositeInput.decodeStringElement(serialClassDecs, 1)
            bitMask0 = bitMask0 or userId_bitMaskIndex
          }
          2 -> {
            // The value decoded so far, null on first sight, is passed as the previous value;
            // decodeSerializableElement may use it when the element repeats.
            channel = compositeInput.decodeSerializableElement(serialClassDecs, 2,
                NotificationChannelSerializer, channel)
            bitMask0 = bitMask0 or channel_bitMaskIndex
          }
          3 -> {
            category = compositeInput.decodeSerializableElement(serialClassDecs, 3,
                NotificationCategorySerializer, category)
            bitMask0 = bitMask0 or category_bitMaskIndex
          }
          4 -> {
            status = compositeInput.decodeSerializableElement(serialClassDecs, 4,
                PreferenceStatusSerializer, status)
            bitMask0 = bitMask0 or status_bitMaskIndex
          }
          5 -> {
            isEnabled = compositeInput.decodeBooleanElement(serialClassDecs, 5)
            bitMask0 = bitMask0 or isEnabled_bitMaskIndex
          }
          6 -> {
            quietHoursEnabled = compositeInput.decodeBooleanElement(serialClassDecs, 6)
            bitMask0 = bitMask0 or quietHoursEnabled_bitMaskIndex
          }
          7 -> {
            quietStart = compositeInput.decodeNullableSerializableElement(serialClassDecs, 7,
                String.serializer(), quietStart)
            bitMask0 = bitMask0 or quietStart_bitMaskIndex
          }
          8 -> {
            quietEnd = compositeInput.decodeNullableSerializableElement(serialClassDecs, 8,
                String.serializer(), quietEnd)
            bitMask0 = bitMask0 or quietEnd_bitMaskIndex
          }
          9 -> {
            frequency = compositeInput.decodeNullableSerializableElement(serialClassDecs, 9,
                String.serializer(), frequency)
            bitMask0 = bitMask0 or frequency_bitMaskIndex
          }
          10 -> {
            maxPerDay = compositeInput.decodeNullableSerializableElement(serialClassDecs, 10,
                Int.serializer(), maxPerDay)
            bitMask0 = bitMask0 or maxPerDay_bitMaskIndex
          }
          11 -> {
            data = compositeInput.decodeSerializableElement(serialClassDecs, 11,
                JsonElement.serializer(), data)
            bitMask0 = bitMask0 or data_bitMaskIndex
          }
          12 -> {
            metadata = compositeInput.decodeSerializableElement(serialClassDecs, 12,
                MapSerializer(String.serializer(), JsonElement.serializer().nullable), metadata)
            bitMask0 = bitMask0 or metadata_bitMaskIndex
          }
          else -> throw SerializationException("An unknown field for index $index")
        }
      }
    }
    // endStructure runs before the presence checks, so a missing field is reported only after the
    // whole structure has been consumed.
    compositeInput.endStructure(serialClassDecs)
    // Each argument tests its element's bit and throws MissingFieldException with the element name
    // and serial name if the bit is clear. Arguments are evaluated in index order, so the lowest
    // missing index is the one reported. For example, input without a frequency key leaves bit 9
    // (512) unset, so decoding fails on frequency even though its type is nullable. The !! on id,
    // userId, channel, category, status, data and metadata holds because each of their bits is set
    // only right after a non-null decode.
    return NotificationPreference(
      id = if ((bitMask0 and id_bitMaskIndex) != 0) id!! else throw
          MissingFieldException(descriptor.getElementName(0), descriptor.serialName),
      userId = if ((bitMask0 and userId_bitMaskIndex) != 0) userId!! else throw
          MissingFieldException(descriptor.getElementName(1), descriptor.serialName),
      channel = if ((bitMask0 and channel_bitMaskIndex) != 0) channel!! else throw
          MissingFieldException(descriptor.getElementName(2), descriptor.serialName),
      category = if ((bitMask0 and category_bitMaskIndex) != 0) category!! else throw
          MissingFieldException(descriptor.getElementName(3), descriptor.serialName),
      status = if ((bitMask0 and status_bitMaskIndex) != 0) status!! else throw
          MissingFieldException(descriptor.getElementName(4), descriptor.serialName),
      isEnabled = if ((bitMask0 and isEnabled_bitMaskIndex) != 0) isEnabled else throw
          MissingFieldException(
          descriptor.getElementName(5), descriptor.serialName),
      quietHoursEnabled = if ((bitMask0 and quietHoursEnabled_bitMaskIndex) != 0) quietHoursEnabled
          else throw MissingFieldException(descriptor.getElementName(6), descriptor.serialName),
      quietStart = if ((bitMask0 and quietStart_bitMaskIndex) != 0) quietStart else throw
          MissingFieldException(descriptor.getElementName(7), descriptor.serialName),
      quietEnd = if ((bitMask0 and quietEnd_bitMaskIndex) != 0) quietEnd else throw
          MissingFieldException(descriptor.getElementName(8), descriptor.serialName),
      frequency = if ((bitMask0 and frequency_bitMaskIndex) != 0) frequency else throw
          MissingFieldException(descriptor.getElementName(9), descriptor.serialName),
      maxPerDay = if ((bitMask0 and maxPerDay_bitMaskIndex) != 0) maxPerDay else throw
          MissingFieldException(descriptor.getElementName(10), descriptor.serialName),
      data = if ((bitMask0 and data_bitMaskIndex) != 0) data!! else throw
          MissingFieldException(descriptor.getElementName(11), descriptor.serialName),
      metadata = if ((bitMask0 and metadata_bitMaskIndex) != 0) metadata!! else throw
          MissingFieldException(descriptor.getElementName(12), descriptor.serialName),
    )
  }
}
