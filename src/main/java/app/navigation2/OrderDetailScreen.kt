package app.navigation2

/** Pages of the goods receipt area: the list, one receipt's detail, and the add/edit form. */
enum class OrderDetailScreen {
    List,
    Detail,
    AddEdit,
}
