/*
 * Reads and writes CreateStockTransferItemRequest as a structure of sixteen snake_case elements,
 * implementing kotlinx GeneratedSerializer. The descriptor fixes each element's name, index and
 * optionality. childSerializers lists the element serializers in that same index order, and
 * deserialize and serialize also address elements by those indices, so all four must stay aligned
 * when a field is added or moved. Deserializing gathers values into locals plus a bitmask and
 * passes both to the class constructor. Serializing writes the first twelve elements every time,
 * and writes the four nullable strings only when they are non-null or when the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectSerializer

object CreateStockTransferItemRequestSerializer : GeneratedSerializer<CreateStockTransferItemRequest> {
   /**
    * Indices 0–15 follow the addElement order, and the count 16 must equal the number of
    * addElement calls.
    */
   override val descriptor: SerialDescriptor = 
      PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.CreateStockTransferItemRequest", this, 16).apply {
         // The four elements added with false (transfer_id, product_id, requested_quantity, uom)
         // are required, and every later element is marked optional, so input may omit it.
         addElement("transfer_id", false)
         addElement("product_id", false)
         addElement("requested_quantity", false)
         addElement("uom", false)
         addElement("unit_cost", true)
         addElement("shipped_quantity", true)
         addElement("received_quantity", true)
         addElement("rejected_quantity", true)
         addElement("variance_quantity", true)
         addElement("total_cost", true)
         addElement("status", true)
         // data is optional in input but non-nullable, and is decoded through JsonObjectSerializer
         // as an arbitrary JSON object.
         addElement("data", true)
         addElement("batch_id", true)
         addElement("from_bin", true)
         addElement("to_bin", true)
         addElement("notes", true)
      }
   
   /**
    * Position k must hold the serializer for descriptor element k. The last four are nullable
    * wrappers because batch_id, from_bin, to_bin and notes may carry JSON null.
    */
   override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer, // transfer_id
      StringSerializer, // product_id
      DoubleSerializer, // requested_quantity
      StringSerializer, // uom
      DoubleSerializer, // unit_cost
      DoubleSerializer, // shipped_quantity
      DoubleSerializer, // received_quantity
      DoubleSerializer, // rejected_quantity
      DoubleSerializer, // variance_quantity
      DoubleSerializer, // total_cost
      StringSerializer, // status
      JsonObjectSerializer, // data
      StringSerializer.nullable, // batch_id
      StringSerializer.nullable, // from_bin
      StringSerializer.nullable, // to_bin
      StringSerializer.nullable // notes
   )
   
   /**
    * A format either streams elements in index order (decodeSequentially) or reports them by index
    * in any order, so two decode paths fill the same locals.
    */
   override fun deserialize(decoder: Decoder): CreateStockTransferItemRequest = decoder.decodeStructure(descriptor) {
      // bit mask of the elements read, used by the constructor for missing-field checks and defaults
      var seen = 0
      var transfer_id: String? = null
      var product_id: String? = null
      // The 0.0 and null initial values are placeholders: a missing element leaves its local
      // untouched and its bit in seen clear, so a 0.0 here does not mean the input held 0.0.
      var requested_quantity: Double = 0.0
      var uom: String? = null
      var unit_cost: Double = 0.0
      var shipped_quantity: Double = 0.0
      var received_quantity: Double = 0.0
      var rejected_quantity: Double = 0.0
      var variance_quantity: Double = 0.0
      var total_cost: Double = 0.0
      var status: String? = null
      var data: JsonObject? = null
      var batch_id: String? = null
      var from_bin: String? = null
      var to_bin: String? = null
      var notes: String? = null
      // When the decoder promises every element in order, all sixteen are read by index with no
      // presence checks, and seen becomes 0xFFFF, the sixteen low bits.
      if (decodeSequentially()) {
         transfer_id = decodeStringElement(descriptor, 0)
         product_id = decodeStringElement(descriptor, 1)
         requested_quantity = decodeDoubleElement(descriptor, 2)
         uom = decodeStringElement(descriptor, 3)
         unit_cost = decodeDoubleElement(descriptor, 4)
         shipped_quantity = decodeDoubleElement(descriptor, 5)
         received_quantity = decodeDoubleElement(descriptor, 6)
         rejected_quantity = decodeDoubleElement(descriptor, 7)
         variance_quantity = decodeDoubleElement(descriptor, 8)
         total_cost = decodeDoubleElement(descriptor, 9)
         status = decodeStringElement(descriptor, 10)
         data = decodeSerializableElement(descriptor, 11, JsonObjectSerializer)
         batch_id = decodeNullableSerializableElement(descriptor, 12, StringSerializer)
         from_bin = decodeNullableSerializableElement(descriptor, 13, StringSerializer)
         to_bin = decodeNullableSerializableElement(descriptor, 14, StringSerializer)
         notes = decodeNullableSerializableElement(descriptor, 15, StringSerializer)
         seen = 0xFFFF
      } else {
         // Element k sets bit 1 shl k, so index 9 (total_cost) sets 0x200. Input holding only
         // transfer_id, product_id and uom leaves seen = 0x1|0x2|0x8 = 0xB, with the
         // requested_quantity bit 0x4 clear. A key that appears twice overwrites its local and
         // sets the same bit again.
         while(true) {
            when (val index = decodeElementIndex(descriptor)) {
               // DECODE_DONE ends the structure, and any index outside 0–15 falls to the else
               // branch and throws UnknownFieldException.
               CompositeDecoder.DECODE_DONE -> break
               0 -> {
                  transfer_id = decodeStringElement(descriptor, 0)
                  seen = seen or 0x1
               }
               1 -> {
                  product_id = decodeStringElement(descriptor, 1)
                  seen = seen or 0x2
               }
               2 -> {
                  requested_quantity = decodeDoubleElement(descriptor, 2)
                  seen = seen or 0x4
               }
               3 -> {
                  uom = decodeStringElement(descriptor, 3)
                  seen = seen or 0x8
               }
               4 -> {
                  unit_cost = decodeDoubleElement(descriptor, 4)
                  seen = seen or 0x10
               }
               5 -> {
                  shipped_quantity = decodeDoubleElement(descriptor, 5)
                  seen = seen or 0x20
               }
               6 -> {
                  received_quantity = decodeDoubleElement(descriptor, 6)
                  seen = seen or 0x40
               }
               7 -> {
                  rejected_quantity = decodeDoubleElement(descriptor, 7)
                  seen = seen or 0x80
               }
               8 -> {
                  variance_quantity = decodeDoubleElement(descriptor, 8)
                  seen = seen or 0x100
               }
               9 -> {
                  total_cost = decodeDoubleElement(descriptor, 9)
                  seen = seen or 0x200
               }
               10 -> {
                  status = decodeStringElement(descriptor, 10)
                  seen = seen or 0x400
               }
               11 -> {
                  data = decodeSerializableElement(descriptor, 11, JsonObjectSerializer, data)
                  seen = seen or 0x800
               }
               12 -> {
                  // An explicit JSON null stores null but still sets bit 0x1000, so seen tells
                  // "present as null" apart from "absent".
                  batch_id = decodeNullableSerializableElement(descriptor, 12, StringSerializer, batch_id)
                  seen = seen or 0x1000
               }
               13 -> {
                  from_bin = decodeNullableSerializableElement(descriptor, 13, StringSerializer, from_bin)
                  seen = seen or 0x2000
               }
               14 -> {
                  to_bin = decodeNullableSerializableElement(descriptor, 14, StringSerializer, to_bin)
                  seen = seen or 0x4000
               }
               15 -> {
                  notes = decodeNullableSerializableElement(descriptor, 15, StringSerializer, notes)
                  seen = seen or 0x8000
               }
               else -> throw UnknownFieldException(index)
            }
         }
      }
      // The arguments after seen must match the constructor's parameter order. Neighbouring Double
      // quantities share a type, so swapping two of them would still type-check and silently
      // exchange their values.
      CreateStockTransferItemRequest(seen, transfer_id, product_id, requested_quantity, uom, unit_cost, shipped_quantity, received_quantity, rejected_quantity, variance_quantity, total_cost, status, data, batch_id, from_bin, to_bin, notes)
   }
   
   /**
    * Writes the elements in ascending index order, reading the camelCase properties under the
    * snake_case serial names.
    */
   override fun serialize(encoder: Encoder, value: CreateStockTransferItemRequest) = encoder.encodeStructure(descriptor) {
      // Elements 0–11 are written unconditionally, whatever shouldEncodeElementDefault returns.
      encodeStringElement(descriptor, 0, value.transferId)
      encodeStringElement(descriptor, 1, value.productId)
      encodeDoubleElement(descriptor, 2, value.requestedQuantity)
      encodeStringElement(descriptor, 3, value.uom)
      encodeDoubleElement(descriptor, 4, value.unitCost)
      encodeDoubleElement(descriptor, 5, value.shippedQuantity)
      encodeDoubleElement(descriptor, 6, value.receivedQuantity)
      encodeDoubleElement(descriptor, 7, value.rejectedQuantity)
      encodeDoubleElement(descriptor, 8, value.varianceQuantity)
      encodeDoubleElement(descriptor, 9, value.totalCost)
      encodeStringElement(descriptor, 10, value.status)
      encodeSerializableElement(descriptor, 11, JsonObjectSerializer, value.data)
      // A null batch_id is left out of the output unless the format encodes defaults, and a
      // non-null batch_id is always written. The same rule covers from_bin, to_bin and notes
      // below.
      if(shouldEncodeElementDefault(descriptor, 12) || ! value.batchId.equals(null)) {
         encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.batchId)
      }
      if(shouldEncodeElementDefault(descriptor, 13) || ! value.fromBin.equals(null)) {
         encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.fromBin)
      }
      if(shouldEncodeElementDefault(descriptor, 14) || ! value.toBin.equals(null)) {
         encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.toBin)
      }
      if(shouldEncodeElementDefault(descriptor, 15) || ! value.notes.equals(null)) {
         encodeNullableSerializableElement(descriptor, 15, StringSerializer, value.notes)
      }
   }
}
