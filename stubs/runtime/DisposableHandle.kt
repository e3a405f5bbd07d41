// Stands for androidx.compose.runtime.DisposableEffectResult under the shortened package `runtime` (what a DisposableEffect block returns).
package runtime

interface DisposableHandle : androidx.compose.runtime.DisposableEffectResult
