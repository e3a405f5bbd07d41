package selection

/** A picked entry by id; [Defaults.EMPTY] is no pick. */
data class SelectedItem(val id: String?)

object Defaults {
    val EMPTY = SelectedItem(null)
}
