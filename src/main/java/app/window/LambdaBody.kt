package app.window

import androidx.compose.runtime.Composer

/** The first content of a dialog ([DEFAULT]) or popup ([ALTERNATE]) window before its own is set: it draws nothing. */
class LambdaBody private constructor() : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
    }

    companion object {
        @JvmField val DEFAULT = LambdaBody()
        @JvmField val ALTERNATE = LambdaBody()
    }
}
