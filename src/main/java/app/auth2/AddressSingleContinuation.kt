package app.auth2

/** The token that kind 0 of [DelayedActionLambda] hands its block once its two seconds have passed. */
object AddressSingleContinuation {
    val value: Any? = Unit
}
