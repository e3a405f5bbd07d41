package app.ui.components

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/**
 * The components of this file as lowered Kotlin callers call them (`UiComponentsKt.X(..., composer,
 * changed, default)`): Kotlin cannot name a file's facade, so those callers import this object under
 * that name.
 */
object LoweredUiComponents {
    /** The lists' LazyColumn (OutlinedTextInput): modifier, state, padding, arrangement, alignment, fling, reverse, content. */
    @JvmStatic
    fun OutlinedTextInput(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, reverseLayout: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) = layouts.LazyLists.lazyColumn(
        modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, content,
        composer, changed, default,
    )

    /**
     * A date picker dialog starting at [date] (today when none): its confirm hands the picked date to
     * [onDateChange] and runs [onConfirm]; its dismiss runs [onDismiss]. The other slots take
     * their defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun DatePickerContent(
        date: kotlinx.datetime.LocalDate?, onDateChange: (Any?) -> Any?, onConfirm: () -> Any?, onDismiss: () -> Any?,
        title: Any?, subtitle: Any?, confirmText: Any?, clearText: Any?, dismissText: Any?, modifier: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            DateFilterDialog(
                selectedDate = date ?: Clock.System.todayIn(TimeZone.currentSystemDefault()),
                onDateSelected = { onDateChange(it); onConfirm() },
                onDismiss = { onDismiss() },
                onClear = { onDismiss() },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * A titled list of [options], each under the text [optionLabel] gives it, [selected] marked; a
     * pick goes to [onSelect].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun OptionPicker(
        title: String, subtitle: String, options: List<*>, selected: Any?, onSelect: (Any?) -> Any?, optionLabel: (Any?) -> Any?,
        modifier: Any?, confirmText: Any?, dismissText: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                // Each option is a card holding the first commit's one-line label, in the accent colour while picked
                // (app.ui.screens.CardContentRenderer identity 1).
                options.forEach { option ->
                    androidx.compose.material3.Card({ onSelect(option) }, Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                        app.ui.screens.CardContentRenderer(optionLabel(option).toString(), 1, option == selected)(this, androidx.compose.runtime.currentComposer, 0)
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
