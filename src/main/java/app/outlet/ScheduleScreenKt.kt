/*
 * Composes the opening-hours editing screen. TimeSettingsScreen first picks its view model, either
 * the passed one or one from the current Koin scope. It then starts one effect from the view model
 * and title, and another from the view model, onBack and uiState. Next it derives a seven-day
 * SnapshotStateList of DaySchedule values from the state's operatingHours. That list and three
 * state holders (picker shown, selected index, open-or-close flag) are shared by
 * ScheduleListContent, ScheduleBottomBar and the TimePickerDialog. ScheduleEditor draws one day's
 * card and InfoRow a clickable label with an icon; each composable finally gives the scope from
 * w() a lambda holding its own arguments.
 */
@file:JvmName("ScheduleScreenKt")

package app.outlet

import g1.j
import app.api.OperatingHoursDto
import app.order.OutletDetailState as ScheduleState
import app.order.OutletViewModel as ScheduleViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import r8names.KoinApplicationKt
import q0.dc_2
import q0.fb_2
import q0.h5
import q0.jc_2
import q0.kc_2
import q0.p6_2
import q0.q8_2
import q0.s5_2
import screens.ComposerHelpers
import screens.DayScheduleCardContent
import screens.EmptyActions
import screens.EmptyCallbacks
import screens.KoinParametersLambda
import screens.ScheduleListContent
import screens.StateResetLambda
import screens.TopBarContent
import app.compose.theme.AccentPalette as AppColors
import app.ui.screens.DialogBlock
import app.ui.screens.DispatchLambda2
import app.ui.screens.ScreenCallbacks
import app.ui.screens.TaskInvoker
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

@JvmField
val itemHeight: Float = 72f

// Day keys paired with their display names.
@JvmField
val dayNames: List<Pair<String, String>> =
    listOf(
        "mon" to "Senin",
        "tue" to "Selasa",
        "wed" to "Rabu",
        "thu" to "Kamis",
        "fri" to "Jumat",
        "sat" to "Sabtu",
        "sun" to "Minggu",
    )

fun ScheduleEditor(
    daySchedule: DaySchedule,
    onDayChanged: Function1<*, *>,
    onTimeClick: Function1<*, *>,
    onCopy: Function0<*>,
    onDelete: Function0<*>,
    composer: u0.n_2,
    changed: Int,
) {
    val composerImpl = composer as u0.q_2
    composerImpl.b0(-915896099)
    // Each argument adds the first value of its pair when composerImpl.g or composerImpl.i returns
    // true and the second otherwise. daySchedule adds 4 or 2, and the four callbacks add 32/16,
    // 256/128, 2048/1024 and 16384/8192.
    val dirty = changed or (if (composerImpl.g(daySchedule)) 4 else 2) or (if (composerImpl.i(onDayChanged)) 32 else 16) or
        (if (composerImpl.i(onTimeClick)) 256 else 128) or (if (composerImpl.i(onCopy)) 2048 else 1024) or
        (if (composerImpl.i(onDelete)) 16384 else 8192)
    // 0x2493 keeps bit 0 and the bits 2, 16, 128, 1024 and 8192. Matching 9362 (0x2492) needs bit
    // 0 of changed clear and every argument on its second value, and E() must also be true before
    // T() replaces the card.
    if ((dirty and 0x2493) == 9362 && composerImpl.E()) {
        composerImpl.T()
    } else {
        // The card body is DayScheduleCardContent variant 2, built from all five inputs, so the
        // body sees the same day and callbacks as this call.
        s5_2.c(
            androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1.0f),
            f0.f_2.a(12f),
            s5_2.m(AppColors.cardBackground, composerImpl, 6),
            null,
            m0.b_2.a(1f, AppColors.border),
            c1.r_2.c(
                -1062914097,
                DayScheduleCardContent(daySchedule, onDayChanged, onTimeClick, onCopy, onDelete, 2),
                composerImpl
            ),
            composerImpl,
            221190,
            8
        )
    }
    val restartScope = composerImpl.w()
    if (restartScope != null) {
        // The stored lambda carries the original changed value, not dirty, together with the same
        // five arguments.
        restartScope.d = DispatchLambda2(daySchedule, onDayChanged, onTimeClick, onCopy, onDelete, changed, 6)
    }
}

