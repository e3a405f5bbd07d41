package screens

import app.outlet.TimePickerDialog

/** Restarts TimePickerDialog with its arguments and the caller's flags. */
class TextCallbackRestart(val time: String, val onSelected: kotlin.jvm.functions.Function1<*, *>, val onDismiss: kotlin.jvm.functions.Function0<*>, val changed: Int, val kind: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) =
        TimePickerDialog(time, onSelected, onDismiss, composer as u0.n_2, runtime.updateChangedFlags(changed or 1))
}
