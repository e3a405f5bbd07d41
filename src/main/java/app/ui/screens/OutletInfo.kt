/*
 * Holds an outlet's name, address line, phone and formatted address as an immutable value, with a
 * shared placeholder instance also reachable statically from Java.
 */
package app.ui.screens

data class OutletInfo(
    val name: String,
    val addressLine: String,
    val phone: String,
    val formattedAddress: String,
) {
    companion object {
        /**
         * Placeholder outlet. formattedAddress is left empty.
         */
        @JvmStatic
        val DEFAULT = OutletInfo(
            name = "EXAMPLE OUTLET",
            addressLine = "Example Street No. 1",
            phone = "555-0100",
            formattedAddress = ""
        )
    }
}
