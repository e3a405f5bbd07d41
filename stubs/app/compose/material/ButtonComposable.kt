// Stands for androidx.compose.material3 SliderKt.Slider under the name app.compose.material callers use (ButtonComposable); lowered: value, onValueChange, modifier, steps, onValueChangeFinished and the active/inactive track colours.
package app.compose.material

import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import q0.color
import q0.runComposable

@Suppress("UNUSED_PARAMETER")
fun ButtonComposable(
    onValueChangeFinished: () -> Unit, modifier: Modifier, activeTrackColor: Long, inactiveTrackColor: Long, steps: Int,
    value: Float, onValueChange: (Float) -> Unit, composer: Composer, changed: Int, default: Int,
) {
    runComposable(composer) {
        Slider(
            value = value, onValueChange = onValueChange, modifier = modifier, steps = steps,
            onValueChangeFinished = onValueChangeFinished,
            colors = SliderDefaults.colors(activeTrackColor = color(activeTrackColor), inactiveTrackColor = color(inactiveTrackColor)),
        )
    }
}
