// Stand-in for android.graphics.Typeface (Android host): a font family name with weight and italic.
package android.graphics;

/**
 * Unlike Android's, this Typeface has no getStyle, isBold, isItalic or getWeight, and no
 * SANS_SERIF, SERIF, MONOSPACE or DEFAULT_BOLD constants.
 */
public class Typeface {
    public static final int NORMAL = 0;
    public static final int BOLD = 1;
    public static final int ITALIC = 2;
    public static final int BOLD_ITALIC = 3;
    public static final Typeface DEFAULT = new Typeface(null, 400, false);

    private final String familyName;
    private final int weight;
    private final boolean italic;

    private Typeface(String familyName, int weight, boolean italic) {
        this.familyName = familyName;
        this.weight = weight;
        this.italic = italic;
    }

    public static Typeface create(String familyName, int style) {
        return new Typeface(familyName, (style & BOLD) != 0 ? 700 : 400, (style & ITALIC) != 0);
    }

    public static Typeface create(Typeface family, int style) {
        return new Typeface(family == null ? null : family.familyName, (style & BOLD) != 0 ? 700 : 400, (style & ITALIC) != 0);
    }

    public static Typeface create(Typeface family, int weight, boolean italic) {
        return new Typeface(family == null ? null : family.familyName, weight, italic);
    }

    public static Typeface defaultFromStyle(int style) {
        return create((String) null, style);
    }

    // Android hands out cached instances, so typefaces of the same family and style compare equal.
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Typeface)) return false;
        Typeface t = (Typeface) other;
        return weight == t.weight && italic == t.italic && java.util.Objects.equals(familyName, t.familyName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(familyName, weight, italic);
    }
}
