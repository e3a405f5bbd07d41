/*
 * Gives some screens static entry points to the package's form field and button functions.
 * textField and dateField pass every argument straight on to the package-level functions of the
 * same name. Those functions read the default mask. primaryButton reads its own two mask bits and
 * then runs the package's primaryButton inside a composable lambda, using the caller's composer.
 */
package app.receipt

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.datetime.LocalDate
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

/** The forms' lowered fields and button under the name some screens call them by (FormFields.textField, dateField, primaryButton). */
object FormFields {
    /**
     * All 26 arguments go on unchanged and in the same order, so a caller's default mask and
     * changed words keep the bit layout that the package-level textField decodes.
     */
    @JvmStatic
    fun textField(
        value: String?, onValueChange: Function1<*, *>, modifier: Modifier?, leadingIcon: Any?, placeholder: String?,
        trailingIcon: Any?, errorText: String?, labelText: String?, onImeAction: Any?, enabled: Boolean,
        readOnly: Boolean, singleLine: Boolean, maxLines: Int, minLines: Int, keyboardOptions: KeyboardOptions?,
        visualTransformation: VisualTransformation?, label: String?, isRequired: Boolean, required: Any?, unused19: Any?,
        unused20: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = app.receipt.textField(
        value, onValueChange, modifier, leadingIcon, placeholder, trailingIcon, errorText, labelText, onImeAction, enabled,
        readOnly, singleLine, maxLines, minLines, keyboardOptions, visualTransformation, label, isRequired, required, unused19,
        unused20, composer, changed, changed1, changed2, default,
    )

    /**
     * Passes every argument on unchanged, so the default mask bits still line up with the
     * package-level dateField's parameter order.
     */
    @JvmStatic
    fun dateField(
        selectedDate: LocalDate?, onDateSelected: Function1<LocalDate, Unit>, modifier: Modifier?, label: String?,
        placeholder: String?, enabled: Boolean, minDate: LocalDate?, maxDate: LocalDate?, readOnly: Boolean,
        errorMessage: String?, composer: Composer, changed: Int, default: Int,
    ) = app.receipt.dateField(
        selectedDate, onDateSelected, modifier, label, placeholder, enabled, minDate, maxDate, readOnly, errorMessage,
        composer, changed, default,
    )

    /** primaryButton(text, onClick, modifier, enabled), lowered; the fifth argument is not read. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun primaryButton(text: String, onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, extra: Any?, composer: Composer, changed: Int, default: Int) {
        // Bit 2 (value 4) set, or a null modifier, gives the plain Modifier. Bit 3 (value 8) set
        // gives enabled true. For example, default = 12 draws an enabled button with Modifier,
        // whatever was passed. The lambda is cast and run with changed 0.
        val body: @Composable () -> Unit = {
            app.receipt.primaryButton(
                text, onClick, if (default and 4 != 0 || modifier == null) Modifier else modifier, if (default and 8 != 0) true else enabled,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** primaryButton with the click typed as lowered Kotlin holds it (kotlin.jvm.functions.Function0). */
    @JvmStatic
    @JvmName("primaryButtonJvm")
    fun primaryButton(text: String, onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, enabled: Boolean, extra: Any?, composer: Composer, changed: Int, default: Int) =
        primaryButton(text, { onClick.invoke(); Unit }, modifier, enabled, extra, composer, changed, default)
}
