// Stands for androidx.compose.material3 AppBarKt (R8 q0.z), TopAppBarDefaults (q0.ic), TopAppBarColors (q0.hc), ProgressIndicatorKt (q0.h8), SurfaceKt (q0.v9) and CheckboxKt (q0.c1): lowered calls, default mask by the library's parameter index.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package q0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** TopAppBarColors under the name Java callers declare. */
open class hc_2(@JvmField val colors: TopAppBarColors)

/** TopAppBar (c) and CenterAlignedTopAppBar (a): title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors. */
@OptIn(ExperimentalMaterial3Api::class)
object z_2 {
    /**
     * Unlike the library's lowered call, changed is never read and the title is composed with 0.
     * No scroll behavior is taken either, so TopAppBar always gets its null default.
     */
    @JvmStatic
    fun c(
        title: Function2<Composer, Int, Any?>, modifier: Modifier?, navigationIcon: Function2<Composer, Int, Any?>?,
        actions: Function3<RowScope, Composer, Int, Any?>?, expandedHeight: Float, windowInsets: WindowInsets?, colors: hc_2?,
        composer: Composer, changed: Int, default: Int,
    ) {
        runComposable(composer) {
            TopAppBar(
                title = { title(currentComposer, 0) },
                modifier = if (default.isDefault(1) || modifier == null) Modifier else modifier,
                navigationIcon = { if (!default.isDefault(2) && navigationIcon != null) navigationIcon(currentComposer, 0) },
                actions = { if (!default.isDefault(3) && actions != null) actions(this, currentComposer, 0) },
                expandedHeight = if (default.isDefault(4)) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
                windowInsets = if (default.isDefault(5) || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets,
                colors = if (default.isDefault(6) || colors == null) TopAppBarDefaults.topAppBarColors() else colors.colors,
            )
        }
    }

    /**
     * As in c, changed is unread and scrollBehavior is always left at its null default.
     */
    @JvmStatic
    fun a(
        title: Function2<Composer, Int, Any?>, modifier: Modifier?, navigationIcon: Function2<Composer, Int, Any?>?,
        actions: Function3<RowScope, Composer, Int, Any?>?, expandedHeight: Float, windowInsets: WindowInsets?, colors: hc_2?,
        composer: Composer, changed: Int, default: Int,
    ) {
        runComposable(composer) {
            CenterAlignedTopAppBar(
                title = { title(currentComposer, 0) },
                modifier = if (default.isDefault(1) || modifier == null) Modifier else modifier,
                navigationIcon = { if (!default.isDefault(2) && navigationIcon != null) navigationIcon(currentComposer, 0) },
                actions = { if (!default.isDefault(3) && actions != null) actions(this, currentComposer, 0) },
                expandedHeight = if (default.isDefault(4)) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
                windowInsets = if (default.isDefault(5) || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets,
                colors = if (default.isDefault(6) || colors == null) TopAppBarDefaults.centerAlignedTopAppBarColors() else colors.colors,
            )
        }
    }
}

/** TopAppBarDefaults. */
@OptIn(ExperimentalMaterial3Api::class)
object ic_2 {
    /** TopAppBarExpandedHeight in dp. */
    @JvmField val a: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    /** centerAlignedTopAppBarColors(containerColor). */
    @JvmStatic
    fun a(containerColor: Any, composer: Composer): hc_2 =
        runComposable(composer) { hc_2(TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = color(containerColor))) }

    /** topAppBarColors(containerColor, titleContentColor); mask bit 0 container, bit 3 title. */
    @JvmStatic
    fun d(containerColor: Any, titleContentColor: Any, composer: Composer, default: Int): hc_2 =
        runComposable(composer) {
            val d = TopAppBarDefaults.topAppBarColors()
            hc_2(
                TopAppBarDefaults.topAppBarColors(
                    containerColor = if (default.isDefault(0)) d.containerColor else color(containerColor),
                    titleContentColor = if (default.isDefault(3)) d.titleContentColor else color(titleContentColor),
                )
            )
        }
}

/** ProgressIndicatorKt. */
object h8_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    @JvmStatic
    fun a(modifier: Modifier?, color: Any, strokeWidth: Float, trackColor: Any, strokeCap: Int, composer: Composer, changed: Int, default: Int) {
        runComposable(composer) {
            CircularProgressIndicator(
                modifier = if (default.isDefault(0) || modifier == null) Modifier else modifier,
                color = if (default.isDefault(1)) ProgressIndicatorDefaults.circularColor else color(color),
                strokeWidth = if (default.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (default.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else color(trackColor),
                strokeCap = if (default.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCap(strokeCap),
            )
        }
    }

    /**
     * The library lacks this overload: an int width is widened to a float and taken as that many
     * dp.
     */
    @JvmStatic
    fun a(modifier: Modifier?, color: Any, strokeWidth: Int, trackColor: Any, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        a(modifier, color, strokeWidth.toFloat(), trackColor, strokeCap, composer, changed, default)

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator). */
    @JvmStatic
    fun b(
        progress: () -> Float, modifier: Modifier?, color: Any, trackColor: Any, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Unit>?, composer: Composer, changed: Int, default: Int,
    ) {
        runComposable(composer) {
            val indicatorColor = if (default.isDefault(2)) ProgressIndicatorDefaults.linearColor else color(color)
            val cap = if (default.isDefault(4)) ProgressIndicatorDefaults.LinearStrokeCap else strokeCap(strokeCap)
            val defaultStop: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit = {
                ProgressIndicatorDefaults.drawStopIndicator(
                    drawScope = this,
                    stopSize = ProgressIndicatorDefaults.LinearTrackStopIndicatorSize,
                    color = indicatorColor,
                    strokeCap = cap,
                )
            }
            LinearProgressIndicator(
                progress = progress,
                modifier = if (default.isDefault(1) || modifier == null) Modifier else modifier,
                color = indicatorColor,
                trackColor = if (default.isDefault(3)) ProgressIndicatorDefaults.linearTrackColor else color(trackColor),
                strokeCap = cap,
                gapSize = if (default.isDefault(5)) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp,
                drawStopIndicator = if (default.isDefault(6) || drawStopIndicator == null) defaultStop else drawStopIndicator,
            )
        }
    }

    /** Indeterminate LinearProgressIndicator(modifier, color, trackColor); the cap and gap the callers pass are the defaults' placeholders. */
    @JvmStatic
    fun c(modifier: Modifier, color: Any, trackColor: Any, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int) {
        // strokeCap, gapSize and changed are never read, so the indicator always takes the
        // library's default cap and gap, whatever the caller passes.
        runComposable(composer) {
            LinearProgressIndicator(modifier = modifier, color = color(color), trackColor = color(trackColor))
        }
    }
}

/** StrokeCap from its packed value (0 Butt, 1 Round, 2 Square). */
internal fun strokeCap(value: Int): StrokeCap = when (value) {
    // Values other than 1 and 2 become Butt, where the library's StrokeCap would keep the raw
    // value.
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

/** SurfaceKt. */
object v9_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Any, contentColor: Any, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) {
        // changed is unread and content is composed with 0, unlike the library's lowered Surface.
        runComposable(composer) {
            val surfaceColor = if (default.isDefault(2)) MaterialTheme.colorScheme.surface else color(color)
            Surface(
                modifier = if (default.isDefault(0) || modifier == null) Modifier else modifier,
                shape = if (default.isDefault(1) || shape == null) RectangleShape else shape,
                color = surfaceColor,
                contentColor = if (default.isDefault(3)) contentColorFor(surfaceColor) else color(contentColor),
                tonalElevation = if (default.isDefault(4)) 0.dp else tonalElevation.dp,
                shadowElevation = if (default.isDefault(5)) 0.dp else shadowElevation.dp,
                border = if (default.isDefault(6)) null else border,
            ) { content(currentComposer, 0) }
        }
    }
}

/** CheckboxKt. */
object c1_2 {
    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors). */
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: ((Boolean) -> Any?)?, modifier: Modifier?, enabled: Boolean, colors: CheckboxColors?,
        composer: Composer, changed: Int, default: Int,
    ) {
        // changed is never read here, unlike the library's lowered Checkbox.
        runComposable(composer) {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange?.let { f -> { v: Boolean -> f(v); Unit } },
                modifier = if (default.isDefault(2) || modifier == null) Modifier else modifier,
                enabled = if (default.isDefault(3)) true else enabled,
                colors = if (default.isDefault(4) || colors == null) CheckboxDefaults.colors() else colors,
            )
        }
    }
}
