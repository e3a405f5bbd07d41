// Stands for androidx.compose.ui.Modifier.Node (R8 short name g1.p_2).
package g1

typealias p_2 = androidx.compose.ui.Modifier.Node
