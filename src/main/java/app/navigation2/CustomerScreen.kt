package app.navigation2

/** Pages of the stock transfer area: the list, one transfer's detail, and the add/edit form. */
enum class CustomerScreen {
    List,
    Detail,
    AddEdit,
}
