/*
 * Holds the arguments for one of two composables in shared fields and dispatches on a variant
 * fixed by the constructor used. The first constructor prepares DonutChartKt.DonutChartWithTitle
 * and the second AppComponentsKt.MessageWithIcon. The caller's changed flags have bit 1 added
 * before use, and the default flags are passed through as given.
 */
package app.ui.dialogs;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.receipt.AppComponentsKt;

public final class TextFieldLambda implements Function2 {
    public final int variant;
    /**
     * content and extra are untyped because their types depend on the variant: a List and a String
     * for variant 0, an ImageVector and a Function0 for variant 1. invoke casts them back, so they
     * must only be set through the matching constructor.
     */
    public final Object content;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final String label;
    public final Object extra;
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Variant 0 casts content to List and extra to String. Any other variant casts them to
        // ImageVector and Function0.
        switch (this.variant) {
            case 0: {
                // ORing in 0x1 sets the lowest bit of the caller's flags before
                // updateChangedFlags. For example, changedFlags 6 becomes 7.
                final int n = Updater.updateChangedFlags(this.changedFlags | 0x1);
                DonutChartKt.DonutChartWithTitle((List)this.content, this.title, this.subtitle, this.label, modifier, (String)this.extra, (Composer)obj, n, this.defaultFlags);
                break;
            }
            default: {
                final int n2 = Updater.updateChangedFlags(this.changedFlags | 0x1);
                AppComponentsKt.MessageWithIcon(this.title, modifier, this.subtitle, (ImageVector)this.content, this.label, (Function0)this.extra, (Composer)obj, n2, this.defaultFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets variant 0. The donut call receives label before the modifier and extra as its final
     * String argument.
     */
    public TextFieldLambda(final List content, final String title, final String subtitle, final String label, final Modifier modifier, final String extra, final int changedFlags, final int defaultFlags) {
        this.variant = 0;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.modifier = modifier;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets variant 1. The extra Function0 is forwarded to MessageWithIcon as its last value
     * argument.
     */
    public TextFieldLambda(final String title, final Modifier modifier, final String subtitle, final ImageVector content, final String label, final Function0 extra, final int changedFlags, final int defaultFlags) {
        this.variant = 1;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.content = content;
        this.label = label;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
