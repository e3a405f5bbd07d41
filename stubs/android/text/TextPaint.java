// Stand-in for android.text.TextPaint (Android host): the text attributes a paint carries.
package android.text;

import android.graphics.Typeface;
import java.util.Locale;

/**
 * Not a subclass of Paint here, unlike Android's TextPaint.
 */
public class TextPaint {
    private float textSize = 12f;
    private float textScaleX = 1f;
    private float textSkewX;
    private float letterSpacing;
    private String fontFeatureSettings;
    private String fontVariationSettings;
    private int flags;
    private Locale textLocale = Locale.getDefault();
    private Typeface typeface;
    private boolean elegantTextHeight;

    public float getTextSize() { return textSize; }
    public void setTextSize(float textSize) { this.textSize = textSize; }
    public float getTextScaleX() { return textScaleX; }
    public void setTextScaleX(float scaleX) { this.textScaleX = scaleX; }
    public float getTextSkewX() { return textSkewX; }
    public void setTextSkewX(float skewX) { this.textSkewX = skewX; }
    public float getLetterSpacing() { return letterSpacing; }
    public void setLetterSpacing(float letterSpacing) { this.letterSpacing = letterSpacing; }
    public String getFontFeatureSettings() { return fontFeatureSettings; }
    public void setFontFeatureSettings(String settings) { this.fontFeatureSettings = settings; }
    public String getFontVariationSettings() { return fontVariationSettings; }
    public void setFontVariationSettings(String settings) { this.fontVariationSettings = settings; }
    public int getFlags() { return flags; }
    public void setFlags(int flags) { this.flags = flags; }
    /**
     * A single Locale here; Android's getTextLocales gives a LocaleList, and setTextLocale makes
     * it a list of that one locale.
     */
    public Locale getTextLocales() { return textLocale; }
    public void setTextLocale(Locale locale) { this.textLocale = locale; }
    public Typeface getTypeface() { return typeface; }
    public void setTypeface(Typeface typeface) { this.typeface = typeface; }
    public boolean isElegantTextHeight() { return elegantTextHeight; }
    public void setElegantTextHeight(boolean elegant) { this.elegantTextHeight = elegant; }
}
