// Stands for Compose UI's focus internals under R8 names: l1.t FocusTargetNode, l1.d's o requestFocus (FocusTransactions),
// l1.x's e findChildCorrespondingToFocusEnter (TwoDimensionalFocusSearch), l1.h's i the "request focus on the found
// target" lambda that FocusRequesterModifierNode.requestFocus hands it.
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package l1

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.findChildCorrespondingToFocusEnter
import androidx.compose.ui.focus.requestFocus

typealias t_2 = FocusTargetNode

object d_2 {
    /** requestFocus(Enter); null when the transaction was cancelled. */
    @JvmStatic
    fun o(node: FocusTargetNode): Boolean? = node.requestFocus(FocusDirection.Enter)
}

object x_2 {
    /** findChildCorrespondingToFocusEnter(direction, onFound); the direction by its value (7 is Enter). */
    @JvmStatic
    fun e(node: FocusTargetNode, direction: Int, onFound: (FocusTargetNode) -> Boolean): Boolean =
        node.findChildCorrespondingToFocusEnter(FocusDirection(direction), onFound)
}

object h_2 {
    @JvmField
    val i: (FocusTargetNode) -> Boolean = { it.requestFocus() }
}
