package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.material.PrimaryButton

/** A screen's main action: the app's filled button with [text], [enabled] or not. */
@Composable
fun PrimaryActionButton(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean) =
    PrimaryButton(text, onClick, modifier, enabled)
