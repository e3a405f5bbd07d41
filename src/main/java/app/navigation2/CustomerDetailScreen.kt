package app.navigation2

/** Pages of the stock take area: the list, one adjustment's detail, and the add/edit form. */
enum class CustomerDetailScreen {
    List,
    Detail,
    AddEdit,
}
