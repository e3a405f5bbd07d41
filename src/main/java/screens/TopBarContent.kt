package screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import q0.runComposable

/** A screen's top bar: its title with a back button calling onBack (kind 17: the schedule screen). */
class TopBarContent(val kind: Int, val onBack: kotlin.jvm.functions.Function0<*>) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        // The first commit's back icon and "Jam Operasional" title (SecondComposableSlots).
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            IconButton({ onBack.invoke() }) { app.outlet.SecondComposableSlots.secondSlot(androidx.compose.runtime.currentComposer, 0) }
            app.outlet.SecondComposableSlots.firstSlot(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
