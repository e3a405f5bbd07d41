/*
 * Wraps a SnackbarHostState as a restartable Compose content function. Each invoke casts its
 * arguments to a Composer and a Number. It then either composes ButtonComposables.SurfaceContent
 * for the stored state or, when the composer is skipping and the changed bits allow it, skips the
 * group. The variant field picks a switch branch, but every branch runs the same skip check and
 * the same call, and only variants 23 and 24 pass a different static argument. Both fields are
 * final, so one instance can be invoked across recompositions with the same values.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SnackbarHostState;
import app.compose.material.ButtonComposables;
import runtime.Composer;
import runtime.ComposerImpl;

public final class RestartableContentLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Values outside 0 to 28, negatives included, fall to the
     * default branch, which renders like variant 0.
     */
    public final int variant;
    /**
     * Passed unchanged as the first argument of every SurfaceContent call. The field is final, so
     * each recomposition sees the same state object.
     */
    public final SnackbarHostState owner;

    /**
     * The parameter order is surface then variant, the reverse of the field declarations, so
     * callers must pass the state first.
     */
    public RestartableContentLambda(SnackbarHostState surface, int variant) {
        this.variant = variant;
        this.owner = surface;
    }

    /**
     * The runtime calls this with a Composer and a boxed changed-flags int. A first argument that
     * is not a ComposerImpl, or a second that is not a Number, throws ClassCastException in
     * whichever branch runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object unused) {
        // Every variant renders the same content; variants 23 and 24 pass no static changed flags.
        switch (this.variant) {
            // Variant 0 casts once to Composer here, and again to ComposerImpl wherever isSkipping
            // or skipToGroupEnd is needed.
            case 0:
                Composer composer2 = (Composer) composer;
                // Skips only when both conditions hold: the low two bits of the changed value
                // equal 2, and the composer is skipping. For example, changed 6 gives 6 & 3 = 2,
                // so a skipping composer skips; changed 7 gives 7 & 3 = 3, so the content is
                // always composed.
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer2).isSkipping()) {
                    // Passes the stored state, null for the two middle arguments, and a static
                    // changed value of 6.
                    ButtonComposables.SurfaceContent(owner, null, null, composer2, 6);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE, the value a Kotlin function typed to return
                // Unit must produce.
                return Unit.INSTANCE;
            // Variant 1 runs the same check and call as variant 0; only the local variable name
            // differs.
            case 1:
                Composer composer3 = (Composer) composer;
                // A changed value of 0 gives 0 & 3 = 0, which is not 2, so this branch composes
                // even while the composer is skipping.
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer3).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer3, 6);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 2 behaves identically, so changing the call here without changing the other
            // branches would make the variants diverge.
            case 2:
                Composer composer4 = (Composer) composer;
                // The || short-circuits: isSkipping is queried only when the low bits equal 2, so
                // other values never consult the composer's skip state.
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer4).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer4, 6);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 3 behaves like variant 0.
            case 3:
                Composer composer5 = (Composer) composer;
                // When the group is skipped, skipToGroupEnd keeps the content already composed for
                // this group instead of running SurfaceContent again.
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer5).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer5, 6);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 4 behaves like variant 0.
            case 4:
                Composer composer6 = (Composer) composer;
                // A changed value of 2 gives 2 & 3 = 2, so, like 6, it allows skipping; 1 gives 1
                // and forces composition.
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer6).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer6, 6);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 5 behaves like variant 0.
            case 5:
                Composer composer7 = (Composer) composer;
                // Only bits 0 and 1 of the changed value matter here. Higher bits, as in 6 =
                // binary 110, are masked off before the comparison.
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer7).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer7, 6);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 6 makes the same check and the same SurfaceContent call with static value 6.
            case 6:
                Composer composer8 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer8).isSkipping()) {
                    // The two null arguments are passed literally, so no variant gives
                    // SurfaceContent a value for them.
                    ButtonComposables.SurfaceContent(owner, null, null, composer8, 6);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer9 = (Composer) composer;
                // Despite its name, the second invoke argument is read here as the changed flags.
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer9).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer9, 6);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer10 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer10).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer10, 6);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 9 behaves like variant 0.
            case 9:
                Composer composer11 = (Composer) composer;
                // Because owner is final and set only in the constructor, repeated invocations of
                // one instance always pass the same state object.
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer11).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer11, 6);
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer12 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer12).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer12, 6);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants 11 through 22 repeat variant 0 exactly, so any change to the shared logic
            // must be made in each of them.
            case 11:
                Composer composer13 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer13).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer13, 6);
                } else {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer14 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer14).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer14, 6);
                } else {
                    ((ComposerImpl) composer14).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer15 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer15).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer15, 6);
                } else {
                    ((ComposerImpl) composer15).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // In variant 14, a composer whose isSkipping returns false always composes, whatever
            // the changed bits are.
            case 14:
                Composer composer16 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer16).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer16, 6);
                } else {
                    ((ComposerImpl) composer16).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer17 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer17).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer17, 6);
                } else {
                    ((ComposerImpl) composer17).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer18 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer18).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer18, 6);
                } else {
                    ((ComposerImpl) composer18).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer19 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer19).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer19, 6);
                } else {
                    ((ComposerImpl) composer19).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer20 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer20).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer20, 6);
                } else {
                    ((ComposerImpl) composer20).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer21 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer21).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer21, 6);
                } else {
                    ((ComposerImpl) composer21).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Another mask example in variant 20: changed 10 gives 10 & 3 = 2, so skipping is
            // allowed.
            case 20:
                Composer composer22 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer22).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer22, 6);
                } else {
                    ((ComposerImpl) composer22).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer23 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer23).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer23, 6);
                } else {
                    ((ComposerImpl) composer23).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 22 is the last branch before the two that pass 0.
            case 22:
                Composer composer24 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer24).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer24, 6);
                } else {
                    ((ComposerImpl) composer24).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 23's skip check matches the others; only the final argument of the call
            // below differs, and variant 24 must stay in step with it.
            case 23:
                Composer composer25 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer25).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer25, 0);
                } else {
                    ((ComposerImpl) composer25).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 24 pairs with variant 23; switching it back to 6 would make it
            // indistinguishable from variant 0.
            case 24:
                Composer composer26 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer26).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer26, 0);
                } else {
                    ((ComposerImpl) composer26).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants 25 to 28 return to the static value 6 and behave like variant 0.
            case 25:
                Composer composer27 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer27).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer27, 6);
                } else {
                    ((ComposerImpl) composer27).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer28 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer28).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer28, 6);
                } else {
                    ((ComposerImpl) composer28).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer29 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer29).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer29, 6);
                } else {
                    ((ComposerImpl) composer29).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer30 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer30).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer30, 6);
                } else {
                    ((ComposerImpl) composer30).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for any variant below 0 or above 28. It behaves like variant 0, so an
            // out-of-range variant still composes instead of throwing.
            default:
                Composer composer31 = (Composer) composer;
                if ((((Number) unused).intValue() & 3) != 2 || !((ComposerImpl) composer31).isSkipping()) {
                    ButtonComposables.SurfaceContent(owner, null, null, composer31, 6);
                } else {
                    ((ComposerImpl) composer31).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
