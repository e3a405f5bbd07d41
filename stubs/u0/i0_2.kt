// Stands for androidx.compose.runtime.DisposableEffectScope (R8 u0.i0): the receiver of a DisposableEffect's block.
package u0

typealias i0_2 = androidx.compose.runtime.DisposableEffectScope
