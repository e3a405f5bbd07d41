// Stands for the type of androidx.compose.ui.node.ComposeUiNode.Constructor (R8 short name e2.j_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package e2

import androidx.compose.ui.node.ComposeUiNode

typealias j_2 = () -> ComposeUiNode
