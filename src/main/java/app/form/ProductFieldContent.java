/*
 * Draws one of eight titled section composables around a caller-supplied content lambda. The
 * constructor stores the section label, the ComposableLambda to place inside the section, and a
 * kind. invoke switches on kind to pick the section: 0 showTextSection, 1 TitledSection, 2
 * sectionHeading, 3 sectionTitle, 4 CrashReporter.report, 5 itemListCard, 6 SectionCard, and any
 * other value LabeledField. Each target receives the same label and content objects.
 */
package app.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.AppComponents;
import app.ui.screens2.AppIcons;
import app.ui.screens2.ComposeScreensKt;
import app.ui.screens2.AppScreens;
import app.ui3.ComposeScreens;
import app.receipt.AppComponentsKt;
import app.checkout.ui.CheckoutScreenKt;
import app.debug.CrashReporter;
import composable.ComposableLambda;
import runtime.Composer;
import runtime.Updater;

public final class ProductFieldContent implements Function2 {
    public final int kind;
    public final String label;
    /**
     * Passed through unchanged to whichever section is chosen. This class never invokes it itself.
     */
    public final ComposableLambda content;

    public ProductFieldContent(String str, ComposableLambda composableLambda, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.content = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The second argument is cast before the switch. A value that is not an Integer therefore
        // fails for every kind before any section is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Every branch ignores the incoming flags and passes the callee the value
                // Updater.updateChangedFlags returns for 55.
                int updateChangedFlags = Updater.updateChangedFlags(55);
                ComposeScreens.showTextSection(this.label, this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = Updater.updateChangedFlags(55);
                AppComponents.TitledSection(this.label, this.content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = Updater.updateChangedFlags(55);
                CheckoutScreenKt.sectionHeading(this.label, this.content, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = Updater.updateChangedFlags(55);
                AppComponentsKt.sectionTitle(this.label, this.content, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = Updater.updateChangedFlags(55);
                CrashReporter.report(this.label, this.content, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                int updateChangedFlags6 = Updater.updateChangedFlags(55);
                AppScreens.itemListCard(this.label, this.content, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                int updateChangedFlags7 = Updater.updateChangedFlags(55);
                ComposeScreensKt.SectionCard(this.label, this.content, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            // Reached for 7, for negatives and for any value above 7.
            default:
                int updateChangedFlags8 = Updater.updateChangedFlags(55);
                AppIcons.LabeledField(this.label, this.content, composer, updateChangedFlags8);
                return Unit.INSTANCE;
        }
    }
}
