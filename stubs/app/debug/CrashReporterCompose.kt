// Stands for androidx.compose.ui.draw.ClipKt's clip and the material icons' ArrowForward getter, which R8 merged into the class the order screens' button contents call them on (app.debug.CrashReporter).
package app.debug

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

/** Modifier.clip(shape). */
fun CrashReporter.clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

/** The trailing arrow of the Continue and Confirm buttons. */
fun CrashReporter.continueIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward
