/*
 * Copies the fifteen styles of a Material typography into public fields once, at construction, and
 * adds alias fields that point at some of them. A later change to the Material typography doesn't
 * reach an existing instance, so a new one must be built from it. AppTheme builds one from
 * MaterialTheme.typography and provides it through LocalTypography.
 */
package app.compose.material

import androidx.compose.ui.text.TextStyle

/**
 * The theme's text styles that the screens read from LocalTypography, taken from the Material
 * typography that AppTheme sets. Callers name some styles under short or plain names too.
 */
class Typography(type: androidx.compose.material3.Typography) {
    /**
     * JvmField exposes each style as a plain public field, so Java callers read it directly rather
     * than through a getter.
     */
    @JvmField val displayLarge: TextStyle = type.displayLarge
    @JvmField val displayMedium: TextStyle = type.displayMedium
    @JvmField val displaySmall: TextStyle = type.displaySmall
    @JvmField val headlineLarge: TextStyle = type.headlineLarge
    @JvmField val headlineMedium: TextStyle = type.headlineMedium
    @JvmField val headlineSmall: TextStyle = type.headlineSmall
    @JvmField val titleLarge: TextStyle = type.titleLarge
    @JvmField val titleMedium: TextStyle = type.titleMedium
    @JvmField val titleSmall: TextStyle = type.titleSmall
    @JvmField val bodyLarge: TextStyle = type.bodyLarge
    @JvmField val bodyMedium: TextStyle = type.bodyMedium
    @JvmField val bodySmall: TextStyle = type.bodySmall
    @JvmField val labelLarge: TextStyle = type.labelLarge
    @JvmField val labelMedium: TextStyle = type.labelMedium
    @JvmField val labelSmall: TextStyle = type.labelSmall

    /**
     * Kotlin runs these initializers in declaration order, so each alias must stay below the field
     * it reads.
     */
    @JvmField val headline: TextStyle = headlineSmall
    @JvmField val headingStyle: TextStyle = headlineSmall
    @JvmField val title: TextStyle = titleMedium
    @JvmField val titleStyle: TextStyle = titleMedium
    @JvmField val body: TextStyle = bodyMedium
    @JvmField val bodyStyle: TextStyle = bodyMedium
    @JvmField val labelStyle: TextStyle = labelMedium
    @JvmField val g: TextStyle = titleLarge
    @JvmField val k: TextStyle = bodyMedium
    @JvmField val n: TextStyle = labelMedium
}
