/*
 * Restart lambda that calls one of two location screens again with exactly the arguments it
 * captured: DateFilterDialog in mode 1 and LocationActionsScreen in mode 0. Each constructor fixes
 * mode and stores its arguments in shared fields whose runtime types depend on that mode. invoke
 * casts them back and takes the composer from its first argument. It then passes the stored flags
 * with their lowest bit set, and extraFlags unchanged.
 */
package app.outlet;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.order.OutletViewModel;
import kotlinx.datetime.LocalDate;
import app.ui.components.UiComponentsKt;
import androidx.compose.ui.Modifier;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

public final class OrderListLambda implements Function2 {
    /**
     * Changed flags from the original call. invoke sets the lowest bit before updateChangedFlags,
     * so 4 becomes 5 and 5 stays 5.
     */
    public final int flags;
    /**
     * Set to 0 or 1 by the constructors; invoke sends every value but 1 to the actions screen.
     */
    public final int mode;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    /**
     * titleText through footerText are Strings in mode 1 and Function0 callbacks in mode 0.
     * Reading one with the other mode's cast throws ClassCastException.
     */
    public final Object titleText;
    public final Object subtitleText;
    public final Object hintText;
    public final Object footerText;
    public final Object target;
    public final String text;
    public final Modifier style;
    /**
     * Function1 in mode 1 and Function0 in mode 0; typed as kotlin.Function so it can hold either.
     */
    public final Function content;
    /**
     * Second flags word, forwarded to both screens as given, without updateChangedFlags.
     */
    public final int extraFlags;

    /**
     * Mode 1 is the date filter dialog. target holds a LocalDate, content holds a Function1, and
     * the four Object text fields hold strings.
     */
    public OrderListLambda(LocalDate localDate2, Function1 function1, Function0 function0, Function0 function02, String str, String str2, String str3, String str4, String str5, Modifier modifier, int i, int i2) {
        this.mode = 1;
        this.target = localDate2;
        this.content = function1;
        this.onFirstClick = function0;
        this.onSecondClick = function02;
        this.text = str;
        this.titleText = str2;
        this.subtitleText = str3;
        this.hintText = str4;
        this.footerText = str5;
        this.style = modifier;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * Mode 0 is the location actions screen. target holds the OutletViewModel, and content plus the four
     * Object fields hold Function0 callbacks.
     */
    public OrderListLambda(String str, Modifier modifier, OutletViewModel orderItem, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, int i, int i2) {
        this.mode = 0;
        this.text = str;
        this.style = modifier;
        this.target = orderItem;
        this.onFirstClick = function0;
        this.onSecondClick = function02;
        this.content = function03;
        this.titleText = function04;
        this.subtitleText = function05;
        this.hintText = function06;
        this.footerText = function07;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The branch must match the constructor that set mode, because the casts below assume that
        // constructor's argument types.
        switch (this.mode) {
            case 1:
                LocalDate localDate2 = (LocalDate) this.target;
                Function1 function1 = (Function1) this.content;
                Function0 function0 = this.onFirstClick;
                Function0 function02 = this.onSecondClick;
                String str = this.text;
                String str2 = (String) this.titleText;
                String str3 = (String) this.subtitleText;
                String str4 = (String) this.hintText;
                String str5 = (String) this.footerText;
                Modifier modifier = this.style;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Arguments come back out in the constructor's order, so DateFilterDialog receives
                // the same call it originally got, plus the composer and adjusted flags.
                UiComponentsKt.DateFilterDialog(localDate2, function1, function0, function02, str, str2, str3, str4, str5, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
            default:
                OutletViewModel orderItem = (OutletViewModel) this.target;
                Function0 function03 = this.onFirstClick;
                Function0 function04 = this.onSecondClick;
                Function0 function05 = (Function0) this.content;
                Function0 function06 = (Function0) this.titleText;
                Function0 function07 = (Function0) this.subtitleText;
                Function0 function08 = (Function0) this.hintText;
                Function0 function09 = (Function0) this.footerText;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The seven callbacks keep the mode 0 constructor's order: onFirstClick,
                // onSecondClick and content, then titleText, subtitleText, hintText and
                // footerText.
                LocationComponentsKt.LocationActionsScreen(this.text, this.style, orderItem, function03, function04, function05, function06, function07, function08, function09, composer2, iUpdateChangedFlags, this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
