/*
 * Holds one fixed UUID, parsed from its string form when the object is first used.
 */
package app.printer

import java.util.UUID

object SppUuid {
    val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
}
