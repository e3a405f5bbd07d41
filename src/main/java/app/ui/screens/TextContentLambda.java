/*
 * Captures a label, two doubles and a list. When the Compose runtime invokes it, it forwards them
 * with the Composer to OrderComponents.PaymentStatusRow and returns Unit.
 */
package app.ui.screens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.executor2.OrderComponents;
import runtime.Composer;
import runtime.Updater;

public final class TextContentLambda implements Function2 {
    public final String label;
    public final double width;
    public final double height;
    public final List items;

    /**
     * The final int argument is not stored.
     */
    public TextContentLambda(String label, double width, double height, List list, int unused) {
        this.label = label;
        this.width = width;
        this.height = height;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = Updater.updateChangedFlags(1);
        OrderComponents.PaymentStatusRow(this.label, width, height, items, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
