/*
 * Draws the form's full-width save button and wires it to a remembered submit action. On each pass
 * that is not skipped, it compares the editing flag, both callbacks and the form state with those
 * seen last time, and rebuilds the FormSubmitAction only when one differs. The button is enabled
 * only while nothing is loading and the title, subtitle and caption are non-blank. While loading
 * it shows an empty label with the loading indicator as its icon.
 */
package app.form;

import app.receipt.AppComponentsKt;
import ui.ModifierCompanion;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SubmitButtonContent implements Function2 {
    public final boolean loading;
    public final boolean editing;
    public final Function1 onUpdate;
    public final SessionSettingsState state;
    public final Function1 onCreate;

    public SubmitButtonContent(boolean loading, boolean editing, Function1 onUpdate, SessionSettingsState state, Function1 onCreate) {
        this.loading = loading;
        this.editing = editing;
        this.onUpdate = onUpdate;
        this.state = state;
        this.onCreate = onCreate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            boolean loading = this.loading;
            String label = loading ? "" : "Simpan";
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // This replace group must be closed by end(false) before the button call, so the
            // remembered slot stays inside the group.
            composerImpl.startReplaceGroup(-1920132370);
            boolean editing = this.editing;
            boolean modeChanged = composerImpl.changed(editing);
            Function1 onUpdate = this.onUpdate;
            // The checks are joined with | rather than || so that every changed call runs on each
            // pass. The composer compares and records each input in turn, and short-circuiting
            // would skip the later ones.
            boolean updateChanged = modeChanged | composerImpl.changedInstance(onUpdate);
            SessionSettingsState sessionSettingsState = this.state;
            boolean stateChanged = updateChanged | composerImpl.changed(sessionSettingsState);
            Function1 onCreate = this.onCreate;
            boolean anyChanged = stateChanged | composerImpl.changedInstance(onCreate);
            // Rebuild the submit action only when one of its inputs changed.
            Object remembered = composerImpl.rememberedValue();
            if (anyChanged || remembered == ComposerEmpty.INSTANCE) {
                remembered = new FormSubmitAction(editing, onUpdate, sessionSettingsState, onCreate);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.end(false);
            // For example, with loading false, title "Shirt", subtitle "S-01" and caption "C1",
            // the button is enabled. A blank caption or loading true disables it.
            AppComponentsKt.actionButton(label, (Function0) remembered, androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.c(ModifierCompanion.INSTANCE, 1.0f), 16), !loading && !StringsKt.isBlank((String) sessionSettingsState.title.getValue()) && !StringsKt.isBlank((String) sessionSettingsState.subtitle.getValue()) && !StringsKt.isBlank((String) sessionSettingsState.caption.getValue()), loading ? Icons.loadingIndicator : null, composerImpl, 384, 32);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
