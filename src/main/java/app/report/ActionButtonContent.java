/*
 * Renders one of five screens chosen by variant. invoke casts its first argument to a Composer and
 * ignores the second. It then passes the stored modifier, action and valueAction with that
 * composer into the chosen screen function. Each branch first turns a fixed seed into changed
 * flags through ChangedFlags.update: 55 for variants 0, 2 and 3, and 1 for variant 1 and the
 * default. There is no skip test here, so every invocation calls a screen, and the result is
 * always Unit.INSTANCE.
 */
package app.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.checkout.ui.CheckoutScreenKt;
import app.ui.screens2.AppComposables;
import app.ui.screens2.AppUi;
import app.ui.screens2.ComposeScreensKt2;
import app.ui3.ComposeScreens;
import runtime.ChangedFlags;
import runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * ActionButtonContent — forwards the modifier and both callbacks into the screen chosen by {@link #variant}.
 */
public final class ActionButtonContent implements Function2 {
    public final int variant;
    public final Function0 action;
    public final Function1 valueAction;
    public final Modifier modifier;

    /**
     * The changed argument is not stored; only variant and the three values that go on to the
     * screen are kept.
     */
    public ActionButtonContent(Function0 action, Function1 valueAction, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.action = action;
        this.valueAction = valueAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        // Only 0 to 3 have their own branch; any other value, negative ones included, reaches
        // FilterScreen.
        switch (variant) {
            // invoiceList
            case 0 -> ComposeScreens.showInvoiceListScreen(
                    ChangedFlags.update(55), modifier, action, valueAction, $composer);
            // stockDetails
            case 1 -> CheckoutScreenKt.StockListScreen(
                    ChangedFlags.update(1), modifier, action, valueAction, $composer);
            // productStats
            case 2 -> AppComposables.StatisticsScreen(
                    ChangedFlags.update(55), modifier, action, valueAction, $composer);
            // categoryStats
            case 3 -> ComposeScreensKt2.journalListScreen(
                    ChangedFlags.update(55), modifier, action, valueAction, $composer);
            // paymentFilter
            default -> AppUi.FilterScreen(
                    ChangedFlags.update(1), modifier, action, valueAction, $composer);
        }
        return Unit.INSTANCE;
    }
}
