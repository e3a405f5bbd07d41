package app.ui.screens

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// Calls the composable selected by kind again with its captured arguments.
// The second constructor argument is not read. (The composable kinds, which nothing in the tree
// constructs, are in ActionLambda3Rest.)
class ActionLambda3(val target: Any?, reserved: Int, val kind: Int, val callback: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Argument order differs from the primary constructor: callback comes second and kind last,
     * and the unread slot is filled with 0.
     */
    constructor(target: Any?, callback: Serializable?, kind: Int) : this(target, 0, kind, callback)

    /**
     * Casts to function types and generic lists are not fully checked at runtime, so a mismatched
     * callback may fail only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each kind fixes the runtime types of target, callback, p1 and p2, and a mismatch throws
        // ClassCastException. The result is always Unit.
        when (kind) {
            22 -> {
                // Stores each folded context element at the next index.
                val elements = target as Array<CoroutineContext?>
                val index = callback as Ref.IntRef
                // The post-increment stores the first element at index 0. The array must have room
                // for every folded element, or the write throws ArrayIndexOutOfBoundsException. p1
                // is ignored.
                elements[index.element++] = p2 as CoroutineContext.Element
                return Unit
            }
        }
        return Unit
    }
}
