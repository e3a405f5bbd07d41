package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StaffRoleSerializer : KSerializer<StaffRole> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("StaffRole", PrimitiveKind.STRING)

    /**
     * Nine keys; any other string maps to OtherRole, the same as "other", not to the first entry.
     */
    override fun deserialize(decoder: Decoder): StaffRole = when (decoder.decodeString()) {
        "cashier" -> CashierRole
        "manager" -> ManagerRole
        "washer" -> WasherRole
        "ironer" -> IronerRole
        "packer" -> PackerRole
        "driver" -> DriverRole
        "cleaner" -> CleanerRole
        "other" -> OtherRole
        "owner" -> OwnerRole
        else -> OtherRole
    }

    /**
     * A round trip holds only when toString() returns one of the nine keys; otherwise the role
     * comes back as OtherRole.
     */
    override fun serialize(encoder: Encoder, value: StaffRole) {
        encoder.encodeString(value.toString())
    }
}
