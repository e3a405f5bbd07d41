/*
 * Renders one of two buttons whose click action is built from the stored setter and remembered in
 * the composition. Kind 0 wraps the setter in ValueEmitAction with 1 and shows
 * BannerPageContinuation.content; any other kind uses 18 and MainMenuEntries.accountsEntry. Both
 * branches skip rendering when the composer is skipping and the revision's low two bits equal 2.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import app.compose.material.ButtonComposables;
import accounts.MainMenuEntries;

public final class ScreenBlock implements Function2 {
    public final int kind;
    public final Function1 onEvent;

    public ScreenBlock(int dialog, Function1 setter) {
        this.kind = dialog;
        this.onEvent = setter;
    }

    @Override
    public final Object invoke(Object composer, Object revision) {
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // With revision 6, 6 & 3 gives 2, so a skipping composer jumps to the group end;
                // revision 7 gives 3 and always renders.
                if ((((Number) revision).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    ComposerImpl composer3 = (ComposerImpl) composer2;
                    // The remembered-value read and update sit between this group start and the
                    // end(false) below, so the two calls must stay paired.
                    composer3.startReplaceableGroup(299256824);
                    Function1 setter = onEvent;
                    boolean dirty = composer3.changed(setter);
                    Object cached = composer3.rememberedValue();
                    // Rebuild the click action only when the setter changed or nothing is remembered yet.
                    if (dirty || cached == ComposerEmpty.Empty) {
                        cached = new ValueEmitAction(1, setter);
                        composer3.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer3.end(false);
                    // Passing the cached action keeps the same click object across recompositions
                    // while the setter is unchanged.
                    ButtonComposables.button(action, null, false, null, BannerPageContinuation.content, composer3, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) composer;
                if ((((Number) revision).intValue() & 3) == 2 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    ComposerImpl composer5 = (ComposerImpl) composer4;
                    composer5.startReplaceableGroup(-644673554);
                    Function1 setter = onEvent;
                    boolean dirty = composer5.changed(setter);
                    Object cached = composer5.rememberedValue();
                    if (dirty || cached == ComposerEmpty.Empty) {
                        cached = new ValueEmitAction(18, setter);
                        composer5.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer5.end(false);
                    ButtonComposables.button(action, null, false, null, MainMenuEntries.accountsEntry, composer5, 196608, 30);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
