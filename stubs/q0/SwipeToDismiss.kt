// Stands for Material 3's swipe-to-dismiss box under R8 short names, lowered: q0.z9_2.a SwipeToDismissBox, q0.aa_2
// SwipeToDismissBoxState (its b.g: the current value as a state), q0.y9_2.c the default
// confirmValueChange ({ true }), q0.b9_2 the default positional threshold (56 dp), q0.t1_2.A the state saver's save.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package q0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3

/** The state as lowered code holds it; [b] is its anchored-drag state, whose [Anchors.g] holds the current value. */
class aa_2(@JvmField val state: SwipeToDismissBoxState) {
    val b: Anchors get() = Anchors(state)

    class Anchors(private val state: SwipeToDismissBoxState) {
        val g: Any get() = mutableStateOf<Any?>(state.currentValue)
    }
}

object z9_2 {
    /** The positional threshold the defaults use, in dp. */
    @JvmField val a = 56f

    /** SwipeToDismissBox(state, backgroundContent, modifier, enableDismissFromStartToEnd, enableDismissFromEndToStart, gesturesEnabled, content). */
    @JvmStatic
    fun a(
        state: aa_2, backgroundContent: Any, modifier: Modifier?, startToEnd: Boolean, endToStart: Boolean, gesturesEnabled: Boolean,
        content: Any, composer: Composer, changed: Int,
    ) {
        val background = backgroundContent as Function3<RowScope, Composer, Int, Any?>
        val body = content as Function3<RowScope, Composer, Int, Any?>
        runComposable(composer) {
            SwipeToDismissBox(
                state.state, { background(this, currentComposer, 0) }, modifier ?: Modifier,
                startToEnd, endToStart, gesturesEnabled,
            ) { body(this, currentComposer, 0) }
        }
    }
}

object y9_2 {
    /** The default confirmValueChange: every value is accepted. */
    @JvmField val c: (Any?) -> Any? = { true }
}

/** The default positional threshold: 56 dp in pixels of [density], whatever the distance. */
class b9_2(private val density: Density, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(distance: Any?): Any? = with(density) { 56.dp.toPx() }
}

object t1_2 {
    /** The state saver's save: the current value. */
    @JvmField val A: (Any?, Any?) -> Any? = { _: Any?, state: Any? -> (state as aa_2).state.currentValue }
}

/** A swipe-to-dismiss state in [value] with the given [density], confirmValueChange and positional threshold. */
fun swipeState(value: Any?, density: Any?, confirm: Any?, threshold: Any?) = aa_2(
    SwipeToDismissBoxState(
        value as SwipeToDismissBoxValue, density as Density, { (confirm as (Any?) -> Any?)(it) as Boolean },
        { (threshold as (Any?) -> Any?)(it) as Float },
    )
)
