package app.compose.material;

/**
 * ColorScheme's colours as packed Color values, for the lowered callers that read them as fields.
 * ColorScheme (Kotlin) gives the same colours as Color to the Kotlin callers.
 */
public class ColorSchemeValues {
    public final long primary;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long surface;
    public final long error;
    public final long topBarColor;
    public final long containerColor;
    public final long iconTint;
    public final long iconColor;
    public final long secondaryText;
    public final long subtleText;

    protected ColorSchemeValues(long primary, long onSurface, long onSurfaceVariant, long surface, long error) {
        this.primary = primary;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.surface = surface;
        this.error = error;
        this.topBarColor = surface;
        this.containerColor = surface;
        this.iconTint = onSurfaceVariant;
        this.iconColor = onSurfaceVariant;
        this.secondaryText = onSurfaceVariant;
        this.subtleText = onSurfaceVariant;
    }
}
