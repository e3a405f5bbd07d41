// The primitive serializers and the generated-serializer support types are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer

/**
 * The [kotlinx.serialization.KSerializer] implementation for the [Country] class.
 * Decoding hands the mask of seen fields to the constructor, which reports missing ones.
 */
object CountrySerializer : kotlinx.serialization.internal.GeneratedSerializer<Country> {
  /**
   * Five elements are registered, and each has isOptional set to false, so every one is marked
   * required. The position of each name fixes its index, from id at 0 to metadata at 4.
   * childSerializers, deserialize and serialize all use these same indices.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.Country", this, 5).also {
    it.addElement("id",false)
    it.addElement("isocode",false)
    it.addElement("name",false)
    it.addElement("phonecode",false)
    it.addElement("metadata",false)
  }
  /**
   * Entries must follow descriptor index order. Only slot 4 comes from Country.childSerializers,
   * taken from the same index. The first four are the built-in String and Int serializers.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    val cSerializers = Country.childSerializers
    return arrayOf(StringSerializer,
      StringSerializer, StringSerializer,IntSerializer,cSerializers[4])
  }
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Country {
    val cSerializers = Country.childSerializers
    val dec = decoder.beginStructure(descriptor)
    // Reading element n sets bit 1 shl n. Input with id, name and phonecode but no isocode or
    // metadata ends with 0x01 or 0x04 or 0x08 = 0x0D. A complete object gives 0x1F.
    var bitMask0 = 0
    var i0: String? = null
    var i1: String? = null
    var i2: String? = null
    // An Int cannot be null, so 0 only fills the slot. Whether phonecode was present is known from
    // bit 0x08, not from this value.
    var i3: Int = 0
    var i4: Map<String, kotlinx.serialization.json.JsonElement>? = null
    // In sequential mode every element is present and comes in index order. Each element is read
    // once without asking for its index, and null is passed as the previous map.
    if (dec.decodeSequentially()) {
      i0 = dec.decodeStringElement(descriptor, 0)
      bitMask0 = bitMask0.or(0x00000001)
      i1 = dec.decodeStringElement(descriptor, 1)
      bitMask0 = bitMask0.or(0x00000002)
      i2 = dec.decodeStringElement(descriptor, 2)
      bitMask0 = bitMask0.or(0x00000004)
      i3 = dec.decodeIntElement(descriptor, 3)
      bitMask0 = bitMask0.or(0x00000008)
      i4 = dec.decodeSerializableElement(descriptor, 4, (cSerializers[4] as KSerializer<Map<String, JsonElement>>), null)
      bitMask0 = bitMask0.or(0x00000010)
    } else {
      var loop = true
      while (loop) {
        // Here elements come in input order. A repeated index overwrites the earlier value and
        // leaves the mask unchanged. Any index outside 0 to 4 that is not DECODE_DONE raises
        // UnknownFieldException.
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> loop = false
          0 -> {
            i0 = dec.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0.or(0x00000001)}
          1 -> {
            i1 = dec.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0.or(0x00000002)}
          2 -> {
            i2 = dec.decodeStringElement(descriptor, 2)
            bitMask0 = bitMask0.or(0x00000004)}
          3 -> {
            i3 = dec.decodeIntElement(descriptor, 3)
            bitMask0 = bitMask0.or(0x00000008)}
          4 -> {
            // The map decoded so far is passed as the previous value, so a format that meets
            // metadata twice can build on it.
            i4 = dec.decodeSerializableElement(descriptor, 4, (cSerializers[4] as KSerializer<Map<String, JsonElement>>), i4)
            bitMask0 = bitMask0.or(0x00000010)}
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    // The constructor takes the mask first and then the values in index order.
    return Country(bitMask0, i0, i1, i2, i3,
      i4)
  }
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Country) {
    val cSerializers = Country.childSerializers
    val dec = encoder.beginStructure(descriptor)
    // Every call writes all five elements in index order, matching the indices deserialize reads.
    dec.encodeStringElement(descriptor, 0, value.id)
    dec.encodeStringElement(descriptor, 1, value.isocode)
    dec.encodeStringElement(descriptor, 2, value.name)
    dec.encodeIntElement(descriptor, 3, value.phonecode)
    dec.encodeSerializableElement(descriptor, 4, (cSerializers[4] as KSerializer<Map<String, JsonElement?>>), value.metadata)
    dec.endStructure(descriptor)
  }
}
