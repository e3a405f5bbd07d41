/*
 * Converts a capacity summary of six snake_case fields to and from any kotlinx.serialization
 * format, such as JSON. The descriptor fixes each element's name and index from 0 to 5.
 * childSerializers, deserialize and serialize all address elements by those positions, so all
 * three must change together. Decoding either reads all six elements in order or loops over
 * whatever indices arrive, recording each one in a bit mask that goes to the constructor. Encoding
 * leaves out an element whose value is 0, 0.0 or null unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonObject

/**
 * Serializer for [CapacitySummaryDto]; every element is optional.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CapacitySummaryDtoSerializer : GeneratedSerializer<CapacitySummaryDto> {
    /**
     * The third argument, 6, is the element count, and each element's index is the order in which
     * it is added. Passing true marks every element optional, so a payload may leave out any of
     * them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.CapacitySummaryDto", this, 6).apply {
        addElement("daily_capacity_kg", true)
        addElement("max_concurrent_orders", true)
        addElement("today_weight_kg", true)
        addElement("today_active_orders", true)
        addElement("staff_count", true)
        addElement("equipment_count", true)
    }
    /**
     * The element types are listed by index. The sixth, equipment_count, is a nullable JSON object
     * rather than a number, which matches the JsonObject serializer used for index 5 in both
     * directions.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer(),
        Int.serializer(),
        Double.serializer(),
        Int.serializer(),
        Int.serializer(),
        JsonObject.serializer().nullable,
    )
    override fun deserialize(decoder: Decoder): CapacitySummaryDto = decoder.decodeStructure(descriptor) {
        // decodeSequentially is true only for formats that promise all elements in descriptor
        // order. 0x3F is six set bits, one for each element.
        if (decodeSequentially()) {
            // Every element is present, in order
            CapacitySummaryDto(
                0x3F,
                decodeDoubleElement(descriptor, 0),
                decodeIntElement(descriptor, 1),
                decodeDoubleElement(descriptor, 2),
                decodeIntElement(descriptor, 3),
                decodeIntElement(descriptor, 4),
                decodeNullableSerializableElement(descriptor, 5, JsonObject.serializer(), null as JsonObject?),
            )
        } else {
            // Bit i of _mask is set when element i is read. For example, a payload holding only
            // today_weight_kg and staff_count ends with 0x4 or 0x10, which is 0x14.
            var _mask = 0
            var _dailyCapacityKg: Double = 0.0
            var _maxConcurrentOrders: Int = 0
            var _todayWeightKg: Double = 0.0
            var _todayActiveOrders: Int = 0
            var _staffCount: Int = 0
            var _equipmentCount: JsonObject? = null
            while (true) {
                // The decoder maps each incoming key to its descriptor index and returns
                // DECODE_DONE at the end. Any other index reaches the else branch and throws
                // UnknownFieldException.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        _dailyCapacityKg = decodeDoubleElement(descriptor, index = 0)
                        _mask = _mask or 0x1
                    }
                    1 -> {
                        _maxConcurrentOrders = decodeIntElement(descriptor, index = 1)
                        _mask = _mask or 0x2
                    }
                    2 -> {
                        _todayWeightKg = decodeDoubleElement(descriptor, index = 2)
                        _mask = _mask or 0x4
                    }
                    3 -> {
                        _todayActiveOrders = decodeIntElement(descriptor, index = 3)
                        _mask = _mask or 0x8
                    }
                    4 -> {
                        _staffCount = decodeIntElement(descriptor, index = 4)
                        _mask = _mask or 0x10
                    }
                    5 -> {
                        // The value read so far is passed as previousValue, so a repeated
                        // equipment_count key is handed the earlier object.
                        _equipmentCount = decodeNullableSerializableElement(descriptor, index = 5, deserializer = JsonObject.serializer(), previousValue = _equipmentCount)
                        _mask = _mask or 0x20
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // The mask tells the constructor which elements were read; it fills in the rest
            CapacitySummaryDto(
                _mask,
                _dailyCapacityKg,
                _maxConcurrentOrders,
                _todayWeightKg,
                _todayActiveOrders,
                _staffCount,
                _equipmentCount,
            )
        }
    }
    override fun serialize(encoder: Encoder, value: CapacitySummaryDto) {
        encoder.encodeStructure(descriptor) {
            // compareTo(0.0) uses total ordering rather than IEEE equality. So -0.0 counts as
            // non-zero and is written, and so is NaN, while an exact 0.0 is skipped unless
            // defaults are encoded.
            if (shouldEncodeElementDefault(descriptor, 0) || value.dailyCapacityKg.compareTo(0.0) != 0) encodeDoubleElement(descriptor, index = 0, value = value.dailyCapacityKg)
            if (shouldEncodeElementDefault(descriptor, 1) || value.maxConcurrentOrders != 0) encodeIntElement(descriptor, index = 1, value = value.maxConcurrentOrders)
            if (shouldEncodeElementDefault(descriptor, 2) || value.todayWeightKg.compareTo(0.0) != 0) encodeDoubleElement(descriptor, index = 2, value = value.todayWeightKg)
            if (shouldEncodeElementDefault(descriptor, 3) || value.todayActiveOrders != 0) encodeIntElement(descriptor, index = 3, value = value.todayActiveOrders)
            if (shouldEncodeElementDefault(descriptor, 4) || value.staffCount != 0) encodeIntElement(descriptor, index = 4, value = value.staffCount)
            // A null equipment_count is omitted. When the format encodes defaults, an explicit
            // null is written instead.
            if (shouldEncodeElementDefault(descriptor, 5) || value.equipmentCount != null) encodeNullableSerializableElement(descriptor, index = 5, serializer = JsonObject.serializer(), value = value.equipmentCount)
        }
    }
}
