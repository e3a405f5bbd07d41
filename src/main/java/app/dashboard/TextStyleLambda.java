/*
 * Replays AppScreens2.StatCard with two strings and four long values captured at construction,
 * exposed as a Function2 that takes a Composer and an int. The flags handed to StatCard are always
 * u0.d_2.O(224695), whatever int the caller supplies. Only the Composer argument varies between
 * calls.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;

import app.ui.screens2.AppScreens2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleLambda implements Function2
{
    public final String title;
    public final String subtitle;
    /**
     * The four long values are passed to StatCard positionally, in the order of their declaration
     * here. Swapping two of them in a constructor call swaps them in StatCard.
     */
    public final long accentColorLight;
    public final long accentColorDark;
    public final long hoverColor;
    public final long pressedColor;
    
    public TextStyleLambda(final String title, final String subtitle, final long accentColorLight, final long accentColorDark, final long hoverColor, final long pressedColor, final int n) {
        this.title = title;
        this.subtitle = subtitle;
        this.accentColorLight = accentColorLight;
        this.accentColorDark = accentColorDark;
        this.hoverColor = hoverColor;
        this.pressedColor = pressedColor;
    }
    
    /**
     * The generic entry casts the first argument to Composer and unboxes the second as an Integer.
     * A null second argument throws NullPointerException.
     */
    @Override
    public Object invoke(final Object o, final Object o2) {
        return this.invoke((Composer)o, (int)o2);
    }
    
    public final Unit invoke(final Composer composer, final int n) {
        final int updatedFlags = u0.d_2.O(224695);
        AppScreens2.StatCard(this.title, this.subtitle, this.accentColorLight, this.accentColorDark, this.hoverColor, this.pressedColor, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
