package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A form's bottom bar: one full-width submit button, disabled while [enabled] is false or the form is saving. */
@Composable
fun FormSubmitBar(text: String, onClick: () -> Unit, enabled: Boolean, isLoading: Boolean) {
    Surface(shadowElevation = 4.dp) {
        Button(onClick = onClick, enabled = enabled && !isLoading, modifier = Modifier.fillMaxWidth().padding(16.dp).height(48.dp)) {
            if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp) else Text(text)
        }
    }
}
