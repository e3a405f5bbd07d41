// Stands for androidx.compose.ui.layout.Remeasurement (R8 short name c2.s0_2).
@file:Suppress("ClassName")

package c2

typealias s0_2 = androidx.compose.ui.layout.Remeasurement
