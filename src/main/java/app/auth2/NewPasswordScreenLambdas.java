/*
 * Wraps AuthScreenContent index 8, which draws the "Verify Email" title, and index 9, a back
 * arrow. ScreenBodyLambdaB uses both wrappers.
 */
package app.auth2;

import composable.ComposableLambda;

public abstract class NewPasswordScreenLambdas {
	public static final ComposableLambda newPasswordContent;

	public static final ComposableLambda newPasswordTopBar;

	static {
		newPasswordContent = new ComposableLambda(AuthScreenContent.logoAlt, false, -2095620556);
		newPasswordTopBar = new ComposableLambda(AuthScreenContent.newPasswordTitle, false, 911851829);
	}
}
