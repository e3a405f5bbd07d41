package app.ui.screens

data class OutletInfo(
    val name: String,
    val address: String,
    val phone: String,
    val fullAddress: String,
) {
    companion object {
        /**
         * Placeholder outlet. fullAddress is left empty.
         */
        @JvmStatic
        val DEFAULT = OutletInfo(
            name = "EXAMPLE OUTLET",
            address = "Example Street No. 1",
            phone = "555-0100",
            fullAddress = ""
        )
    }
}
