package app.auth2

import kotlinx.coroutines.delay

// Kind 0 of [DelayedActionLambda], which nothing in the tree constructs, moved here unchanged: it
// passes `AddressSingleContinuation.value`, which stands nowhere (see README, "Files left out").
// Suspend lambda chosen by kind: after 2000 ms passes AddressSingleContinuation.value to block.
class DelayedActionLambdaRest(
    val kind: Int,
    val block: (Any?) -> Any?
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() = when (kind) {
        0 -> {
            delay(2000L)
            // The result of block is dropped here, while kind 1 returns it.
            block(AddressSingleContinuation.value)
            Unit
        }

        else -> Unit
    }
}
