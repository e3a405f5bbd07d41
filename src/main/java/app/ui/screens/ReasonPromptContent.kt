/*
 * Draws the body of a reason prompt: a prompt text, a 12 dp spacer and a text field of three to
 * five lines bound to reason. Code 0 and every other code pick different prompt text, placeholder
 * and supporting text. Each edit goes to an InputFilterCallback built with 1 or 2, together with a
 * lambda that forwards the value to onReasonChange. The field only shows reason as passed in, so
 * typed text appears only after the caller stores it and recomposes.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors

class ReasonPromptContent(
    private val reason: String,
    private val onReasonChange: (String) -> Unit,
    private val type: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Built once per instance, so every invoke calls the same composable lambda.
     */
    private val content: @Composable () -> Unit = { Content() }

    /**
     * The composer and change flags are handed straight to the stored composable.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is compiled to a function that also takes the composer and change flags.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        when (type) {
            0 -> Column {
                Text(
                    "Jelaskan masalah yang ditemukan pada item ini:",
                    color = AppColors.BodyText,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(12.dp))
                // Remembered with onReasonChange as key, so a new callback rebuilds the wrapper.
                // The outer lambda discards the filter's result to fit the (String) -> Unit type
                // that onValueChange needs.
                val onValueChange = remember(onReasonChange) { InputFilterCallback(1) { onReasonChange(it as String) }.let { filter -> { v: String -> filter(v); Unit } } }
                // value is the reason passed in, not local state, which keeps the caller as the
                // only owner of the text.
                OutlinedTextField(
                    value = reason,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { (ForgotPasswordResponseDto.ProblemNoteField as (Composer, Int) -> Any?)(u0.q_2.wrap(currentComposer), 0) },
                    supportingText = { ScreenContent4(reason, 1)() },
                    maxLines = 5,
                    minLines = 3
                )
            }
            else -> Column {
                Text(
                    "Item akan dikembalikan ke antrian cuci. Jelaskan alasan cuci ulang:",
                    color = AppColors.BodyText,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(12.dp))
                // Same wiring as the first variant, but the InputFilterCallback is built with 2.
                val onValueChange = remember(onReasonChange) { InputFilterCallback(2) { onReasonChange(it as String) }.let { filter -> { v: String -> filter(v); Unit } } }
                OutlinedTextField(
                    value = reason,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { (ForgotPasswordResponseDto.StainExampleHint as (Composer, Int) -> Any?)(u0.q_2.wrap(currentComposer), 0) },
                    supportingText = { ScreenContent4(reason, 2)() },
                    maxLines = 5,
                    minLines = 3
                )
            }
        }
    }
}
