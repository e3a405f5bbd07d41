// Stands for androidx.compose.ui.platform.CompositionLocalsKt (R8 f2.p1): the locals the callers read.
package f2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Density

object p1_2 {
    @JvmField val f: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val g: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
}
