// Stands for androidx.compose.foundation.ScrollState (R8 t.o1).
package t

typealias o1_2 = androidx.compose.foundation.ScrollState
