package app.ui.state

import androidx.compose.ui.graphics.Color

private fun packed(argb: Long) = Color(argb).value.toLong()

/**
 * How a status label is coloured: its text colour and the tint behind it, packed as lowered
 * callers read them. Callers also name it BadgeStyle.
 */
enum class StatusSeverity(@JvmField val textColor: Long, @JvmField val backgroundColor: Long) {
    Neutral(packed(0xFF757575), packed(0xFFEEEEEE)),
    Info(packed(0xFF3377CC), packed(0xFFE3F2FD)),
    Warning(packed(0xFFFF9800), packed(0xFFFFF3E0)),
    Error(packed(0xFFF44336), packed(0xFFFFEBEE)),
    Express(packed(0xFF9C27B0), packed(0xFFF3E5F5)),
}
