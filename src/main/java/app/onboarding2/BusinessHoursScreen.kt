/*
 * Draws a scrollable "Business Hours" form with one card per weekday, from Monday to Sunday. Each
 * card shows open/closed and 24-hour switches and, for open days, the opening and closing times.
 * The hours come from the onboarding component read through LocalOnboardingState and follow its
 * state as it changes. Tapping a time records the day and which of its two times was tapped, then
 * sets a flag that shows TimePickerSheet, which starts from the stored "HH:mm" value. The
 * confirmed time goes to a remembered ScreenCallbacks callback that is handed the same state
 * holders this screen reads.
 */
package app.onboarding2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.common.model.BusinessHoursData
import app.common.model.DayHours
import app.compose.theme.AppColors as AccentPalette
import kotlinx.coroutines.launch
import app.onboarding.iconLocal as LocalOnboardingState
import app.ui.screens2.getChevronRightIcon
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import runtime.RestartGroups
import app.ui.screens.DialogBlock
import androidx.compose.runtime.ExplicitGroupsComposable
import app.ui.screens.ScreenSlotContent
import app.ui.screens.ScreenCallbacks
import androidx.compose.runtime.MutableState

object BusinessHoursScreen {

    val BaseSize = 72.dp

    @JvmStatic
    @Composable
    fun DaySchedules(
        hours: BusinessHoursData,
        onToggleDay: (day: String) -> Unit,
        onEditDay: (day: String) -> Unit,
        onStartChange: (day: String, time: String) -> Unit,
        onEndChange: (day: String, time: String) -> Unit
    ) {
        // The pair order fixes the card order on screen, and each name is the key passed back
        // through every callback.
        val days = listOf(
            "Monday" to hours.monday,
            "Tuesday" to hours.tuesday,
            "Wednesday" to hours.wednesday,
            "Thursday" to hours.thursday,
            "Friday" to hours.friday,
            "Saturday" to hours.saturday,
            "Sunday" to hours.sunday
        )

        for ((day, dayHours) in days) {
            // Each day's row through its restart lambda (ScreenSlotContent case 4).
            val row = remember(day, dayHours) {
                app.ui.screens.ScreenSlotContent(day, dayHours, { onToggleDay(day) }, { onEditDay(day) }, { t: String -> onStartChange(day, t) }, { t: String -> onEndChange(day, t) }, 0)
            }
            (row as (Any?, Any?) -> Any?)(u0.q_2.wrap(currentComposer), 0)
            // The 12 dp gap follows every card, the last one included.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun DayRow(
        day: String,
        hours: DayHours,
        onToggle: () -> Unit,
        onEdit: () -> Unit,
        onStartChange: (String) -> Unit,
        onEndChange: (String) -> Unit
    ) {
        // RestartGroups.end closes what is opened here, so anything added to the body must stay
        // between the two calls.
        val restart = RestartGroups.start(currentComposer, ScreenSlotContent(day, hours, onToggle, onEdit, onStartChange, onEndChange, 0))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AccentPalette.color15),
            border = BorderStroke(1.dp, AccentPalette.color19)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {

                Text(text = day)

                // The day's open and 24-hour switches (DayToggleHandler) set its hours in the onboarding's form.
                val onboarding = LocalOnboardingState.current
                // Both handlers are keyed on the onboarding component, so they are rebuilt only
                // when a different component is supplied.
                val onOpenChange = remember(onboarding) { DayToggleHandler(onboarding, DayToggleHandler.ToggleType.OPEN_CLOSE) }
                val onAllDayChange = remember(onboarding) { DayToggleHandler(onboarding, DayToggleHandler.ToggleType.OPEN_24H) }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The weight lets the label take the free width, which pushes the switch to
                    // the row's end.
                    Text(if (hours.isOpen) "Open" else "Closed", Modifier.weight(1f))
                    Switch(hours.isOpen, { onOpenChange(day, it) })
                }
                // The 24-hour switch appears only while the day is open, so a closed day shows
                // just the open/closed row.
                if (hours.isOpen) Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("24 Hours", Modifier.weight(1f))
                    Switch(hours.is24Hours, { onAllDayChange(day, it) })
                }

