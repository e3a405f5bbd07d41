package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The form of a bottom sheet (SheetContentLambda3, the order's reschedule): the new day, the reason and
 * a send button, which is off while [isSubmitting]. Lowered callers hand their composer and changed flags last.
 */
@Suppress("UNCHECKED_CAST")
fun SheetFormContent(
    text: String, onTextChange: (String) -> Unit, memoText: String, onMemoTextChange: (String) -> Unit,
    onSubmit: () -> Unit, isSubmitting: Boolean, composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedTextField(text, onTextChange, Modifier.fillMaxWidth(), label = { Text("Tanggal Baru (YYYY-MM-DD)") }, singleLine = true)
            OutlinedTextField(memoText, onMemoTextChange, Modifier.fillMaxWidth(), label = { Text("Alasan") }, minLines = 3)
            Button(onClick = onSubmit, enabled = !isSubmitting, modifier = Modifier.fillMaxWidth()) {
                Text(if (isSubmitting) "Menyimpan..." else "Simpan")
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
