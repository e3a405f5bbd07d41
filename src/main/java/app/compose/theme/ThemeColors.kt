/*
 * Gives AppColors' values again as top-level vals under the names the screens import, and defines
 * two fixed text styles with their aliases. Each val takes AppColors' value when the file's class
 * initializes and keeps no state of its own, so colours are changed in AppColors, not here.
 */
package app.compose.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The theme's colours under the top-level names the screens import; the values are AppColors'.

val Primary: Color = AppColors.Primary
/**
 * Each of these brand spellings resolves to AppColors.Primary, which is color01.
 */
val PrimaryColor: Color = AppColors.Primary
val BrandPrimary: Color = AppColors.Primary
val BarColor: Color = AppColors.Primary
val SubtotalTextColor: Color = AppColors.Primary
val AccentColor: Color = AppColors.accent
val accentBright: Color = AppColors.accent
val IconBackground: Color = AppColors.IconBackground
val SubtotalBackground: Color = AppColors.IconBackground
val TextDark: Color = AppColors.TextPrimary
val SectionHeaderColor: Color = AppColors.TextPrimary
val TextSecondary: Color = AppColors.TextSecondary
val TextMuted: Color = AppColors.TextSecondary
val TextGrey: Color = AppColors.TextSecondary
val LabelGrey: Color = AppColors.TextSecondary
/**
 * CardGrey and ProgressTrack read the base value color18 directly rather than a role, so they
 * follow only that value.
 */
val CardGrey: Color = AppColors.color18
val Background: Color = AppColors.Background
val BackgroundColor: Color = AppColors.Background
val TextColor: Color = AppColors.TextPrimary
val PrimaryText: Color = AppColors.TextPrimary
val SecondaryText: Color = AppColors.TextSecondary
val SecondaryTextColor: Color = AppColors.TextSecondary
val GrayText: Color = AppColors.TextSecondary
val LabelColor: Color = AppColors.TextSecondary
val Divider: Color = AppColors.Divider
val ProgressTrack: Color = AppColors.color18
val FocusedBorderColor: Color = AppColors.Primary
val UnfocusedBorderColor: Color = AppColors.border
/**
 * These read base values directly rather than a named role.
 */
val WarningColor: Color = AppColors.color06
val WarningBackground: Color = AppColors.color07
val InfoBackground: Color = AppColors.color10
val PrimaryViolet: Color = AppColors.color11

// TextStyles' two kept styles: the 32/40 heading and the 16/24 body text.

val HeadingTextStyle: TextStyle = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Normal, lineHeight = 40.sp)
val BodyTextStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)
/**
 * HeadingStyle and BodyStyle hold the same objects as the two styles above, so editing a base
 * style changes its alias too.
 */
val HeadingStyle: TextStyle = HeadingTextStyle
val BodyStyle: TextStyle = BodyTextStyle
