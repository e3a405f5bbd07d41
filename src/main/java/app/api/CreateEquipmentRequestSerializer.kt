/*
 * Converts CreateEquipmentRequest to and from a structured format by hand, following the shape
 * that kotlinx.serialization's generated serializers use. The descriptor fixes sixteen element
 * names and their indices. childSerializers, deserialize and serialize all address elements by
 * those same indices, so all four must change together. Decoding reads either every element in
 * order or keyed elements in any order, and records each index it reads in a bit mask. It rejects
 * input that lacks provider_id, equipment_type or equipment_name. Encoding always writes the five
 * non-null fields, and writes each nullable one only when it is non-null or the encoder asks for
 * defaults.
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

object CreateEquipmentRequestSerializer : GeneratedSerializer<CreateEquipmentRequest> {
    /**
     * Index order here is the wire contract: element i is bit 1 shl i in deserialize's mask. Only
     * indices 0, 2 and 3 are marked required, which is exactly the 0xD mask checked after
     * decoding. status and total_maintenance_cost are optional here even though serialize always
     * writes them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.CreateEquipmentRequest", this, 16).apply {
        addElement("provider_id", isOptional = false)
        addElement("outlet_id", isOptional = true)
        addElement("equipment_type", isOptional = false)
        addElement("equipment_name", isOptional = false)
        addElement("brand", isOptional = true)
        addElement("model_number", isOptional = true)
        addElement("serial_number", isOptional = true)
        addElement("capacity", isOptional = true)
        addElement("capacity_kg", isOptional = true)
        addElement("status", isOptional = true)
        addElement("total_maintenance_cost", isOptional = true)
        addElement("purchase_date", isOptional = true)
        addElement("purchase_price", isOptional = true)
        addElement("warranty_expires_at", isOptional = true)
        addElement("maintenance_interval_days", isOptional = true)
        addElement("notes", isOptional = true)
    }

    /**
     * One serializer per element, in index order, with nullability matching the property types.
     * status (index 9) is a plain String and total_maintenance_cost (index 10) a plain Double, so
     * neither is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            String.serializer(),
            Double.serializer(),
            String.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable
        )

    /**
     * Values go into locals first because the request can only be built once every element is
     * read. The constructor call at the end passes every field explicitly, so no default on the
     * request type takes effect here.
     */
    override fun deserialize(decoder: Decoder): CreateEquipmentRequest {
        val dec = decoder.beginStructure(descriptor)
        // A missing required string never reaches the constructor because of the mask check. When
        // their keys are absent, status and total cost keep these starting values, and the
        // nullable fields stay null.
        var providerId = ""; var outletId: String? = null; var equipmentType = ""; var equipmentName = ""
        var brand: String? = null; var modelNumber: String? = null; var serialNumber: String? = null
        var capacity: String? = null; var capacityKg: Double? = null; var status = ""
        var totalCost = 0.0; var purchaseDate: String? = null; var purchasePrice: Double? = null
        var warranty: String? = null; var interval: Int? = null; var notes: String? = null
        // Bit per element index that was present in the input
        var seen = 0
        // The decoder returns true only when it will supply every element in index order, so each
        // index is read once without asking for keys. JSON decoders take the other branch.
        if (dec.decodeSequentially()) {
            providerId = dec.decodeStringElement(descriptor, 0)
            outletId = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            equipmentType = dec.decodeStringElement(descriptor, 2)
            equipmentName = dec.decodeStringElement(descriptor, 3)
            brand = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            modelNumber = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            serialNumber = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            capacity = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            capacityKg = dec.decodeNullableSerializableElement(descriptor, 8, Double.serializer(), null)
            status = dec.decodeStringElement(descriptor, 9)
            totalCost = dec.decodeDoubleElement(descriptor, 10)
            purchaseDate = dec.decodeNullableSerializableElement(descriptor, 11, String.serializer(), null)
            purchasePrice = dec.decodeNullableSerializableElement(descriptor, 12, Double.serializer(), null)
            warranty = dec.decodeNullableSerializableElement(descriptor, 13, String.serializer(), null)
            interval = dec.decodeNullableSerializableElement(descriptor, 14, Int.serializer(), null)
            notes = dec.decodeNullableSerializableElement(descriptor, 15, String.serializer(), null)
            // This branch read every element, so all sixteen bits are set and the required check
            // below always passes.
            seen = 0xFFFF
        } else {
            // Stays at 0 until decodeElementIndex reports DECODE_DONE; the loop condition tests
            // this variable, not the index itself.
            var idx = 0
            while (idx != CompositeDecoder.DECODE_DONE) {
                // Each branch stores the value and sets bit 1 shl index. A key seen twice is
                // decoded twice: the later value wins and the bit is simply set again.
                when (val index = dec.decodeElementIndex(descriptor)) {
                    0 -> { providerId = dec.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    // Nullable elements pass the value held so far as the old value. An explicit
                    // null in the input stores null and still sets the bit, so the key counts as
                    // present.
                    1 -> { outletId = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), outletId); seen = seen or 0x2 }
                    2 -> { equipmentType = dec.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
                    3 -> { equipmentName = dec.decodeStringElement(descriptor, 3); seen = seen or 0x8 }
                    4 -> { brand = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), brand); seen = seen or 0x10 }
                    5 -> { modelNumber = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), modelNumber); seen = seen or 0x20 }
                    6 -> { serialNumber = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), serialNumber); seen = seen or 0x40 }
                    7 -> { capacity = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), capacity); seen = seen or 0x80 }
                    8 -> { capacityKg = dec.decodeNullableSerializableElement(descriptor, 8, Double.serializer(), capacityKg); seen = seen or 0x100 }
                    9 -> { status = dec.decodeStringElement(descriptor, 9); seen = seen or 0x200 }
                    10 -> { totalCost = dec.decodeDoubleElement(descriptor, 10); seen = seen or 0x400 }
                    11 -> { purchaseDate = dec.decodeNullableSerializableElement(descriptor, 11, String.serializer(), purchaseDate); seen = seen or 0x800 }
                    12 -> { purchasePrice = dec.decodeNullableSerializableElement(descriptor, 12, Double.serializer(), purchasePrice); seen = seen or 0x1000 }
                    13 -> { warranty = dec.decodeNullableSerializableElement(descriptor, 13, String.serializer(), warranty); seen = seen or 0x2000 }
                    14 -> { interval = dec.decodeNullableSerializableElement(descriptor, 14, Int.serializer(), interval); seen = seen or 0x4000 }
                    15 -> { notes = dec.decodeNullableSerializableElement(descriptor, 15, String.serializer(), notes); seen = seen or 0x8000 }
                    // Ends the loop. Any other index outside 0..15 is reported as an
                    // UnknownFieldException carrying that index.
                    CompositeDecoder.DECODE_DONE -> idx = CompositeDecoder.DECODE_DONE
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // provider_id, equipment_type and equipment_name are required
        if ((seen and 0xD) != 0xD) {
            // Example: input with only provider_id and equipment_type gives seen = 0x5. Since 0x5
            // and 0xD is 0x5, not 0xD, this throws a missing-field error naming equipment_name.
            throwMissingFieldException(seen, 0xD, descriptor)
        }
        return CreateEquipmentRequest(providerId = providerId, outletId = outletId, equipmentType = equipmentType, equipmentName = equipmentName, brand = brand, modelNumber = modelNumber, serialNumber = serialNumber, capacity = capacity, capacityKg = capacityKg, status = status, totalMaintenanceCost = totalCost, purchaseDate = purchaseDate, purchasePrice = purchasePrice, warrantyExpiresAt = warranty, maintenanceIntervalDays = interval, notes = notes)
    }

    /**
     * Writes elements in index order. Skipped elements are never passed to the encoder, so a null
     * optional value leaves its key out entirely.
     */
    override fun serialize(encoder: Encoder, value: CreateEquipmentRequest) {
        val enc = encoder.beginStructure(descriptor)
        // provider_id, equipment_type, equipment_name, status and total_maintenance_cost are
        // written unconditionally, whatever their values.
        enc.encodeStringElement(descriptor, 0, value.providerId)
        // Each nullable element is written when non-null. When it is null, it is written only if
        // the encoder asks for default values; for JSON that is the encodeDefaults setting, which
        // then emits an explicit null.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.outletId != null) {
            enc.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.outletId)
        }
        enc.encodeStringElement(descriptor, 2, value.equipmentType)
        enc.encodeStringElement(descriptor, 3, value.equipmentName)
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.brand != null) {
            enc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.brand)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.modelNumber != null) {
            enc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.modelNumber)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.serialNumber != null) {
            enc.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.serialNumber)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 7) || value.capacity != null) {
            enc.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.capacity)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 8) || value.capacityKg != null) {
            enc.encodeNullableSerializableElement(descriptor, 8, Double.serializer(), value.capacityKg)
        }
        enc.encodeStringElement(descriptor, 9, value.status)
        enc.encodeDoubleElement(descriptor, 10, value.totalMaintenanceCost)
        if (enc.shouldEncodeElementDefault(descriptor, 11) || value.purchaseDate != null) {
            enc.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.purchaseDate)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 12) || value.purchasePrice != null) {
            enc.encodeNullableSerializableElement(descriptor, 12, Double.serializer(), value.purchasePrice)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 13) || value.warrantyExpiresAt != null) {
            enc.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.warrantyExpiresAt)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 14) || value.maintenanceIntervalDays != null) {
            enc.encodeNullableSerializableElement(descriptor, 14, Int.serializer(), value.maintenanceIntervalDays)
        }
        // notes is the last index, 15. A new element would need index 16, bit 0x10000 in
        // deserialize, and matching entries in the descriptor and childSerializers.
        if (enc.shouldEncodeElementDefault(descriptor, 15) || value.notes != null) {
            enc.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.notes)
        }
        enc.endStructure(descriptor)
    }
}
