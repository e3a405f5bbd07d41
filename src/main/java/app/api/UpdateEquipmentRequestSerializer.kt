/*
 * Converts UpdateEquipmentRequest to and from any kotlinx.serialization format through 19 nullable
 * elements, each addressed by a fixed index. The descriptor fixes each element's serial name and
 * index, and childSerializers gives the element serializer for each index in the same order.
 * deserialize reads elements either all in order or one index at a time, records which ones
 * appeared in a bitmask, and hands the mask and values to the request's constructor. serialize
 * writes an element only when it is non-null or the encoder asks for defaults. The index order
 * must agree across the descriptor, childSerializers, deserialize and serialize, or values land in
 * the wrong fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Declared as an object, so the one descriptor built below is shared by every encode and decode
 * call.
 */
object UpdateEquipmentRequestSerializer : GeneratedSerializer<UpdateEquipmentRequest> {
  /**
   * Built once on first use. Every element is flagged optional (each elemOpt is true), so input
   * that leaves out any or all of the 19 keys still decodes. The element count of 19 passed to the
   * descriptor has to match the number of addElement calls.
   */
  override val descriptor: SerialDescriptor = run {
    val elemOpt0 = true
    val elemOpt1 = true
    val elemOpt2 = true
    val elemOpt3 = true
    val elemOpt4 = true
    val elemOpt5 = true
    val elemOpt6 = true
    val elemOpt7 = true
    val elemOpt8 = true
    val elemOpt9 = true
    val elemOpt10 = true
    val elemOpt11 = true
    val elemOpt12 = true
    val elemOpt13 = true
    val elemOpt14 = true
    val elemOpt15 = true
    val elemOpt16 = true
    val elemOpt17 = true
    val elemOpt18 = true
    // Element indices follow the order of the addElement calls: outlet_id is 0 and notes is 18.
    // Renaming an element here changes its key in the encoded form, but not the Kotlin property it
    // maps to.
    PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.UpdateEquipmentRequest", this, 19).apply {
      addElement("outlet_id", elemOpt0)
      addElement("equipment_type", elemOpt1)
      addElement("equipment_name", elemOpt2)
      addElement("brand", elemOpt3)
      addElement("model_number", elemOpt4)
      addElement("serial_number", elemOpt5)
      addElement("capacity", elemOpt6)
      addElement("capacity_kg", elemOpt7)
      addElement("status", elemOpt8)
      addElement("purchase_date", elemOpt9)
      addElement("purchase_price", elemOpt10)
      addElement("warranty_expires_at", elemOpt11)
      addElement("maintenance_interval_days", elemOpt12)
      addElement("last_maintenance_date", elemOpt13)
      addElement("next_maintenance_date", elemOpt14)
      addElement("total_maintenance_cost", elemOpt15)
      addElement("total_usage_hours", elemOpt16)
      addElement("total_cycles", elemOpt17)
      addElement("notes", elemOpt18)
    }
  }

  /**
   * Returns one nullable serializer per element, in descriptor order. capacity_kg (7),
   * purchase_price (10), total_maintenance_cost (15) and total_usage_hours (16) are Double,
   * maintenance_interval_days (12) and total_cycles (17) are Int, and the other 13 are String.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    val doubleSerializer = Double.serializer()
    val intSerializer = Int.serializer()
    return arrayOf(stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
                    stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
                    stringSerializer.nullable, doubleSerializer.nullable, stringSerializer.nullable,
                    stringSerializer.nullable, doubleSerializer.nullable, stringSerializer.nullable,
                    intSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
                    doubleSerializer.nullable, doubleSerializer.nullable, intSerializer.nullable,
                    stringSerializer.nullable)
  }
  /**
   * Reads one structure into 19 untyped slots, tracks which elements appeared, then builds the
   * request by casting each slot back to its declared type.
   */
  override fun deserialize(decoder: Decoder): UpdateEquipmentRequest {
    val descriptor = descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Despite its name this is a bitmask, not a position: bit n is set once element n has been
    // read. For example, input with only outlet_id and notes gives 0x1 or 0x40000 = 0x40001.
    var index = 0
    // True only when the format promises to deliver every element in index order, in which case
    // the decodeElementIndex loop is not needed.
    val localDecodeSequentially = compositeDecoder.decodeSequentially()
    // Each slot starts as null and is passed as the previous value on decode. An element absent
    // from the input therefore stays null, which is the same value as an explicit null; only the
    // bitmask tells the two apart.
    var local0 : kotlin.Any? = null
    var local1 : kotlin.Any? = null
    var local2 : kotlin.Any? = null
    var local3 : kotlin.Any? = null
    var local4 : kotlin.Any? = null
    var local5 : kotlin.Any? = null
    var local6 : kotlin.Any? = null
    var local7 : kotlin.Any? = null
    var local8 : kotlin.Any? = null
    var local9 : kotlin.Any? = null
    var local10 : kotlin.Any? = null
    var local11 : kotlin.Any? = null
    var local12 : kotlin.Any? = null
    var local13 : kotlin.Any? = null
    var local14 : kotlin.Any? = null
    var local15 : kotlin.Any? = null
    var local16 : kotlin.Any? = null
    var local17 : kotlin.Any? = null
    var local18 : kotlin.Any? = null
    // Sequential path: all 19 elements are read in index order with no index lookups, so the mask
    // always ends as 0x7FFFF.
    if (localDecodeSequentially) {
      local0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local0 as kotlin.String?)
      index = index or 0x1
      local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1 as kotlin.String?)
      index = index or 0x2
      local2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2 as kotlin.String?)
      index = index or 0x4
      local3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3 as kotlin.String?)
      index = index or 0x8
      local4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4 as kotlin.String?)
      index = index or 0x10
      local5 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5 as kotlin.String?)
      index = index or 0x20
      local6 = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local6 as kotlin.String?)
      index = index or 0x40
      local7 = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, Double.serializer(), local7 as kotlin.Double?)
      index = index or 0x80
      local8 = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), local8 as kotlin.String?)
      index = index or 0x100
      local9 = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), local9 as kotlin.String?)
      index = index or 0x200
      local10 = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, Double.serializer(), local10 as kotlin.Double?)
      index = index or 0x400
      local11 = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), local11 as kotlin.String?)
      index = index or 0x800
      local12 = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, Int.serializer(), local12 as kotlin.Int?)
      index = index or 0x1000
      local13 = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, String.serializer(), local13 as kotlin.String?)
      index = index or 0x2000
      local14 = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, String.serializer(), local14 as kotlin.String?)
      index = index or 0x4000
      local15 = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, Double.serializer(), local15 as kotlin.Double?)
      index = index or 0x8000
      local16 = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, Double.serializer(), local16 as kotlin.Double?)
      index = index or 0x10000
      local17 = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, Int.serializer(), local17 as kotlin.Int?)
      index = index or 0x20000
      local18 = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, String.serializer(), local18 as kotlin.String?)
      index = index or 0x40000
    } else {
      // Keyed path: elements can come in any order, and the loop runs until the decoder reports
      // the end of the structure.
      var loop_continue = true
      while(loop_continue) {
        // Returns the index of the next element found in the input, or -1
        // (CompositeDecoder.DECODE_DONE) once the structure has no more elements.
        val curr_index = compositeDecoder.decodeElementIndex(descriptor)
        when(curr_index) {
          -1 -> loop_continue = false
          // If a key repeats in the input, its branch runs again, and the later value replaces the
          // earlier one in the slot; the bit stays set.
          0 -> {
            local0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local0 as kotlin.String?)
            index = index or 0x1
          }
          1 -> {
            local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1 as kotlin.String?)
            index = index or 0x2
          }
          2 -> {
            local2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2 as kotlin.String?)
            index = index or 0x4
          }
          3 -> {
            local3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3 as kotlin.String?)
            index = index or 0x8
          }
          4 -> {
            local4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4 as kotlin.String?)
            index = index or 0x10
          }
          5 -> {
            local5 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5 as kotlin.String?)
            index = index or 0x20
          }
          6 -> {
            local6 = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local6 as kotlin.String?)
            index = index or 0x40
          }
          // Element 7 is read with the Double serializer, so a numeric value is expected here,
          // whereas element 6 (capacity) is a String.
          7 -> {
            local7 = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, Double.serializer(), local7 as kotlin.Double?)
            index = index or 0x80
          }
          8 -> {
            local8 = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), local8 as kotlin.String?)
            index = index or 0x100
          }
          9 -> {
            local9 = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), local9 as kotlin.String?)
            index = index or 0x200
          }
          10 -> {
            local10 = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, Double.serializer(), local10 as kotlin.Double?)
            index = index or 0x400
          }
          11 -> {
            local11 = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), local11 as kotlin.String?)
            index = index or 0x800
          }
          // Element 12 is read as Int, so a fractional number in the input is not accepted here
          // even though element 10 just above takes a Double.
          12 -> {
            local12 = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, Int.serializer(), local12 as kotlin.Int?)
            index = index or 0x1000
          }
          13 -> {
            local13 = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, String.serializer(), local13 as kotlin.String?)
            index = index or 0x2000
          }
          14 -> {
            local14 = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, String.serializer(), local14 as kotlin.String?)
            index = index or 0x4000
          }
          15 -> {
            local15 = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, Double.serializer(), local15 as kotlin.Double?)
            index = index or 0x8000
          }
          16 -> {
            local16 = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, Double.serializer(), local16 as kotlin.Double?)
            index = index or 0x10000
          }
          17 -> {
            local17 = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, Int.serializer(), local17 as kotlin.Int?)
            index = index or 0x20000
          }
          18 -> {
            local18 = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, String.serializer(), local18 as kotlin.String?)
            index = index or 0x40000
          }
          else -> throw UnknownFieldException(curr_index)
        }
      }
    }
    // Closes the structure only after every element has been consumed, so the decoder can check
    // and leave the structure before the result is built.
    compositeDecoder.endStructure(descriptor)
    // The mask goes along as seen1 with every slot cast back to its declared nullable type. A slot
    // never read is still null, so these casts succeed for absent elements too.
    return UpdateEquipmentRequest(seen1 = index,
                    outletId = local0 as kotlin.String?,
                    equipmentType = local1 as kotlin.String?,
                    equipmentName = local2 as kotlin.String?,
                    brand = local3 as kotlin.String?,
                    modelNumber = local4 as kotlin.String?,
                    serialNumber = local5 as kotlin.String?,
                    capacity = local6 as kotlin.String?,
                    capacityKg = local7 as kotlin.Double?,
                    status = local8 as kotlin.String?,
                    purchaseDate = local9 as kotlin.String?,
                    purchasePrice = local10 as kotlin.Double?,
                    warrantyExpiresAt = local11 as kotlin.String?,
                    maintenanceIntervalDays = local12 as kotlin.Int?,
                    lastMaintenanceDate = local13 as kotlin.String?,
                    nextMaintenanceDate = local14 as kotlin.String?,
                    totalMaintenanceCost = local15 as kotlin.Double?,
                    totalUsageHours = local16 as kotlin.Double?,
                    totalCycles = local17 as kotlin.Int?,
                    notes = local18 as kotlin.String?)
  }
  /**
   * Writes the elements in index order between beginStructure and endStructure. A null element is
   * skipped entirely, not written as null, unless shouldEncodeElementDefault returns true for its
   * index. For example, a request with only brand set produces one element, brand at index 3, when
   * the encoder does not ask for defaults.
   */
  override fun serialize(encoder: Encoder, `value`: UpdateEquipmentRequest) {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    // The shouldEncodeElementDefault check comes first, so when the encoder wants defaults, even a
    // null outletId is written as an explicit null.
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || (value.outletId != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.outletId)
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || (value.equipmentType != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.equipmentType)
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || (value.equipmentName != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.equipmentName)
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || (value.brand != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.brand)
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || (value.modelNumber != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.modelNumber)
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || (value.serialNumber != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.serialNumber)
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || (value.capacity != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.capacity)
    // capacityKg is written with the Double serializer, matching the type read back for index 7 in
    // deserialize and listed in childSerializers.
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || (value.capacityKg != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 7, Double.serializer(), value.capacityKg)
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || (value.status != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.status)
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || (value.purchaseDate != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.purchaseDate)
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || (value.purchasePrice != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 10, Double.serializer(), value.purchasePrice)
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || (value.warrantyExpiresAt != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.warrantyExpiresAt)
    // maintenanceIntervalDays is written as Int, matching index 12 in childSerializers and
    // deserialize.
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || (value.maintenanceIntervalDays != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 12, Int.serializer(), value.maintenanceIntervalDays)
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || (value.lastMaintenanceDate != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.lastMaintenanceDate)
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || (value.nextMaintenanceDate != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.nextMaintenanceDate)
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || (value.totalMaintenanceCost != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 15, Double.serializer(), value.totalMaintenanceCost)
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || (value.totalUsageHours != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 16, Double.serializer(), value.totalUsageHours)
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || (value.totalCycles != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 17, Int.serializer(), value.totalCycles)
    // notes is the last index, 18. An element added after it must take index 19 here, in the
    // descriptor, in childSerializers and in both deserialize branches.
    if(compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || (value.notes != null)) compositeEncoder.encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.notes)
    // Must be called after the last element so the encoder can close the structure it opened.
    compositeEncoder.endStructure(descriptor)
  }
  /**
   * UpdateEquipmentRequest has no type parameters, so there are no serializers to supply.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
