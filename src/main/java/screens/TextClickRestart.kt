package screens

import app.outlet.InfoRow

/** Restarts InfoRow with its arguments and the caller's flags. */
class TextClickRestart(val label: String, val onClick: kotlin.jvm.functions.Function0<*>, val modifier: g1.q_2, val changed: Int, val kind: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) =
        InfoRow(label, onClick, modifier, composer as u0.n_2, runtime.updateChangedFlags(changed or 1))
}
