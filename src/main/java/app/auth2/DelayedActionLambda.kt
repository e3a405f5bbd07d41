package app.auth2

import kotlinx.coroutines.delay

// Suspend lambda chosen by kind: after 2000 ms passes AddressSingleContinuation.value to block,
// after 16 ms passes System.nanoTime() to block, otherwise runs block as a suspend function.
class DelayedActionLambda(
    val kind: Int,
    val block: (Any?) -> Any?
) {
    /**
     * block is declared non-suspend, so the else branch needs this cast. Only a suspend function
     * passed there will run.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() = when (kind) {
        0 -> {
            delay(2000L)
            // The result of block is dropped here, while kind 1 returns it.
            block(AddressSingleContinuation.value)
            Unit
        }

        1 -> {
            delay(16L)
            block(System.nanoTime())
        }

        else -> (block as suspend () -> Any?)()
    }
}
