/*
 * Renders one of seven screen composables, and each receives the same caption, two callbacks and
 * modifier captured at construction. The stored kind picks the screen inside invoke: 0
 * ProductDetailScreen, 1 categoryScreen, 2 TransferDetailScreen, 3 adjustmentDetailScreen, 4
 * EquipmentDetailScreen, 5 ReceiptDetailScreen, and any other value ActionDialog. The fields are
 * final, so every invocation of one instance forwards the same four objects.
 */
package app.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.AppComponents;
import app.ui.screens2.AppIcons;
import app.ui.screens2.AppScreens;
import app.ui.screens2.ComposeScreensKt;
import app.ui.screens2.ComposeScreensKt2;
import app.ui3.ComposeScreens;
import androidx.compose.ui.Modifier;
import runtime.Composer;
import runtime.Updater;

public final class ProductActionContent implements Function2 {
    /**
     * Only 0 to 5 name a specific screen; 6, negatives and any larger value all reach the
     * ActionDialog branch.
     */
    public final int kind;
    public final String label;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Modifier style;

    public ProductActionContent(String str, Function0 function0, Function0 function02, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.style = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer and the second a boxed Integer of change flags.
        // Each branch casts both, so other argument types throw ClassCastException, and a null
        // second argument throws NullPointerException from getClass.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are type-checked and then dropped; the callee receives only
                // the value Updater.updateChangedFlags returns for 1, the same in every branch.
                int updateChangedFlags = Updater.updateChangedFlags(1);
                ComposeScreens.ProductDetailScreen(this.label, this.onConfirm, this.onCancel, this.style, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = Updater.updateChangedFlags(1);
                AppComponents.categoryScreen(this.label, this.onConfirm, this.onCancel, this.style, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = Updater.updateChangedFlags(1);
                AppScreens.TransferDetailScreen(this.label, this.onConfirm, this.onCancel, this.style, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags4 = Updater.updateChangedFlags(1);
                ComposeScreensKt2.adjustmentDetailScreen(this.label, this.onConfirm, this.onCancel, this.style, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags5 = Updater.updateChangedFlags(1);
                ComposeScreensKt.EquipmentDetailScreen(this.label, this.onConfirm, this.onCancel, this.style, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags6 = Updater.updateChangedFlags(1);
                AppScreens.ReceiptDetailScreen(this.label, this.onConfirm, this.onCancel, this.style, composer6, updateChangedFlags6);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags7 = Updater.updateChangedFlags(1);
                AppIcons.ActionDialog(this.label, this.onConfirm, this.onCancel, this.style, composer7, updateChangedFlags7);
                return Unit.INSTANCE;
        }
    }
}
