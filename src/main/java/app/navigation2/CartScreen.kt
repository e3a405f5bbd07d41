package app.navigation2

/** Pages of the equipment area: the list, one item's detail, and the add/edit form. */
enum class CartScreen {
    List,
    Detail,
    AddEdit,
}
