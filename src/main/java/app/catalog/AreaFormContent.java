/*
 * Draws a full-width save button for an area form, taking a composer and an int as its two
 * arguments. It builds or reuses a ProductPayloadBuilder from the captured ids, clone flag,
 * callback and sixteen state holders, and passes it as the button's action. The button is enabled
 * from the current name and code values. The ids, flags and holders are fixed at construction,
 * while the holders' values are read again on each invocation.
 */
package app.catalog;

import app.laundry.ApiResult;

import promo.ui.ProductPayloadBuilder;
import app.receipt.AppComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class AreaFormContent implements Function2 {
    /**
     * $isEditMode empties the label, passes ApiResult.loadingContent as extra button content and
     * disables the button.
     */
    public final boolean $isEditMode;
    public final String $providerId;
    public final String $outletId;
    public final boolean $isCloned;
    public final Function1 $onSaved;
    public final u0.b1_2 $nameState;
    public final u0.b1_2 $codeState;
    public final u0.b1_2 $areaTypeState;
    public final u0.b1_2 $latitudeState;
    public final u0.b1_2 $longitudeState;
    public final u0.b1_2 $radiusState;
    public final u0.b1_2 $serviceLevelState;
    public final u0.b1_2 $priorityState;
    public final u0.b1_2 $statusState;
    public final u0.b1_2 $isActiveState;
    public final u0.b1_2 $addressState;
    public final u0.b1_2 $extraState1;
    public final u0.b1_2 $extraState2;
    public final u0.b1_2 $extraState3;
    public final u0.b1_2 $extraState4;
    public final u0.b1_2 $extraState5;

    public AreaFormContent(boolean z, String str, String str2, boolean z2, Function1 function1, u0.b1_2 mutableState, u0.b1_2 mutableState2, u0.b1_2 mutableState3, u0.b1_2 mutableState4, u0.b1_2 mutableState5, u0.b1_2 mutableState6, u0.b1_2 mutableState7, u0.b1_2 mutableState8, u0.b1_2 mutableState9, u0.b1_2 mutableState10, u0.b1_2 mutableState11, u0.b1_2 mutableState12, u0.b1_2 mutableState13, u0.b1_2 mutableState14, u0.b1_2 mutableState15, u0.b1_2 mutableState16) {
        this.$isEditMode = z;
        this.$providerId = str;
        this.$outletId = str2;
        this.$isCloned = z2;
        this.$onSaved = function1;
        this.$nameState = mutableState;
        this.$codeState = mutableState2;
        this.$areaTypeState = mutableState3;
        this.$latitudeState = mutableState4;
        this.$longitudeState = mutableState5;
        this.$radiusState = mutableState6;
        this.$serviceLevelState = mutableState7;
        this.$priorityState = mutableState8;
        this.$statusState = mutableState9;
        this.$isActiveState = mutableState10;
        this.$addressState = mutableState11;
        this.$extraState1 = mutableState12;
        this.$extraState2 = mutableState13;
        this.$extraState3 = mutableState14;
        this.$extraState4 = mutableState15;
        this.$extraState5 = mutableState16;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.q_2 composerImpl;
        String str;
        boolean enabled;
        u0.n_2 composer = (u0.n_2) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the second argument equal 2 and E() on the composer returns
        // true, the else branch only calls T() and no button is drawn; any other combination draws
        // it.
        if ((intValue & 3) != 2 || !((u0.q_2) composer).E()) {
            if (this.$isEditMode) {
                str = "";
            } else {
                str = "Simpan";
            }
            u0.q_2 composerImpl2 = (u0.q_2) composer;
            composerImpl2.Z(-266048495);
            // Only the four plain inputs are checked here, not the state holders, so editing a
            // field alone does not rebuild the cached builder; the builder is handed the holders
            // themselves rather than their current values.
            boolean changed = composerImpl2.g(this.$providerId) | composerImpl2.g(this.$outletId) | composerImpl2.h(this.$isCloned) | composerImpl2.g(this.$onSaved);
            Object rememberedValue = composerImpl2.P();
            // A new builder is made and stored through j0 when any checked input changed or when
            // P() returns the sentinel u0.m_2.a, as on the first pass; otherwise the value from
            // P() is reused. Z(-266048495) before and r(false) after bracket this lookup.
            if (changed || rememberedValue == u0.m_2.a) {
                ProductPayloadBuilder productPayloadBuilder = new ProductPayloadBuilder(this.$providerId, this.$outletId, this.$isCloned, this.$onSaved, this.$nameState, this.$codeState, this.$areaTypeState, this.$latitudeState, this.$longitudeState, this.$radiusState, this.$serviceLevelState, this.$priorityState, this.$statusState, this.$isActiveState, this.$addressState, this.$extraState1, this.$extraState2, this.$extraState3, this.$extraState4, this.$extraState5);
                composerImpl2.j0(productPayloadBuilder);
                rememberedValue = productPayloadBuilder;
            }
            Function0 function0 = (Function0) rememberedValue;
            composerImpl2.r(false);
            // All three conditions are needed: not in edit mode, name non-blank and code
            // non-blank. For example, name "Area 1" with code "  " gives false, because isBlank
            // treats whitespace-only text as blank.
            if (!this.$isEditMode && !StringsKt.isBlank((String) this.$nameState.getValue()) && !StringsKt.isBlank((String) this.$codeState.getValue())) {
                enabled = true;
            } else {
                enabled = false;
            }
            composerImpl = composerImpl2;
            AppComponentsKt.TextButton(str, function0, androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1.0f), 16), enabled, this.$isEditMode ? ApiResult.loadingContent : null, composerImpl, 384, 32);
        } else {
            composerImpl = (u0.q_2) composer;
            composerImpl.T();
        }
        return Unit.INSTANCE;
    }
}
