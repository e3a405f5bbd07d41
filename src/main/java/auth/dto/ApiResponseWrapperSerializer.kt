/*
 * Converts ApiResponseWrapper<T> to and from any kotlinx.serialization format, using the
 * serializer for T given at construction for the data element. The descriptor fixes four element
 * indices that deserialize, serialize and childSerializers share, so their order must stay in
 * step. Reading tracks only the required success element in a bit mask and fails once the
 * structure closes if success was never read. Writing always emits success and skips the nullable
 * elements that are null unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package auth.dto

import kotlinx.serialization.builtins.nullable

// Serializer for ApiResponseWrapper; "success" is required, the other elements are optional.
class ApiResponseWrapperSerializer<T : Any>(val dataSerializer: kotlinx.serialization.KSerializer<T>) : kotlinx.serialization.internal.GeneratedSerializer<ApiResponseWrapper<T>> {
    /**
     * The second addElement argument marks an element optional; only index 0 is required, which
     * matches the single bit checked after decoding.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.network.api.ApiResponseWrapper", this, 4).apply {
        addElement("success", false)
        addElement("data", true)
        addElement("error", true)
        addElement("timestamp", true)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ApiResponseWrapper<T> {
        val dec = decoder.beginStructure(descriptor)
        var seen = 0
        var success: Boolean = false
        var data: T? = null
        var error: ApiErrorWrapper? = null
        var timestamp: String? = null
        // Formats that decode sequentially deliver every element in index order, so all four are
        // read and the seen mask is set to 15, one bit for each.
        if (dec.decodeSequentially()) {
            success = dec.decodeBooleanElement(descriptor, 0)
            data = dec.decodeNullableSerializableElement(descriptor, 1, dataSerializer, null)
            error = dec.decodeNullableSerializableElement(descriptor, 2, ApiErrorWrapper.serializer(), null)
            timestamp = dec.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, null)
            seen = 15
        } else {
            while (true) {
                val idx = dec.decodeElementIndex(descriptor)
                if (idx == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) break
                when (idx) {
                    0 -> {
                        success = dec.decodeBooleanElement(descriptor, 0)
                        seen = seen or 1
                    }
                    // The current value is passed as the previous one so the decoder can merge or
                    // replace it when a key repeats; an absent key leaves null.
                    1 -> data = dec.decodeNullableSerializableElement(descriptor, 1, dataSerializer, data)
                    2 -> error = dec.decodeNullableSerializableElement(descriptor, 2, ApiErrorWrapper.serializer(), error)
                    3 -> timestamp = dec.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, timestamp)
                    else -> throw kotlinx.serialization.UnknownFieldException(idx)
                }
            }
        }
        dec.endStructure(descriptor)
        // "success" has no default value
        if ((seen and 1) != 1) {
            // Example: input holding only data gives seen = 0, and 0 and 1 is 0, so this throws
            // and reports success as missing.
            kotlinx.serialization.internal.throwMissingFieldException(seen, 1, descriptor)
        }
        return ApiResponseWrapper(success = success, data = data, error = error, timestamp = timestamp)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ApiResponseWrapper<T>) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeBooleanElement(descriptor, 0, value.success)
        // With null data and a format that does not encode defaults, the data key is left out; the
        // same rule holds for error and timestamp below.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.data != null) {
            enc.encodeNullableSerializableElement(descriptor, 1, dataSerializer, value.data)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.error != null) {
            enc.encodeNullableSerializableElement(descriptor, 2, ApiErrorWrapper.serializer(), value.error)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.timestamp != null) {
            enc.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, value.timestamp)
        }
        enc.endStructure(descriptor)
    }

    /**
     * The order matches the descriptor's indices, and the three optional elements are wrapped as
     * nullable.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(kotlinx.serialization.internal.BooleanSerializer, dataSerializer.nullable, ApiErrorWrapper.serializer().nullable, kotlinx.serialization.internal.StringSerializer.nullable)

    override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(dataSerializer)
}
