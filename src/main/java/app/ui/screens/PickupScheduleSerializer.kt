/*
 * Converts PickupSchedule to and from kotlinx formats as a structure of three string fields: date,
 * timeSlot and isoDate. The descriptor fixes their element indices as 0, 1 and 2, and both
 * deserialize and serialize rely on those numbers, so reordering the addElement calls changes what
 * every index means. Decoding records which fields arrived in a bit mask and passes it to the
 * constructor, while encoding may leave isoDate out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object PickupScheduleSerializer : GeneratedSerializer<PickupSchedule> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.presentation.ui.screens.orders.PickupSchedule", this, 3).apply {
        // false marks date as required, and timeSlot below is required the same way.
        addElement("date", false)
        addElement("timeSlot", false)
        // true marks isoDate as optional, so input may omit it.
        addElement("isoDate", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): PickupSchedule {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var date: String? = null
        var timeSlot: String? = null
        var isoDate: String? = null
        // Bit 0 is set for date, bit 1 for timeSlot and bit 2 for isoDate; input holding only date
        // and timeSlot leaves 0b011.
        var seen = 0
        // When the format reports that it supplies every element in index order, all three are
        // read directly and the mask is set to full.
        if (composite.decodeSequentially()) {
            date = composite.decodeStringElement(desc, 0)
            timeSlot = composite.decodeStringElement(desc, 1)
            isoDate = composite.decodeStringElement(desc, 2)
            seen = 0b111
        } else {
            var cont = true
            while (cont) {
                // Otherwise fields may come in any order; a repeated field overwrites the earlier
                // value and its bit stays set.
                when (val idx = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> cont = false
                    0 -> { date = composite.decodeStringElement(desc, 0); seen = seen or 0b001 }
                    1 -> { timeSlot = composite.decodeStringElement(desc, 1); seen = seen or 0b010 }
                    2 -> { isoDate = composite.decodeStringElement(desc, 2); seen = seen or 0b100 }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        composite.endStructure(desc)
        // The seen mask lets the constructor check required fields and apply the isoDate default.
        return PickupSchedule(seen, date, timeSlot, isoDate)
    }

    override fun serialize(encoder: Encoder, value: PickupSchedule) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.date)
        composite.encodeStringElement(desc, 1, value.timeSlot)
        // isoDate is written when the format asks for defaults or when the value is not empty;
        // otherwise the field is left out of the output.
        if (composite.shouldEncodeElementDefault(desc, 2) || value.isoDate != "") {
            composite.encodeStringElement(desc, 2, value.isoDate)
        }
        composite.endStructure(desc)
    }
}
