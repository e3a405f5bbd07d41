package app.navigation2

/** The item editor's screens a caller navigates to: AddEdit opens the add/edit form. */
enum class EditorMode {
    AddEdit,
}
