package screens

/** Turns a shown flag off (kind 1: the time picker's dismissal). */
class StateResetLambda(val shown: u0.b1_2, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        shown.value = false
    }
}
