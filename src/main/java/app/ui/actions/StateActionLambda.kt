package app.ui.actions

/** Closes what [shown] keeps open (kind 16: the date picker). */
class StateActionLambda(private val shown: u0.b1_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        shown.value = false
        return Unit
    }
}
