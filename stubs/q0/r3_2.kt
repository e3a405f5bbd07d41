// Stands for androidx.compose.material3.DatePickerState (R8: q0.r3) under the name lowered code holds it.
@file:Suppress("ClassName")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package q0

typealias r3_2 = androidx.compose.material3.DatePickerState
