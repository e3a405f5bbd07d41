// Stands for the init lambda of Material 3's rememberSwipeToDismissBoxState under its R8 name c3.b_2: a new state.
@file:Suppress("ClassName")

package c3

class b_2(private val kind: Int, private val value: Any?, private val density: Any?, private val confirm: Any?, private val threshold: Any?) : () -> Any? {
    override fun invoke(): Any? = q0.swipeState(value, density, confirm, threshold)
}
