/*
 * Converts UpdateInventoryRequest to and from any kotlinx.serialization format under snake_case
 * keys, and gives each of its 21 fields a fixed index from 0 to 20. The descriptor fixes the key
 * names, childSerializers fixes each element's type at the same index, serialize writes the
 * elements in index order, and deserialize reads them back while recording which ones it saw in a
 * bit mask. All four members rely on the same index numbering, so adding, removing or reordering a
 * field means changing every one of them together. The file-level suppressions and opt-in let this
 * code use the library's internal serializer classes, such as PluginGeneratedSerialDescriptor and
 * GeneratedSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for UpdateInventoryRequest. Every field is optional and nullable;
 * a null field is written only when the encoder asks for default values.
 */
object InventoryRequestSerializer : GeneratedSerializer<UpdateInventoryRequest> {
    /**
     * The order of the addElement calls sets the element indices: outlet_id is 0 and notes is 20.
     * The element count passed here must equal the number of calls. Each element is added with the
     * optional flag true, so a decoder will not report a key as missing when it is absent. The
     * snake_case strings are the keys on the wire, while the Kotlin properties are camelCase, so
     * outlet_id maps to outletId.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bersihir.infrastructure.bersihir.api.UpdateInventoryRequest", this, 21
    ).apply {
        addElement("outlet_id", true)
        addElement("item_name", true)
        addElement("item_code", true)
        addElement("item_type", true)
        addElement("brand", true)
        addElement("description", true)
        addElement("unit", true)
        addElement("unit_size", true)
        addElement("current_stock", true)
        addElement("min_stock", true)
        addElement("max_stock", true)
        addElement("unit_cost", true)
        addElement("currency", true)
        addElement("usage_per_kg", true)
        addElement("usage_per_order", true)
        addElement("supplier_name", true)
        addElement("supplier_contact", true)
        addElement("lead_time_days", true)
        addElement("is_active", true)
        addElement("is_low_stock", true)
        addElement("notes", true)
    }

    /**
     * Gives the element type at each index in descriptor order, and this must agree with the
     * serializer used at the same index in serialize and deserialize. Text fields use String.
     * Stock levels, cost and the two usage rates use Double, lead_time_days (17) uses Int, and
     * is_active and is_low_stock (18, 19) use Boolean. Every entry is nullable, which matches the
     * nullable properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable, // 0
        String.serializer().nullable, // 1
        String.serializer().nullable, // 2
        String.serializer().nullable, // 3
        String.serializer().nullable, // 4
        String.serializer().nullable, // 5
        String.serializer().nullable, // 6
        String.serializer().nullable, // 7
        Double.serializer().nullable, // 8
        Double.serializer().nullable, // 9
        Double.serializer().nullable, // 10
        Double.serializer().nullable, // 11
        String.serializer().nullable, // 12
        Double.serializer().nullable, // 13
        Double.serializer().nullable, // 14
        String.serializer().nullable, // 15
        String.serializer().nullable, // 16
        Int.serializer().nullable,    // 17
        Boolean.serializer().nullable, // 18
        Boolean.serializer().nullable, // 19
        String.serializer().nullable  // 20
    )

    /**
     * Opens one structure, then checks every field in index order. A non-null value is always
     * written. A null value is written only when the encoder's shouldEncodeElementDefault returns
     * true for that index. For example, a request with only itemName = "Soap" and currentStock =
     * 5.0, sent to an encoder that skips defaults, produces just the item_name and current_stock
     * elements.
     */
    override fun serialize(encoder: Encoder, value: UpdateInventoryRequest) {
        val output = encoder.beginStructure(descriptor)
        // Each line passes the non-null String, Double, Int or Boolean serializer, and
        // encodeNullableSerializableElement itself handles a null value. The index in each line
        // must match both the descriptor and childSerializers.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.outletId != null) output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.outletId)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.itemName != null) output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.itemName)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.itemCode != null) output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.itemCode)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.itemType != null) output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.itemType)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.brand != null) output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.brand)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.description != null) output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.description)
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.unit != null) output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.unit)
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.unitSize != null) output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.unitSize)
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.currentStock != null) output.encodeNullableSerializableElement(descriptor, 8, Double.serializer(), value.currentStock)
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.minStock != null) output.encodeNullableSerializableElement(descriptor, 9, Double.serializer(), value.minStock)
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.maxStock != null) output.encodeNullableSerializableElement(descriptor, 10, Double.serializer(), value.maxStock)
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.unitCost != null) output.encodeNullableSerializableElement(descriptor, 11, Double.serializer(), value.unitCost)
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.currency != null) output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.currency)
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.usagePerKg != null) output.encodeNullableSerializableElement(descriptor, 13, Double.serializer(), value.usagePerKg)
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.usagePerOrder != null) output.encodeNullableSerializableElement(descriptor, 14, Double.serializer(), value.usagePerOrder)
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.supplierName != null) output.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.supplierName)
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.supplierContact != null) output.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.supplierContact)
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.leadTimeDays != null) output.encodeNullableSerializableElement(descriptor, 17, Int.serializer(), value.leadTimeDays)
        if (output.shouldEncodeElementDefault(descriptor, 18) || value.isActive != null) output.encodeNullableSerializableElement(descriptor, 18, Boolean.serializer(), value.isActive)
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.isLowStock != null) output.encodeNullableSerializableElement(descriptor, 19, Boolean.serializer(), value.isLowStock)
        if (output.shouldEncodeElementDefault(descriptor, 20) || value.notes != null) output.encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.notes)
        // Closes the structure; it has to come after the last element so the format can finish the
        // object.
        output.endStructure(descriptor)
    }

    /**
     * Starts every field as null, then fills in values in one of two ways: a fixed-order pass when
     * the format promises all elements in sequence, or a loop driven by keys otherwise. Fields
     * that are absent from the input stay null. The result is built from the mask and the values
     * through UpdateInventoryRequest's mask-taking constructor.
     */
    override fun deserialize(decoder: Decoder): UpdateInventoryRequest {
        val input = decoder.beginStructure(descriptor)
        var outletId: String? = null
        var itemName: String? = null
        var itemCode: String? = null
        var itemType: String? = null
        var brand: String? = null
        var description: String? = null
        var unit: String? = null
        var unitSize: String? = null
        var currentStock: Double? = null
        var minStock: Double? = null
        var maxStock: Double? = null
        var unitCost: Double? = null
        var currency: String? = null
        var usagePerKg: Double? = null
        var usagePerOrder: Double? = null
        var supplierName: String? = null
        var supplierContact: String? = null
        var leadTimeDays: Int? = null
        var isActive: Boolean? = null
        var isLowStock: Boolean? = null
        var notes: String? = null

        // Bit i is set once element i has been read. For example, input holding only item_name (1)
        // and current_stock (8) gives 2 + 256 = 258. If all 21 elements are read, the mask is
        // 2,097,151, which is 2 to the 21st minus one and fits in an Int.
        var bitMask = 0

        // When decodeSequentially returns true, the format guarantees that every element arrives
        // exactly once in index order. That lets this branch read indices 0 to 20 directly and set
        // every bit without asking for indices.
        if (input.decodeSequentially()) {
            // Passes null as the previous value because nothing has been read for this element yet
            // in this pass.
            outletId = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null); bitMask = bitMask or (1 shl 0)
            itemName = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null); bitMask = bitMask or (1 shl 1)
            itemCode = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null); bitMask = bitMask or (1 shl 2)
            itemType = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null); bitMask = bitMask or (1 shl 3)
            brand = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null); bitMask = bitMask or (1 shl 4)
            description = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null); bitMask = bitMask or (1 shl 5)
            unit = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null); bitMask = bitMask or (1 shl 6)
            unitSize = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null); bitMask = bitMask or (1 shl 7)
            currentStock = input.decodeNullableSerializableElement(descriptor, 8, Double.serializer(), null); bitMask = bitMask or (1 shl 8)
            minStock = input.decodeNullableSerializableElement(descriptor, 9, Double.serializer(), null); bitMask = bitMask or (1 shl 9)
            maxStock = input.decodeNullableSerializableElement(descriptor, 10, Double.serializer(), null); bitMask = bitMask or (1 shl 10)
            unitCost = input.decodeNullableSerializableElement(descriptor, 11, Double.serializer(), null); bitMask = bitMask or (1 shl 11)
            currency = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), null); bitMask = bitMask or (1 shl 12)
            usagePerKg = input.decodeNullableSerializableElement(descriptor, 13, Double.serializer(), null); bitMask = bitMask or (1 shl 13)
            usagePerOrder = input.decodeNullableSerializableElement(descriptor, 14, Double.serializer(), null); bitMask = bitMask or (1 shl 14)
            supplierName = input.decodeNullableSerializableElement(descriptor, 15, String.serializer(), null); bitMask = bitMask or (1 shl 15)
            supplierContact = input.decodeNullableSerializableElement(descriptor, 16, String.serializer(), null); bitMask = bitMask or (1 shl 16)
            leadTimeDays = input.decodeNullableSerializableElement(descriptor, 17, Int.serializer(), null); bitMask = bitMask or (1 shl 17)
            isActive = input.decodeNullableSerializableElement(descriptor, 18, Boolean.serializer(), null); bitMask = bitMask or (1 shl 18)
            isLowStock = input.decodeNullableSerializableElement(descriptor, 19, Boolean.serializer(), null); bitMask = bitMask or (1 shl 19)
            notes = input.decodeNullableSerializableElement(descriptor, 20, String.serializer(), null); bitMask = bitMask or (1 shl 20)
        } else {
            // Asks the decoder for the next element index until it returns DECODE_DONE. Keys can
            // come in any order, and keys that never appear leave their variables null and their
            // bits clear.
            var finished = false
            while (!finished) {
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> finished = true
                    // Passes the value read so far as the previous value. For these simple types,
                    // a key that appears twice ends up with its last value, and its bit stays set.
                    0 -> { outletId = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), outletId); bitMask = bitMask or (1 shl 0) }
                    1 -> { itemName = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), itemName); bitMask = bitMask or (1 shl 1) }
                    2 -> { itemCode = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), itemCode); bitMask = bitMask or (1 shl 2) }
                    3 -> { itemType = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), itemType); bitMask = bitMask or (1 shl 3) }
                    4 -> { brand = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), brand); bitMask = bitMask or (1 shl 4) }
                    5 -> { description = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), description); bitMask = bitMask or (1 shl 5) }
                    6 -> { unit = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), unit); bitMask = bitMask or (1 shl 6) }
                    7 -> { unitSize = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), unitSize); bitMask = bitMask or (1 shl 7) }
                    8 -> { currentStock = input.decodeNullableSerializableElement(descriptor, 8, Double.serializer(), currentStock); bitMask = bitMask or (1 shl 8) }
                    9 -> { minStock = input.decodeNullableSerializableElement(descriptor, 9, Double.serializer(), minStock); bitMask = bitMask or (1 shl 9) }
                    10 -> { maxStock = input.decodeNullableSerializableElement(descriptor, 10, Double.serializer(), maxStock); bitMask = bitMask or (1 shl 10) }
                    11 -> { unitCost = input.decodeNullableSerializableElement(descriptor, 11, Double.serializer(), unitCost); bitMask = bitMask or (1 shl 11) }
                    12 -> { currency = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), currency); bitMask = bitMask or (1 shl 12) }
                    13 -> { usagePerKg = input.decodeNullableSerializableElement(descriptor, 13, Double.serializer(), usagePerKg); bitMask = bitMask or (1 shl 13) }
                    14 -> { usagePerOrder = input.decodeNullableSerializableElement(descriptor, 14, Double.serializer(), usagePerOrder); bitMask = bitMask or (1 shl 14) }
                    15 -> { supplierName = input.decodeNullableSerializableElement(descriptor, 15, String.serializer(), supplierName); bitMask = bitMask or (1 shl 15) }
                    16 -> { supplierContact = input.decodeNullableSerializableElement(descriptor, 16, String.serializer(), supplierContact); bitMask = bitMask or (1 shl 16) }
                    17 -> { leadTimeDays = input.decodeNullableSerializableElement(descriptor, 17, Int.serializer(), leadTimeDays); bitMask = bitMask or (1 shl 17) }
                    18 -> { isActive = input.decodeNullableSerializableElement(descriptor, 18, Boolean.serializer(), isActive); bitMask = bitMask or (1 shl 18) }
                    19 -> { isLowStock = input.decodeNullableSerializableElement(descriptor, 19, Boolean.serializer(), isLowStock); bitMask = bitMask or (1 shl 19) }
                    // Index 20 is the last one declared, so any other index the decoder returns
                    // falls through to the UnknownFieldException branch.
                    20 -> { notes = input.decodeNullableSerializableElement(descriptor, 20, String.serializer(), notes); bitMask = bitMask or (1 shl 20) }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        // Ends the structure only after the loop or the sequential pass has consumed every
        // element, so the format can check or skip whatever remains of the object.
        input.endStructure(descriptor)

        // The mask goes first and the values follow in descriptor index order, and this order must
        // match the parameter order of UpdateInventoryRequest's mask-taking constructor.
        return UpdateInventoryRequest(
            bitMask,
            outletId, itemName, itemCode, itemType, brand,
            description, unit, unitSize,
            currentStock, minStock, maxStock, unitCost, currency,
            usagePerKg, usagePerOrder,
            supplierName, supplierContact, leadTimeDays,
            isActive, isLowStock, notes
        )
    }
}
