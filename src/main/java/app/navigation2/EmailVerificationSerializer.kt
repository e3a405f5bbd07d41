/*
 * Converts an EmailVerification to and from any kotlinx.serialization format as a structure with
 * one required string element, email. serialize writes that element between beginStructure and
 * endStructure. deserialize reads it either in one sequential step or by looping over element
 * indices, and keeps a one-bit mask of whether it arrived, so a missing email raises a
 * missing-field error rather than producing a null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Generated-style serializer for [EmailVerification] with its single `email` string element.
 */
object EmailVerificationSerializer : GeneratedSerializer<EmailVerification> {
    /**
     * The count 1 must match the single addElement call, and false marks email as required rather
     * than optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.presentation.navigation.AuthNavConfig.EmailVerification", this, 1).apply {
        addElement("email", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): EmailVerification {
        val descriptor = this.descriptor
        val dec = decoder.beginStructure(descriptor)
        // Bit 0 records whether email was read; sequential decoding reads every element in order,
        // so the bit starts set.
        var f1 = 1
        var loop = true
        var r: String? = null
        if (dec.decodeSequentially()) {
            r = dec.decodeStringElement(descriptor, 0)
        } else {
            // In the indexed path nothing has been read yet; for input with no email field the
            // loop sees DECODE_DONE at once and the bit stays 0.
            f1 = 0
            while (loop) {
                val i = dec.decodeElementIndex(descriptor)
                when (i) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> { r = dec.decodeStringElement(descriptor, 0); f1 = 1 }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // With f1 = 0, 0 and 1 is 0, so this throws with email reported as missing; the !! below
        // relies on this check having passed.
        if ((f1 and 1) != 1) throwMissingFieldException(f1, 1, descriptor)
        return EmailVerification(r!!)
    }

    override fun serialize(encoder: Encoder, value: EmailVerification) {
        val descriptor = this.descriptor
        val out = encoder.beginStructure(descriptor)
        // Index 0 must match the index email has in the descriptor and in deserialize.
        out.encodeStringElement(descriptor, 0, value.email)
        out.endStructure(descriptor)
    }
}
