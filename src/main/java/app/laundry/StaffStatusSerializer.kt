/*
 * Converts an EmployeeStatus to a string code for serialization and back.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StaffStatusSerializer : KSerializer<EmployeeStatus> {
    override val descriptor = PrimitiveSerialDescriptor("StaffStatus", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): EmployeeStatus = with(EmployeeStatus.Companion) {
        // Multi-word codes use an underscore, so "on_leave" matches but "on-leave" does not. Like
        // any unknown code, "on-leave" decodes to EmployeeStatusDefault, the variant for "active".
        when (decoder.decodeString()) { "active" -> EmployeeStatusDefault.INSTANCE; "on_leave" -> EmployeeStatusVariantOne.INSTANCE; "suspended" -> EmployeeStatusVariantTwo.INSTANCE; "terminated" -> TerminatedEmployeeStatus.INSTANCE; else -> EmployeeStatusDefault.INSTANCE }
    }
    /**
     * Encoding writes the status's toString().
     */
    override fun serialize(encoder: Encoder, value: EmployeeStatus) = encoder.encodeString(value.toString())
}
