/*
 * Serializes and deserializes Stock through the kotlinx.serialization GeneratedSerializer
 * interface. The descriptor fixes 17 element names and their indices, childSerializers lists the
 * serializer for each index, and deserialize and serialize walk the same indices. Decoding
 * collects each element into a local and sets the matching bit in a mask, then passes the mask and
 * all locals to a Stock constructor that checks it. Encoding writes every element in index order
 * from Stock's componentN accessors. The file-level suppressions and opt-in allow use of the
 * library's internal serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer

/**
 * As an object it is one shared instance with no state kept between calls, since all decode state
 * lives in locals of deserialize.
 */
object StockSerializer : GeneratedSerializer<Stock> {
      /**
       * Element order here sets each name's index, 0 to 16, and the rest of this object relies on
       * that mapping. Reordering or inserting a name shifts indices that the decode branches, bit
       * values and encode calls hard-code. The false flag marks each element as not optional, so
       * none may be left out of the input.
       */
      override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.Stock", this, 17).apply {
        addElement("id", false)
        addElement("providerId", false)
        addElement("productId", false)
        addElement("warehouseId", false)
        addElement("quantityOnHand", false)
        addElement("quantityReserved", false)
        addElement("quantityOnOrder", false)
        addElement("quantityInTransit", false)
        addElement("quantityQuarantine", false)
        addElement("quantityDamaged", false)
        addElement("currency", false)
        addElement("unitCost", false)
        addElement("totalValue", false)
        addElement("data", false)
        addElement("binLocation", false)
        addElement("notes", false)
        addElement("metadata", false)
      }

      /**
       * Returns one serializer per descriptor index in the same order; only indices 14 and 15,
       * binLocation and notes, get nullable String serializers.
       */
      override fun childSerializers(): Array<KSerializer<*>> {
        // Index 16 of Stock.serializers supplies the metadata serializer, which decoding and
        // encoding cast to a serializer of Map<String, JsonElement?>.
        val tmp0_serializers = Stock.serializers
        return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer, StringSerializer, DoubleSerializer, DoubleSerializer, DoubleSerializer, DoubleSerializer, DoubleSerializer, DoubleSerializer, StringSerializer, DoubleSerializer, DoubleSerializer, JsonElementSerializer, StringSerializer.nullable, StringSerializer.nullable, tmp0_serializers[16])
      }

      override fun deserialize(decoder: Decoder): Stock {
        val serialDescriptor = descriptor
        val tmp0_serializers = Stock.serializers
        // One local per element, indexed as in the descriptor. The Doubles start at 0.0 only
        // because primitives need a value; a missing one is still caught through its unset bit,
        // not through that default.
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: Double = 0.0
        var local5: Double = 0.0
        var local6: Double = 0.0
        var local7: Double = 0.0
        var local8: Double = 0.0
        var local9: Double = 0.0
        var local10: String? = null
        var local11: Double = 0.0
        var local12: Double = 0.0
        var local13: JsonElement? = null
        var local14: String? = null
        var local15: String? = null
        var local16: Map<String, JsonElement?>? = null
        // Bit i records that element i was read. With all 17 read the mask is 131071 (2^17 − 1);
        // if quantityDamaged at index 9 is missing it is 131071 − 512 = 130559.
        var bitMask0: Int = 0
        // Stays true until decodeElementIndex reports the end of the structure.
        var local17: Boolean = true
        var index: Int = 0
        val inputComposite: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        // When the decoder delivers every element in declaration order, each index is read once in
        // turn without asking which comes next, so null is passed as the previous value.
        if (inputComposite.decodeSequentially()) {
          local0 = inputComposite.decodeStringElement(serialDescriptor, 0)
          bitMask0 = bitMask0 or 1
          local1 = inputComposite.decodeStringElement(serialDescriptor, 1)
          bitMask0 = bitMask0 or 2
          local2 = inputComposite.decodeStringElement(serialDescriptor, 2)
          bitMask0 = bitMask0 or 4
          local3 = inputComposite.decodeStringElement(serialDescriptor, 3)
          bitMask0 = bitMask0 or 8
          local4 = inputComposite.decodeDoubleElement(serialDescriptor, 4)
          bitMask0 = bitMask0 or 16
          local5 = inputComposite.decodeDoubleElement(serialDescriptor, 5)
          bitMask0 = bitMask0 or 32
          local6 = inputComposite.decodeDoubleElement(serialDescriptor, 6)
          bitMask0 = bitMask0 or 64
          local7 = inputComposite.decodeDoubleElement(serialDescriptor, 7)
          bitMask0 = bitMask0 or 128
          local8 = inputComposite.decodeDoubleElement(serialDescriptor, 8)
          bitMask0 = bitMask0 or 256
          local9 = inputComposite.decodeDoubleElement(serialDescriptor, 9)
          bitMask0 = bitMask0 or 512
          local10 = inputComposite.decodeStringElement(serialDescriptor, 10)
          bitMask0 = bitMask0 or 1024
          local11 = inputComposite.decodeDoubleElement(serialDescriptor, 11)
          bitMask0 = bitMask0 or 2048
          local12 = inputComposite.decodeDoubleElement(serialDescriptor, 12)
          bitMask0 = bitMask0 or 4096
          local13 = inputComposite.decodeSerializableElement<JsonElement>(serialDescriptor, 13, JsonElementSerializer, null)
          bitMask0 = bitMask0 or 8192
          local14 = inputComposite.decodeNullableSerializableElement<String>(serialDescriptor, 14, StringSerializer, null)
          bitMask0 = bitMask0 or 16384
          local15 = inputComposite.decodeNullableSerializableElement<String>(serialDescriptor, 15, StringSerializer, null)
          bitMask0 = bitMask0 or 32768
          local16 = inputComposite.decodeSerializableElement<Map<String, JsonElement?>>(serialDescriptor, 16, tmp0_serializers[16] as KSerializer<Map<String, JsonElement?>>, null)
          bitMask0 = bitMask0 or 65536
        } else {
          // Otherwise the decoder chooses the order, and elements may arrive in any sequence. The
          // loop runs until decodeElementIndex returns -1; any other index outside 0–16 ends in
          // UnknownFieldException.
          while (local17) {
            index = inputComposite.decodeElementIndex(serialDescriptor)
            when (index) {
              -1 -> local17 = false
              0 -> {
                local0 = inputComposite.decodeStringElement(serialDescriptor, 0)
                bitMask0 = bitMask0 or 1
              }
              1 -> {
                local1 = inputComposite.decodeStringElement(serialDescriptor, 1)
                bitMask0 = bitMask0 or 2
              }
              2 -> {
                local2 = inputComposite.decodeStringElement(serialDescriptor, 2)
                bitMask0 = bitMask0 or 4
              }
              3 -> {
                local3 = inputComposite.decodeStringElement(serialDescriptor, 3)
                bitMask0 = bitMask0 or 8
              }
              4 -> {
                local4 = inputComposite.decodeDoubleElement(serialDescriptor, 4)
                bitMask0 = bitMask0 or 16
              }
              5 -> {
                local5 = inputComposite.decodeDoubleElement(serialDescriptor, 5)
                bitMask0 = bitMask0 or 32
              }
              6 -> {
                local6 = inputComposite.decodeDoubleElement(serialDescriptor, 6)
                bitMask0 = bitMask0 or 64
              }
              7 -> {
                local7 = inputComposite.decodeDoubleElement(serialDescriptor, 7)
                bitMask0 = bitMask0 or 128
              }
              8 -> {
                local8 = inputComposite.decodeDoubleElement(serialDescriptor, 8)
                bitMask0 = bitMask0 or 256
              }
              9 -> {
                local9 = inputComposite.decodeDoubleElement(serialDescriptor, 9)
                bitMask0 = bitMask0 or 512
              }
              10 -> {
                local10 = inputComposite.decodeStringElement(serialDescriptor, 10)
                bitMask0 = bitMask0 or 1024
              }
              11 -> {
                local11 = inputComposite.decodeDoubleElement(serialDescriptor, 11)
                bitMask0 = bitMask0 or 2048
              }
              12 -> {
                local12 = inputComposite.decodeDoubleElement(serialDescriptor, 12)
                bitMask0 = bitMask0 or 4096
              }
              13 -> {
                // Passing the current local hands the decoder the value from an earlier occurrence
                // of the same key, if any. Either way the later read replaces the local and the
                // bit stays set, so a duplicate never counts as missing.
                local13 = inputComposite.decodeSerializableElement<JsonElement>(serialDescriptor, 13, JsonElementSerializer, local13)
                bitMask0 = bitMask0 or 8192
              }
              14 -> {
                local14 = inputComposite.decodeNullableSerializableElement<String>(serialDescriptor, 14, StringSerializer, local14)
                bitMask0 = bitMask0 or 16384
              }
              15 -> {
                local15 = inputComposite.decodeNullableSerializableElement<String>(serialDescriptor, 15, StringSerializer, local15)
                bitMask0 = bitMask0 or 32768
              }
              16 -> {
                local16 = inputComposite.decodeSerializableElement<Map<String, JsonElement?>>(serialDescriptor, 16, tmp0_serializers[16] as KSerializer<Map<String, JsonElement?>>, local16)
                bitMask0 = bitMask0 or 65536
              }
              else -> throw UnknownFieldException(index)
            }
          }
        }
        // Closes the structure after the last element, so the decoder finishes reading it before
        // the Stock constructor runs.
        inputComposite.endStructure(serialDescriptor)
        // The seen-fields mask goes first; the constructor rejects missing required fields.
        return Stock(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10, local11, local12, local13, local14, local15, local16)
      }

      /**
       * Writes all 17 elements in index order. componentN is one ahead of the element index, so
       * component1 is element 0 (id) and component17 is element 16 (metadata).
       */
      override fun serialize(encoder: Encoder, value: Stock) {
        val serialDescriptor = descriptor
        val tmp0_serializers = Stock.serializers
        val outputComposite: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        outputComposite.encodeStringElement(serialDescriptor, 0, value.component1())
        outputComposite.encodeStringElement(serialDescriptor, 1, value.component2())
        outputComposite.encodeStringElement(serialDescriptor, 2, value.component3())
        outputComposite.encodeStringElement(serialDescriptor, 3, value.component4())
        outputComposite.encodeDoubleElement(serialDescriptor, 4, value.component5())
        outputComposite.encodeDoubleElement(serialDescriptor, 5, value.component6())
        outputComposite.encodeDoubleElement(serialDescriptor, 6, value.component7())
        outputComposite.encodeDoubleElement(serialDescriptor, 7, value.component8())
        outputComposite.encodeDoubleElement(serialDescriptor, 8, value.component9())
        outputComposite.encodeDoubleElement(serialDescriptor, 9, value.component10())
        outputComposite.encodeStringElement(serialDescriptor, 10, value.component11())
        outputComposite.encodeDoubleElement(serialDescriptor, 11, value.component12())
        outputComposite.encodeDoubleElement(serialDescriptor, 12, value.component13())
        outputComposite.encodeNullableSerializableElement(serialDescriptor, 13, JsonElementSerializer, value.component14())
        // Null values for binLocation and notes are handed to the encoder as null, and the format
        // decides how to write them.
        outputComposite.encodeNullableSerializableElement<String>(serialDescriptor, 14, StringSerializer, value.component15())
        outputComposite.encodeNullableSerializableElement<String>(serialDescriptor, 15, StringSerializer, value.component16())
        // Metadata goes through the same cast slot-16 serializer used for decoding, so both
        // directions share one map format.
        outputComposite.encodeSerializableElement<Map<String, JsonElement?>>(serialDescriptor, 16, tmp0_serializers[16] as KSerializer<Map<String, JsonElement?>>, value.component17())
        // Ends the structure only after every element has been written, which the encoder needs in
        // order to close the object.
        outputComposite.endStructure(serialDescriptor)
      }
    }
