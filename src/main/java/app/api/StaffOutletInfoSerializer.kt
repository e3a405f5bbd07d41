/*
 * Encodes and decodes StaffOutletInfo as a structure of three string elements named id, outlet_id
 * and outlet_name. Decoding fills local variables and a bit mask of the elements read, rejects
 * unknown element indices, requires id and outlet_id, and then builds the object. Encoding always
 * writes the two required elements, and writes outlet_name only when the format asks for defaults
 * or the value is not empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object StaffOutletInfoSerializer : GeneratedSerializer<StaffOutletInfo> {
    /**
     * Indices 0, 1 and 2 here fix the order used by childSerializers, the decode branches and the
     * encode calls; the true flag marks only outlet_name as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.StaffOutletInfo", this, 3).apply {
            addElement("id", false)
            addElement("outlet_id", false)
            addElement("outlet_name", true)
        }
    

    override fun childSerializers(): Array<KSerializer<*>>
    {
        val serializer = StringSerializer
        return arrayOf(serializer, serializer, serializer)
    }
    

    override fun deserialize(decoder: Decoder): StaffOutletInfo {
        val compositeDecoder = decoder.beginStructure(this.descriptor)
        var id: String? = null
        var outletId: String? = null
        var outletName: String? = null
        // bit mask of the elements that were read
        var seen = 0
        // A sequential decoder supplies all three elements in index order, so every bit is set at
        // once (7 = 1|2|4).
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(this.descriptor, 0)
            outletId = compositeDecoder.decodeStringElement(this.descriptor, 1)
            outletName = compositeDecoder.decodeStringElement(this.descriptor, 2)
            seen = 7
        } else {
            var reading = true
            while (reading) {
                val decodeElementIndex = compositeDecoder.decodeElementIndex(this.descriptor)
                // -1 is the decoder's end-of-structure index.
                if (decodeElementIndex == -1) {
                    reading = false
                } else if (decodeElementIndex == 0) {
                    id = compositeDecoder.decodeStringElement(this.descriptor, 0)
                    seen = seen or 1
                } else if (decodeElementIndex == 1) {
                    outletId = compositeDecoder.decodeStringElement(this.descriptor, 1)
                    seen = seen or 2
                } else if (decodeElementIndex != 2) {
                    throw UnknownFieldException(decodeElementIndex)
                } else {
                    outletName = compositeDecoder.decodeStringElement(this.descriptor, 2)
                    seen = seen or 4
                }
            }
        }
        compositeDecoder.endStructure(this.descriptor)
        // Bits 1 and 2 are id and outlet_id. For example, input with only outlet_id and
        // outlet_name gives seen 6, and 6 and 3 is 2, so decoding fails with a missing-field
        // error.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, this.descriptor)
        }
        // Both !! hold after the mask check, and an absent outlet_name becomes an empty string.
        return StaffOutletInfo(id!!, outletId!!, outletName ?: "" )
    }
    

    override fun serialize(encoder: Encoder, value: StaffOutletInfo) {
        val compositeEncoder = encoder.beginStructure(this.descriptor)
        val id = value.id
        val outletName = value.outletName
        compositeEncoder.encodeStringElement(this.descriptor, 0, id)
        compositeEncoder.encodeStringElement(this.descriptor, 1, value.outletId)
        // An outlet_name skipped here because it is empty comes back as the same empty value on
        // decode.
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 2) ||  outletName != "" ) {
            compositeEncoder.encodeStringElement(this.descriptor, 2, outletName)
        }
        compositeEncoder.endStructure(this.descriptor)
    }
    
}
