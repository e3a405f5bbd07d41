/*
 * Supplies fixed label composables for auth text buttons. Each one is a RowScope lambda that draws
 * a single string with its own color and type style.
 */
package app.auth2

import androidx.compose.runtime.Composable
import app.compose.theme.AppColors as AccentPalette
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import app.compose.material.LocalAppColors
import app.compose.material.LocalTypography
import androidx.compose.material3.Text

/**
 * Each entry is button content with RowScope as its receiver. It is passed as a slot so every
 * auth screen shows the same label text, color and weight.
 */
internal object AuthTextButtonContent {
    @JvmField val signUp: @Composable RowScope.() -> Unit =
        {
            Text(
                "Sign Up",
                color = AccentPalette.color01,
                style = LocalTypography.current.labelLarge.copy(fontWeight = FontWeight.SemiBold),
            )
        }

    /**
     * Same color01 accent as the sign-in and sign-up labels, but at labelLarge's own weight with
     * no override.
     */
    @JvmField val forgotPassword: @Composable RowScope.() -> Unit =
        {
            Text(
                "Forgot password",
                color = AccentPalette.color01,
                style = LocalTypography.current.labelLarge,
            )
        }

    @JvmField val signIn: @Composable RowScope.() -> Unit =
        {
            Text(
                "Sign In",
                color = AccentPalette.color01,
                style = LocalTypography.current.labelLarge.copy(fontWeight = FontWeight.SemiBold),
            )
        }

    /**
     * The two legal labels use the theme's primary color and the smaller labelSmall at Medium
     * weight, both read from composition locals each time they compose.
     */
    @JvmField val termsOfUse: @Composable RowScope.() -> Unit =
        {
            Text(
                "General Terms of Use",
                color = LocalAppColors.current.primary,
                style = LocalTypography.current.labelSmall.copy(fontWeight = FontWeight.Medium),
            )
        }

    @JvmField val privacyPolicy: @Composable RowScope.() -> Unit =
        {
            Text(
                "Privacy Policy",
                color = LocalAppColors.current.primary,
                style = LocalTypography.current.labelSmall.copy(fontWeight = FontWeight.Medium),
            )
        }
}
