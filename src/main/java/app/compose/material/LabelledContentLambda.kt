/*
 * Composes two nested layout nodes as a restartable composable body. The outer node uses
 * LabelledContentMeasurePolicy with a modifier built from spacing and contentPadding. It holds a
 * row node tagged with layout id label and sized from LabelDefaults.width, and the label lambda is
 * composed inside that row. Both nodes follow the same sequence: start a reusable node, create or
 * reuse it, then set the measure policy, composition locals, compound key hash and materialized
 * modifier.
 */
package app.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.foundation.layout.PaddingValues

class LabelledContentLambda(
    val spacing: Float,
    val contentPadding: PaddingValues,
    start: Long,
    val label: Function2<Composer, Int, Unit>,
    end: Long
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the whole group
        // is skipped and the earlier output is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Outer layout node.
            val outerModifier = androidx.compose.foundation.layout.c_2.i(
                androidx.compose.foundation.layout.d_2.b(Modifier, 0.0f, spacing, 1),
                contentPadding
            )
            val outerPolicy = LabelledContentMeasurePolicy
            val outerKeyHash = composer.compoundKeyHash
            val outerLocals = composer.currentCompositionLocalMap
            val outerMaterialized = g1.a_2.c(outerModifier, composer)
            val constructor = e2.k_2.b
            // A new node is created only while inserting; on recomposition the existing one is
            // reused, so the setters that follow must run in the same order both times.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = e2.k_2.f
            u0.d_2.I(outerPolicy, setMeasurePolicy, composer)
            val setLocals = e2.k_2.e
            u0.d_2.I(outerLocals, setLocals, composer)
            val setKeyHash = e2.k_2.g
            // The key hash is written only on first insertion or when it differs from the
            // remembered value.
            if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                m0.a_2.y(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            val setModifier = e2.k_2.d
            u0.d_2.I(outerMaterialized, setModifier, composer)
            composer.startReplaceGroup(-1293169671)
            composer.endReplaceGroup()

            // Row node holding the label.
            val rowModifier = androidx.compose.foundation.layout.c_2.k(
                Modifier.layoutId("label"),
                LabelDefaults.width,
                0.0f
            )
            val rowPolicy = y.l1_2.b(y.j_2.a, g1.b_2.k, composer, 54)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = g1.a_2.c(rowModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            u0.d_2.I(rowPolicy, setMeasurePolicy, composer)
            u0.d_2.I(rowLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                m0.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            u0.d_2.I(rowMaterialized, setModifier, composer)
            // The label is composed inside the row node with changed flags 0.
            label.invoke(composer, 0)
            // The first endNode closes the row node and the second closes the outer one; together
            // they balance the two startReusableNode calls.
            composer.endNode()
            composer.startReplaceGroup(-1293135324)
            composer.endReplaceGroup()
            composer.endNode()
        }
    }
}
