/*
 * Wraps AuthScreenContent index 2, the "Reset your password" title, and index 3, a back arrow.
 * ScreenBodyLambdaAlt uses them for its top bar and its back button.
 */
package app.auth2;

import composable.ComposableLambda;

public abstract class ResetPasswordScreenLambdas {
	public static final ComposableLambda resetPasswordContent;

	public static final ComposableLambda resetPasswordTopBar;

	static {
		resetPasswordContent = new ComposableLambda(AuthScreenContent.resetPasswordTitle, false, 436566861);
		resetPasswordTopBar = new ComposableLambda(AuthScreenContent.backButtonAlt, false, -1354928084);
	}
}
