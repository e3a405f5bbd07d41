package app.compose.internal

import androidx.compose.runtime.DisposableEffectResult

/**
 * What a DisposableEffect block returns (ReducerLambda kind 2 builds it, kind 11): on dispose it
 * runs the cleanup [target] it was built over.
 */
class DisposeLambda(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        (target as () -> Any?).invoke()
    }
}
