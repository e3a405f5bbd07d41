// Stands for androidx.compose.material3 ModalBottomSheetKt (R8 q0.p6), TimePickerKt (q0.dc), TimePickerState (q0.fc), TabKt (q0.ka) and BadgeKt (q0.d0): lowered calls. Where R8 dropped a default mask, the callers' null/false/0 placeholders take the library's defaults.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package q0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Tab
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** TimePickerState under the name the callers declare (the library type itself needs an experimental opt-in at each caller). */
class fc_2(@JvmField val state: TimePickerState) {
    val hour: Int get() = state.hour
    val minute: Int get() = state.minute
}

/** SheetState under the name the callers declare (the library type itself needs an experimental opt-in at each caller). */
class c9_2(@JvmField val state: SheetState) {
    companion object {
        /** SheetState.animateTo (R8 a): moves the sheet to [target]. */
        suspend fun a(sheet: c9_2, target: SheetValue) = sheet.moveTo(target)
    }
}

/** rememberModalBottomSheetState (f) and ModalBottomSheet (a). */
object p6_2 {
    /** rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange); mask bit 1 marks confirmValueChange defaulted. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(confirmValueChange: Any?, composer: Composer, changed: Int, default: Int): c9_2 =
        runComposable(composer) {
            val state = if (default and 2 != 0 || confirmValueChange == null) rememberModalBottomSheetState(skipPartiallyExpanded = true)
            else rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = confirmValueChange as (SheetValue) -> Boolean)
            androidx.compose.runtime.remember(state) { c9_2(state) }
        }

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content). */
    @JvmStatic
    fun a(
        onDismissRequest: () -> Any?, modifier: Modifier?, sheetState: c9_2?, sheetMaxWidth: Float, shape: Shape?,
        containerColor: Any, contentColor: Any, tonalElevation: Float, scrimColor: Any, dragHandle: Function2<Composer, Int, Any?>?,
        contentWindowInsets: Function2<Composer, Int, androidx.compose.foundation.layout.WindowInsets>?, properties: Any?,
        content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) {
        runComposable(composer) {
            val container = if (default.isDefault(5)) BottomSheetDefaults.ContainerColor else color(containerColor)
            ModalBottomSheet(
                onDismissRequest = { onDismissRequest() },
                modifier = if (default.isDefault(1) || modifier == null) Modifier else modifier,
                sheetState = if (default.isDefault(2) || sheetState == null) rememberModalBottomSheetState() else sheetState.state,
                sheetMaxWidth = if (default.isDefault(3)) BottomSheetDefaults.SheetMaxWidth else sheetMaxWidth.dp,
                shape = if (default.isDefault(4) || shape == null) BottomSheetDefaults.ExpandedShape else shape,
                containerColor = container,
                contentColor = if (default.isDefault(6)) contentColorFor(container) else color(contentColor),
                tonalElevation = if (default.isDefault(7)) 0.dp else tonalElevation.dp,
                scrimColor = if (default.isDefault(8)) BottomSheetDefaults.ScrimColor else color(scrimColor),
                dragHandle = if (default.isDefault(9)) { { BottomSheetDefaults.DragHandle() } }
                else if (dragHandle == null) null else { { dragHandle(currentComposer, 0) } },
                contentWindowInsets = if (default.isDefault(10) || contentWindowInsets == null) { { BottomSheetDefaults.windowInsets } }
                else { { contentWindowInsets(currentComposer, 0) } },
                properties = if (default.isDefault(11) || properties == null) ModalBottomSheetProperties() else properties as ModalBottomSheetProperties,
            ) { content(this, currentComposer, 0) }
        }
    }
}

/** rememberTimePickerState (t) and TimePicker (g). */
object dc_2 {
    /** rememberTimePickerState(initialHour, initialMinute, is24Hour = true): the callers edit "HH:mm" times. */
    @JvmStatic
    fun t(initialHour: Int, initialMinute: Int, composer: Composer): fc_2 =
        runComposable(composer) {
            val state = rememberTimePickerState(initialHour = initialHour, initialMinute = initialMinute, is24Hour = true)
            androidx.compose.runtime.remember(state) { fc_2(state) }
        }

    /** TimePicker(state); the other arguments are the defaults' placeholders. */
    @JvmStatic
    fun g(state: fc_2, modifier: Modifier?, colors: Any?, layoutType: Int, composer: Composer, changed: Int) {
        runComposable(composer) {
            if (colors == null) TimePicker(state = state.state, modifier = modifier ?: Modifier)
            else TimePicker(state = state.state, modifier = modifier ?: Modifier, colors = colors as androidx.compose.material3.TimePickerColors)
        }
    }
}

/** Tab(selected, onClick, modifier, enabled, text, selectedContentColor, unselectedContentColor). */
object ka_2 {
    @JvmStatic
    fun b(
        selected: Boolean, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, text: Function2<Composer, Int, Any?>?,
        selectedContentColor: Any, unselectedContentColor: Any, composer: Composer, changed: Int,
    ) {
        runComposable(composer) {
            val selectedColor = if (selectedContentColor == 0L) androidx.compose.material3.LocalContentColor.current else color(selectedContentColor)
            Tab(
                selected = selected,
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                text = if (text == null) null else { { text(currentComposer, 0) } },
                selectedContentColor = selectedColor,
                unselectedContentColor = if (unselectedContentColor == 0L) selectedColor else color(unselectedContentColor),
            )
        }
    }
}

/** Badge(modifier, containerColor, contentColor): a dot. */
object d0_2 {
    /** Badge(modifier) with the theme's badge colours. */
    @JvmStatic
    fun b(modifier: Modifier?, composer: Composer, changed: Int) {
        runComposable(composer) { Badge(modifier = modifier ?: Modifier) }
    }

    @JvmStatic
    fun a(modifier: Modifier?, containerColor: Any, contentColor: Any, composer: Composer, changed: Int) {
        runComposable(composer) {
            val container = color(containerColor)
            Badge(
                modifier = modifier ?: Modifier,
                containerColor = container,
                contentColor = if (contentColor == 0L) contentColorFor(container) else color(contentColor),
            )
        }
    }
}
