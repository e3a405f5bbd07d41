package app.lifecycle

/** A one-off effect a screen hands its host: leave the screen, or nothing. */
sealed interface ScreenEffect

/** Leave the screen. */
object ExitEffect : ScreenEffect

/** Nothing to do. */
object NoOpEffect : ScreenEffect
