/*
 * Converts UpdateWarehouseRequest to and from kotlinx.serialization formats as a structure of 18
 * optional, nullable elements keyed by snake_case names. The descriptor fixes each element's
 * index, and childSerializers, deserialize and serialize all address elements by those same
 * indexes 0–17. Adding, removing or reordering a field therefore means changing all four in step.
 * deserialize gathers values into local variables plus a bitmask of which elements were read, then
 * passes both to an UpdateWarehouseRequest constructor that takes the mask first. serialize writes
 * only non-null fields unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object UpdateWarehouseRequestSerializer : GeneratedSerializer<UpdateWarehouseRequest> {
  /**
   * The 18 here is the element count and must equal both the number of addElement calls below and
   * the size of childSerializers. Each element's position in this list is the index used
   * everywhere else in the object.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.UpdateWarehouseRequest", this, 18).apply {
    // The second argument true marks the element optional, so an input without this key is not an
    // error and the field stays null with its seen bit clear.
    addElement("outlet_id", true)
    addElement("address_id", true)
    addElement("code", true)
    addElement("name", true)
    addElement("description", true)
    addElement("warehouse_type", true)
    addElement("contact_name", true)
    addElement("contact_phone", true)
    addElement("contact_email", true)
    // Index 9, total_capacity, is the only number element and is read and written with
    // Double.serializer.
    addElement("total_capacity", true)
    addElement("capacity_unit", true)
    // Indexes 11 to 15 are the five allow_ flags, each a nullable Boolean.
    addElement("allow_receipt", true)
    addElement("allow_issue", true)
    addElement("allow_transfer_in", true)
    addElement("allow_transfer_out", true)
    addElement("allow_adjustment", true)
    // Index 16, status, is a plain nullable String here and no set of allowed values is checked.
    addElement("status", true)
    addElement("notes", true)
  }

  /**
   * Entries must follow descriptor order: entry 9 is Double, entries 11–15 are Boolean and the
   * rest are String. Each entry is wrapped in nullable, so an explicit null in the input is
   * accepted for every field.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    Double.serializer().nullable,
    String.serializer().nullable,
    Boolean.serializer().nullable,
    Boolean.serializer().nullable,
    Boolean.serializer().nullable,
    Boolean.serializer().nullable,
    Boolean.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
  )

  /**
   * Returns the request built from whatever elements the input holds. There are two paths, a
   * fixed-order read when the format allows it and a keyed loop otherwise, and both fill the same
   * collectors and mask.
   */
  public override fun deserialize(decoder: Decoder): UpdateWarehouseRequest {
    // Bit i is set once element i has been read, so bit i equals 1 shl i. For example, an input
    // holding only code and notes gives 0b100 or 0b100000000000000000, which is 4 + 131072 =
    // 131076.
    var seen1: Int = 0
    // Each collector starts as null, and that null is what an absent element ends up as. The
    // current value is also passed back as the previous value on each decode. If a key appears
    // twice, it is decoded twice and the assignment keeps the later result.
    var outletIdCollector: String? = null
    var addressIdCollector: String? = null
    var codeCollector: String? = null
    var nameCollector: String? = null
    var descriptionCollector: String? = null
    var warehouseTypeCollector: String? = null
    var contactNameCollector: String? = null
    var contactPhoneCollector: String? = null
    var contactEmailCollector: String? = null
    var totalCapacityCollector: Double? = null
    var capacityUnitCollector: String? = null
    var allowReceiptCollector: Boolean? = null
    var allowIssueCollector: Boolean? = null
    var allowTransferInCollector: Boolean? = null
    var allowTransferOutCollector: Boolean? = null
    var allowAdjustmentCollector: Boolean? = null
    var statusCollector: String? = null
    var notesCollector: String? = null
    val descriptor: SerialDescriptor = this.descriptor
    // Opens the structure; endStructure must be called with the same descriptor on each path that
    // returns normally.
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    // decodeSequentially is true only when the format promises every element in index order. In
    // that case no index lookup happens, each of the 18 elements is read once, and seen1 ends as
    // 0b111111111111111111, which is 262143.
    return if ((compositeDecoder.decodeSequentially())) {
      outletIdCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), outletIdCollector)
      // Marks element 0 as present even when the decoded value is null. An explicit null therefore
      // differs from an absent key only in the mask.
      seen1 = seen1 or 0b1
      addressIdCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), addressIdCollector)
      seen1 = seen1 or 0b10
      codeCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), codeCollector)
      seen1 = seen1 or 0b100
      nameCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), nameCollector)
      seen1 = seen1 or 0b1000
      descriptionCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), descriptionCollector)
      seen1 = seen1 or 0b10000
      warehouseTypeCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), warehouseTypeCollector)
      seen1 = seen1 or 0b100000
      contactNameCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), contactNameCollector)
      seen1 = seen1 or 0b1000000
      contactPhoneCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), contactPhoneCollector)
      seen1 = seen1 or 0b10000000
      contactEmailCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), contactEmailCollector)
      seen1 = seen1 or 0b100000000
      // Element 9 is read with Double.serializer, matching entry 9 of childSerializers.
      totalCapacityCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, Double.serializer(), totalCapacityCollector)
      seen1 = seen1 or 0b1000000000
      capacityUnitCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, String.serializer(), capacityUnitCollector)
      seen1 = seen1 or 0b10000000000
      allowReceiptCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), allowReceiptCollector)
      seen1 = seen1 or 0b100000000000
      allowIssueCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), allowIssueCollector)
      seen1 = seen1 or 0b1000000000000
      allowTransferInCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), allowTransferInCollector)
      seen1 = seen1 or 0b10000000000000
      allowTransferOutCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), allowTransferOutCollector)
      seen1 = seen1 or 0b100000000000000
      allowAdjustmentCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), allowAdjustmentCollector)
      seen1 = seen1 or 0b1000000000000000
      statusCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, String.serializer(), statusCollector)
      seen1 = seen1 or 0b10000000000000000
      notesCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, String.serializer(), notesCollector)
      seen1 = seen1 or 0b100000000000000000
      // Closes the structure after the last element, before the object is built.
      compositeDecoder.endStructure(descriptor)
      // Arguments must follow the constructor's parameter order, with the mask first and then the
      // 18 values in descriptor index order.
      UpdateWarehouseRequest(seen1, outletIdCollector, addressIdCollector, codeCollector, nameCollector, descriptionCollector, warehouseTypeCollector, contactNameCollector, contactPhoneCollector, contactEmailCollector, totalCapacityCollector, capacityUnitCollector, allowReceiptCollector, allowIssueCollector, allowTransferInCollector, allowTransferOutCollector, allowAdjustmentCollector, statusCollector, notesCollector)
    } else {
      // Keyed path: elements may arrive in any order, and each returned index routes the value to
      // its own collector and bit.
      while (true) {
        // The format maps each key to its descriptor index. The loop stops on -1, which is
        // CompositeDecoder.DECODE_DONE.
        val index: Int = compositeDecoder.decodeElementIndex(descriptor)
        when (index) {
          -1 -> break
          0 -> {
            outletIdCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), outletIdCollector)
            seen1 = seen1 or 0b1
          }
          1 -> {
            addressIdCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), addressIdCollector)
            seen1 = seen1 or 0b10
          }
          2 -> {
            codeCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), codeCollector)
            seen1 = seen1 or 0b100
          }
          3 -> {
            nameCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), nameCollector)
            seen1 = seen1 or 0b1000
          }
          4 -> {
            descriptionCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), descriptionCollector)
            seen1 = seen1 or 0b10000
          }
          5 -> {
            warehouseTypeCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), warehouseTypeCollector)
            seen1 = seen1 or 0b100000
          }
          6 -> {
            contactNameCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), contactNameCollector)
            seen1 = seen1 or 0b1000000
          }
          7 -> {
            contactPhoneCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), contactPhoneCollector)
            seen1 = seen1 or 0b10000000
          }
          8 -> {
            contactEmailCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), contactEmailCollector)
            seen1 = seen1 or 0b100000000
          }
          // Same Double decode as the sequential path; a non-numeric value fails inside the
          // format's decoder.
          9 -> {
            totalCapacityCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, Double.serializer(), totalCapacityCollector)
            seen1 = seen1 or 0b1000000000
          }
          10 -> {
            capacityUnitCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, String.serializer(), capacityUnitCollector)
            seen1 = seen1 or 0b10000000000
          }
          11 -> {
            allowReceiptCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), allowReceiptCollector)
            seen1 = seen1 or 0b100000000000
          }
          12 -> {
            allowIssueCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), allowIssueCollector)
            seen1 = seen1 or 0b1000000000000
          }
          13 -> {
            allowTransferInCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), allowTransferInCollector)
            seen1 = seen1 or 0b10000000000000
          }
          14 -> {
            allowTransferOutCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), allowTransferOutCollector)
            seen1 = seen1 or 0b100000000000000
          }
          15 -> {
            allowAdjustmentCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), allowAdjustmentCollector)
            seen1 = seen1 or 0b1000000000000000
          }
          16 -> {
            statusCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, String.serializer(), statusCollector)
            seen1 = seen1 or 0b10000000000000000
          }
          // Index 17, notes, is the last valid index. Any other index reaching the else branch
          // throws UnknownFieldException.
          17 -> {
            notesCollector = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, String.serializer(), notesCollector)
            seen1 = seen1 or 0b100000000000000000
          }
          else -> throw (UnknownFieldException(index))
        }
      }
      // Reached only through the break on -1, so an exception thrown inside the loop leaves the
      // structure unclosed.
      compositeDecoder.endStructure(descriptor)
      // Elements never read keep null with their bit clear. An empty object, for example, yields
      // seen1 = 0 and every field null.
      UpdateWarehouseRequest(seen1, outletIdCollector, addressIdCollector, codeCollector, nameCollector, descriptionCollector, warehouseTypeCollector, contactNameCollector, contactPhoneCollector, contactEmailCollector, totalCapacityCollector, capacityUnitCollector, allowReceiptCollector, allowIssueCollector, allowTransferInCollector, allowTransferOutCollector, allowAdjustmentCollector, statusCollector, notesCollector)
    }
  }

  /**
   * Writes the elements in index order, checking each field against null one at a time, then
   * closes the structure.
   */
  public override fun serialize(encoder: Encoder, `value`: UpdateWarehouseRequest) {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    // Null counts as the default here. A field is written when it is non-null, or when the encoder
    // asks for defaults, in which case a null field is written as null. With defaults off, a
    // request where only name is set encodes as a structure holding just name.
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 0)) || !(`value`.outletId  == null)) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), `value`.outletId )
    }
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 1)) || !(`value`.addressId  == null)) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), `value`.addressId )
    }
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 2)) || !(`value`.code  == null)) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), `value`.code )
    }
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 3)) || !(`value`.name  == null)) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), `value`.name )
    }
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 4)) || !(`value`.description  == null)) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), `value`.description )
    }
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 5)) || !(`value`.warehouseType  == null)) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), `value`.warehouseType )
    }
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 6)) || !(`value`.contactName  == null)) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), `value`.contactName )
    }
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 7)) || !(`value`.contactPhone  == null)) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), `value`.contactPhone )
    }
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 8)) || !(`value`.contactEmail  == null)) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), `value`.contactEmail )
    }
    // Element 9 goes out through Double.serializer, so the field's value is written as a number
    // rather than a string.
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 9)) || !(`value`.totalCapacity  == null)) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 9, Double.serializer(), `value`.totalCapacity )
    }
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 10)) || !(`value`.capacityUnit  == null)) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 10, String.serializer(), `value`.capacityUnit )
    }
    // The allow_ flags follow the same rule, so false is written because it is not null, while a
    // null flag is left out by default.
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 11)) || !(`value`.allowReceipt  == null)) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), `value`.allowReceipt )
    }
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 12)) || !(`value`.allowIssue  == null)) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), `value`.allowIssue )
    }
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 13)) || !(`value`.allowTransferIn  == null)) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), `value`.allowTransferIn )
    }
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 14)) || !(`value`.allowTransferOut  == null)) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), `value`.allowTransferOut )
    }
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 15)) || !(`value`.allowAdjustment  == null)) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), `value`.allowAdjustment )
    }
    // Status is written unchanged whenever it is set, and no value is checked here.
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 16)) || !(`value`.status  == null)) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 16, String.serializer(), `value`.status )
    }
    // Notes is the last element, index 17, and follows the same null-means-omit rule as the
    // others.
    if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 17)) || !(`value`.notes  == null)) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 17, String.serializer(), `value`.notes )
    }
    // Closes the structure opened by beginStructure; the encoder needs this call before the output
    // is complete.
    compositeEncoder.endStructure(descriptor)
  }
}
