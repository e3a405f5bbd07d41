/*
 * Holds the app's fixed colours in one object: twenty-five base values, color01 to color25, then
 * role names that each read a base value or another role, plus a few literals of their own. A role
 * that reads a base value follows it, so changing one base value recolours all of its roles. Roles
 * set from a literal, such as successLight, LightGreen, gold and platinum, stand apart.
 */
package app.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's fixed colours by role, read by the screens beside the Material colour scheme. The
 * values are AccentPalette's (color01 to color25 in its order): brand blue, text greys, dividers
 * and status colours. Kotlin screens that name AccentPalette's colours as Color read them here;
 * callers name one role in several spellings, so each spelling stands here.
 */
object AppColors {
    /**
     * Base values. Kotlin runs an object's initializers top to bottom, so these must stay above
     * the roles that read them.
     */
    val color01 = Color(0xFF004AAD)
    val color02 = Color(0xFF3377CC)
    val color03 = Color(0xFFE1F5FE)
    val color04 = Color(0xFF0CC0DF)
    val color05 = Color(0xFFE0F7FA)
    val color06 = Color(0xFFFF9800)
    val color07 = Color(0xFFFFF3E0)
    val color08 = Color(0xFFF44336)
    val color09 = Color(0xFFFFEBEE)
    val color10 = Color(0xFFE3F2FD)
    val color11 = Color(0xFF9C27B0)
    val color12 = Color(0xFF212121)
    val color13 = Color(0xFF757575)
    val color14 = Color(0x80000000)
    val color15 = Color(0xFFFFFFFF)
    val color16 = Color(0xFFF5F5F5)
    val color17 = Color(0xFFF5F6FA)
    val color18 = Color(0xFFEEEEEE)
    val color19 = Color(0xFFE0E0E0)
    val color20 = Color(0xFFBDBDBD)
    val color21 = Color(0xFFD1D5DB)
    val color22 = Color(0xFF1A1A1A)
    val color23 = Color(0xFF666666)
    val color24 = Color(0xFFE0E0E0)
    val color25 = Color(0xFF4CAF50)
    /**
     * On the JVM both Color01 and color01 would get a getter named getColor01. The JvmName gives
     * the upper-case spelling its own getter so the two don't clash, and each annotated pair below
     * works the same way.
     */
    @get:JvmName("getColor01Upper")
    val Color01 = color01
    @get:JvmName("getColor04Upper")
    val Color04 = color04
    @get:JvmName("getColor08Upper")
    val Color08 = color08
    val color8 = color08

    /**
     * Primary, buttonColor, IconTint and Highlight all resolve to color01, so changing color01
     * recolours each of them.
     */
    val Primary = color01
    @get:JvmName("getPrimaryLower")
    val primary = Primary
    val Secondary = color02
    @get:JvmName("getSecondaryLower")
    val secondary = Secondary
    /**
     * accent reads color04. AccentBlue and ThemeColors' AccentColor and accentBright read accent,
     * so a change here reaches them too.
     */
    val accent = color04
    val accentColor = accent
    val primaryLight = color02
    val buttonColor = Primary
    val IconTint = Primary
    @get:JvmName("getIconTintLower")
    val iconTint = IconTint
    val IconBackground = color03
    @get:JvmName("getIconBackgroundLower")
    val iconBackground = IconBackground
    val avatarBackground = color03
    val Highlight = color01
    @get:JvmName("getHighlightLower")
    val highlight = Highlight

    /**
     * Every primary-text spelling resolves to color12, and every secondary or muted spelling
     * resolves to color13.
     */
    val TextPrimary = color12
    @get:JvmName("getTextPrimaryLower")
    val textPrimary = TextPrimary
    val BodyText = TextPrimary
    val primaryText = TextPrimary
    val textColor = TextPrimary
    val TextSecondary = color13
    @get:JvmName("getTextSecondaryLower")
    val textSecondary = TextSecondary
    val LabelText = TextSecondary
    val mutedText = TextSecondary
    val Muted = TextSecondary
    @get:JvmName("getMutedLower")
    val muted = Muted
    val TextMuted = TextSecondary
    val labelColor = TextSecondary
    val secondaryText = TextSecondary

    val Divider = color19
    @get:JvmName("getDividerLower")
    val divider = Divider
    val DividerColor = Divider
    @get:JvmName("getDividerColorLower")
    val dividerColor = color18
    val dividerAltColor = color19
    val trackInactive = color19
    val border = color21
    val gray = color20
    val unselected = gray
    val inactive = gray
    val Outline = gray

    val Surface2 = color17
    val Background = color16
    @get:JvmName("getBackgroundLower")
    val background = Background
    val fieldBackground = color16
    val CardBackground = color15
    @get:JvmName("getCardBackgroundLower")
    val cardBackground = CardBackground

    /**
     * The Success spellings read color25 and the Error and Danger spellings read color08.
     * successLight and LightGreen are literals, so they don't follow color25.
     */
    val Success = color25
    @get:JvmName("getSuccessLower")
    val success = Success
    val ColorSuccess = Success
    val Credit = Success
    val successLight = Color(0xFF43A047)
    val Error = color08
    @get:JvmName("getErrorLower")
    val error = Error
    val Danger = Error
    @get:JvmName("getDangerLower")
    val danger = Error
    val ColorDanger = Error
    val Debit = Error
    val badgeColor = Error
    val Status = color06
    val dueText = color06
    val LightGreen = Color(0xFF8BC34A)

    val gold = Color(0xFFFFC107)
    val platinum = Color(0xFFB0BEC5)
}
