/*
 * Holds app-wide colour constants as long values, each produced once while the class initializes
 * by passing a long literal to u0_2.d. The static block fills twenty-five numbered fields. The
 * field initializers below the block then copy those fields into role-named aliases, and gold and
 * platinum call u0_2.d directly. Java runs static blocks and static field initializers in source
 * order, so each alias is set only after the block has assigned its source field. Two static
 * getters expose color01 and color13.
 */
package app.compose.theme;

import n1.u0_2;

public abstract class AccentPalette {
    /**
     * Returns the same value as Primary, primary and the other color01 aliases; getColor13 below
     * likewise matches TextSecondary and the other color13 aliases.
     */
    public static final long getColor01() { return color01; }
    public static final long getColor13() { return color13; }

    /**
     * Blank finals: each must be assigned exactly once inside the static block. The numbering
     * follows the order in which fields are assigned, not the order of every u0_2.d call in the
     * block.
     */
    public static final long color01;
    public static final long color02;
    public static final long color03;
    public static final long color04;
    public static final long color05;
    public static final long color06;
    public static final long color07;
    public static final long color08;
    public static final long color09;
    public static final long color10;
    public static final long color11;
    public static final long color12;
    public static final long color13;
    public static final long color14;
    public static final long color15;
    public static final long color16;
    public static final long color17;
    public static final long color18;
    public static final long color19;
    public static final long color20;
    public static final long color21;
    public static final long color22;
    public static final long color23;
    public static final long color24;
    public static final long color25;

    static {
        color01 = u0_2.d(4278209197L);
        color02 = u0_2.d(4281563084L);
        u0_2.d(4278203255L);
        color03 = u0_2.d(4292998654L);
        color04 = u0_2.d(4279025887L);
        u0_2.d(4284932351L);
        color05 = u0_2.d(4292933626L);
        color06 = u0_2.d(4294940672L);
        u0_2.d(4294948685L);
        color07 = u0_2.d(4294964192L);
        color08 = u0_2.d(4294198070L);
        u0_2.d(4293227379L);
        color09 = u0_2.d(4294962158L);
        u0_2.d(4280391411L);
        u0_2.d(4284790262L);
        color10 = u0_2.d(4293128957L);
        color11 = u0_2.d(4288423856L);
        u0_2.d(4290406600L);
        u0_2.d(4294174197L);
        color12 = u0_2.d(4280361249L);
        color13 = u0_2.d(4285887861L);
        u0_2.d(4290624957L);
        u0_2.d(4294967295L);
        u0_2.d(4294967295L);
        u0_2.d(4294309365L);
        u0_2.d(4293848814L);
        color14 = u0_2.d(2147483648L);
        color15 = u0_2.d(4294967295L);
        u0_2.d(4294638330L);
        // color16 and color18 are given the same literals as earlier calls in this block, and
        // color24 below repeats color19's literal.
        color16 = u0_2.d(4294309365L);
        color17 = u0_2.d(4294309626L);
        color18 = u0_2.d(4293848814L);
        color19 = u0_2.d(4292927712L);
        color20 = u0_2.d(4290624957L);
        u0_2.d(4279374354L);
        u0_2.d(4280163870L);
        u0_2.d(4281084972L);
        u0_2.d(4280163870L);
        u0_2.d(4294198070L);
        u0_2.d(4294940672L);
        u0_2.d(4279025887L);
        u0_2.d(4285887861L);
        color21 = u0_2.d(4291941851L);
        color22 = u0_2.d(4279900698L);
        color23 = u0_2.d(4284900966L);
        color24 = u0_2.d(4292927712L);
        color25 = u0_2.d(4283215696L);
    }

    // The same colours under the role names that callers read.
    public static final long Primary = color01;
    /**
     * Six names here resolve to color01, and IconTint further down does too, so editing color01's
     * literal recolours all of them together.
     */
    public static final long primary = color01;
    public static final long accent01 = color01;
    public static final long accentBlueDeep = color01;
    public static final long confirmedDeep = color01;
    public static final long buttonColor = color01;
    public static final long Blue = color02;
    public static final long primaryLight = color02;
    public static final long PrimaryContainer = color03;
    public static final long iconBackground = color03;
    public static final long accent = color04;
    public static final long accentColor = color04;
    public static final long Red = color08;
    public static final long error = color08;
    public static final long badgeColor = color08;
    public static final long TextPrimary = color12;
    public static final long textColor = color12;
    public static final long topBarIconColor = color12;
    /**
     * color13 backs these seven names and three more below (textSecondary, mutedText, LabelText),
     * as well as getColor13.
     */
    public static final long TextSecondary = color13;
    public static final long TextMuted = color13;
    public static final long muted = color13;
    public static final long secondaryText = color13;
    public static final long labelColor = color13;
    public static final long iconTint = color13;
    public static final long secondaryIconColor = color13;
    public static final long background = color16;
    public static final long trackInactive = color19;
    public static final long hint = color20;
    public static final long hintColor = color20;
    public static final long inactive = color20;
    public static final long Green = color25;
    /**
     * gold and platinum are not among the numbered fields; each calls u0_2.d in its own
     * initializer. Amber must stay below gold because it reads gold by simple name, and moving it
     * above would not compile.
     */
    public static final long gold = u0_2.d(4294951175L);
    public static final long Amber = gold;
    public static final long Secondary = color02;
    public static final long secondary = color02;
    /**
     * IconTint maps to color01, while iconTint above maps to color13; the two names differ only in
     * capitalisation.
     */
    public static final long IconTint = color01;
    public static final long textPrimary = color12;
    public static final long textSecondary = color13;
    public static final long mutedText = color13;
    public static final long LabelText = color13;
    /**
     * Status is the only alias of color06; cardBackground and border are likewise the only aliases
     * of color15 and color21.
     */
    public static final long Status = color06;
    public static final long danger = color08;
    public static final long cardBackground = color15;
    public static final long divider = color19;
    public static final long gray = color20;
    public static final long unselected = color20;
    public static final long border = color21;
    public static final long platinum = u0_2.d(4289773253L);
}
