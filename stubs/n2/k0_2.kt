// Stands for androidx.compose.ui.text.TextStyle (R8 short name n2.k0_2).
package n2

typealias k0_2 = androidx.compose.ui.text.TextStyle
