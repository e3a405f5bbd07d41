/*
 * Builds the form's save button through AppComponentsKt.TextButton and supplies the
 * ProductSaveAction it runs. invoke takes the composer and a flags int; unless it skips, it picks
 * the label, reuses or rebuilds the action from the captured callbacks, session and form states,
 * then makes the button call. The action is rebuilt only when one of four inputs reports a change;
 * the form states are not part of that check because the action reads them only when it runs.
 */
package app.inventory.screen;

import app.auth4.SessionManager;
import app.receipt.AppComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import u0.b1_2;
import u0.n_2;
import u0.q_2;

public final class SaveButtonContent implements Function2 {
    public final boolean isNew;
    public final boolean isReadOnly;
    public final Function1 onConfirm;
    public final Function1 onCancel;
    public final SessionManager source;
    public final boolean isEnabled;
    public final b1_2 nameState;
    public final b1_2 codeState;
    public final b1_2 categoryState;
    public final b1_2 unitState;
    public final b1_2 barcodeState;
    public final b1_2 statusState;
    public final b1_2 priceState;
    public final b1_2 costState;
    public final b1_2 taxState;
    public final b1_2 weightState;
    public final b1_2 noteState;
    public final b1_2 locationState;
    public final b1_2 stockState;
    public final b1_2 minStockState;

    public SaveButtonContent(boolean isNew, boolean isReadOnly, Function1 onConfirm, Function1 onCancel, SessionManager source, boolean isEnabled, b1_2 nameState, b1_2 codeState, b1_2 categoryState, b1_2 unitState, b1_2 barcodeState, b1_2 statusState, b1_2 priceState, b1_2 costState, b1_2 taxState, b1_2 weightState, b1_2 noteState, b1_2 locationState, b1_2 stockState, b1_2 minStockState) {
        this.isNew = isNew;
        this.isReadOnly = isReadOnly;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.source = source;
        this.isEnabled = isEnabled;
        this.nameState = nameState;
        this.codeState = codeState;
        this.categoryState = categoryState;
        this.unitState = unitState;
        this.barcodeState = barcodeState;
        this.statusState = statusState;
        this.priceState = priceState;
        this.costState = costState;
        this.taxState = taxState;
        this.weightState = weightState;
        this.noteState = noteState;
        this.locationState = locationState;
        this.stockState = stockState;
        this.minStockState = minStockState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        // When the low two bits of the flags equal 2 (for example 6, binary 110) and E() on the
        // composer returns true, only T() is called and no button call is made.
        if ((((Number) obj2).intValue() & 3) == 2 && ((q_2) composer).E()) {
            ((q_2) composer).T();
        } else {
            // The label is "Simpan" (Save) when isNew is false and empty when it is true.
            String str = this.isNew ? "" : "Simpan";
            q_2 composerImpl = (q_2) composer;
            composerImpl.Z(733149519);
            // Bitwise | rather than ||, so all four checks run on every pass even after one
            // returns true.
            boolean changed = composerImpl.h(this.isReadOnly) | composerImpl.g(this.onConfirm) | composerImpl.g(this.onCancel) | composerImpl.i(this.source);
            boolean z = this.isReadOnly;
            Function1 function1 = this.onCancel;
            Function1 function12 = this.onConfirm;
            SessionManager sessionManager = this.source;
            Object rememberedValue = composerImpl.P();
            // The action is rebuilt when any check reported true or the stored value equals
            // u0.m_2.a; otherwise the earlier instance, holding the earlier callbacks, is reused.
            // isReadOnly goes into the isNew slot, onConfirm into the update slot and onCancel
            // into the create slot.
            if (changed || rememberedValue == u0.m_2.a) {
                ProductSaveAction productSaveAction = new ProductSaveAction(z, function12, function1, sessionManager, this.nameState, this.codeState, this.categoryState, this.unitState, this.barcodeState, this.statusState, this.priceState, this.costState, this.taxState, this.weightState, this.noteState, this.locationState, this.stockState, this.minStockState);
                composerImpl.j0(productSaveAction);
                rememberedValue = productSaveAction;
            }
            composerImpl.r(false);
            // The boolean argument is true only when isNew is false and isEnabled is true: isNew
            // false with isEnabled true gives "Simpan", true and null; isNew true gives "", false
            // and InventoryLambdas.spacerLambda.
            AppComponentsKt.TextButton(str, (Function0) rememberedValue, androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1.0f), 16), !this.isNew && this.isEnabled, this.isNew ? InventoryLambdas.spacerLambda : null, composerImpl, 384, 32);
        }
        return Unit.INSTANCE;
    }
}
