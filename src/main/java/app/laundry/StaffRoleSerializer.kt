/*
 * Maps StaffRole values to and from one string. Decoding checks nine role words, and any other
 * word falls back to the "other" role.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StaffRoleSerializer : KSerializer<StaffRole> {
    /**
     * STRING kind keeps the role as a scalar field named "StaffRole" in the descriptor.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("StaffRole", PrimitiveKind.STRING)

    /**
     * Nine exact, case-sensitive keys are checked. Any other value returns OtherRole.OTHER, the
     * same constant as "other", so a new role added upstream decodes as "other" until a branch is
     * added here.
     */
    override fun deserialize(decoder: Decoder): StaffRole = when (decoder.decodeString()) {
        "cashier" -> CashierRole.cashier
        "manager" -> ManagerRole.MANAGER
        "washer" -> WasherRole.INSTANCE
        "ironer" -> IronerRole.IRONER
        "packer" -> PackerRole.INSTANCE
        "driver" -> DriverRole.driver
        "cleaner" -> CleanerRole.cleaner
        "other" -> OtherRole.OTHER
        "owner" -> OwnerRole.INSTANCE
        else -> OtherRole.OTHER
    }

    /**
     * Writes toString output, so each role constant must render as its key above to decode back to
     * itself.
     */
    override fun serialize(encoder: Encoder, value: StaffRole) {
        encoder.encodeString(value.toString())
    }
}
