/*
 * A hand-written kotlinx serializer for CreateAgentTaskRequest that maps its three string
 * properties to the keys agent_id, task_type and reference_id. The init block builds the
 * descriptor once, and both deserialize and serialize read it. Decoding records each field it sees
 * in a bitmask and rejects input that lacks any of the three. Encoding always writes all three
 * fields in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object CreateAgentTaskRequestSerializer : GeneratedSerializer<CreateAgentTaskRequest> {
    override val descriptor: SerialDescriptor
    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.CreateAgentTaskRequest", this, 3)
        // Passing false marks each element as not optional, which is why the missing-field check
        // below applies to every key.
        serialDescriptor.addElement("agent_id", false)
        serialDescriptor.addElement("task_type", false)
        serialDescriptor.addElement("reference_id", false)
        descriptor = serialDescriptor
    }
    override fun childSerializers(): Array<KSerializer<*>> { val s = String.serializer(); return arrayOf(s, s, s) }
    override fun deserialize(decoder: Decoder): CreateAgentTaskRequest {
        // The mask bits 1, 2 and 4 stand for indices 0, 1 and 2. For example, input holding only
        // agent_id and reference_id leaves the mask at 5, which is not 7, so the missing-field
        // exception is thrown.
        val desc = descriptor; val dec = decoder.beginStructure(desc); var t0: String? = null; var t1: String? = null; var t2: String? = null; var mask = 0
        // In sequential mode the decoder hands over the elements in index order, so all three are
        // read directly and the mask is set to 7 in one step.
        if (dec.decodeSequentially()) { t0 = dec.decodeStringElement(desc, 0); t1 = dec.decodeStringElement(desc, 1); t2 = dec.decodeStringElement(desc, 2); mask = 7 }
        else { var run = true; while (run) { when (val i = dec.decodeElementIndex(desc)) { CompositeDecoder.DECODE_DONE -> run = false; 0 -> { t0 = dec.decodeStringElement(desc, 0); mask = mask or 1 }; 1 -> { t1 = dec.decodeStringElement(desc, 1); mask = mask or 2 }; 2 -> { t2 = dec.decodeStringElement(desc, 2); mask = mask or 4 }; else -> throw UnknownFieldException(i) } } }
        dec.endStructure(desc)
        // All three fields are required
        if (mask != 7) throwMissingFieldException(mask, 7, desc)
        // The non-null assertions cannot fail, because reaching this line requires a mask of 7,
        // which means every variable was assigned.
        return CreateAgentTaskRequest(t0!!, t1!!, t2!!)
    }
    override fun serialize(encoder: Encoder, value: CreateAgentTaskRequest) {
        val desc = descriptor; val enc = encoder.beginStructure(desc)
        // The write order and indices must match the descriptor's addElement order.
        enc.encodeStringElement(desc, 0, value.agentId); enc.encodeStringElement(desc, 1, value.taskType); enc.encodeStringElement(desc, 2, value.referenceId)
        enc.endStructure(desc)
    }
}
