package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** [SecondaryButton] as the schedule form's lowered code calls it, on this holder. */
@Suppress("USELESS_CAST")
object SecondaryButtons {
    @JvmStatic
    fun secondaryButton(changed: Int, default: Int, modifier: Modifier, text: String, onClick: () -> Any?, composer: Composer, loading: Boolean) =
        SecondaryButton(changed, default, modifier, text, onClick as kotlin.jvm.functions.Function0<*>, composer, loading)
}
