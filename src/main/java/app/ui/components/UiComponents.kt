package app.ui.components

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.receipt.textField

/** A small bold heading over a group of fields or rows. */
@Composable
fun SectionLabel(text: String, modifier: Modifier) {
    Text(
        text,
        modifier = modifier,
        style = MaterialTheme.typography.labelLarge,
        fontWeight = FontWeight.SemiBold,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/** One choice of a row of options: a chip, marked while [selected]; a tap runs [onClick]. */
@Composable
fun SelectableOption(label: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(label) })
}

/** The lists' LazyColumn under the name some screens call it by. */
@Composable
fun OutlinedTextInput(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content)

/** The forms' text field under the same name, as the outlet form calls it; isError marks it without a message. */
@Composable
fun OutlinedTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    isError: Boolean = false,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    isRequired: Boolean = false,
) = textField(
    value = value, onValueChange = onValueChange, modifier = modifier, label = label, placeholder = placeholder,
    errorText = if (isError) "" else null, readOnly = readOnly, singleLine = singleLine, isRequired = isRequired,
)

/**
 * A date filter as a dialog: [title] and [subtitle] over a date picker starting at [selectedDate]; [confirmText] hands the
 * picked date to onDateSelected, [clearText] runs onClear, [dismissText] and a tap outside run onDismiss.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun DateFilterDialog(
    selectedDate: kotlinx.datetime.LocalDate,
    onDateSelected: (kotlinx.datetime.LocalDate) -> Unit,
    onDismiss: () -> Unit,
    onClear: () -> Unit,
    confirmText: String = "Terapkan",
    title: String = "Pilih Tanggal",
    subtitle: String = "",
    clearText: String = "Reset",
    dismissText: String = "Batal",
    modifier: Modifier = Modifier,
) {
    val dayMillis = 24L * 60 * 60 * 1000
    val state = androidx.compose.material3.rememberDatePickerState(initialSelectedDateMillis = selectedDate.toEpochDays().toLong() * dayMillis)
    androidx.compose.material3.DatePickerDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        confirmButton = {
            androidx.compose.material3.TextButton(onClick = {
                state.selectedDateMillis?.let { onDateSelected(kotlinx.datetime.LocalDate.fromEpochDays((it / dayMillis).toInt())) }
            }) { Text(confirmText) }
        },
        dismissButton = {
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.TextButton(onClick = onClear) { Text(clearText) }
                androidx.compose.material3.TextButton(onClick = onDismiss) { Text(dismissText) }
            }
        },
    ) {
        androidx.compose.material3.DatePicker(state, title = { Text(title, Modifier.padding(16.dp)) }, headline = if (subtitle.isEmpty()) null else ({ Text(subtitle, Modifier.padding(horizontal = 16.dp)) }))
    }
}
