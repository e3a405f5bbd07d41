/*
 * Acts as one four-argument function that casts its arguments to a lazy item scope, an index, a
 * Composer and a change mask. Kind 0 renders the FiscalPeriod at that index of the payload list;
 * any other kind forwards to the payload as a three-argument function. Both branches can skip the
 * body when the mask shows no change and the composer is skipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.report

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.model.FiscalPeriod
import app.ui.AppComponents
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

// Several four-argument lambdas share this class; kind selects the body that runs.
class GeneratedLambda(
        val payload: Any,
        val kind: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Kind 0 and the else branch are lazy list item bodies.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as LazyItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            var mask = changed
            // Bits under 6 hold the scope's state; if the caller left them unset, the code records
            // 4 for changed or 2 for unchanged.
            if ((changed and 6) == 0) {
                mask = (if (composer.changed(scope)) 4 else 2) or changed
            }
            // Bits under 0x30 hold the index's state, recorded as 32 for changed or 16 for
            // unchanged.
            if ((changed and 0x30) == 0) {
                mask = mask or (if (composer.changed(index)) 32 else 16)
            }
            // 146 is 128+16+2, so skipping needs scope and index unchanged, bit 128 set and bit 1
            // clear.
            if ((mask and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val items = payload as ArrayList<*>
                // The index must lie within the payload list, and each element must be a
                // FiscalPeriod, or the cast throws.
                val item = items[index] as FiscalPeriod
                composer.startReplaceGroup(-1094893837)
                AppComponents.ContentSurface2(item, composer, 0)
                composer.endReplaceGroup()
            }
            Unit
        }

        else -> {
            val scope = p1 as LazyItemScope
            (p2 as Number).toInt()
            val composer = p3 as Composer
            var mask = (p4 as Number).toInt()
            if ((mask and 6) == 0) {
                mask = (if (composer.changed(scope)) 4 else 2) or mask
            }
            // 130 is 128+2; the index is not consulted here.
            if ((mask and 0x83) == 130 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (payload as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, mask and 14)
            }
            Unit
        }
    }
}
