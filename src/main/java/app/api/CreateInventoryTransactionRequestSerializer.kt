/*
 * Converts CreateInventoryTransactionRequest to and from a kotlinx.serialization structure of 20
 * snake_case elements. The descriptor is built once in init and fixes each element's name and
 * index, and every encode and decode call below uses those same indices. deserialize fills local
 * variables and a bitmask of the indices it read, then passes both to the class's flag-taking
 * constructor. serialize writes the elements by index and leaves out null optional ones unless the
 * format asks for defaults. The file-level suppressions and opt-in are needed because it uses
 * kotlinx.serialization internal types such as GeneratedSerializer,
 * PluginGeneratedSerialDescriptor and StringSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectSerializer

/**
 * Indices 0 to 19 must agree across the descriptor, childSerializers, deserialize and serialize,
 * so adding or moving a field means changing all four together.
 */
object CreateInventoryTransactionRequestSerializer : GeneratedSerializer<CreateInventoryTransactionRequest> {
  /**
   * Assigned in the init block below because building it takes several steps.
   */
  override val descriptor: SerialDescriptor
  init {
    // The last argument, 20, is the element count and must equal the number of addElement calls.
    // Passing this lets the descriptor obtain the child serializers.
    val serialDesc = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.CreateInventoryTransactionRequest", this, 20)
    // The second argument marks an element as optional. The non-optional ones are indices 0, 1, 3,
    // 4, 6, 7 and 18.
    serialDesc.addElement("provider_id", false)
    serialDesc.addElement("inventory_id", false)
    serialDesc.addElement("outlet_id", true)
    serialDesc.addElement("transaction_type", false)
    serialDesc.addElement("quantity", false)
    serialDesc.addElement("unit", true)
    serialDesc.addElement("stock_before", false)
    serialDesc.addElement("stock_after", false)
    serialDesc.addElement("unit_cost", true)
    serialDesc.addElement("total_cost", true)
    serialDesc.addElement("currency", true)
    serialDesc.addElement("order_id", true)
    serialDesc.addElement("reference_type", true)
    serialDesc.addElement("reference_number", true)
    serialDesc.addElement("description", true)
    serialDesc.addElement("notes", true)
    serialDesc.addElement("performed_by", true)
    serialDesc.addElement("performed_by_name", true)
    serialDesc.addElement("transaction_date", false)
    serialDesc.addElement("data", true)
    descriptor = serialDesc
  }

  /**
   * Holds one serializer per index, in descriptor order. The nullable wrappers at 2, 8, 9 and 11
   * to 17 match the nullable decode and encode calls for those indices.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer, DoubleSerializer, StringSerializer, DoubleSerializer, DoubleSerializer, DoubleSerializer.nullable, DoubleSerializer.nullable, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer,
      JsonObjectSerializer)

  /**
   * Supports two decoding paths: a fixed-order read when the format allows it, and otherwise a
   * keyed loop in which elements may be absent or arrive in any order.
   */
  override fun deserialize(decoder: Decoder): CreateInventoryTransactionRequest {
    var providerId: String? = null
    var inventoryId: String? = null
    var outletId: String? = null
    var transactionType: String? = null
    // Primitive doubles cannot start as null, so they start at 0.0. Only flags shows whether a
    // value was actually read.
    var quantity = 0.0
    var unit: String? = null
    var stockBefore = 0.0
    var stockAfter = 0.0
    var unitCost: Double? = null
    var totalCost: Double? = null
    var currency: String? = null
    var orderId: String? = null
    var referenceType: String? = null
    var referenceNumber: String? = null
    var description: String? = null
    var notes: String? = null
    var performedBy: String? = null
    var performedByName: String? = null
    var transactionDate: String? = null
    var data: JsonObject? = null
    // Bit n of flags is set when element n was read.
    var flags: Int
    val serialDesc = descriptor
    // Every element read goes through input, and input must be closed with endStructure once
    // reading is done.
    val input = decoder.beginStructure(serialDesc)
    // decodeSequentially returns true only when the format promises every element in index order.
    // In that case each index is read exactly once, with no index lookups.
    if (input.decodeSequentially()) {
      providerId = input.decodeStringElement(serialDesc, 0)
      inventoryId = input.decodeStringElement(serialDesc, 1)
      outletId = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer, null)
      transactionType = input.decodeStringElement(serialDesc, 3)
      quantity = input.decodeDoubleElement(serialDesc, 4)
      unit = input.decodeStringElement(serialDesc, 5)
      stockBefore = input.decodeDoubleElement(serialDesc, 6)
      stockAfter = input.decodeDoubleElement(serialDesc, 7)
      unitCost = input.decodeNullableSerializableElement(serialDesc, 8, DoubleSerializer, null)
      totalCost = input.decodeNullableSerializableElement(serialDesc, 9, DoubleSerializer, null)
      currency = input.decodeStringElement(serialDesc, 10)
      orderId = input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer, null)
      referenceType = input.decodeNullableSerializableElement(serialDesc, 12, StringSerializer, null)
      referenceNumber = input.decodeNullableSerializableElement(serialDesc, 13, StringSerializer, null)
      description = input.decodeNullableSerializableElement(serialDesc, 14, StringSerializer, null)
      notes = input.decodeNullableSerializableElement(serialDesc, 15, StringSerializer, null)
      performedBy = input.decodeNullableSerializableElement(serialDesc, 16, StringSerializer, null)
      performedByName = input.decodeNullableSerializableElement(serialDesc, 17, StringSerializer, null)
      transactionDate = input.decodeStringElement(serialDesc, 18)
      // In this path nothing has been read before, so null is passed as the previous value.
      data = input.decodeSerializableElement(serialDesc, 19, JsonObjectSerializer, null)

