/*
 * Converts an OwnerOnboarding to and from kotlinx.serialization formats as a structure with one
 * required element, role, of type UserRole. Both directions hand that element to the first entry
 * of OwnerOnboarding.childSerializers, so the role's own encoding is defined there. deserialize
 * either reads the element sequentially or loops over element indices, records in a one-bit mask
 * whether role was seen, and raises a missing-field error when it was not.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

import app.staff2.UserRole
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Generated-style serializer for [OwnerOnboarding]; its single `role` element uses the
 * serializer from [OwnerOnboarding.childSerializers].
 */
object OwnerOnboardingSerializer : GeneratedSerializer<OwnerOnboarding> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.presentation.navigation.BersihirNavConfig.OwnerOnboarding", this, 1).apply {
        addElement("role", false)
    }

    /**
     * Reports the same child serializer that deserialize and serialize use, so anything reading
     * the descriptor's children sees the serializer actually applied to role.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(OwnerOnboarding.childSerializers[0])

    override fun deserialize(decoder: Decoder): OwnerOnboarding {
        val descriptor = this.descriptor
        val dec = decoder.beginStructure(descriptor)
        // Read once so every element decode below uses the same serializer array.
        val vars = OwnerOnboarding.childSerializers
        var f1 = 1
        var loop = true
        var r: UserRole? = null
        if (dec.decodeSequentially()) {
            // Sequential mode reads element 0 directly with no previous value; the bit mask
            // already starts at 1.
            r = dec.decodeSerializableElement(descriptor, 0, vars[0], null) as UserRole?
        } else {
            f1 = 0
            while (loop) {
                val i = dec.decodeElementIndex(descriptor)
                when (i) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    // Passing r as the previous value means a repeated role key is decoded with
                    // the earlier value handed to the child serializer; the last occurrence ends
                    // up in r.
                    0 -> { r = dec.decodeSerializableElement(descriptor, 0, vars[0], r) as UserRole?; f1 = 1 }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // Input lacking role leaves f1 at 0 and throws here, before r!! is reached.
        if ((f1 and 1) != 1) throwMissingFieldException(f1, 1, descriptor)
        return OwnerOnboarding(r!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: OwnerOnboarding) {
        val descriptor = this.descriptor
        val out = encoder.beginStructure(descriptor)
        // The cast to KSerializer<UserRole> lets value.role be passed to
        // encodeSerializableElement; it relies on entry 0 serializing UserRole.
        out.encodeSerializableElement(descriptor, 0, OwnerOnboarding.childSerializers[0] as KSerializer<UserRole>, value.role)
        out.endStructure(descriptor)
    }
}
