/*
 * Draws one of three flat illustrations into a DrawScope, or copies a ServiceTypeState with
 * isLoading set, depending on the kind given at construction. In the drawing branch, every
 * coordinate and size is a fraction of the canvas width and height, so the picture scales with the
 * canvas. Each illustration paints in a fixed order: a faint circular backdrop, then a nearly
 * opaque rounded card, then the foreground shapes. Later calls cover earlier ones, so reordering
 * the calls changes what stays visible.
 */
package com.arkivanov.decompose.router.pages

import androidx.compose.ui.graphics.StrokeCap
import colors.ColorFactory
import app.compose.theme.ColorPalette
import androidx.compose.ui.graphics.drawscope.DrawScope
import geometry.SizeUtils
import app.ui.screens2.AppUiUtils
import shapes.Icons
import shapes.packFloatPair
import app.order.ServiceTypeState
import app.compose.theme.AppColors as AccentPalette

/**
 * Runs one of several callbacks chosen by [kind]; [style] is the value they share
 * (page index, frame size limit, icon variant or loading level).
 */
internal class IconDrawFunction(@JvmField val style: Int, @JvmField val kind: Int) : Function1<Any, Any> {

    /**
     * The kind picks the branch, and value must have that branch's type or the cast throws. Any
     * kind other than 2 takes the ServiceTypeState branch, where style above 1 sets the second
     * flag.
     */
    override fun invoke(value: Any): Any = when (kind) {
        // The with block returns the result of the inner when, which is Unit, and that Unit
        // becomes the return value of invoke.
        2 -> {
            val scopeDraw = value as DrawScope
            with(scopeDraw) {
                // Every position below is a multiple of w or h. For example, at w = 200 a center
                // at w * 0.5 lands at x = 100.
                val w = SizeUtils.width(size)
                val h = SizeUtils.height(size)
                val primary = AccentPalette.primary
                val secondary = AccentPalette.secondary
                val highlight = AccentPalette.highlight
                // Style 1 draws bars, style 2 draws a line graph and style 0 draws a card with a
                // highlighted block. Any other style falls to else and draws nothing.
                when(style){
                    1->{
                        val g = ColorPalette.baseColor
                        // Background
                        val a = ColorPalette.copyWithAlpha(.15F, g)
                        // The backdrop radius is 0.4 of the width, measured from a center slightly
                        // above the middle (0.45h).
                        val c = w * .4F
                        val centerPacked = AppUiUtils.packFloats(w * 0.5F, h * 0.45F)
                        drawCircle(a, c, centerPacked)
                        val b = ColorPalette.copyWithAlpha(.95f, g)
                        // The card spans 0.15w to 0.85w horizontally and 0.15h to 0.75h
                        // vertically, so it is centred horizontally.
                        val size1 = Icons.sizeOf(w * .7F, h * .6F)
                        val topLeftPacked = AppUiUtils.packFloats(w * .15F, h * .15F)
                        val cornerRadiusPacked = packFloatPair(12f, 12f)
                        drawRoundRect(
                            color = b,
                            topLeft = topLeftPacked,
                            size = size1,
                            cornerRadius = cornerRadiusPacked
                        )

                        // There are five colours, and forEachIndexed draws one bar per entry, so
                        // the length of this list sets the number of bars.
                        val color1 = listOf(primary, ColorPalette.copyWithAlpha(.6F, primary), secondary, ColorPalette.copyWithAlpha(.7F, primary),
                            ColorPalette.copyWithAlpha(.8F, secondary))
                        val columnWidth = w * .08f
                        val startX = w * .22f
                        val spacing = w * .12f
                        val maxHeight = h * .32f
                        // All bars share baseY as their bottom edge, and each top is baseY minus
                        // its height, so bars grow upward. For index 2, 0.58h − 0.28h puts the top
                        // at 0.30h.
                        val baseY = h * .58f
                        color1.forEachIndexed { indexedValue, color ->
                            val heightBar = when (indexedValue) {
                                // Indexes 0 to 3 get fixed heights. Index 4 falls to else and uses
                                // maxHeight (0.32h), the tallest bar, whose top is at 0.26h.
                                0 -> h * .20f
                                1 -> h * .15f
                                2 -> h * .28f
                                3 -> h * .18f
                                else -> maxHeight
                            }
                            // The left edges fall at 0.22, 0.34, 0.46, 0.58 and 0.70 of w. The
                            // last bar ends at 0.78w, inside the card's right edge at 0.85w.
                            val xPos = startX + (indexedValue * spacing)
                            drawRoundRect(
                                color = color,
                                topLeft = AppUiUtils.packFloats(xPos, baseY - heightBar),
                                size = Icons.sizeOf(columnWidth, heightBar),
                                cornerRadius = packFloatPair(4f, 4f)
                            )
                        }
                        // Three dots sit in a row at 0.28h, above the tallest bar top, at x =
                        // 0.28w, 0.5w and 0.72w, with a radius of 0.05w.
                        val dotRadius = w * .05f
                        val dotY = h * .28f
                        val dotPulls = Triple( AppUiUtils.packFloats(w * .28f, dotY),
                            AppUiUtils.packFloats(w * .5f, dotY),
                            AppUiUtils.packFloats(w * .72f, dotY))

                        // The outer dots use secondary and the middle dot uses primary, all at 0.3
                        // alpha.
                        drawCircle(ColorPalette.copyWithAlpha(.3F, secondary), dotRadius, dotPulls.first)

                        drawCircle(ColorPalette.copyWithAlpha(.3F, primary), dotRadius, dotPulls.second)

                        drawCircle(ColorPalette.copyWithAlpha(.3F, secondary), dotRadius, dotPulls.third)

                    }
                    2->{
                    // 1. Background
                    val g = ColorPalette.baseColor
                    // The backdrop and card repeat the fractions used in style 1, so both icons
                    // share the same frame.
                    val a = ColorPalette.copyWithAlpha(.15F, g)
                    val c = w * 0.4F
                    drawCircle(
                        color = a,
                        radius = c,
                        center = AppUiUtils.packFloats(w * .5F, h * .45F)
                    )

                    // 2. Kartu
                    val b = ColorPalette.copyWithAlpha(.95f, g)
                    val size1 = Icons.sizeOf(w * .7F, h * .6F)
                    val topLeftPacked = AppUiUtils.packFloats(w * .15F, h * .15F)
                    val cornerRadiusPacked = packFloatPair(12f, 12f)
                    drawRoundRect(
                        color = b,
                        topLeft = topLeftPacked,
                        size = size1,
                        cornerRadius = cornerRadiusPacked
                    )

                    // 3. Grafik garis
                    val graphColor = secondary
                    // There are five nodes running left to right. The y value falls from 0.55h to
                    // 0.25h, so the line rises overall, except for a small dip from 0.45h to
                    // 0.48h.
                    val points = listOf(
                        AppUiUtils.packFloats(w * .25f, h * .55f),
                        AppUiUtils.packFloats(w * .38f, h * .45f),
                        AppUiUtils.packFloats(w * .50f, h * .48f),
                        AppUiUtils.packFloats(w * .62f, h * .35f),
                        AppUiUtils.packFloats(w * .75f, h * .25f)
                    )

                    // Gambar Garis Penghubung
                    for (i in 0 until points.size - 1) {
                        // The loop stops at size − 2, so points[i + 1] always stays in range, and
                        // five points give four segments.
                        drawLine(
                            color = graphColor,
                            start = points[i],
                            end = points[i + 1],
                            strokeWidth = 4f,
                            cap = StrokeCap.Round
                        )
                    }

                    // Gambar Titik Koneksi (Nodes)
                    points.forEach { p ->
                        drawCircle(
                            color = graphColor,
                            radius = 5f,
                            center = p
                        )
                        // The inner circle in baseColor is drawn after the 5 px outer circle, so
                        // each node shows as a ring. These radii are in pixels and do not scale
                        // with w or h.
                        drawCircle(
                            color = ColorPalette.baseColor,
                            radius = 2.5f,
                            center = p
                        )
                    }

                    // 4. Panah (dua sayap)
                    val arrowX = w * .7f
                    // pyrHeight is the y of the arrow tip, and arrowBase sits 6 px below it. The
                    // two arms meet at arrowX and spread ±6 px, and these fixed pixel offsets do
                    // not scale.
                    val pyrHeight = h * .22f
                    val arrowBase = pyrHeight + 6f
                    val arrowColor = highlight
                    drawLine(
                        color = arrowColor,
                        start = AppUiUtils.packFloats(arrowX - 6f, arrowBase),
                        end = AppUiUtils.packFloats(arrowX, pyrHeight),
                        strokeWidth = 3f,
                        cap = StrokeCap.Round
                    )
                    // The second arm uses a fixed ARGB colour instead of highlight, so the two
                    // arms can differ in colour.
                    drawLine(
                        color = ColorFactory.fromArgb(0xFF4CAF50),
                        start = AppUiUtils.packFloats(arrowX, pyrHeight),
                        end = AppUiUtils.packFloats(arrowX + 6f, arrowBase),
                        strokeWidth = 3f,
                        cap = StrokeCap.Round
                    )

                    // 5. Garis bantu tipis
                    for (i in 0..2) {
                        // The lines fall at y = 0.35h, 0.45h and 0.55h. They are drawn after the
                        // graph, so they lie on top of its segments.
                        val yLine = (i * 0.10f + 0.35f) * h
                        drawLine(
                            color = ColorFactory.fromArgb(0xFFEEEEEE),
                            start = AppUiUtils.packFloats(w * 0.22f, yLine),
                            end = AppUiUtils.packFloats(w * 0.78f, yLine),
                            strokeWidth = 1f
                        )
                    }
                }
                    // The document card spans 0.32w to 0.68w and 0.2h to 0.75h.
                    0->{
                        // Background
                        val g = ColorPalette.baseColor
                        val a = ColorPalette.copyWithAlpha(.15F, g)
                        drawCircle(a, w * 0.4F, AppUiUtils.packFloats(w * 0.5F, h * 0.45F))
                        // Background Dokumen
                        val docW = w * 0.36f
                        val docH = h * 0.55f
                        val b = ColorPalette.copyWithAlpha(.95f, g)
                        drawRoundRect(
                            color = b,
                            topLeft = AppUiUtils.packFloats(w * 0.32f, h * 0.2f),
                            size = Icons.sizeOf(docW, docH),
                            cornerRadius = packFloatPair(16f, 16f)
                        )

                        // Seleksi objek
                        val selectionColor = primary
                        // The selection block covers 0.35w to 0.65w and 0.25h to 0.67h. It sits
                        // inside the document card and is drawn over it in opaque primary.
                        val selectionW = w * 0.3f
                        val selectionH = h * 0.42f
                        drawRoundRect(
                            color = selectionColor,
                            topLeft = AppUiUtils.packFloats(w * 0.35f, h * 0.25f),
                            size = Icons.sizeOf(selectionW, selectionH),
                            cornerRadius = packFloatPair(8f, 8f)
                        )

                        // Garis-garis konten
                        val lineColor = ColorPalette.copyWithAlpha(0.3f, g)
                        // Three bars start at x = 0.38w, at y = 0.32h, 0.38h and 0.44h, with
                        // widths of 0.18w, 0.24w and 0.2w. They are drawn after the selection
                        // block, so they appear on top of it.
                        drawRoundRect(lineColor, AppUiUtils.packFloats(w * 0.38f, h * 0.32f), Icons.sizeOf(w * 0.18f, h * 0.04f), cornerRadius = packFloatPair(2f, 2f))
                        drawRoundRect(lineColor, AppUiUtils.packFloats(w * 0.38f, h * 0.38f), Icons.sizeOf(w * 0.24f, h * 0.04f), cornerRadius = packFloatPair(2f, 2f))
                        drawRoundRect(lineColor, AppUiUtils.packFloats(w * 0.38f, h * 0.44f), Icons.sizeOf(w * 0.2f, h * 0.04f), cornerRadius = packFloatPair(2f, 2f))

                        // Elemen visual
                        drawRoundRect(
                            color = ColorFactory.fromArgb(0xFFFFCCB0),
                            topLeft = AppUiUtils.packFloats(w * 0.55f, h * 0.35f),
                            size = Icons.sizeOf(w * 0.25f, h * 0.1f),
                            cornerRadius = packFloatPair(16f, 16f)
                        )
                        // Both shapes share one fixed colour. The first reaches 0.80w, past the
                        // card's right edge at 0.68w, and this narrow one starts at 0.28w, left of
                        // the card's edge at 0.32w.
                        drawRoundRect(
                            color = ColorFactory.fromArgb(0xFFFFCCB0),
                            topLeft = AppUiUtils.packFloats(w * 0.28f, h * 0.45f),
                            size = Icons.sizeOf(w * 0.06f, h * 0.18f),
                            cornerRadius = packFloatPair(8f, 8f)
                        )
                    }
                    else -> {}
                }
            }
        }
        else -> (value as ServiceTypeState).copy(isLoading = true, style > 1)
    }
}
