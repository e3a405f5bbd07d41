package promo.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.screens2.AppComposables
import app.ui.screens2.AppIcons

// The promo screens' icon getters, handing on to the app's shared icons.

/** The edit action's icon. */
internal fun getEditIcon(): ImageVector = AppIcons.editIcon

/** The delete action's icon. */
internal fun getDeleteIcon(): ImageVector = AppComposables.deleteIcon

/** The back arrow that does not mirror in right-to-left layouts. */
@Suppress("DEPRECATION")
internal fun getArrowBackIconAlt(): ImageVector = Icons.Filled.ArrowBack

/** The empty promo list's icon. */
internal fun getPromoEmptyIcon(): ImageVector = Icons.Filled.LocalOffer
