// Stands for androidx.compose.ui.Modifier (R8 short name g1.q_2).
package g1

typealias q_2 = androidx.compose.ui.Modifier
