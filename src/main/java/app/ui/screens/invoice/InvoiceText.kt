package app.ui.screens.invoice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Shows an invoice's text line as it is given (ScreenContent4 variant 6).
 */
@Composable
fun displayText(text: String) {
    Text(text = text)
}
