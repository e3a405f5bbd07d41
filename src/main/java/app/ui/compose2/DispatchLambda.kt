package app.ui.compose2

import android.view.View
import app.config.ConfigLambdaHolder
import app.auth2.SemanticsLambda
import accounts.ResultMapper
import app.compose.internal.a0_2
import c2.o0
import c2.p0_2
import c2.y0_2
import app.receipt.m_2
import app.util.l0
import app.compose.locals.q_2
import java.util.Locale
import l2.w_2
import n1.a1_2
import n1.s_2
import n1.u0_2
import n1.w0_2
import n1.y_2
import q0.c9_2
import q0.dc_2
import q0.k8_2
import app.compose.material.kb_2
import app.compose.material.o4_2
import q0.p6_2
import app.compose.material.r3_2
import app.compose.material.u8_2
import app.compose.material.v7_2
import q0.w7_2
import r.u_2
import app.core.t0_2
import t0.f0_2
import t0.z_2
import u0.b1_2
import u0.f1_2
import u0.p2_2
import app.navigation2.e4_2
import y.e1_2
import y.w1_2

// Shared lambda body; [arity] selects which case runs.
class DispatchLambda(val arity: Int, val bridge: Any?, val closure: Any?) : Function1<Any?, Any?> {
    /**
     * Every case casts bridge, closure and arg to the types it needs, so a mismatched arity throws
     * ClassCastException instead of returning a value.
     */
    override fun invoke(arg: Any?): Any? = when (arity) {
        // Cases 0-18 and 28 that index closure treat arg as a position in that list. A negative or
        // too-large index throws IndexOutOfBoundsException, and a null arg throws on the cast.
        0 -> (bridge as io.ktor.util.a_2).invoke((closure as List<*>)[(arg as Number).toInt()])
        1 -> (bridge as io.ktor.util.a_2).invoke((closure as List<*>)[(arg as Number).toInt()])
        2 -> (bridge as io.ktor.util.a_2).invoke((closure as List<*>)[(arg as Number).toInt()])
        3 -> (bridge as io.ktor.util.a_2).invoke((closure as List<*>)[(arg as Number).toInt()])
        4 -> (bridge as io.ktor.util.a_2).invoke((closure as List<*>)[(arg as Number).toInt()])
        5 -> (bridge as io.ktor.util.a_2).invoke((closure as List<*>)[(arg as Number).toInt()])
        6 -> (bridge as io.ktor.util.a_2).invoke((closure as List<*>)[(arg as Number).toInt()])
        7 -> (bridge as io.ktor.util.a_2).invoke((closure as List<*>)[(arg as Number).toInt()])
        8 -> (bridge as io.ktor.util.a_2).invoke((closure as List<*>)[(arg as Number).toInt()])
        9 -> (bridge as io.ktor.util.a_2).invoke((closure as ArrayList<*>)[(arg as Number).toInt()])
        10 -> (bridge as io.ktor.util.a_2).invoke((closure as ArrayList<*>)[(arg as Number).toInt()])
        11 -> (bridge as ResultMapper).invoke((closure as List<*>)[(arg as Number).toInt()])
        12 -> (bridge as ResultMapper).invoke((closure as List<*>)[(arg as Number).toInt()])
        13 -> o0.i(arg as o0, bridge as p0_2, 0, 0, (closure as s_2).q, 4)
        14 -> o0.i(arg as o0, bridge as p0_2, 0, 0, (closure as a1_2).B, 4)
        15 -> (bridge as ResultMapper).invoke((closure as List<*>)[(arg as Number).toInt()])
        16 -> (bridge as ResultMapper).invoke((closure as List<*>)[(arg as Number).toInt()])
        17 -> (bridge as SemanticsLambda).invoke((closure as List<*>)[(arg as Number).toInt()])
        18 -> (bridge as SemanticsLambda).invoke((closure as List<*>)[(arg as Number).toInt()])
        19 -> w_2.f(arg as l2.k_2, "$bridge, $closure")
        20 -> {
            // restored must hold five entries in this order: two nullable Longs, the range start
            // and end, then an Int.
            val restored = arg as List<*>
            r3_2(
                restored[0] as Long?,
                restored[1] as Long?,
                IntRange(restored[2] as Int, restored[3] as Int),
                restored[4] as Int,
                bridge as u8_2,
                closure as Locale,
            )
        }
        21 -> a0_2(o4_2(bridge as View, closure as Function0<*>), 9)
        22 -> {
            val graphicsScope = arg as n1.h0_2
            val offset = ((bridge as c9_2).b.j as f1_2).g()
            val layerScope = graphicsScope as w0_2
            val height = m1.f_2.b(layerScope.r)
            // Skips the layer update when either value is NaN or the height is zero, so the
            // division below never yields NaN or infinity.
            if (!offset.isNaN() && !height.isNaN() && height != 0f) {
                val progress = ((closure as s.d_2).d() as Number).toFloat()
                layerScope.f(p6_2.d(graphicsScope, progress))
                layerScope.g(p6_2.e(graphicsScope, progress))
                // The pivot's y is (offset + height) / height. For example, offset 20 and height
                // 100 give 1.2, which lies below the layer's bottom edge.
                layerScope.l(u0_2.i(0.5f, (offset + height) / height))
            }
            Unit
        }
        23 -> {
            val contentScope = arg as p1.c_2
            val labelSize = ((bridge as q_2).invoke() as m1.f_2).a
            val labelWidth = m1.f_2.d(labelSize)
            // A zero-width label draws the content with no clip region cut out.
            if (labelWidth > 0f) {
                val scope = contentScope as l0
                val cornerPx = scope.X(w7_2.a_3)
                val canvasScope = scope.c
                val startOffset = scope.X((closure as e1_2).c(scope.getLayoutDirection())) - cornerPx
                // For example, cornerPx 4, labelWidth 50 and startOffset 12 give right = 8 + 62 =
                // 70.
                var right = cornerPx * 2f + (labelWidth + startOffset)
                // Entry 1 of the layout direction switch map selects the mirrored edges.
                val directionMap = v7_2.`$SwitchMap$z2$k_2`
                // When mirrored, the gap is measured from the canvas's right edge: left = width -
                // right.
                val left = when (directionMap[scope.getLayoutDirection().ordinal]) {
                    1 -> m1.f_2.d(canvasScope.h()) - right
                    else -> startOffset.coerceAtLeast(0.0f)
                }
                // Mirroring also moves right to width - max(startOffset, 0), so the gap keeps its
                // width on the other side.
                when (directionMap[scope.getLayoutDirection().ordinal]) {
                    1 -> right = m1.f_2.d(canvasScope.h()) - startOffset.coerceAtLeast(0.0f)
                }
                val labelHeight = m1.f_2.b(labelSize)
                // The gap is centred on y = 0. A label height of 20 spans -10..10.
                val top = -labelHeight / 2f
                val bottom = labelHeight / 2f
                val gcc = canvasScope.e
                val before = gcc.D()
                gcc.w().h()
                // The finally block passes before back to gcc even if drawing throws, so a failed
                // draw does not leave the changed state in place.
                try {
                    ((gcc.e as qb.c_2).c as m_2).w().q(left, top, right, bottom, 0)
                    scope.b()
                } finally {
                    t.m_2.p(gcc, before)
                }
            } else {
                (contentScope as l0).b()
            }
            Unit
        }
        24 -> {
            val drawScope = arg as p1.e_2
            val strokePx = drawScope.X(k8_2.c)
            val accentState = bridge as p2_2
            val accent = (accentState.getValue() as y_2).a
            val trackOffset = drawScope.X(z_2.a / 2f)
            val halfStroke = strokePx / 2f
            p1.e_2.w(drawScope, accent, trackOffset - halfStroke, 0L, p1.i(strokePx, 0.0f, 0, 0, null, 30), 0, 0x6C)
            val offState = closure as p2_2
            // Float.compare ranks NaN above every number, so a NaN value also passes this check.
            if (java.lang.Float.compare((offState.getValue() as z2.e_2).c, 0f) > 0) {
                p1.e_2.w(
                    drawScope,
                    (accentState.getValue() as y_2).a,
                    drawScope.X((offState.getValue() as z2.e_2).c) - halfStroke,
                    0L,
                    p1.h_2.a,
                    0,
                    0x6C,
                )
            }
            Unit
        }
        25 -> {
            val insets = arg as w1_2
            val holder = bridge as t0_2
            val initial = closure as w1_2
            holder.a.setValue(y.z_2(initial, insets))
            Unit
        }
        26 -> {
            val coordinates = arg as c2.q_2
            val parentState = bridge as b1_2
            val parent = coordinates.e()
            // With no parent, 0L is stored instead of the parent's value.
            val parentValue = if (parent != null) v7.h_2.o(parent.l()) else 0L
            parentState.setValue(z2.h_2(parentValue))
            val positionState = closure as b1_2
            val position = y0_2.d(coordinates).b()
            positionState.setValue(m1.c_2(position))
            Unit
        }
        27 -> {
            val contentScope = arg as p1.c_2
            val pickerState = bridge as q0.m_2
            // The packed Long holds the x float bits in its upper 32 bits and the y float bits in
            // its lower 32 bits.
            val x = Float.fromBits((dc_2.q(pickerState) shr 32).toInt())
            val drawScope = contentScope as l0
            val min = m0.g_2.r(
                drawScope.X(x),
                drawScope.X(Float.fromBits((dc_2.q(pickerState) and 0xffffffffL).toInt())),
            )
            val dotRadiusPx = drawScope.X(f0_2.c) / 2f
            val colors = closure as kb_2
            val accent = colors.b
            // Draw order matters, because each call paints over the previous ones.
            p1.e_2.w(drawScope, y_2.b, dotRadiusPx, min, null, 0, 56)
            drawScope.b()
            p1.e_2.w(drawScope, accent, dotRadiusPx, min, null, 0xB, 56)
            val lineWidth = drawScope.X(f0_2.d)
            // Math.cos and Math.sin take radians. An angle of 0 with radius 10 places the point
            // 10px to the right of min.
            val picked = m1.c_2.g(
                min,
                m0.g_2.r(
                    Math.cos((pickerState.d.d() as Number).toFloat().toDouble()).toFloat() * dotRadiusPx,
                    Math.sin((pickerState.d.d() as Number).toFloat().toDouble()).toFloat() * dotRadiusPx,
                ),
            )
            val canvasScope = drawScope.c
            p1.e_2.s0(drawScope, accent, m0.j_2.Z(canvasScope.h()), picked, lineWidth, 0, null, 0xF0)
            p1.e_2.w(drawScope, accent, drawScope.X(f0_2.b) / 2f, m0.j_2.Z(canvasScope.h()), null, 0, 120)
            p1.e_2.w(drawScope, colors.e, dotRadiusPx, min, null, 4, 56)
            Unit
        }
        28 -> (bridge as ConfigLambdaHolder).invoke((closure as List<*>)[(arg as Number).toInt()])
        else -> {
            val placementScope = arg as o0
            val placeable = bridge as p0_2
            val zIndex = (closure as u_2).c.g()
            // The placeable is always placed at offset (0, 0) and uses the zIndex read from
            // closure.
            val position = e4_2.a(0, 0)
            o0.a(placementScope, placeable)
            placeable.u0(z2.h_2.c(position, placeable.h), zIndex, null)
            Unit
        }
    }
}
