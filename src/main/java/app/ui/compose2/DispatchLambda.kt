/*
 * Runs one argument through a single Function1 whose integer kind picks the bridge type. Most
 * kinds cast the argument to a Number and use it as an index into the closure list. They then pass
 * the element found there to the bridge's invoke. Kind 19 instead passes the argument, cast to a
 * semantics receiver, to w_2.f along with a string built from bridge and closure.
 */
package app.ui.compose2

import app.config.ConfigLambdaHolder
import app.auth2.SemanticsLambda
import accounts.ResultMapper
import l2.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Shared lambda body; [arity] selects which case runs.
class DispatchLambda(val arity: Int, val bridge: Any?, val closure: Any?) : Function1<Any?, Any?> {
    /**
     * Every indexing kind needs a Number argument inside the closure list's bounds. A non-Number
     * argument, a bridge or closure of the wrong type, or an index out of range throws. Example:
     * arity 11, closure listOf(a, b) and arg 1 calls the ResultMapper with b.
     */
    override fun invoke(arg: Any?): Any? = when (arity) {
        0 -> (bridge as io.ktor.util.a_2).invoke((closure as List<*>)[(arg as Number).toInt()])
        1 -> (bridge as io.ktor.util.a_2).invoke((closure as List<*>)[(arg as Number).toInt()])
        2 -> (bridge as io.ktor.util.a_2).invoke((closure as List<*>)[(arg as Number).toInt()])
        3 -> (bridge as io.ktor.util.a_2).invoke((closure as List<*>)[(arg as Number).toInt()])
        4 -> (bridge as io.ktor.util.a_2).invoke((closure as List<*>)[(arg as Number).toInt()])
        5 -> (bridge as io.ktor.util.a_2).invoke((closure as List<*>)[(arg as Number).toInt()])
        6 -> (bridge as io.ktor.util.a_2).invoke((closure as List<*>)[(arg as Number).toInt()])
        7 -> (bridge as io.ktor.util.a_2).invoke((closure as List<*>)[(arg as Number).toInt()])
        8 -> (bridge as io.ktor.util.a_2).invoke((closure as List<*>)[(arg as Number).toInt()])
        // Kinds 9 and 10 cast the closure to ArrayList, so a List of another class fails here even
        // though the List kinds accept it.
        9 -> (bridge as io.ktor.util.a_2).invoke((closure as ArrayList<*>)[(arg as Number).toInt()])
        10 -> (bridge as io.ktor.util.a_2).invoke((closure as ArrayList<*>)[(arg as Number).toInt()])
        11 -> (bridge as ResultMapper).invoke((closure as List<*>)[(arg as Number).toInt()])
        12 -> (bridge as ResultMapper).invoke((closure as List<*>)[(arg as Number).toInt()])
        15 -> (bridge as ResultMapper).invoke((closure as List<*>)[(arg as Number).toInt()])
        16 -> (bridge as ResultMapper).invoke((closure as List<*>)[(arg as Number).toInt()])
        17 -> (bridge as SemanticsLambda).invoke((closure as List<*>)[(arg as Number).toInt()])
        18 -> (bridge as SemanticsLambda).invoke((closure as List<*>)[(arg as Number).toInt()])
        // The string is the two values' toString forms joined by a comma and a space, such as "x,
        // y". A null bridge or closure shows as null.
        19 -> w_2.f(arg as SemanticsPropertyReceiver, "$bridge, $closure")
        28 -> (bridge as ConfigLambdaHolder).invoke((closure as List<*>)[(arg as Number).toInt()])
        // Kinds 13, 14 and 20-27 and the former else branch were the library's own lambdas (layout
        // placement, Material 3 pickers, sheets, text-field and slider drawing, insets) that nothing
        // here constructs; they are left out, and any other kind returns Unit.
        else -> Unit
    }
}
