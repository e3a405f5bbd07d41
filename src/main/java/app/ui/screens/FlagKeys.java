/*
 * Gathers ten static final c1.q_2 keys in an abstract class with no other members, so other code
 * reads them as constants without creating an instance. All ten are set in the one static block,
 * in an order unrelated to their declaration order.
 */
package app.ui.screens;

public abstract class FlagKeys {

    public static final c1.q_2 keyAnalytics;
    public static final c1.q_2 keyAnimations;
    public static final c1.q_2 keyAutoSync;
    public static final c1.q_2 keyCompactMode;
    public static final c1.q_2 keyDarkTheme;
    public static final c1.q_2 keyHapticFeedback;
    public static final c1.q_2 keyLargeText;
    public static final c1.q_2 keyNotifyOnChange;
    public static final c1.q_2 keyShowHints;
    public static final c1.q_2 keyUpdatesEnabled;

    static {
        // Runs once, on first use of this class, and also initializes ForgotPasswordResponseDto and
        // OrderContentLambdas. Each key gets false and its own int, and no two of the ten ints are
        // equal.
        ForgotPasswordResponseDto processItem = ForgotPasswordResponseDto.ProcessItemButton;
        // Six keys take their first argument from ForgotPasswordResponseDto and four from
        // OrderContentLambdas. No key reads another key, so each line depends only on its own
        // source constant.
        keyUpdatesEnabled = new c1.q_2(processItem, false, 650887143);
        ForgotPasswordResponseDto backLabel = ForgotPasswordResponseDto.BackLabelButton;
        keyNotifyOnChange = new c1.q_2(backLabel, false, -1140607802);
        OrderContentLambdas flagProblem = OrderContentLambdas.flagProblemButton;
        keyCompactMode = new c1.q_2(flagProblem, false, 334782573);
        OrderContentLambdas cancelText = OrderContentLambdas.cancelTextButton;
        keyAutoSync = new c1.q_2(cancelText, false, -1903274242);
        ForgotPasswordResponseDto flagProblemOption = ForgotPasswordResponseDto.FlagProblemButton;
        // keyShowHints uses ForgotPasswordResponseDto.FlagProblemButton, not the
        // OrderContentLambdas.flagProblemButton that keyCompactMode uses.
        keyShowHints = new c1.q_2(flagProblemOption, false, 1620175321);
        ForgotPasswordResponseDto problemNote = ForgotPasswordResponseDto.ProblemNoteField;
        keyDarkTheme = new c1.q_2(problemNote, false, 1533451369);
        OrderContentLambdas rewash = OrderContentLambdas.rewashButton;
        keyAnimations = new c1.q_2(rewash, false, -1330965048);
        OrderContentLambdas cancelTextAlt = OrderContentLambdas.cancelTextButtonAlt;
        keyHapticFeedback = new c1.q_2(cancelTextAlt, false, 1205607321);
        ForgotPasswordResponseDto rewashButton = ForgotPasswordResponseDto.RewashButton;
        // Likewise, keyLargeText uses ForgotPasswordResponseDto.RewashButton while keyAnimations
        // uses OrderContentLambdas.rewashButton.
        keyLargeText = new c1.q_2(rewashButton, false, -631316940);
        ForgotPasswordResponseDto stainHint = ForgotPasswordResponseDto.StainExampleHint;
        keyAnalytics = new c1.q_2(stainHint, false, 1021797572);
    }
}
