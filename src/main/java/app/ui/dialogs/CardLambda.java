/*
 * Adapts a DonutChart call to the two-argument composable callback form. It captures the slices,
 * title, subtitle, modifier, size and option, and forwards them when invoked.
 */
package app.ui.dialogs;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

import androidx.compose.ui.Modifier;

public final class CardLambda implements Function2 {
    public final List slices;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final float size;
    public final int option;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The flags are recomputed from a fixed constant rather than taken from obj2, which is not
        // read.
        final int n = Updater.updateChangedFlags(196609);
        DonutChartKt.DonutChart(this.slices, this.title, this.subtitle, modifier, size, option, (Composer)obj, n);
        return Unit.INSTANCE;
    }

    /**
     * The trailing int is accepted but not stored.
     */
    public CardLambda(final List slices, final String title, final String subtitle, final Modifier modifier, final float size, final int option, final int n) {
        this.slices = slices;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.size = size;
        this.option = option;
    }
}
