// Stand for Material 3's date input field (DateInputTextField, internal in the library) that the restart lambda
// app/compose/material/DatePickerContentLambda.kt reruns, as the lowered DatePickerContent, with the internal
// pieces it takes: which field of a date input it is (CreateGoodsReceiptRequestSerializer: InputIdentifier) and the
// colours (PickerShapes: DatePickerColors, of which the field reads its text field colours).
package app.compose.material

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import java.util.Locale

class PickerShapes(@JvmField val dateTextFieldColors: TextFieldColors)

enum class CreateGoodsReceiptRequestSerializer { SingleDateInput, StartDateInput, EndDateInput }

/**
 * A text field for one date in the locale's input pattern: each edit hands the parsed date (UTC epoch
 * milliseconds, or null while the text is not a date) to [onDateSelectionChange], and the field shows what
 * [validator] finds wrong with it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun DatePickerContent(
    modifier: Modifier,
    initialDateMillis: Long?,
    onDateSelectionChange: (Long?) -> Unit,
    calendarModel: r0.v_2,
    label: c1.q_2?,
    placeholder: c1.q_2?,
    inputIdentifier: CreateGoodsReceiptRequestSerializer,
    validator: r0.z_2,
    locale: Locale,
    colors: PickerShapes?,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val body: @Composable () -> Unit = {
        val pattern = calendarModel.inputPattern(locale)
        var text by remember { mutableStateOf(initialDateMillis?.let { calendarModel.format(it, pattern, locale) } ?: "") }
        val millis = calendarModel.parse(text, pattern)
        val error = when {
            text.isEmpty() -> ""
            millis == null -> "Date does not match expected pattern: ${pattern.uppercase()}"
            else -> validator.validate(millis)
        }
        OutlinedTextField(
            value = text,
            onValueChange = {
                text = it
                onDateSelectionChange(calendarModel.parse(it, pattern))
            },
            modifier = modifier,
            label = label?.let { { (it as (Composer, Int) -> Unit)(currentComposer, 0) } },
            placeholder = placeholder?.let { { (it as (Composer, Int) -> Unit)(currentComposer, 0) } },
            supportingText = if (error.isNotEmpty()) ({ Text(error) }) else null,
            isError = error.isNotEmpty(),
            singleLine = true,
            colors = colors?.dateTextFieldColors ?: OutlinedTextFieldDefaults.colors()
        )
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
