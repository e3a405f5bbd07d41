/*
 * Builds five wrappers in the static initializer. settingsContent holds AuthScreenContent index 6
 * (the logo image), and settingsTopBar holds index 7, a top bar drawn around settingsContent. The
 * other three wrap the AuthTextButtonContent instances signIn, termsOfUse and privacyPolicy. Index
 * 7 reads settingsContent only when it draws, not while this class loads.
 */
package app.auth2;

import composable.ComposableLambda;

public abstract class SettingsScreenLambdas {
	public static final ComposableLambda settingsContent;

	public static final ComposableLambda settingsTopBar;

	public static final ComposableLambda settingsItemContent;

	public static final ComposableLambda settingsToggleContent;

	public static final ComposableLambda settingsFooterContent;

	static {
		settingsContent = new ComposableLambda(AuthScreenContent.resetPasswordButton, false, 1904756104);
		settingsTopBar = new ComposableLambda(AuthScreenContent.passwordField, false, 342777763);
		settingsItemContent = new ComposableLambda(AuthTextButtonContent.signIn, false, -1852359113);
		settingsToggleContent = new ComposableLambda(AuthTextButtonContent.termsOfUse, false, 1445942496);
		settingsFooterContent = new ComposableLambda(AuthTextButtonContent.privacyPolicy, false, 1595415689);
	}
}
