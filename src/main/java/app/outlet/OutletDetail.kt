package app.outlet

/** An outlet's name, code and region as a detail load returns them. */
data class OutletDetail(val name: String, val code: String, val region: String?)
