package app.ui.compose2

import app.config.ConfigLambdaHolder
import app.auth2.SemanticsLambda
import accounts.ResultMapper
import l2.w_2

// Kind 28 of [DispatchLambda], which nothing in the tree constructs, moved here unchanged: it uses
// `app.config.ConfigLambdaHolder`, which is not in the tree (see README, "Files left out").
// Shared lambda body; [arity] selects which case runs.
class DispatchLambdaRest(val arity: Int, val bridge: Any?, val closure: Any?) : Function1<Any?, Any?> {
    /**
     * Every case casts bridge, closure and arg to the types it needs, so a mismatched arity throws
     * ClassCastException instead of returning a value.
     */
    override fun invoke(arg: Any?): Any? = when (arity) {
        // Cases 0-18 and 28 that index closure treat arg as a position in that list. A negative or
        28 -> (bridge as ConfigLambdaHolder).invoke((closure as List<*>)[(arg as Number).toInt()])
        else -> Unit // the other kinds stand in DispatchLambda
    }
}
