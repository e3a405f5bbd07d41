/*
 * Converts CreateWarehouseRequest to and from any kotlinx.serialization format, using 20
 * snake_case element names. The descriptor fixes each field's index, and childSerializers,
 * serialize and deserialize all address fields by those same indices, so any added, removed or
 * reordered field must be changed consistently in all four places and in the required-field mask.
 * Encoding always writes the non-null fields and skips null optional ones unless the encoder asks
 * for defaults. Decoding records which indices arrived in a bit set and rejects input lacking any
 * required element before building the request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [CreateWarehouseRequest], writing snake_case field names and
 * leaving out nullable fields that are null unless defaults are encoded.
 */
object CreateWarehouseRequestSerializer : GeneratedSerializer<CreateWarehouseRequest> {

    /**
     * Index order here is the contract for the whole object: element n is "provider_id" at 0
     * through "notes" at 19. The isOptional flags tell the format which keys may be absent, and
     * they must agree with the 0x7E0D9 mask checked in deserialize; the booleans are non-optional,
     * so a missing "is_main" or "allow_*" key fails decoding rather than defaulting to false.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.CreateWarehouseRequest", this, 20).apply {
            addElement("provider_id", isOptional = false)
            addElement("outlet_id", isOptional = true)
            addElement("address_id", isOptional = true)
            addElement("code", isOptional = false)
            addElement("name", isOptional = false)
            addElement("description", isOptional = true)
            addElement("warehouse_type", isOptional = false)
            addElement("is_main", isOptional = false)
            addElement("contact_name", isOptional = true)
            addElement("contact_phone", isOptional = true)
            addElement("contact_email", isOptional = true)
            addElement("total_capacity", isOptional = true)
            addElement("capacity_unit", isOptional = true)
            addElement("allow_receipt", isOptional = false)
            addElement("allow_issue", isOptional = false)
            addElement("allow_transfer_in", isOptional = false)
            addElement("allow_transfer_out", isOptional = false)
            addElement("allow_adjustment", isOptional = false)
            addElement("status", isOptional = false)
            addElement("notes", isOptional = true)
        }

    /**
     * Returns one serializer per descriptor index in the same order. Index 11, total_capacity, is
     * the only numeric field and uses a nullable Double; the booleans at 7 and 13 to 17 are
     * non-nullable, and the rest are plain or nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSer = String.serializer()
        val nullableStringSer = stringSer.nullable
        return arrayOf(
            stringSer,
            nullableStringSer,
            nullableStringSer,
            stringSer,
            stringSer,
            nullableStringSer,
            stringSer,
            Boolean.serializer(),
            nullableStringSer,
            nullableStringSer,
            nullableStringSer,
            Double.serializer().nullable,
            nullableStringSer,
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            stringSer,
            nullableStringSer
        )
    }

    /**
     * Writes elements in index order. The five required strings and six booleans are written
     * unconditionally, while each nullable field is guarded by the check below.
     */
    override fun serialize(encoder: Encoder, value: CreateWarehouseRequest) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.providerId)
        // A null optional field is skipped unless the format is configured to encode defaults. For
        // example, with default Json settings and outletId = null, no "outlet_id" key appears;
        // with defaults encoded it is written as null.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.outletId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.outletId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.addressId != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.addressId)
        }
        output.encodeStringElement(descriptor, 3, value.code)
        output.encodeStringElement(descriptor, 4, value.name)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.description != null) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.description)
        }
        output.encodeStringElement(descriptor, 6, value.warehouseType)
        output.encodeBooleanElement(descriptor, 7, value.isMain)
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.contactName != null) {
            output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.contactName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.contactPhone != null) {
            output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.contactPhone)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.contactEmail != null) {
            output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.contactEmail)
        }
        // Same rule for the numeric capacity: null is left out, while a value such as 250.0 is
        // written through the Double serializer.
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.totalCapacity != null) {
            output.encodeNullableSerializableElement(descriptor, 11, Double.serializer(), value.totalCapacity)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.capacityUnit != null) {
            output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.capacityUnit)
        }
        output.encodeBooleanElement(descriptor, 13, value.allowReceipt)
        output.encodeBooleanElement(descriptor, 14, value.allowIssue)
        output.encodeBooleanElement(descriptor, 15, value.allowTransferIn)
        output.encodeBooleanElement(descriptor, 16, value.allowTransferOut)
        output.encodeBooleanElement(descriptor, 17, value.allowAdjustment)
        output.encodeStringElement(descriptor, 18, value.status)
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.notes != null) {
            output.encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.notes)
        }
        // Closing the structure is required for the format to finish the object, for example by
        // writing the closing brace in JSON.
        output.endStructure(descriptor)
    }

    /**
     * Decodes into local variables first, since fields can arrive in any order, and only
     * constructs the request once every required element is known to have been read.
     */
    override fun deserialize(decoder: Decoder): CreateWarehouseRequest {
        val input = decoder.beginStructure(descriptor)
        var providerId: String? = null
        var outletId: String? = null
        var addressId: String? = null
        var code: String? = null
        var name: String? = null
        var description: String? = null
        var warehouseType: String? = null
        // Booleans start as false, but that value never reaches the result when the key is absent,
        // because the mask check below rejects input that lacks any of the booleans.
        var isMain = false
        var contactName: String? = null
        var contactPhone: String? = null
        var contactEmail: String? = null
        var totalCapacity: Double? = null
        var capacityUnit: String? = null
        var allowReceipt = false
        var allowIssue = false
        var allowTransferIn = false
        var allowTransferOut = false
        var allowAdjustment = false
        var status: String? = null
        var notes: String? = null
        // Bit per element index that was present in the input
        var seen = 0

        // In sequential mode the decoder supplies every element in index order, so the fields are
        // read straight through and all 20 bits are marked as seen. 0xFFFFF has bits 0 to 19 set.
        if (input.decodeSequentially()) {
            providerId = input.decodeStringElement(descriptor, 0)
            outletId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            addressId = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            code = input.decodeStringElement(descriptor, 3)
            name = input.decodeStringElement(descriptor, 4)
            description = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            warehouseType = input.decodeStringElement(descriptor, 6)
            isMain = input.decodeBooleanElement(descriptor, 7)
            contactName = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            contactPhone = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
            contactEmail = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), null)
            totalCapacity = input.decodeNullableSerializableElement(descriptor, 11, Double.serializer(), null)
            capacityUnit = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), null)
            allowReceipt = input.decodeBooleanElement(descriptor, 13)
            allowIssue = input.decodeBooleanElement(descriptor, 14)
            allowTransferIn = input.decodeBooleanElement(descriptor, 15)
            allowTransferOut = input.decodeBooleanElement(descriptor, 16)
            allowAdjustment = input.decodeBooleanElement(descriptor, 17)
            status = input.decodeStringElement(descriptor, 18)
            notes = input.decodeNullableSerializableElement(descriptor, 19, String.serializer(), null)
            seen = 0xFFFFF
        } else {
            // Otherwise the decoder returns element indices one at a time in input order until
            // DECODE_DONE. Any index outside 0 to 19 raises UnknownFieldException.
            loop@ while (true) {
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> providerId = input.decodeStringElement(descriptor, 0)
                    // The current value is passed as the previous value for the nullable element,
                    // so a repeated key is handed what was read before.
                    1 -> outletId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), outletId)
                    2 -> addressId = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), addressId)
                    3 -> code = input.decodeStringElement(descriptor, 3)
                    4 -> name = input.decodeStringElement(descriptor, 4)
                    5 -> description = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), description)
                    6 -> warehouseType = input.decodeStringElement(descriptor, 6)
                    7 -> isMain = input.decodeBooleanElement(descriptor, 7)
                    8 -> contactName = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), contactName)
                    9 -> contactPhone = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), contactPhone)
                    10 -> contactEmail = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), contactEmail)
                    11 -> totalCapacity = input.decodeNullableSerializableElement(descriptor, 11, Double.serializer(), totalCapacity)
                    12 -> capacityUnit = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), capacityUnit)
                    13 -> allowReceipt = input.decodeBooleanElement(descriptor, 13)
                    14 -> allowIssue = input.decodeBooleanElement(descriptor, 14)
                    15 -> allowTransferIn = input.decodeBooleanElement(descriptor, 15)
                    16 -> allowTransferOut = input.decodeBooleanElement(descriptor, 16)
                    17 -> allowAdjustment = input.decodeBooleanElement(descriptor, 17)
                    18 -> status = input.decodeStringElement(descriptor, 18)
                    19 -> notes = input.decodeNullableSerializableElement(descriptor, 19, String.serializer(), notes)
                    else -> throw UnknownFieldException(index)
                }
                // Marks the element's bit after decoding it; a duplicate key just sets the same
                // bit again. For example, reading name (index 4) ORs in 0x10.
                seen = seen or (1 shl index)
            }
        }
        // The structure must be ended before validation so the decoder consumes the rest of the
        // object.
        input.endStructure(descriptor)

        // Required elements: 0, 3, 4, 6, 7 and 13 to 18
        if ((seen and 0x7E0D9) != 0x7E0D9) {
            // Reports every required index missing from seen, with its element name taken from the
            // descriptor. For example, input without "code" leaves bit 3 clear, so seen and
            // 0x7E0D9 differs from 0x7E0D9 and decoding fails here.
            throwMissingFieldException(seen, 0x7E0D9, descriptor)
        }

        // The non-null assertions cannot fail at this point: each asserted field is required by
        // the mask, and its bit is set only after decodeStringElement assigned it a non-null
        // string.
        return CreateWarehouseRequest(
            providerId = providerId!!,
            outletId = outletId,
            addressId = addressId,
            code = code!!,
            name = name!!,
            description = description,
            warehouseType = warehouseType!!,
            isMain = isMain,
            contactName = contactName,
            contactPhone = contactPhone,
            contactEmail = contactEmail,
            totalCapacity = totalCapacity,
            capacityUnit = capacityUnit,
            allowReceipt = allowReceipt,
            allowIssue = allowIssue,
            allowTransferIn = allowTransferIn,
            allowTransferOut = allowTransferOut,
            allowAdjustment = allowAdjustment,
            status = status!!,
            notes = notes
        )
    }
}
