package app.ui.setters

/** Writes what it is handed into [state]: kind 16 the date picked in the picker, 17 the custom date. */
class StateSetterLambda(private val state: u0.b1_2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}
