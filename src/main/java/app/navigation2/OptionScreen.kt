package app.navigation2

/** Pages of the warehouse area: the list, one warehouse's detail, and the add/edit form. */
enum class OptionScreen {
    List,
    Detail,
    AddEdit,
}
