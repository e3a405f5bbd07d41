/*
 * Function2 that draws the form's primary button. invoke either returns early or obtains a
 * Function0 click action. It reuses the object from P() when no check reports a change; otherwise
 * it builds a FormSubmitAction from the enable flag, both callbacks, the SessionManager and eight
 * state holders, and hands that to j0. The action then goes to FormFields.primaryButton.
 */
package app.maintenance.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.auth4.SessionManager;
import app.receipt.FormFields;
import app.ui.screens.FormSubmitAction;

public final class SaveSectionLambda implements Function2 {
    public final boolean isEdit;
    public final boolean isEnabled;
    public final Function1 onClick;
    public final Function1 onChange;
    public final SessionManager viewModel;
    public final boolean showButton;
    public final u0.b1_2 state;
    public final u0.b1_2 editState;
    public final u0.b1_2 nameState;
    public final u0.b1_2 priceState;
    public final u0.b1_2 codeState;
    public final u0.b1_2 typeState;
    public final u0.b1_2 dateState;
    public final u0.b1_2 notesState;

    public SaveSectionLambda(boolean isEdit, boolean isEnabled, Function1 onClick, Function1 onChange, SessionManager viewModel, boolean showButton, u0.b1_2 state, u0.b1_2 editState, u0.b1_2 nameState, u0.b1_2 priceState, u0.b1_2 codeState, u0.b1_2 typeState, u0.b1_2 dateState, u0.b1_2 notesState) {
        this.isEdit = isEdit;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.viewModel = viewModel;
        this.showButton = showButton;
        this.state = state;
        this.editState = editState;
        this.nameState = nameState;
        this.priceState = priceState;
        this.codeState = codeState;
        this.typeState = typeState;
        this.dateState = dateState;
        this.notesState = notesState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Function0 function;
        u0.n_2 p1Composer = (u0.n_2) p1;
        // When the low two bits of the second argument equal 2 and E() returns true, T() is called
        // and nothing is drawn.
        if ((((Number) p2).intValue() & 3) == 2 && ((u0.q_2) p1Composer).E()) {
            ((u0.q_2) p1Composer).T();
            return Unit.INSTANCE;
        }
        // In edit mode the label text is empty, and the primaryButton call below passes
        // BackButtonLambdas.EXIT_LAMBDA as extra content instead.
        String saveLabel = this.isEdit ? "" : "Simpan";
        ((u0.q_2) p1Composer).Z(-1928942404);
        u0.q_2 p1Composer2 = (u0.q_2) p1Composer;
        // Uses | rather than || so all four checks run even after one returns true.
        boolean changed = p1Composer2.h(this.isEnabled) | p1Composer2.g(this.onClick) | p1Composer2.g(this.onChange) | p1Composer2.i(this.viewModel);
        SessionManager viewModel = this.viewModel;
        Object remembered = p1Composer2.P();
        if (changed || remembered == u0.m_2.a) {
            // The eight u0.b1_2 holders are cast to MutableState here; one that is not throws
            // ClassCastException.
            function = new FormSubmitAction(this.isEnabled, this.onClick, this.onChange, viewModel, (MutableState) this.state, (MutableState) this.editState, (MutableState) this.nameState, (MutableState) this.priceState, (MutableState) this.codeState, (MutableState) this.typeState, (MutableState) this.dateState, (MutableState) this.notesState);
            p1Composer2.j0(function);
        } else {
            function = (Function0) remembered;
        }
        p1Composer2.r(false);
        // The fourth argument is true only when not editing and showButton is set; the fifth is
        // BackButtonLambdas.EXIT_LAMBDA when editing and null otherwise.
        FormFields.primaryButton(saveLabel, function, androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1.0f), 16), !this.isEdit && this.showButton, this.isEdit ? BackButtonLambdas.EXIT_LAMBDA : null, p1Composer2, 384, 32);
        return Unit.INSTANCE;
    }
}
