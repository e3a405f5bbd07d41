// Stands for androidx.compose.ui.text.input.TextFieldValue (R8 short name t2.d0_2).
@file:Suppress("ClassName")

package t2

typealias d0_2 = androidx.compose.ui.text.input.TextFieldValue
