package app.navigation2

/** Pages of the product category area: the list, one category's detail, and the add/edit form. */
enum class AddressScreen {
    List,
    Detail,
    AddEdit,
}
