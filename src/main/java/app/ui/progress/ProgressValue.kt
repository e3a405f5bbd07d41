package app.ui.progress

/** A progress indicator's progress provider (R8-merged lambda, [kind] 1): hands back [value]. */
class ProgressValue(private val value: Float, private val kind: Int) : () -> Float {
    override fun invoke(): Float = value
}
