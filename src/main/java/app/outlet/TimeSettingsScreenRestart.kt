package app.outlet

import app.order.OutletViewModel

/** Restarts TimeSettingsScreen with its resolved arguments and the caller's flags. */
class TimeSettingsScreenRestart(
    val title: String,
    val modifier: g1.q_2,
    val viewModel: OutletViewModel,
    val onBack: kotlin.jvm.functions.Function0<*>,
    val onSave: kotlin.jvm.functions.Function0<*>,
    val onClose: kotlin.jvm.functions.Function0<*>,
    val onScheduleChanged: kotlin.jvm.functions.Function2<*, *, *>,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) = TimeSettingsScreen(
        title, modifier, viewModel, onBack, onSave, onClose, onScheduleChanged, composer as u0.n_2, runtime.updateChangedFlags(changed or 1)
    )
}
