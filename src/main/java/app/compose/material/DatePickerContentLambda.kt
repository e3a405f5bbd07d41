/*
 * Stores every argument of one DatePickerContent call and repeats that call with the Composer
 * given to invoke, so the same content can be composed again later.
 */
package app.compose.material

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import java.util.Locale

class DatePickerContentLambda(
    val block: Modifier,
    val uri: Long?,
    val onValueChange: Function1<Long?, Unit>,
    val dateFormatter: r0.v_2,
    val dateValidator: c1.q_2,
    val yearRange: c1.q_2,
    val locale: CreateGoodsReceiptRequestSerializer,
    val range: r0.z_2,
    val displayLocale: Locale,
    val shapes: PickerShapes?,
    val changedFlags: Int,
    val changedFlags1: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Two flag words are passed: the first gets its lowest bit forced on before
        // updateChangedFlags, the second goes through updateChangedFlags as stored. The flags
        // given to invoke are not used.
        DatePickerContent(
            block,
            uri,
            onValueChange,
            dateFormatter,
            dateValidator,
            yearRange,
            locale,
            range,
            displayLocale,
            shapes,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1)
        )
    }
}
