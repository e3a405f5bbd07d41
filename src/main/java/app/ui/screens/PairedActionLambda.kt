package app.ui.screens

/** Two actions run in turn (kind 2 of a merged lambda class; the only kind built): [first], then [second]. */
class PairedActionLambda(private val first: Function0<*>, private val second: Function0<*>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        first()
        second()
    }
}