fun TimeSettingsScreen(
    title: String,
    modifier: Modifier,
    viewModel: ScheduleViewModel,
    onBack: Function0<*>,
    onSave: Function0<*>,
    onClose: Function0<*>,
    onScheduleChanged: Function2<*, *, *>,
    composer: runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as u0.q_2
    composerImpl.b0(-1804830035)
    // title adds 4 or 2 only when changed has no bits in 0x6. Otherwise the caller's bits for
    // title are kept unchanged.
    val titleDirty = if ((changed and 6) == 0) (if (composerImpl.g(title)) 4 else 2) or changed else changed
    var dirty = titleDirty or 0x30
    if ((changed and 0x180) == 0) {
        // 0x30 is always present, and 0xb0 adds bit 0x80 only when changed has no bits in 0x180.
        dirty = titleDirty or 0xb0
    }
    // 0x30000 is always set, and onBack adds 2048 or 1024 only when changed has no bits in 0xc00.
    val fullDirty = 0x30000 or (if ((changed and 0xc00) == 0) dirty or (if (composerImpl.i(onBack)) 2048 else 1024) else dirty)
    val currentModifier: Modifier
    val currentViewModel: ScheduleViewModel
    val currentOnSave: Function0<*>
    val currentOnClose: Function0<*>
    val currentOnScheduleChanged: Function2<*, *, *>
    // Bits 0x10000 and 0x10 are always set by the lines above. So matching 66706 (0x10492) depends
    // on four things: bit 0 clear, bit 0x2 from title, bit 0x80, and onBack's 1024. E() must also
    // be true.
    if ((0x10493 and fullDirty) == 66706 && composerImpl.E()) {
        composerImpl.T()
        currentModifier = modifier
        currentViewModel = viewModel
        currentOnSave = onSave
        currentOnClose = onClose
        currentOnScheduleChanged = onScheduleChanged
    } else {
        composerImpl.V()
        val empty = u0.m_2.a
        val paramDirty: Int
        // The passed arguments are kept only when bit 0 of changed is set and C() is false. In the
        // other branch the passed modifier, viewModel, onSave, onClose and onScheduleChanged are
        // not used, and defaults take their place.
        if ((changed and 1) != 0 && !composerImpl.C()) {
            composerImpl.T()
            // Bits 0x380 are cleared in both branches before paramDirty is read by the effects
            // below.
            paramDirty = fullDirty and 0x380.inv()
            currentModifier = modifier
            currentViewModel = viewModel
            currentOnSave = onSave
            currentOnClose = onClose
            currentOnScheduleChanged = onScheduleChanged
        } else {
            // Default view model comes from the current Koin scope.
            composerImpl.a0(414512006)
            val koinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0)
            val parametersState = u0.d_2.G(null, composerImpl)
            composerImpl.a0(855641119)
            val koinChanged = composerImpl.g(null) or composerImpl.g(koinScope)
            var injected = composerImpl.P()
            // The view model is fetched again only when the composer reports the Koin scope as
            // changed or the slot still holds the sentinel. Otherwise the stored instance is
            // reused across recompositions.
            if (koinChanged || injected === empty) {
                val parameters = KoinParametersLambda(parametersState, 16)
                injected = koinScope.get<ScheduleViewModel>(ScheduleViewModel::class, null, parameters)
                composerImpl.j0(injected)
            }
            composerImpl.r(false)
            composerImpl.r(false)
            currentViewModel = injected as ScheduleViewModel
            paramDirty = fullDirty and 0x380.inv()
            composerImpl.Z(1177861243)
            var defaultOnSave = composerImpl.P()
            if (defaultOnSave === empty) {
                // Each default callback (EmptyActions 7, EmptyActions 8, EmptyCallbacks 2) is
                // created once in its own group and then read back from its slot.
                defaultOnSave = EmptyActions(7)
                composerImpl.j0(defaultOnSave)
            }
            currentOnSave = defaultOnSave as Function0<*>
            var defaultOnClose = ComposerHelpers.closeAndStartGroup(composerImpl, false, 1177862363)
            if (defaultOnClose === empty) {
                defaultOnClose = EmptyActions(8)
                composerImpl.j0(defaultOnClose)
            }
            currentOnClose = defaultOnClose as Function0<*>
            var defaultOnScheduleChanged = ComposerHelpers.closeAndStartGroup(composerImpl, false, 1177864644)
            if (defaultOnScheduleChanged === empty) {
                defaultOnScheduleChanged = EmptyCallbacks(2)
                composerImpl.j0(defaultOnScheduleChanged)
            }
            currentOnScheduleChanged = defaultOnScheduleChanged as Function2<*, *, *>
            composerImpl.r(false)
            currentModifier = g1.n_2.a
        }
        composerImpl.s()
        // uiState is read through .value and cast to ScheduleState at every use, so each read sees
        // the current state.
        val uiState = u0.d_2.p(currentViewModel.state, composerImpl, 0)
        composerImpl.Z(1177867787)
        // The load block is rebuilt when title's bits equal 4 (title added 4 at the start) or when
        // i(currentViewModel) is true. It is passed to u0.k0_2.d together with title.
        val loadChanged = ((paramDirty and 0xe) == 4) or composerImpl.i(currentViewModel)
        var loadEffect = composerImpl.P()
        if (loadChanged || loadEffect === empty) {
            loadEffect = ScheduleScreenEffect(currentViewModel, title, null, 2)
            composerImpl.j0(loadEffect)
        }
        val loadBlock = loadEffect as (Any?, Any?) -> Any?
        composerImpl.r(false)
        u0.k0_2.d(title, loadBlock, composerImpl)
        val saveSuccess = (uiState.value as ScheduleState).saveSuccess
        composerImpl.Z(1177872933)
        // The save block is rebuilt when onBack's bits equal 2048, when uiState or the view model
        // is reported, or when the slot is empty. It receives onBack, not currentOnSave, and is
        // passed together with saveSuccess.
        val saveChanged = ((paramDirty and 0x1c00) == 2048) or (composerImpl.g(uiState) or composerImpl.i(currentViewModel))
        var saveEffect = composerImpl.P()
        if (saveChanged || saveEffect === empty) {
            saveEffect = SaveResultEffect(currentViewModel, onBack, uiState, null, 0)
            composerImpl.j0(saveEffect)
        }
        val saveBlock = saveEffect as (Any?, Any?) -> Any?
        composerImpl.r(false)
        u0.k0_2.d(saveSuccess, saveBlock, composerImpl)
        val hours = (uiState.value as ScheduleState).operatingHours
        composerImpl.Z(1177878070)
        val hoursChanged = composerImpl.g(hours)
        var days = composerImpl.P()
        // The day list is rebuilt only when g(hours) reports operatingHours. Until then, changes
        // written into dayList survive recomposition; once hours change, a new list built from the
        // state replaces them.
        if (hoursChanged || days === empty) {
            // Day keys are lowercased and cut to three letters to match dayNames (full English names
            // too). If two entries share a day, associateBy keeps the last one.
            val hoursByDay = (uiState.value as ScheduleState).operatingHours.associateBy { (it as OperatingHoursDto).day.lowercase().take(3) }
            // Days without an entry are closed and fall back to 08:00-21:00.
            val schedules = dayNames.map { (key, label) ->
                val hoursEntry = hoursByDay[key] as OperatingHoursDto?
                val openTime = hoursEntry?.openTime ?: "08:00"
                val closeTime = hoursEntry?.closeTime ?: "21:00"
                // A day counts as all-day only for exactly "00:00" to "23:59". For example, an
                // open entry ("MON", "00:00", "23:59") gives DaySchedule("Senin", "mon",
                // true, true, "00:00", "23:59").
                val allDay = openTime == "00:00" && closeTime == "23:59"
                // Both a missing entry and an entry marked closed count as closed.
                val closed = if (hoursEntry != null) hoursEntry.isClosed else true
                // enabled and allDay are independent. For example, a closed entry ("sun", "00:00",
                // "23:59") gives DaySchedule("Minggu", "sun", false, true, "00:00", "23:59").
                DaySchedule(label, key, !closed, allDay, openTime, closeTime)
            }
            // The list keeps dayNames order, always with seven entries, whatever the number of
            // operatingHours entries.
            days = u0.d_2.z(*schedules.toTypedArray())
            composerImpl.j0(days)
        }
        val dayList = days as SnapshotStateList<Any?>
        var showPicker = ComposerHelpers.closeAndStartGroup(composerImpl, false, 1177883675)
        if (showPicker === empty) {
            // Starts false, so no dialog is shown until something sets this holder to true.
            showPicker = u0.d_2.B(false)
            composerImpl.j0(showPicker)
        }
        val showPickerState = showPicker as u0.b1_2
        var selectedIndex = ComposerHelpers.closeAndStartGroup(composerImpl, false, 1177885655)
        if (selectedIndex === empty) {
            // Starts at 0, Monday in dayList. The dialog below reads it only while the picker
            // holder is true.
            selectedIndex = u0.d_2.B(0)
            composerImpl.j0(selectedIndex)
        }
        val selectedIndexState = selectedIndex as u0.b1_2
        var editingOpen = ComposerHelpers.closeAndStartGroup(composerImpl, false, 1177887514)
        if (editingOpen === empty) {
            // true means the picker edits the open time and false the close time, as the time
            // lookup below shows.
            editingOpen = u0.d_2.B(true)
            composerImpl.j0(editingOpen)
        }
        val editingOpenTime = editingOpen as u0.b1_2
        composerImpl.r(false)
        val screenModifier = currentModifier.j(androidx.compose.foundation.layout.d_2.c)
        val backgroundColor = n1.y_2.f
        // The top bar gets onBack, the bottom bar gets dayList, the view model, title and uiState,
        // and the body gets the shared holders. The dialog below reads the same holders, so the
        // body's writes to them decide what the dialog shows.
        q8_2.a(
            screenModifier,
            c1.r_2.c(248191337, TopBarContent(17, onBack), composerImpl),
            c1.r_2.c(-1792483768, ScheduleBottomBar(0, dayList, currentViewModel, title, uiState), composerImpl),
            null,
            null,
            0,
            backgroundColor,
            0L,
            null,
            c1.r_2.c(
                1223832126,
                ScheduleListContent(uiState, dayList, currentOnClose, selectedIndexState, editingOpenTime, showPickerState),
                composerImpl
            ),
            composerImpl,
            806879664,
            440
        )
        if (showPickerState.value as Boolean) {
            val size = dayList.size
            val index = (selectedIndexState.value as Number).toInt()
            // An index outside 0 until size shows no dialog even while the picker holder stays
            // true. For example, index 7 with seven days draws nothing.
            if (index >= 0 && index < size) {
                val day = dayList.get((selectedIndexState.value as Number).toInt()) as DaySchedule
                // With editingOpenTime true and a day of "08:00" to "21:00", the dialog opens at
                // "08:00", otherwise at "21:00".
                val time = if (editingOpenTime.value as Boolean) day.openTime else day.closeTime
                composerImpl.Z(1178068142)
                // The handler (ScreenCallbacks 1: the picked time into the day, the picker hidden) captures the selected day, so it is rebuilt whenever that day or the
                // list changes.
                val pickerChanged = composerImpl.g(day) or composerImpl.g(dayList)
                var onSelected = composerImpl.P()
                if (pickerChanged || onSelected === empty) {
                    onSelected = ScreenCallbacks(day, dayList, editingOpenTime, selectedIndexState, showPickerState, 1)
                    composerImpl.j0(onSelected)
                }
                val onTimeSelected = onSelected as Function1<*, *>
                var onDismiss = ComposerHelpers.closeAndStartGroup(composerImpl, false, 1178079571)
                if (onDismiss === empty) {
                    // This handler captures only showPickerState, so it is built once and never
                    // rebuilt.
                    onDismiss = StateResetLambda(showPickerState, 1)
                    composerImpl.j0(onDismiss)
                }
                val onPickerDismiss = onDismiss as Function0<*>
                composerImpl.r(false)
                // The dialog receives only a time string and the two handlers; which day and field
                // it changes comes from the state captured by onTimeSelected.
                TimePickerDialog(time, onTimeSelected, onPickerDismiss, composerImpl, 384)
            }
        }
    }
    val restartScope = composerImpl.w()
    if (restartScope != null) {
        // The lambda receives the resolved modifier, view model and callbacks, but onBack as
        // passed, along with the original changed.
        restartScope.d = SwitchableRenderLambda(
            title, currentModifier, currentViewModel, onBack as () -> Any?, currentOnSave as () -> Any?, currentOnClose as () -> Any?,
            currentOnScheduleChanged as (Any?, Any?) -> Any?, changed
        )
    }
}

