package app.navigation2

/** Pages of the product area: the list, one product's detail, and the add/edit form. */
enum class AddressDetailScreen {
    List,
    Detail,
    AddEdit,
}
