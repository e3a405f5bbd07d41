// Stands for androidx.compose.ui.input.pointer.PointerInputScope (R8: y1.x): the scope pointer-input handlers run in.
@file:Suppress("ClassName")

package y1

typealias x_2 = androidx.compose.ui.input.pointer.PointerInputScope
