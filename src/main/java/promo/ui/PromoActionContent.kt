/*
 * Declares top-level composable lambdas for the promo screens' top-bar titles, back arrows, a
 * small white spinner, delete-dialog texts and tinted action icons, then exposes them as @JvmField
 * fields of two holder objects. Each lambda is a top-level val, so it is created once and every
 * holder field that names it shares that single instance. Icon colours come from AccentPalette,
 * except the create icon, which follows the current MaterialTheme.
 */
package promo.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.icons.getAddIcon
import app.ui.screens2.getArrowBackIcon

/**
 * Top-level vals are initialised once, so callers reuse one lambda object rather than building a
 * new one per recomposition.
 */
internal val LOYALTY_TITLE_ACTION: @Composable () -> Unit = { Text("Program Loyalitas", fontWeight = FontWeight.SemiBold) }

/**
 * BACK_ACTION_D, E, B and C draw the same getArrowBackIcon arrow with the same description and
 * differ only in name.
 */
internal val BACK_ACTION_D: @Composable () -> Unit = { Icon(imageVector = getArrowBackIcon(), contentDescription = "Kembali") }

internal val ANALYTICS_TITLE_ACTION: @Composable () -> Unit = { Text("Analitik Promo", fontWeight = FontWeight.SemiBold) }

internal val BACK_ACTION_E: @Composable () -> Unit = { Icon(imageVector = getArrowBackIcon(), contentDescription = "Kembali") }

/**
 * Only this back slot uses getArrowBackIconAlt instead of getArrowBackIcon.
 */
internal val BACK_ACTION_A: @Composable () -> Unit = { Icon(imageVector = getArrowBackIconAlt(), contentDescription = "Kembali") }

/**
 * Fixed at 20 by 20 dp with a 2 dp stroke and always white, whatever the theme;
 * FormComposables.savingIndicator and PromoActionContent.ACTION_J both hold this same instance.
 */
internal val LOADING_INDICATOR_ACTION: @Composable () -> Unit = {
    CircularProgressIndicator(
        modifier = Modifier.height(20.dp).width(20.dp),
        color = Color.White,
        strokeWidth = 2.dp,
    )
}

internal val DELETE_TITLE_ACTION: @Composable () -> Unit = { Text("Hapus Promo") }

internal val DELETE_MESSAGE_ACTION: @Composable () -> Unit = { Text("Apakah Anda yakin ingin menghapus promo ini? Tindakan ini tidak dapat dibatalkan.") }

internal val BACK_ACTION_B: @Composable () -> Unit = { Icon(imageVector = getArrowBackIcon(), contentDescription = "Kembali") }

internal val EDIT_ACTION: @Composable () -> Unit = { Icon(imageVector = getEditIcon(), contentDescription = "Edit") }

/**
 * The pause, activate and delete icons take fixed palette tints (color06, color04, color08), so
 * they do not change with the theme.
 */
internal val PAUSE_LABEL_ACTION: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.Pause, contentDescription = "Jeda", tint = AccentPalette.color06) }

internal val ACTIVATE_LABEL_ACTION: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = "Aktifkan", tint = AccentPalette.color04) }

internal val DELETE_LABEL_ACTION: @Composable () -> Unit = { Icon(imageVector = getDeleteIcon(), contentDescription = "Hapus", tint = AccentPalette.color08) }

internal val PROMO_TITLE_ACTION: @Composable () -> Unit = { Text("Promo & Diskon", fontWeight = FontWeight.SemiBold) }

internal val BACK_ACTION_C: @Composable () -> Unit = { Icon(imageVector = getArrowBackIcon(), contentDescription = "Kembali") }

/**
 * The tint is read from MaterialTheme.colorScheme.onPrimary when the lambda composes, so it
 * follows the active colour scheme.
 */
internal val CREATE_PROMO_ACTION: @Composable () -> Unit = { Icon(imageVector = getAddIcon(), contentDescription = "Buat Promo", tint = MaterialTheme.colorScheme.onPrimary) }

/** The promo form's composable slots under the holder name its save button (SaveButtonContent) reads. */
object FormComposables {
    /** Drawn in the save button while the promo saves. */
    @JvmField val savingIndicator: @Composable () -> Unit = LOADING_INDICATOR_ACTION
}

/**
 * The slots under the names the composable singletons (ComposableSingletonsA to E) read, in the
 * order the slots stand above: each singleton pairs a top bar's title with its back button.
 */
object PromoActionContent {
    /**
     * Go by the values, not the names: DELETE_PROMO_ACTION is the loyalty title, SNACKBAR_ACTION
     * and ACTIVATE_ACTION are back arrows, and PAUSE_ACTION is the analytics title.
     */
    @JvmField val DELETE_PROMO_ACTION = LOYALTY_TITLE_ACTION
    @JvmField val SNACKBAR_ACTION = BACK_ACTION_D
    @JvmField val PAUSE_ACTION = ANALYTICS_TITLE_ACTION
    @JvmField val ACTIVATE_ACTION = BACK_ACTION_E
    /**
     * ACTION_I to ACTION_T take the remaining lambdas in declaration order; each field holds a
     * reference to the same lambda object, not a copy.
     */
    @JvmField val ACTION_I = BACK_ACTION_A
    @JvmField val ACTION_J = LOADING_INDICATOR_ACTION
    @JvmField val ACTION_K = DELETE_TITLE_ACTION
    @JvmField val ACTION_L = DELETE_MESSAGE_ACTION
    @JvmField val ACTION_M = BACK_ACTION_B
    @JvmField val ACTION_N = EDIT_ACTION
    @JvmField val ACTION_O = PAUSE_LABEL_ACTION
    @JvmField val ACTION_P = ACTIVATE_LABEL_ACTION
    @JvmField val ACTION_Q = DELETE_LABEL_ACTION
    @JvmField val ACTION_R = PROMO_TITLE_ACTION
    @JvmField val ACTION_S = BACK_ACTION_C
    @JvmField val ACTION_T = CREATE_PROMO_ACTION
}
