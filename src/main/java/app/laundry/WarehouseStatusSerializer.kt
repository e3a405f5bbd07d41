/*
 * Maps an OutletStatus to and from a string under the serial name WarehouseStatus.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object WarehouseStatusSerializer : KSerializer<OutletStatus> {
    override val descriptor = PrimitiveSerialDescriptor("WarehouseStatus", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): OutletStatus = with(OutletStatus.Companion) {
        // Four codes are matched case-sensitively, and anything else, such as "Closed", is read as
        // ActiveStatus, which is also what "active" yields.
        when (decoder.decodeString()) { "active" -> ActiveStatus.INSTANCE; "inactive" -> InactiveStatus.INSTANCE; "maintenance" -> MaintenanceStatus.INSTANCE; "closed" -> ClosedStatus.INSTANCE; else -> ActiveStatus.INSTANCE }
    }
    /**
     * The written string is toString() of the status.
     */
    override fun serialize(encoder: Encoder, value: OutletStatus) = encoder.encodeString(value.toString())
}
