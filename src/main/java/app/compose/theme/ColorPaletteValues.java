package app.compose.theme;

/**
 * ColorPalette's colours as packed Color values, for the lowered callers that read them as
 * static fields. ColorPalette (Kotlin) gives the same colours as Color to the Kotlin callers.
 */
public class ColorPaletteValues {
    /** Packs an sRGB ARGB value the way Color(Long) does. */
    static long argb(long argb) {
        return argb << 32;
    }

    public static final long primary = argb(0xFF004AADL);
    public static final long progressColor = primary;
    public static final long surfaceColor = argb(0xFFFFFFFFL);
    /** The fill of the cards that take it (the forms' section cards, FormHelpers.SectionCard): white under their dark text. */
    public static final long accent = surfaceColor;
    public static final long f = surfaceColor;
    public static final long baseColor = argb(0xFF000000L);
    public static final long secondaryText = argb(0xFF757575L);
    public static final long iconTint = secondaryText;
    public static final long hintText = argb(0xFFBDBDBDL);
    public static final long divider = argb(0xFFE0E0E0L);

    protected ColorPaletteValues() {
    }
}