fun InfoRow(label: String, onClick: Function0<*>, modifier: Modifier, composer: runtime.Composer, changed: Int) {
    val composerImpl = composer as u0.q_2
    composerImpl.b0(-245164684)
    // label adds 4 or 2, onClick 32 or 16, and modifier 256 or 128, depending on g or i for each.
    val dirty = changed or (if (composerImpl.g(label)) 4 else 2) or (if (composerImpl.i(onClick)) 32 else 16) or
        (if (composerImpl.g(modifier)) 256 else 128)
    // Matching 146 (0x92) under mask 0x93 needs bit 0 clear and all three arguments on their
    // second values (2, 16, 128).
    if ((dirty and 0x93) == 146 && composerImpl.E()) {
        composerImpl.T()
    } else {
        val clickableModifier = androidx.compose.foundation.c_2.c(modifier, false, null, onClick as () -> Any?, 7)
        val background = AppColors.cardBackground
        // The same 4f radius shapes both the background and the border, so their corners line up.
        val cornerRadius = 4f
        val rowModifier = androidx.compose.foundation.layout.c_2.k(
            m0.j_2.R(
                androidx.compose.foundation.a_2.b(clickableModifier, background, f0.f_2.a(cornerRadius)),
                1f,
                AppColors.border,
                f0.f_2.a(cornerRadius)
            ),
            12f,
            10f
        )
        val rowPolicy = y.l1_2.b(y.j_2.e, g1.b_2.k, composerImpl, 54)
        val rowKey = composerImpl.P
        val rowLocals = composerImpl.n()
        val rowMaterialized = g1.a_2.c(rowModifier, composerImpl)
        val nodeConstructor = e2.k_2.b
        composerImpl.d0()
        // When O is set a new node is made from nodeConstructor, otherwise m0() is called. The
        // policy, locals, key and modifier are then applied in that order.
        if (composerImpl.O) {
            composerImpl.m(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        u0.d_2.I(rowPolicy, e2.k_2.f, composerImpl)
        u0.d_2.I(rowLocals, e2.k_2.e, composerImpl)
        val setCompositeKey = e2.k_2.g
        // The composite key is written only when O is set or the slot value differs from rowKey.
        if (composerImpl.O || composerImpl.P() != rowKey) {
            m0.a_2.y(rowKey, composerImpl, rowKey, setCompositeKey)
        }
        u0.d_2.I(rowMaterialized, e2.k_2.d, composerImpl)
        val labelStyle = (composerImpl.l(kc_2.a) as jc_2).k
        fb_2.b(
            label, null, (composerImpl.l(q0.r1_2.a) as q0.p1_2).q, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            labelStyle, composerImpl, dirty and 0xe, 0, 65530
        )
        val modifierCompanion = g1.n_2.a
        y.c_2.b(androidx.compose.foundation.layout.d_2.q(modifierCompanion, 8f), composerImpl)
        val icon = ld.i.c0()
        val iconTint = AppColors.primary
        // A 14f-sized icon tinted AppColors.primary follows an element sized from 8f, after the
        // label.
        h5.b(icon, null, androidx.compose.foundation.layout.d_2.m(modifierCompanion, 14f), iconTint, composerImpl, 3504, 0)
        // r(true) closes the row node opened by d0() above; InfoRow has no other such node.
        composerImpl.r(true)
    }
    val restartScope = composerImpl.w()
    if (restartScope != null) {
        restartScope.d = DialogBlock(label, onClick as () -> Any?, modifier, changed, 1)
    }
}

fun TimePickerDialog(time: String, onSelected: Function1<*, *>, onDismiss: Function0<*>, composer: u0.n_2, changed: Int) {
    val composerImpl = composer as u0.q_2
    composerImpl.b0(580497334)
    if (((changed or (if (composerImpl.g(time)) 4 else 2) or (if (composerImpl.i(onSelected)) 32 else 16)) and 0x93) == 146 &&
        composerImpl.E()
    ) {
        composerImpl.T()
    } else {
        // "HH:mm"; unparsable parts fall back to 9 and 0.
        val parts = time.split(":")
        // For example, "7:45" gives 7 and 45, "10" gives 10 and 0, and "abc" gives 9 and 0. Values
        // are not range-checked, so "25:70" passes 25 and 70 to dc_2.t.
        val hour = parts.getOrNull(0)?.toIntOrNull() ?: 9
        val minute = parts.getOrNull(1)?.toIntOrNull() ?: 0
        val timePickerState = dc_2.t(hour, minute, composerImpl)
        val sheetState = p6_2.f(null, composerImpl, 6, 2)
        val remembered = composerImpl.P()
        // The slot value is used when it is not the sentinel. Otherwise a value is built from
        // u0.k0_2.g(EmptyCoroutineContext); either way the scope is read from its field c.
        val coroutineScope = ((if (remembered === u0.m_2.a) {
            s.h_2.e(u0.k0_2.g(EmptyCoroutineContext, composerImpl), composerImpl)
        } else {
            remembered
        }) as u0.z_2).c
        // onDismiss goes in first, and the content is ScheduleSheetContent variant 1, which wraps
        // variant 0 with the same picker state, scope, sheet state and handlers.
        p6_2.a(
            onDismiss as () -> Any?, null, sheetState, 0.0f, null, (composerImpl.l(q0.r1_2.a) as q0.p1_2).p, 0L, 0.0f, 0L,
            ScheduleScreenLambdas.dragHandle, null, null,
            c1.r_2.c(
                -2680199,
                ScheduleSheetContent(timePickerState, coroutineScope, sheetState, onDismiss, onSelected, 1),
                composerImpl
            ),
            composerImpl, 805306374, 3546
        )
    }
    val restartScope = composerImpl.w()
    if (restartScope != null) {
        // The stored lambda holds time, both handlers and the original changed.
        restartScope.d = TaskInvoker(time, onSelected as (Any?) -> Any?, onDismiss as () -> Any?, changed, 1)
    }
}
