// Stands for androidx.compose.ui.graphics.vector.ImageVector (R8 short name t1.f_2).
package t1

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
