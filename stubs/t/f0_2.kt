// Stands for androidx.compose.ui.focus.FocusRequesterModifierNode (R8 short name t.f0), the node whose requestFocus lambda R8 merged in.
package t

typealias f0_2 = androidx.compose.ui.focus.FocusRequesterModifierNode
