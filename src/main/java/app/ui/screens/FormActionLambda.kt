package app.ui.screens

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import app.api.CreateCalendarEventRequest
import app.outlet.ScheduleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

/**
 * One Function0 whose action is picked by type. Each public constructor fixes which slot holds
 * what, so invoke() casts each slot back to the type that constructor put there. Types 0-3 and 5
 * (with their constructors), which nothing in the tree constructs, stand in [FormActionLambdaRest].
 */
@OptIn(ExperimentalMaterial3Api::class)
class FormActionLambda private constructor(
    private val type: Int,
    private val vm1: Any?,
    private val vm2: Any?,
    private val vm3: MutableState<*>,
    private val vm4: MutableState<*>,
    private val vm5: MutableState<*>,
    private val vm6: Any?
) : Function0<Unit> {

    constructor(
        vm1: CoroutineScope,
        vm2: DrawerState,
        vm3: MutableState<*>,
        vm4: MutableState<*>,
        vm5: MutableState<*>,
        vm6: MutableState<*>
    ) : this(6, vm1, vm2, vm3, vm4, vm5, vm6)

    /**
     * The arguments are not in slot order. The last argument (vm2) is the note state and vm6 is
     * the end-date state.
     */
    constructor(
        vm1: (CreateCalendarEventRequest) -> Unit,
        vm3: MutableState<*>,
        vm4: MutableState<*>,
        vm5: MutableState<*>,
        vm6: MutableState<*>,
        vm2: MutableState<*>
    ) : this(4, vm1, vm2, vm3, vm4, vm5, vm6)

    override fun invoke() {
        when (type) {
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val onSubmit = vm1 as (CreateCalendarEventRequest) -> Unit
                val endDateState = vm6 as MutableState<*>
                val noteState = vm2 as MutableState<*>
                // Submitting needs a non-blank title and a start date. If either is missing the
                // call does nothing and gives no feedback.
                if (!(vm3.value as String).isBlank()) {
                    if (vm4.value as LocalDate? != null) {
                        // This when has no else branch, so adding a ScheduleType value fails to
                        // compile until it is mapped to a string here.
                        val scheduleType = when (vm5.value as ScheduleType) {
                            ScheduleType.Closed -> "closed"
                            ScheduleType.SpecialHours -> "special_hours"
                            ScheduleType.Maintenance -> "maintenance"
                            ScheduleType.Holiday -> "holiday"
                        }
                        val title = (vm3.value as String).trim()
                        // kotlinx LocalDate prints in ISO-8601 form, YYYY-MM-DD. The end date
                        // stays null when unset rather than becoming "null".
                        val date = (vm4.value as LocalDate?).toString()
                        val endDate = (endDateState.value as LocalDate?)?.toString()
                        // Only Closed and Holiday mark the day as closed. SpecialHours and
                        // Maintenance keep it open.
                        val isClosed = vm5.value as ScheduleType == ScheduleType.Closed ||
                            vm5.value as ScheduleType == ScheduleType.Holiday
                        val trimmedNote = (noteState.value as String).trim()
                        // A blank or whitespace-only note is sent as null, never as an empty
                        // string.
                        val note = if (trimmedNote.length == 0) null else trimmedNote
                        onSubmit(CreateCalendarEventRequest(title, scheduleType, date, endDate, isClosed, note))
                    }
                }
            }
            else -> {
                val scope = vm1 as CoroutineScope
                val drawerState = vm2 as DrawerState
                @Suppress("UNCHECKED_CAST")
                val lastState = vm6 as MutableState<Any?>
                // Closing the drawer animates inside the coroutine. The state writes below take
                // effect right away and do not wait for it to finish.
                scope.launch { drawerState.close() }
                @Suppress("UNCHECKED_CAST")
                (vm3 as MutableState<Boolean>).value = true
                @Suppress("UNCHECKED_CAST")
                (vm4 as MutableState<Any?>).value = null
                @Suppress("UNCHECKED_CAST")
                (vm5 as MutableState<Boolean>).value = false
                lastState.value = null
            }
        }
    }
}
