package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The check-in-a-circle icon of a matched entry. */
val AppScreens.Companion.checkCircleIcon: ImageVector get() = Icons.Filled.CheckCircle
