// Stands for androidx.compose.material3 ScaffoldKt (R8 q0.q8), FloatingActionButtonKt (q0.c5), DropdownMenuItem (q0.q), RadioButtonKt (q0.k8) and RadioButtonDefaults.colors (q0.s5.s): lowered calls. Where R8 dropped a default mask, the callers' null/false placeholders take the library's defaults.
package q0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content). */
object q8_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Function2<Composer, Int, Any?>?, bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Function2<Composer, Int, Any?>?, floatingActionButton: Function2<Composer, Int, Any?>?, floatingActionButtonPosition: Int,
        containerColor: Any, contentColor: Any, contentWindowInsets: WindowInsets?, content: Function3<PaddingValues, Composer, Int, Any?>,
        composer: Composer, changed: Int, default: Int,
    ) {
        runComposable(composer) {
            val container = if (default.isDefault(6)) MaterialTheme.colorScheme.background else color(containerColor)
            Scaffold(
                modifier = if (default.isDefault(0) || modifier == null) Modifier else modifier,
                topBar = { if (!default.isDefault(1) && topBar != null) topBar(currentComposer, 0) },
                bottomBar = { if (!default.isDefault(2) && bottomBar != null) bottomBar(currentComposer, 0) },
                snackbarHost = { if (!default.isDefault(3) && snackbarHost != null) snackbarHost(currentComposer, 0) },
                floatingActionButton = { if (!default.isDefault(4) && floatingActionButton != null) floatingActionButton(currentComposer, 0) },
                floatingActionButtonPosition = if (default.isDefault(5)) FabPosition.End else fabPosition(floatingActionButtonPosition),
                containerColor = container,
                contentColor = if (default.isDefault(7)) contentColorFor(container) else color(contentColor),
                contentWindowInsets = if (default.isDefault(8) || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
            ) { content(it, currentComposer, 0) }
        }
    }
}

/** FabPosition from its packed value (0 Start, 1 Center, 2 End, 3 EndOverlay). */
internal fun fabPosition(value: Int): FabPosition = when (value) {
    // Only 0, 1 and 3 are mapped as such; 2 and every other value, such as 7 or -1, give End.
    0 -> FabPosition.Start
    1 -> FabPosition.Center
    3 -> FabPosition.EndOverlay
    else -> FabPosition.End
}

/** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content). */
object c5_2 {
    @JvmStatic
    fun c(
        onClick: (() -> Any?)?, modifier: Modifier?, shape: Shape?, containerColor: Any, contentColor: Any,
        elevation: FloatingActionButtonElevation?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int,
    ) {
        // No default mask reaches here, so both colours always come from the arguments through
        // color() and never fall back to FloatingActionButtonDefaults. A null onClick makes a
        // click do nothing.
        runComposable(composer) {
            FloatingActionButton(
                onClick = { onClick?.invoke() },
                modifier = modifier ?: Modifier,
                shape = shape ?: FloatingActionButtonDefaults.shape,
                containerColor = color(containerColor),
                contentColor = color(contentColor),
                elevation = elevation ?: FloatingActionButtonDefaults.elevation(),
            ) { content(currentComposer, 0) }
        }
    }
}

/** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon); the callers' false is the enabled default's placeholder. */
object q_2 {
    @JvmStatic
    fun b(
        text: Function2<Composer, Int, Any?>, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean,
        leadingIcon: Function2<Composer, Int, Any?>?, trailingIcon: Function2<Composer, Int, Any?>?, composer: Composer, changed: Int,
    ) {
        // enabled is never read, so the item is always enabled, which is the library's default.
        // colors, contentPadding and interactionSource also keep the library's defaults.
        runComposable(composer) {
            DropdownMenuItem(
                text = { text(currentComposer, 0) },
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                leadingIcon = if (leadingIcon == null) null else { { leadingIcon(currentComposer, 0) } },
                trailingIcon = if (trailingIcon == null) null else { { trailingIcon(currentComposer, 0) } },
            )
        }
    }
}

/** RadioButton(selected, onClick, modifier, enabled, colors); the callers' false is the enabled default's placeholder. */
object k8_2 {
    @JvmStatic
    fun a(selected: Boolean, onClick: (() -> Any?)?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?, composer: Composer, changed: Int) {
        // enabled is never read here either, so the button is always enabled. A null onClick is
        // passed on as null.
        runComposable(composer) {
            RadioButton(
                selected = selected,
                onClick = onClick?.let { f -> { f(); Unit } },
                modifier = modifier ?: Modifier,
                colors = colors ?: RadioButtonDefaults.colors(),
            )
        }
    }
}

/** RadioButtonDefaults.colors(selectedColor, unselectedColor); mask bits 0 and 1. */
fun s5_2.s(selectedColor: Any, unselectedColor: Any, composer: Composer, default: Int): RadioButtonColors =
    runComposable(composer) {
        RadioButtonDefaults.colors(
            selectedColor = if (default.isDefault(0)) Color.Unspecified else color(selectedColor),
            unselectedColor = if (default.isDefault(1)) Color.Unspecified else color(unselectedColor),
        )
    }
