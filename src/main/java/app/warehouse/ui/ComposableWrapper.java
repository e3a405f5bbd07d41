/*
 * Builds a save-button slot for a warehouse form. It captures three booleans, twenty state
 * references, a SelectionState, two Function2 callbacks and a SessionManager. On each invoke it
 * checks through the composer whether any captured value has changed. If one has, or if P()
 * returns m_2.a, it builds a new FormDataBuilder; otherwise it reuses the stored one. It then
 * passes that handler to WarehouseScreensKt.saveButton together with isEdit, showDialog and
 * enabled.
 */
package app.warehouse.ui;

import app.auth4.SessionManager;
import app.outlet.SelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import u0.b1_2;
import u0.m_2;
import u0.n_2;
import u0.q_2;

public final class ComposableWrapper implements Function2 {
    /**
     * Passed only to saveButton. Because FormDataBuilder never sees it, it is not part of the
     * change check.
     */
    public final boolean isEdit;
    public final boolean showDialog;
    /**
     * Used twice. It is FormDataBuilder's first argument, which selects the edit or create branch
     * there, and it is also saveButton's third argument.
     */
    public final boolean enabled;
    public final Function2 onSubmit;
    public final b1_2 nameState;
    public final b1_2 codeState;
    public final b1_2 addressState;
    public final b1_2 typeState;
    public final b1_2 phoneState;
    public final b1_2 emailState;
    public final b1_2 noteState;
    public final b1_2 capacityState;
    public final b1_2 areaState;
    /**
     * The eleven flagState fields reach FormDataBuilder in order. The first becomes activeState,
     * the next five become flagState1 to flagState5, and the last five become ownerState,
     * ownerPhoneState, ownerEmailState, ownerNameState and ownerAddressState.
     */
    public final b1_2 flagState1;
    public final b1_2 flagState2;
    public final b1_2 flagState3;
    public final b1_2 flagState4;
    public final b1_2 flagState5;
    public final b1_2 flagState6;
    public final b1_2 flagState7;
    public final b1_2 flagState8;
    public final b1_2 flagState9;
    public final b1_2 flagState10;
    public final b1_2 flagState11;
    public final SelectionState repository;
    public final Function2 onResult;
    public final SessionManager provider;

    public ComposableWrapper(boolean isEdit, boolean showDialog, boolean enabled, Function2 onSubmit, b1_2 nameState, b1_2 codeState, b1_2 addressState, b1_2 typeState, b1_2 phoneState, b1_2 emailState, b1_2 noteState, b1_2 capacityState, b1_2 areaState, b1_2 flagState1, b1_2 flagState2, b1_2 flagState3, b1_2 flagState4, b1_2 flagState5, b1_2 flagState6, b1_2 flagState7, b1_2 flagState8, b1_2 flagState9, b1_2 flagState10, b1_2 flagState11, SelectionState repository, Function2 onResult, SessionManager provider) {
        this.isEdit = isEdit;
        this.showDialog = showDialog;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.nameState = nameState;
        this.codeState = codeState;
        this.addressState = addressState;
        this.typeState = typeState;
        this.phoneState = phoneState;
        this.emailState = emailState;
        this.noteState = noteState;
        this.capacityState = capacityState;
        this.areaState = areaState;
        this.flagState1 = flagState1;
        this.flagState2 = flagState2;
        this.flagState3 = flagState3;
        this.flagState4 = flagState4;
        this.flagState5 = flagState5;
        this.flagState6 = flagState6;
        this.flagState7 = flagState7;
        this.flagState8 = flagState8;
        this.flagState9 = flagState9;
        this.flagState10 = flagState10;
        this.flagState11 = flagState11;
        this.repository = repository;
        this.onResult = onResult;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2)composerArg;
        // Same early return as the other bar lambdas. When the low two bits of the second argument
        // equal 2 and E() is true, T() runs and nothing else is done.
        if((((Number)changedArg).intValue() & 3) == 2) {
            q_2 composerImpl = (q_2)composer;
            if(composerImpl.E()) {
                composerImpl.T();
                return Unit.INSTANCE;
            }
        }
        ((q_2)composer).Z(489765964);
        // The calls are joined with the non-short-circuit |, so h, g or i runs for every captured
        // value even after one returns true. All values except isEdit and showDialog take part.
        boolean changed = ((q_2)composer).h(this.enabled) | ((q_2)composer).g(this.onSubmit) | ((q_2)composer).g(this.nameState) | ((q_2)composer).g(this.codeState) | ((q_2)composer).g(this.addressState) | ((q_2)composer).g(this.typeState) | ((q_2)composer).g(this.phoneState) | ((q_2)composer).g(this.emailState) | ((q_2)composer).g(this.noteState) | ((q_2)composer).g(this.capacityState) | ((q_2)composer).g(this.areaState) | ((q_2)composer).g(this.flagState1) | ((q_2)composer).g(this.flagState2) | ((q_2)composer).g(this.flagState3) | ((q_2)composer).g(this.flagState4) | ((q_2)composer).g(this.flagState5) | ((q_2)composer).g(this.flagState6) | ((q_2)composer).g(this.flagState7) | ((q_2)composer).g(this.flagState8) | ((q_2)composer).g(this.flagState9) | ((q_2)composer).g(this.flagState10) | ((q_2)composer).g(this.flagState11) | ((q_2)composer).g(this.repository) | ((q_2)composer).g(this.onResult) | ((q_2)composer).i(this.provider);
        Object remembered = ((q_2)composer).P();
        // A new builder is created when any check returned true or when P() gave back m_2.a. In
        // every other case the object returned by P() is used as it is.
        if(changed || remembered == m_2.a) {
            FormDataBuilder formDataBuilder = new FormDataBuilder(this.enabled, this.onSubmit, this.repository, this.onResult, this.provider, this.nameState, this.codeState, this.addressState, this.typeState, this.phoneState, this.emailState, this.noteState, this.capacityState, this.areaState, this.flagState1, this.flagState2, this.flagState3, this.flagState4, this.flagState5, this.flagState6, this.flagState7, this.flagState8, this.flagState9, this.flagState10, this.flagState11);
            ((q_2)composer).j0(formDataBuilder);
            // After this, remembered always holds the Function0 that saveButton receives. An old
            // value from P() is cast to Function0 and throws ClassCastException if it is anything
            // else.
            remembered = formDataBuilder;
        }
        ((q_2)composer).r(false);
        // The final 0 is passed as saveButton's int argument, whatever the second argument to
        // invoke was.
        WarehouseScreensKt.saveButton(this.isEdit, this.showDialog, this.enabled, ((Function0)remembered), ((q_2)composer), 0);
        return Unit.INSTANCE;
    }
}
