package screens

/** The do-nothing default of a screen's two-argument callback (kind 2: onScheduleChanged). */
class EmptyCallbacks(val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) = Unit
}
