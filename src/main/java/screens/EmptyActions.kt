package screens

/** The do-nothing default of a screen's `() -> Unit` callback (kinds 7 and 8: onSave and onClose). */
class EmptyActions(val kind: Int) : Function0<Unit> {
    override fun invoke() = Unit
}
