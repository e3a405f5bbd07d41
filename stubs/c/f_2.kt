// Stands for the restore lambda of Material 3's SwipeToDismissBoxState.Saver under its R8 name c.f_2: a saved value back to a state.
@file:Suppress("ClassName")

package c

class f_2(private val density: Any?, private val confirm: Any?, private val threshold: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = q0.swipeState(value, density, confirm, threshold)
}
