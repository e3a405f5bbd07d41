/*
 * Draws a form's full-width save button as a composable lambda that takes a composer and a change
 * mask. On each call it either skips, or picks the label and enabled state from saving and
 * visible. It then remembers a SubmitAction built from the captured form states and callbacks,
 * recreating it only when one of them changed, and uses it as the click handler. The two
 * constructors take the same fields in different orders and fix variant. variant is passed on to
 * SubmitAction and also picks the loading content shown while saving.
 */
package app.stocktake.ui;

import app.auth4.SessionManager;
import app.intents.ToolbarLambdas;
import app.receipt.AppComponentsKt;

import ui.ModifierCompanion;

import runtime.ComposerEmpty;
import runtime.StateHolder;
import runtime.UiComposer;
import runtime.UiComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaveButtonContent implements Function2 {
    // Selects which kind of SubmitAction is remembered.
    public final int variant;
    /**
     * True while a save is running: the label turns empty, the button is disabled and loading
     * content is shown.
     */
    public final boolean saving;
    /**
     * Read by the action as the record's LocalDate; while it holds null, a click sends nothing.
     */
    public final StateHolder name;
    /**
     * Chooses between the local callback with an update request and the remote callback with a
     * create request.
     */
    public final boolean isDraft;
    public final Function1 onLocalSave;
    public final StateHolder description;
    public final StateHolder performedAt;
    public final Function1 onRemoteSave;
    public final SessionManager store;
    public final StateHolder category;
    public final StateHolder overwrite;
    public final StateHolder stock;
    /**
     * Enables the button only when saving is also false.
     */
    public final boolean visible;

    /**
     * Sets variant 0, where category holds text and overwrite and stock hold booleans.
     */
    public SaveButtonContent(boolean z, StateHolder mutableState, boolean z2, Function1 function1, StateHolder mutableState2, StateHolder mutableState3, Function1 function12, SessionManager sessionManager, StateHolder mutableState4, StateHolder mutableState5, StateHolder mutableState6, boolean z3) {
        this.variant = 0;
        this.saving = z;
        this.name = mutableState;
        this.isDraft = z2;
        this.onLocalSave = function1;
        this.description = mutableState2;
        this.performedAt = mutableState3;
        this.onRemoteSave = function12;
        this.store = sessionManager;
        this.category = mutableState4;
        this.overwrite = mutableState5;
        this.stock = mutableState6;
        this.visible = z3;
    }

    /**
     * Sets variant 1, where category holds a Boolean and overwrite and stock hold text; the
     * parameter order differs from the other constructor.
     */
    public SaveButtonContent(boolean z, StateHolder mutableState, boolean z2, Function1 function1, StateHolder mutableState2, StateHolder mutableState3, StateHolder mutableState4, StateHolder mutableState5, Function1 function12, SessionManager sessionManager, StateHolder mutableState6, boolean z3) {
        this.variant = 1;
        this.saving = z;
        this.name = mutableState;
        this.isDraft = z2;
        this.onLocalSave = function1;
        this.description = mutableState2;
        this.performedAt = mutableState3;
        this.category = mutableState4;
        this.overwrite = mutableState5;
        this.onRemoteSave = function12;
        this.store = sessionManager;
        this.stock = mutableState6;
        this.visible = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    UiComposer uiComposer = (UiComposer) obj;
                    UiComposerImpl skipCheck;
                    // When the low two bits of the mask equal 2 and the composer says it may skip,
                    // the group is skipped and nothing below runs.
                    if ((((Number) obj2).intValue() & 3) == 2 && (skipCheck = (UiComposerImpl) uiComposer).isSkipping()) {
                        skipCheck.skipToGroupEnd();
                    } else {
                        boolean z = this.saving;
                        // Example: saving true gives an empty label, enabled false and the loading
                        // content; saving false with visible true gives the Simpan label, enabled
                        // true and no loading content.
                        String str = z ? "" : "Simpan";
                        UiComposerImpl composer = (UiComposerImpl) uiComposer;
                        // The replace group brackets the remembered slot and must be closed by
                        // end(false) before the button is emitted.
                        composer.startReplaceGroup(1002335660);
                        // Single | makes every changed and changedInstance call run on each pass
                        // instead of stopping at the first true one.
                        boolean changed = composer.changed(this.name) | composer.changed(this.isDraft) | composer.changed(this.onLocalSave)
                                | composer.changed(this.description) | composer.changed(this.performedAt) | composer.changed(this.onRemoteSave)
                                | composer.changedInstance(this.store);
                        boolean z2 = changed | composer.changed(this.category) | composer.changed(this.overwrite) | composer.changed(this.stock);
                        Object objP = composer.rememberedValue();
                        // A new action is made on the first pass while the slot is still empty, or
                        // when any captured state or callback changed; otherwise the stored one is
                        // reused, so the click handler keeps its identity across passes.
                        if (z2 || objP == ComposerEmpty.INSTANCE) {
                            // Variant 0 is passed on, so the action reads category as text and
                            // overwrite and stock as booleans.
                            SubmitAction action = new SubmitAction(this.isDraft, this.onLocalSave, this.onRemoteSave, this.store, this.name, this.description, this.performedAt, this.category, this.overwrite, this.stock, 0);
                            composer.updateRememberedValue(action);
                            objP = action;
                        }
                        Function0 function0 = (Function0) objP;
                        composer.end(false);
                        // Enabled only when not saving and visible; in this variant the loading
                        // content comes from OpnameLambdas.
                        AppComponentsKt.TextButton(str, function0,
                                androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.c(ModifierCompanion.INSTANCE, 1.0F), 16),
                                !z && this.visible, z ? OpnameLambdas.loadingContent : null, composer, 384, 32);
                    }
                    return Unit.INSTANCE;
                }
            // Runs for variant 1: the same flow as case 0, with its own group key, its own
            // change-check order and ToolbarLambdas loading content.
            default:
                {
                    UiComposer uiComposer2 = (UiComposer) obj;
                    UiComposerImpl skipCheck2;
                    if ((((Number) obj2).intValue() & 3) == 2 && (skipCheck2 = (UiComposerImpl) uiComposer2).isSkipping()) {
                        skipCheck2.skipToGroupEnd();
                    } else {
                        boolean z3 = this.saving;
                        String str2 = z3 ? "" : "Simpan";
                        UiComposerImpl composer2 = (UiComposerImpl) uiComposer2;
                        composer2.startReplaceGroup(-1844825815);
                        boolean changed2 = composer2.changed(this.name) | composer2.changed(this.isDraft) | composer2.changed(this.onLocalSave);
                        boolean z4 = changed2 | composer2.changed(this.description) | composer2.changed(this.performedAt) | composer2.changed(this.category)
                                | composer2.changed(this.overwrite) | composer2.changed(this.onRemoteSave) | composer2.changedInstance(this.store)
                                | composer2.changed(this.stock);
                        Object objP2 = composer2.rememberedValue();
                        if (z4 || objP2 == ComposerEmpty.INSTANCE) {
                            // Variant 1 is passed on, so the action builds goods-receipt requests
                            // from these states.
                            SubmitAction action2 = new SubmitAction(this.isDraft, this.onLocalSave, this.onRemoteSave, this.store, this.name, this.description, this.performedAt, this.category, this.overwrite, this.stock, 1);
                            composer2.updateRememberedValue(action2);
                            objP2 = action2;
                        }
                        Function0 function02 = (Function0) objP2;
                        composer2.end(false);
                        AppComponentsKt.TextButton(str2, function02,
                                androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.c(ModifierCompanion.INSTANCE, 1.0F), 16),
                                !z3 && this.visible, z3 ? ToolbarLambdas.loadingContent : null, composer2, 384, 32);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
