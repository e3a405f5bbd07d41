/*
 * Renders a promo form's save button: a TextButton whose label and enabled state follow isSaving,
 * isEdit and isValid, and whose click runs a kind-0 ProductPayloadBuilder. The builder is created
 * anew only when the combined change check over isEdit, promo, onUpdate, onCreate and providerId
 * is true, or when nothing was stored yet. The state holders are not part of that check, because
 * the builder reads their values only at click time.
 */
package promo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.receipt.AppComponentsKt;

import app.model.ProviderPromo;

import u0.b1_2;

public final class SaveButtonContent implements Function2 {
    public final boolean isSaving;
    public final boolean isEdit;
    public final ProviderPromo promo;
    public final Function2 onUpdate;
    public final Function1 onCreate;
    public final String providerId;
    public final boolean isValid;
    public final b1_2 nameState;
    public final b1_2 descriptionState;
    public final b1_2 codeState;
    public final b1_2 typeState;
    public final b1_2 valueState;
    public final b1_2 minAmountState;
    public final b1_2 maxAmountState;
    public final b1_2 limitAmountState;
    public final b1_2 startDateState;
    public final b1_2 endDateState;
    public final b1_2 usageLimitState;
    public final b1_2 userLimitState;
    public final b1_2 segmentState;
    public final b1_2 tiersState;
    public final b1_2 termsState;

    public SaveButtonContent(boolean isSaving, boolean isEdit, ProviderPromo promo, Function2 onUpdate,
            Function1 onCreate, String providerId, boolean isValid, b1_2 nameState, b1_2 descriptionState,
            b1_2 codeState, b1_2 typeState, b1_2 valueState, b1_2 minAmountState, b1_2 maxAmountState,
            b1_2 limitAmountState, b1_2 startDateState, b1_2 endDateState, b1_2 usageLimitState,
            b1_2 userLimitState, b1_2 segmentState, b1_2 tiersState, b1_2 termsState) {
        this.isSaving = isSaving;
        this.isEdit = isEdit;
        this.promo = promo;
        this.onUpdate = onUpdate;
        this.onCreate = onCreate;
        this.providerId = providerId;
        this.isValid = isValid;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.codeState = codeState;
        this.typeState = typeState;
        this.valueState = valueState;
        this.minAmountState = minAmountState;
        this.maxAmountState = maxAmountState;
        this.limitAmountState = limitAmountState;
        this.startDateState = startDateState;
        this.endDateState = endDateState;
        this.usageLimitState = usageLimitState;
        this.userLimitState = userLimitState;
        this.segmentState = segmentState;
        this.tiersState = tiersState;
        this.termsState = termsState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        u0.n_2 composer = (u0.n_2) composerArg;
        u0.q_2 skippingComposer;
        // When the low two bits of changedArg equal 2 and E() on the composer returns true, the
        // branch only calls T() and builds no button. For example, changedArg 6 has low bits 2,
        // while 7 has low bits 3 and always renders.
        if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (u0.q_2) composer).E()) {
            skippingComposer.T();
        } else {
            boolean isEdit = this.isEdit;
            boolean isSaving = this.isSaving;
            // isSaving takes priority over isEdit, so saving while editing shows "Menyimpan..."
            // rather than "Perbarui".
            String label = isSaving ? "Menyimpan..." : isEdit ? "Perbarui" : "Simpan";
            u0.q_2 composerImpl = (u0.q_2) composer;
            composerImpl.Z(-308276303);
            // Bitwise | rather than || makes every h, i and g call run, so none is skipped when an
            // earlier one returns true.
            boolean changed = composerImpl.h(isEdit) | composerImpl.i(promo) | composerImpl.g(onUpdate)
                    | composerImpl.g(onCreate);
            String providerId = this.providerId;
            boolean invalid = changed | composerImpl.g(providerId);
            Object remembered = composerImpl.P();
            // Rebuild the submit action only when one of its inputs changed.
            if (invalid || remembered == u0.m_2.a) {
                // The builder gets the state holders themselves, not their values, so a click
                // always submits the latest field contents without a rebuild.
                ProductPayloadBuilder submit = new ProductPayloadBuilder(this.isEdit, promo, onUpdate, onCreate,
                        providerId, nameState, descriptionState, codeState, typeState, this.valueState,
                        minAmountState, maxAmountState, limitAmountState, this.startDateState, endDateState,
                        usageLimitState, userLimitState, segmentState, tiersState, termsState);
                composerImpl.j0(submit);
                remembered = submit;
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.r(false);
            // The button is enabled only when not saving and isValid is true. While saving,
            // FormComposables.savingIndicator is passed instead of null.
            AppComponentsKt.TextButton(label, onClick,
                    androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1.0F),
                    16), !isSaving && isValid, isSaving ? FormComposables.savingIndicator : null, composerImpl, 384,
                    32);
        }
        return Unit.INSTANCE;
    }
}
