package app.auth2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput

/** A tap on the form's background clears the focus, which closes the keyboard. */
fun Modifier.focusManager(focusManager: FocusManager): Modifier =
    pointerInput(focusManager) { detectTapGestures { focusManager.clearFocus() } }

/** The address a code was sent to, as the forms show it. */
fun formatEmail(email: String): String = email.trim()

/** The auth forms' bar: only a back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimpleTopAppBar(onBackClick: () -> Unit, title: String = "") {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background),
    )
}
