/*
 * Builds the save button for the transfer form. On each composition it creates or reuses a
 * TransferSubmitAction built from the form states and callbacks, then hands it to AppButton as the
 * click handler. The action is rebuilt only when inputsChanged is true or nothing has been stored
 * yet; otherwise the stored action is reused, and it reads the states only when invoked.
 */
package app.transfer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.auth4.SessionManager;

import app.receipt.AppComponentsKt;

import u0.b1_2;
import u0.n_2;
import u0.q_2;

public final class TransferSaveButtonContent implements Function2 {
    public final b1_2 $dateState;
    public final b1_2 $destState;
    public final boolean $isDetail;
    public final boolean $isReadOnly;
    public final boolean $isSaveVisible;
    public final b1_2 $itemState;
    public final b1_2 $itemsState;
    public final b1_2 $nameState;
    public final b1_2 $noteState;
    public final Function1 $onSave;
    public final Function1 $onValidate;
    public final b1_2 $productState;
    public final b1_2 $qtyState;
    public final b1_2 $sourceState;
    public final SessionManager $userSession;

    public TransferSaveButtonContent(boolean isDetail, b1_2 itemState, boolean isReadOnly, Function1 onSave, b1_2 nameState, b1_2 dateState, b1_2 noteState, b1_2 qtyState, b1_2 productState, Function1 onValidate, SessionManager userSession, b1_2 sourceState, b1_2 destState, b1_2 itemsState, boolean isSaveVisible) {
        this.$isDetail = isDetail;
        this.$itemState = itemState;
        this.$isReadOnly = isReadOnly;
        this.$onSave = onSave;
        this.$nameState = nameState;
        this.$dateState = dateState;
        this.$noteState = noteState;
        this.$qtyState = qtyState;
        this.$productState = productState;
        this.$onValidate = onValidate;
        this.$userSession = userSession;
        this.$sourceState = sourceState;
        this.$destState = destState;
        this.$itemsState = itemsState;
        this.$isSaveVisible = isSaveVisible;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Unboxes the change flags and delegates to the typed overload; it always returns Unit.
        invoke((n_2) composerObj, ((Number) changedObj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(n_2 composer, int changed) {
        // When the low two bits equal 2 and E() returns true, T() is called and nothing is
        // emitted.
        if ((changed & 3) == 2) {
            q_2 skippingComposer = (q_2) composer;
            if (skippingComposer.E()) {
                skippingComposer.T();
                return;
            }
        }
        boolean isDetail = this.$isDetail;
        // In detail mode the label is empty, the fourth AppButton argument is false and
        // secondaryStyle is passed below.
        String label = isDetail ? "" : "Simpan";
        q_2 composerImpl = (q_2) composer;
        composerImpl.Z(-1602146090);
        // Uses | rather than ||, so every comparison call on composerImpl runs each time; with ||
        // the calls after the first true result would be skipped.
        boolean inputsChanged = composerImpl.g(this.$itemState) | composerImpl.h(this.$isReadOnly) | composerImpl.g(this.$onSave) | composerImpl.g(this.$nameState) | composerImpl.g(this.$dateState) | composerImpl.g(this.$noteState) | composerImpl.g(this.$qtyState) | composerImpl.g(this.$productState) | composerImpl.g(this.$onValidate) | composerImpl.i(this.$userSession) | composerImpl.g(this.$sourceState) | composerImpl.g(this.$destState) | composerImpl.g(this.$itemsState);
        Object remembered = composerImpl.P();
        // A new action is made when any input changed or P() returned the u0.m_2.a marker, and j0
        // stores it for later compositions.
        if (inputsChanged || remembered == u0.m_2.a) {
            // Arguments are positional: $isReadOnly fills the action's isUpdate, $onSave its
            // onUpdate, $onValidate its onCreate, and the nine state fields fill transferIdState
            // through isDraftState in the order written.
            remembered = new TransferSubmitAction(this.$isReadOnly, this.$onSave, this.$onValidate, this.$userSession, this.$itemState, this.$nameState, this.$dateState, this.$noteState, this.$qtyState, this.$productState, this.$sourceState, this.$destState, this.$itemsState);
            composerImpl.j0(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composerImpl.r(false);
        // The fourth argument is true only when not in detail mode and $isSaveVisible is true; for
        // example, isDetail false with isSaveVisible false gives a "Simpan" label with false
        // there.
        AppComponentsKt.AppButton(label, onClick, androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1.0f), 16), !isDetail && this.$isSaveVisible, isDetail ? TransferButtonStyles.secondaryStyle : null, composerImpl, 384, 32);
    }
}
