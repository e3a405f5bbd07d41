// Stands for androidx.compose.ui.Alignment (R8 short name g1.d_2).
package g1

typealias d_2 = androidx.compose.ui.Alignment
