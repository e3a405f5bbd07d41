package rows

/** The content types of lowered lazy lists' entries, as their builders look them up. */
object RowLambdas {
    /** The sync history's trigger chips (app.ui.screens.SwitchLambda kind 28). */
    val modesContentType: (Any?) -> Any? = { "mode_chip" }
}
