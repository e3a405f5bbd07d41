package app.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Named colours and alpha helpers of the screens. The lowered (Java) callers read the packed
 * values that ColorPaletteValues keeps under the same names; Kotlin callers get them as Color.
 */
object ColorPalette : ColorPaletteValues() {
    private fun color(packed: Long) = Color(packed.toULong())

    val primary: Color get() = color(ColorPaletteValues.primary)
    val accent: Color get() = color(ColorPaletteValues.accent)
    val baseColor: Color get() = color(ColorPaletteValues.baseColor)

    val Primary: Color @JvmName("getPrimaryUpper") get() = primary
    val PrimaryLight = Color(0xFFE1F5FE)
    val Black = Color.Black
    val White = Color.White
    val TextPrimary = Color(0xFF212121)
    @get:JvmName("getTextPrimaryLower")
    val textPrimary = TextPrimary
    val TextSecondary = Color(0xFF757575)
    val muted = TextSecondary
    val Border = Color(0xFFD1D5DB)
    @get:JvmName("getBorderLower")
    val border = Border
    val Outline = Color(0xFFBDBDBD)
    val CardBackground = Color.White
    val Surface = Color.White
    @get:JvmName("getSurfaceLower")
    val surface = Surface
    val background = Color(0xFFF5F6FA)
    val buttonContent = Color.White
    val Error = Color(0xFFF44336)
    @get:JvmName("getErrorLower")
    val error = Error
    val ErrorContainer = Color(0xFFFFEBEE)
    val Success = Color(0xFF4CAF50)
    val Scrim = Color(0x80000000)

    fun copyWithAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    /** The same for packed colours, as lowered callers pass them. */
    fun copyWithAlpha(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).value.toLong()

    fun withAlpha(alpha: Float, color: Long): Long = copyWithAlpha(alpha, color)
}
