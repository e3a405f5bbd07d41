package forms

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The opening-hours row's pieces (ScreenContent5 kind 2), lowered as it calls them. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object OpeningHours {
    /** The width, in dp, of the row's "24h" column. */
    @JvmField
    val allDayColumnWidth: Float = 88f

    /** A time (HH:mm) on a button that opens its picker. */
    @JvmStatic
    fun TimeField(time: String, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { OutlinedButton(onClick = onClick, modifier = modifier) { Text(time) } }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
