// Stands for androidx.compose.ui.graphics.Shape (R8 short name n1.t0_2).
package n1

typealias t0_2 = androidx.compose.ui.graphics.Shape
