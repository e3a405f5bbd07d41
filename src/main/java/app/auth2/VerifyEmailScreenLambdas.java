/*
 * Wraps AuthScreenContent index 0, which falls to the default "Verify Email" title, and index 1, a
 * back arrow. ScreenBodyLambda uses both wrappers.
 */
package app.auth2;

import composable.ComposableLambda;

public abstract class VerifyEmailScreenLambdas {
	public static final ComposableLambda verifyEmailContent;

	public static final ComposableLambda verifyEmailTopBar;

	static {
		verifyEmailContent = new ComposableLambda(AuthScreenContent.verifyEmailBack, false, -709624258);
		verifyEmailTopBar = new ComposableLambda(AuthScreenContent.backButton, false, -98036673);
	}
}
