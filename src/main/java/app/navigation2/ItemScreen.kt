package app.navigation2

/** Pages of the supplies inventory area: the list, one item's detail, the add/edit form and the low-stock alerts. */
enum class ItemScreen {
    List,
    Detail,
    AddEdit,
    Alerts,
}