      // All 20 elements present.
      flags = 1048575
    } else {
      // Keeps asking the decoder for the next element until it returns -1, which marks the end of
      // the structure.
      var reading = true
      flags = 0
      while (reading) {
        // Returns the descriptor index of the next element present. For example, input carrying
        // only inventory_id and then provider_id gives 1, then 0, then -1, which leaves flags = 2
        // | 1 = 3.
        val index = input.decodeElementIndex(serialDesc)
        // An index outside 0 to 19 falls to the else branch and throws UnknownFieldException.
        when (index) {
          -1 -> reading = false
          0 -> {
            providerId = input.decodeStringElement(serialDesc, 0)
            flags = flags or 1
          }
          1 -> {
            inventoryId = input.decodeStringElement(serialDesc, 1)
            flags = flags or 2
          }
          2 -> {
            // The value read so far is handed over as the previous value, so a repeated key is
            // decoded against it. Bit 4 stays set either way.
            outletId = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer, outletId)
            flags = flags or 4
          }
          3 -> {
            transactionType = input.decodeStringElement(serialDesc, 3)
            flags = flags or 8
          }
          4 -> {
            quantity = input.decodeDoubleElement(serialDesc, 4)
            flags = flags or 16
          }
          5 -> {
            unit = input.decodeStringElement(serialDesc, 5)
            flags = flags or 32
          }
          6 -> {
            stockBefore = input.decodeDoubleElement(serialDesc, 6)
            flags = flags or 64
          }
          7 -> {
            stockAfter = input.decodeDoubleElement(serialDesc, 7)
            flags = flags or 128
          }
          8 -> {
            unitCost = input.decodeNullableSerializableElement(serialDesc, 8, DoubleSerializer, unitCost)
            flags = flags or 256
          }
          9 -> {
            totalCost = input.decodeNullableSerializableElement(serialDesc, 9, DoubleSerializer, totalCost)
            flags = flags or 512
          }
          10 -> {
            currency = input.decodeStringElement(serialDesc, 10)
            flags = flags or 1024
          }
          11 -> {
            orderId = input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer, orderId)
            flags = flags or 2048
          }
          12 -> {
            referenceType = input.decodeNullableSerializableElement(serialDesc, 12, StringSerializer, referenceType)
            flags = flags or 4096
          }
          13 -> {
            referenceNumber = input.decodeNullableSerializableElement(serialDesc, 13, StringSerializer, referenceNumber)
            flags = flags or 8192
          }
          14 -> {
            description = input.decodeNullableSerializableElement(serialDesc, 14, StringSerializer, description)
            flags = flags or 16384
          }
          15 -> {
            notes = input.decodeNullableSerializableElement(serialDesc, 15, StringSerializer, notes)
            flags = flags or 32768
          }
          16 -> {
            performedBy = input.decodeNullableSerializableElement(serialDesc, 16, StringSerializer, performedBy)
            flags = flags or 65536
          }
          17 -> {
            performedByName = input.decodeNullableSerializableElement(serialDesc, 17, StringSerializer, performedByName)
            flags = flags or 131072
          }
          18 -> {
            transactionDate = input.decodeStringElement(serialDesc, 18)
            flags = flags or 262144
          }
          19 -> {
            // data is read with the non-null JsonObjectSerializer, so null input for this element
            // is not accepted here.
            data = input.decodeSerializableElement(serialDesc, 19, JsonObjectSerializer, data)
            flags = flags or 524288
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Must run after the last element and before construction, so the decoder can finish the
    // structure it opened.
    input.endStructure(serialDesc)
    // flags comes first, then the values in index order. For example, if only the seven
    // non-optional elements were read, flags = 1+2+8+16+64+128+262144 = 262363.
    return CreateInventoryTransactionRequest(flags, providerId, inventoryId, outletId, transactionType, quantity, unit, stockBefore, stockAfter, unitCost, totalCost, currency, orderId, referenceType, referenceNumber, description, notes, performedBy, performedByName, transactionDate, data)
  }

  /**
   * Writes the elements in descriptor index order inside a single structure.
   */
  override fun serialize(encoder: Encoder, value: CreateInventoryTransactionRequest) {
    val serialDesc = descriptor
    val output = encoder.beginStructure(serialDesc)
    // Nullable properties are read into locals once, so the null test and the write below see the
    // same value.
    val outletId = value.outletId
    val unitCost = value.unitCost
    val totalCost = value.totalCost
    val orderId = value.orderId
    val referenceType = value.referenceType
    val referenceNumber = value.referenceNumber
    val description = value.description
    val notes = value.notes
    val performedBy = value.performedBy
    val performedByName = value.performedByName
    output.encodeStringElement(serialDesc, 0, value.providerId)
    output.encodeStringElement(serialDesc, 1, value.inventoryId)
    // The element is written if it is non-null or if the format asks to encode defaults. Otherwise
    // the key is left out, and decoding the output then leaves bit 4 of flags clear.
    if (output.shouldEncodeElementDefault(serialDesc, 2) || outletId != null) output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer, outletId)
    output.encodeStringElement(serialDesc, 3, value.transactionType)
    output.encodeDoubleElement(serialDesc, 4, value.quantity)
    // unit, and later currency, transaction_date and data, are always written, with no default
    // check.
    output.encodeStringElement(serialDesc, 5, value.unit)
    output.encodeDoubleElement(serialDesc, 6, value.stockBefore)
    output.encodeDoubleElement(serialDesc, 7, value.stockAfter)
    if (output.shouldEncodeElementDefault(serialDesc, 8) || unitCost != null) output.encodeNullableSerializableElement(serialDesc, 8, DoubleSerializer, unitCost)
    if (output.shouldEncodeElementDefault(serialDesc, 9) || totalCost != null) output.encodeNullableSerializableElement(serialDesc, 9, DoubleSerializer, totalCost)
    output.encodeStringElement(serialDesc, 10, value.currency)
    if (output.shouldEncodeElementDefault(serialDesc, 11) || orderId != null) output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer, orderId)
    if (output.shouldEncodeElementDefault(serialDesc, 12) || referenceType != null) output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer, referenceType)
    if (output.shouldEncodeElementDefault(serialDesc, 13) || referenceNumber != null) output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer, referenceNumber)
    if (output.shouldEncodeElementDefault(serialDesc, 14) || description != null) output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer, description)
    if (output.shouldEncodeElementDefault(serialDesc, 15) || notes != null) output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer, notes)
    if (output.shouldEncodeElementDefault(serialDesc, 16) || performedBy != null) output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer, performedBy)
    if (output.shouldEncodeElementDefault(serialDesc, 17) || performedByName != null) output.encodeNullableSerializableElement(serialDesc, 17, StringSerializer, performedByName)
    output.encodeStringElement(serialDesc, 18, value.transactionDate)
    // data goes through the non-null JsonObjectSerializer, so it is always written as an object.
    output.encodeSerializableElement(serialDesc, 19, JsonObjectSerializer, value.data)
    output.endStructure(serialDesc)
  }
}
