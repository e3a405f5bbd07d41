/*
 * A serializer for a stock adjustment update whose three fields, adjustment_date, reason and
 * notes, are all nullable strings and all optional. Decoding accepts any subset of these keys and
 * leaves the absent ones null, while an unknown element index throws UnknownFieldException.
 * Encoding leaves out null fields unless the encoder asks for defaults, so a partial update
 * carries only the values that were set. Both directions rely on the descriptor built in init, and
 * their element indices follow its addElement order.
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

object UpdateStockAdjustmentRequestSerializer : GeneratedSerializer<UpdateStockAdjustmentRequest> {
    override val descriptor: SerialDescriptor
    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.UpdateStockAdjustmentRequest", this, 3)
        // Passing true marks each element as optional, so there is no missing-field check, and an
        // empty object decodes to a request with all three fields null.
        serialDescriptor.addElement("adjustment_date", true)
        serialDescriptor.addElement("reason", true)
        serialDescriptor.addElement("notes", true)
        descriptor = serialDescriptor
    }
    override fun childSerializers(): Array<KSerializer<*>> { val s = String.serializer(); return arrayOf(s.nullable, s.nullable, s.nullable) }
    override fun deserialize(decoder: Decoder): UpdateStockAdjustmentRequest {
        val desc = descriptor; val dec = decoder.beginStructure(desc); var t0: String? = null; var t1: String? = null; var t2: String? = null
        // The sequential path reads every index in order and passes null as the previous value.
        if (dec.decodeSequentially()) { t0 = dec.decodeNullableSerializableElement(desc, 0, String.serializer(), null); t1 = dec.decodeNullableSerializableElement(desc, 1, String.serializer(), null); t2 = dec.decodeNullableSerializableElement(desc, 2, String.serializer(), null) }
        else { var run = true; while (run) { when (val i = dec.decodeElementIndex(desc)) { CompositeDecoder.DECODE_DONE -> run = false; 0 -> t0 = dec.decodeNullableSerializableElement(desc, 0, String.serializer(), t0); 1 -> t1 = dec.decodeNullableSerializableElement(desc, 1, String.serializer(), t1); 2 -> t2 = dec.decodeNullableSerializableElement(desc, 2, String.serializer(), t2); else -> throw UnknownFieldException(i) } } }
        // In the keyed loop, each element that never appears keeps its initial null, and a key
        // that repeats replaces the value decoded earlier.
        dec.endStructure(desc); return UpdateStockAdjustmentRequest(t0, t1, t2)
    }
    override fun serialize(encoder: Encoder, value: UpdateStockAdjustmentRequest) {
        val desc = descriptor; val enc = encoder.beginStructure(desc)
        // A null field is written only when shouldEncodeElementDefault returns true. For example,
        // if only reason is set and defaults are not requested, the output holds just the reason
        // element.
        if (enc.shouldEncodeElementDefault(desc, 0) || value.adjustmentDate != null) enc.encodeNullableSerializableElement(desc, 0, String.serializer(), value.adjustmentDate)
        if (enc.shouldEncodeElementDefault(desc, 1) || value.reason != null) enc.encodeNullableSerializableElement(desc, 1, String.serializer(), value.reason)
        if (enc.shouldEncodeElementDefault(desc, 2) || value.notes != null) enc.encodeNullableSerializableElement(desc, 2, String.serializer(), value.notes)
        enc.endStructure(desc)
    }
}
