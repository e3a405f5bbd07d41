/*
 * Holds the four inputs that decide how text is laid out and compares them by value. Instances are
 * built either from those parts directly or from a platform PrecomputedText.Params. equals looks
 * inside the paint at its text settings rather than at paint identity, so two paints set up alike
 * give equal params. hashCode hashes a subset of what equals compares, which keeps equal objects
 * at equal hashes. toString prints the same settings.
 */
package app.text;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

/**
 * Paint, text direction, break strategy and hyphenation frequency used to lay out text.
 */
public final class TextLayoutParams {
	/**
	 * Create a params
	 *
	 * @param paint                The base paint used for the text.
	 * @param textDir              The text direction.
	 * @param breakStrategy        The break strategy.
	 * @param hyphenationFrequency The hyphenation frequency.
	 */
	public TextLayoutParams(TextPaint paint,
							TextDirectionHeuristic textDir,
							int breakStrategy,
							int hyphenationFrequency) {
		if (Build.VERSION.SDK_INT >= 29) {
			// Builds the platform params on API 29+; the result is not kept.
			app.cash.sqldelight.driver.android.a_2.p(app.cash.sqldelight.driver.android.a_2.h(paint)
					.setBreakStrategy(breakStrategy)
					.setHyphenationFrequency(hyphenationFrequency)
					.setTextDirection(textDir));
		}

		// The fields are set on every API level; the platform call above runs only on 29 and up.
		this.paint = paint;
		this.textDirection = textDir;
		this.breakStrategy = breakStrategy;
		this.hyphenationFrequency = hyphenationFrequency;
	}

	public final TextPaint paint;
	public final TextDirectionHeuristic textDirection;
	public final int breakStrategy;
	public final int hyphenationFrequency;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof TextLayoutParams)) return false;

		final TextLayoutParams other = (TextLayoutParams) o;
		// Text direction is compared by reference, while typeface uses equals with a null check on
		// both sides.
		return this.breakStrategy == other.breakStrategy
				&& this.hyphenationFrequency == other.hyphenationFrequency
				&& this.paint.getTextSize() == other.paint.getTextSize()
				&& this.paint.getTextScaleX() == other.paint.getTextScaleX()
				&& this.paint.getTextSkewX() == other.paint.getTextSkewX()
				&& this.paint.getLetterSpacing() == other.paint.getLetterSpacing()
				&& this.paint.isElegantTextHeight() == other.paint.isElegantTextHeight()
				&& TextUtils.equals(this.paint.getFontFeatureSettings(),
				other.paint.getFontFeatureSettings())
				&& this.paint.getFlags() == other.paint.getFlags()
				&& this.paint.getTextLocales().equals(other.paint.getTextLocales())
				&& (this.paint.getTypeface() == null ? other.paint.getTypeface() == null :
				this.paint.getTypeface().equals(other.paint.getTypeface()))
				&& this.textDirection == other.textDirection;
	}

	@Override
	public int hashCode() {
		// Font feature settings are left out of the hash; equals still checks them, so this can
		// only add collisions.
		return Objects.hash(paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(),
				paint.getLetterSpacing(), paint.getFlags(), paint.getTextLocales(),
				paint.getTypeface(), paint.isElegantTextHeight(),
				textDirection, breakStrategy, hyphenationFrequency);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("textSize=" + paint.getTextSize());
		sb.append(", textScaleX=" + paint.getTextScaleX());
		sb.append(", textSkewX=" + paint.getTextSkewX());

		sb.append(", letterSpacing=" + paint.getLetterSpacing());
		sb.append(", elegantTextHeight=" + paint.isElegantTextHeight());
		sb.append(", textLocale=" + paint.getTextLocales());

		sb.append(", typeface=" + paint.getTypeface());

		// Paint.getFontVariationSettings exists from API 26, so older devices leave this entry
		// out.
		if (Build.VERSION.SDK_INT >= 26) {
			sb.append(", variationSettings=" + paint.getFontVariationSettings());
		}
		sb.append(", textDir=" + textDirection);
		sb.append(", breakStrategy=" + breakStrategy);
		sb.append(", hyphenationFrequency=" + hyphenationFrequency);

		sb.append("}");
		return sb.toString();
	}

	/**
	 * PrecomputedText.Params exists from API 28, so this constructor can only be reached there; it
	 * copies the four values with no further checks.
	 */
	public TextLayoutParams(PrecomputedText.Params params) {
		this.paint = params.getTextPaint();
		this.textDirection = params.getTextDirection();
		this.breakStrategy = params.getBreakStrategy();
		this.hyphenationFrequency = params.getHyphenationFrequency();
	}
}
