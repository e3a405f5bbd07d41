package app.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's fixed colours by role, read by the screens beside the Material colour scheme. The
 * values are AccentPalette's: brand blue, text greys, dividers and status colours. Callers name
 * one role in several spellings, so each spelling stands here.
 */
object AppColors {
    val Primary = Color(0xFF004AAD)
    @get:JvmName("getPrimaryLower")
    val primary = Primary
    val Secondary = Color(0xFF3377CC)
    @get:JvmName("getSecondaryLower")
    val secondary = Secondary
    val accent = Color(0xFF0CC0DF)
    val IconTint = Primary
    val IconBackground = Color(0xFFE1F5FE)

    val TextPrimary = Color(0xFF212121)
    @get:JvmName("getTextPrimaryLower")
    val textPrimary = TextPrimary
    val BodyText = TextPrimary
    val TextSecondary = Color(0xFF757575)
    @get:JvmName("getTextSecondaryLower")
    val textSecondary = TextSecondary
    val LabelText = TextSecondary
    val mutedText = TextSecondary
    val muted = TextSecondary

    val Divider = Color(0xFFE0E0E0)
    @get:JvmName("getDividerLower")
    val divider = Divider
    val DividerColor = Divider
    val border = Color(0xFFD1D5DB)
    val gray = Color(0xFFBDBDBD)
    val unselected = gray

    val Surface2 = Color(0xFFF5F6FA)
    val cardBackground = Color(0xFFFFFFFF)

    val Success = Color(0xFF4CAF50)
    val ColorSuccess = Success
    val error = Color(0xFFF44336)
    val danger = error
    val ColorDanger = error
    val Status = Color(0xFFFF9800)

    val gold = Color(0xFFFFC107)
    val platinum = Color(0xFFB0BEC5)
}
