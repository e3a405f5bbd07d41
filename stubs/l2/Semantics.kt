// Stands for androidx.compose.ui.semantics (R8 short names l2.n_2 SemanticsModifierKt, l2.w_2 SemanticsPropertiesKt).
package l2

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

object n_2 {
    /** Modifier.semantics(mergeDescendants, properties) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants) { (properties as Function1<Any?, Any?>)(this) }
}

object w_2 {
    /** SemanticsPropertyReceiver.heading() */
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }

    /** SemanticsPropertyReceiver.contentDescription = value */
    @JvmStatic
    fun f(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }
}