                // Closed days show no times, so nothing on a closed card can open the picker.
                if (hours.isOpen) {
                    // The two times through their restart lambda (DialogBlock's default kind).
                    val openItem = remember(hours.openTime, onToggle) { app.ui.screens.DialogBlock(hours.openTime, onToggle, Modifier.fillMaxWidth(), 0, 5) }
                    // Each time item is keyed on its time text and its callback, so it is rebuilt
                    // when the stored time changes.
                    val closeItem = remember(hours.closeTime, onEdit) { app.ui.screens.DialogBlock(hours.closeTime, onEdit, Modifier.fillMaxWidth(), 0, 5) }
                    (openItem as (Any?, Any?) -> Any?)(u0.q_2.wrap(currentComposer), 0)
                    (closeItem as (Any?, Any?) -> Any?)(u0.q_2.wrap(currentComposer), 0)
                }
            }
        }

        RestartGroups.end(currentComposer, restart)
    }


    @Composable
    fun BusinessHours(
        modifier: Modifier = Modifier
    ) {
        val auth = LocalOnboardingState.current
        // subscribeAsState turns the component's Decompose Value into Compose State, so a new
        // hours value triggers recomposition.
        val state by auth.state.subscribeAsState()
        val hours = state.hours
        // The raw MutableState holders are kept next to the delegated vars because ScreenCallbacks
        // is given the holders themselves.
        val pickerShown = remember { mutableStateOf(false) }
        var showError by pickerShown

        // The empty day is read only after a tap sets a real day name, because the sheet shows
        // only once a callback has set the flag.
        val dayPicked = remember { mutableStateOf("") }
        var selectedDay by dayPicked
        // true means the tap was on the opening time and false on the closing time, which selects
        // the field the picker starts from.
        val openPicked = remember { mutableStateOf(true) }
        var isOpenSelected by openPicked

        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = "Business Hours",

                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge.copy(
                    fontWeight = s2.k_2.k
                ),
            )
            Spacer(modifier = Modifier.height(24.dp))

            // Both tap callbacks set the day and the time field before raising the flag, so the
            // sheet never opens with the previous tap's selection.
            DaySchedules(
                hours = hours,
                onToggleDay = {
                    selectedDay = it
                    isOpenSelected = true
                    showError = true
                },
                onEditDay = {
                    selectedDay = it
                    isOpenSelected = false
                    showError = true
                },
                onStartChange = { _, _ -> },
                onEndChange = { _, _ -> }
            )

            Spacer(modifier = Modifier.height(32.dp))
        }

        // The sheet stays in composition while the flag is true, and both dismissal paths clear
        // the flag.
        if (showError) {
            // For example, tapping Monday's closing time with a stored "17:30" starts the picker
            // at 17:30.
            val initialTime = if (isOpenSelected) {
                hours.getHoursFor(selectedDay).openTime
            } else {
                hours.getHoursFor(selectedDay).closeTime
            }
            // The picked time goes into the form as the tapped day's open or close time, then the sheet closes (ScreenCallbacks' last kind).
            val pick = remember(hours, auth) {
                ScreenCallbacks(hours, auth, dayPicked as MutableState<Any?>, openPicked as MutableState<Any?>, pickerShown as MutableState<Any?>, 9)
            }
            TimePickerSheet(
                initialTime = initialTime,
                onConfirm = { pick(it) },
                onDismiss = { showError = false }
            )
        }
    }

    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun SelectableItem(label: String, onClick: () -> Unit, modifier: Modifier) {
        // This body is bracketed the same way as DayRow's, with the RestartGroups.end call last.
        val restart = RestartGroups.start(currentComposer, DialogBlock(label, onClick, modifier, 0, 5))
        // clickable comes before the background, border and padding, so the whole padded, bordered
        // area reacts to taps.
        Row(
            modifier = modifier
                .clickable(onClick = onClick)
                .background(AccentPalette.color15, RoundedCornerShape(4.dp))
                .border(1.dp, AccentPalette.color19, RoundedCornerShape(4.dp))
                .padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The chevron is decorative, hence the null content description.
            Icon(
                getChevronRightIcon(),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = AccentPalette.color01
            )
        }

        RestartGroups.end(currentComposer, restart)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TimePickerSheet(initialTime: String, onConfirm: (String) -> Unit, onDismiss: () -> Unit) {
        // Parse "HH:mm", falling back to 09:00
        val parts = initialTime.split(":")
        // "7:30" gives 7 and 30, and "abc" or an empty string gives 9 and 0, because the missing
        // or non-numeric part falls back.
        val hour = parts.getOrNull(0)?.toIntOrNull() ?: 9
        val minute = parts.getOrNull(1)?.toIntOrNull() ?: 0
        val timeState = rememberTimePickerState(initialHour = hour, initialMinute = minute)
        // Skipping the partly expanded state makes the sheet open fully, so the picker is visible
        // at once.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The scope goes to ModalSheetContent so its buttons can run suspend calls on the sheet
        // state.
        val scope = rememberCoroutineScope()
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surface,
            dragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            // "Select Time" with Cancel and Confirm (ModalSheetContent); values are zero-padded, so 9 and 5 give "09:05".
            ModalSheetContent(timeState, scope, sheetState) { onConfirm("%02d:%02d".format(it.hour, it.minute)) }
        }
        // Cancel only hides the sheet; once it is hidden after showing, the sheet is dismissed.
        LaunchedEffect(sheetState) {
            // The sheet starts out hidden, so without dropWhile the first check would already see
            // it hidden and dismiss it at once.
            snapshotFlow { sheetState.isVisible }.dropWhile { !it }.first { !it }
            // This is the same onDismiss that a drag or an outside tap calls, so every way of
            // closing clears the caller's flag.
            onDismiss()
        }
    }

    /** [BusinessHours] as its restart lambda calls it, lowered: the modifier given, no default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BusinessHours(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The changed flags are not forwarded, and the body is invoked with 0.
        val body: @Composable () -> Unit = { BusinessHours(modifier) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
    /** The time picker sheet under the name TaskInvoker calls it by. */
    @JvmStatic
    @Composable
    fun TimeField(initialTime: String, onConfirm: (String) -> Unit, onDismiss: () -> Unit) = TimePickerSheet(initialTime, onConfirm, onDismiss)
}
