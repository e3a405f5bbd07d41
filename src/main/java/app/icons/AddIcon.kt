package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The "add" icon of the new-order and new-customer actions. */
fun getAddIcon(): ImageVector = Icons.Filled.Add
