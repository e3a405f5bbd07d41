/*
 * Renders a text button in one of two forms, chosen by an integer variant. Variant 0 treats the
 * content slot as a composable lambda, and any other variant treats it as a ButtonColors. Text,
 * callback, modifier, enabled state and both int fields are passed through in the same positions
 * to either target.
 */
package app.ui.adapters;

import androidx.compose.material3.ButtonColors;
import app.receipt.AppComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

import androidx.compose.ui.Modifier;

public final class ComposeAdapter implements Function2 {
    // Selects which text button variant is rendered
    public final int variant;
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Declared as Object because its type depends on the variant. invoke casts it back per branch.
     */
    public final Object content;
    /**
     * These are the caller's changed bits. invoke sets their lowest bit, so 4 becomes 5, before
     * calling updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument of either target, after the flags.
     */
    public final int defaults;

    public ComposeAdapter(String text, Function0 onClick, Modifier modifier, boolean enabled, Object content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // 0 is the only value matched. Any other value, including a negative one, takes the
        // ButtonColors branch.
        switch (this.variant) {
            case 0:
                {
                    // Variant 0 needs content to be a Function2. Every other variant needs a
                    // ButtonColors, so a mismatch throws ClassCastException here.
                    Function2 content = (Function2) this.content;
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(this.changed | 1);
                    AppComponentsKt.TextButton(text, onClick, modifier, enabled, content, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ButtonColors content = (ButtonColors) this.content;
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(this.changed | 1);
                    // The target and the cast differ from case 0, but the argument order is the
                    // same.
                    AppComponentsKt.TextButtonWithColors(text, onClick, modifier, enabled, content, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
