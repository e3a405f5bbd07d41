// Stands for the material icon getters (androidx.compose.material.icons) under the readable name IconVectors that the accounting top bars import.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object IconVectors {
    /** Icons.AutoMirrored.Filled.ArrowBack (the top bars' "Kembali" button). */
    @JvmStatic
    fun arrowBack(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
