// Stands for Compose foundation's InsetsValues (insets in pixels), which LayoutConstants.toInsetsValues makes of the host's Insets.
package app.compose.buttons

class InsetsValues(val left: Int, val top: Int, val right: Int, val bottom: Int)
