// Stands for the material icon getters (androidx.compose.material.icons) under the readable name IconVectors that the accounting top bars and the service type detail import.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Payments
import androidx.compose.ui.graphics.vector.ImageVector

object IconVectors {
    /** Icons.AutoMirrored.Filled.ArrowBack (the top bars' "Kembali" button). */
    @JvmStatic
    fun arrowBack(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** Icons.Filled.Payments (the service type detail's price section). */
    @JvmStatic
    fun priceIcon(): ImageVector = Icons.Filled.Payments
}
