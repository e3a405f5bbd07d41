package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.ui.graphics.vector.ImageVector

/** The gift-card icon of the cart banner. */
fun getCardGiftcard(): ImageVector = Icons.Filled.CardGiftcard
