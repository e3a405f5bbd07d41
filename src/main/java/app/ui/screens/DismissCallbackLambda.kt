package app.ui.screens

/** The empty click action that lowered screens remember for buttons that only dismiss (kinds 5 and 6 capture nothing). */
class DismissCallbackLambda(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
