package app.navigation2

/** Pages of one outlet: its detail and its operating hours. */
enum class CartItemScreen {
    Detail,
    OperatingHours,
}
