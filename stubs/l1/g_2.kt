// Stands for androidx.compose.ui.focus.FocusManager (R8 l1.g).
package l1

typealias g_2 = androidx.compose.ui.focus.FocusManager
