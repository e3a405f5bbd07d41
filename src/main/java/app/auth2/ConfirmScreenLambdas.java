/*
 * Wraps AuthScreenContent index 10 (the "New Password" title) and index 11 (a back arrow) once
 * each, and ScreenBodyLambdaC uses both wrappers.
 */
package app.auth2;

import composable.ComposableLambda;

public abstract class ConfirmScreenLambdas {
	public static final ComposableLambda confirmContent;

	public static final ComposableLambda confirmTopBar;

	static {
		confirmContent = new ComposableLambda(AuthScreenContent.confirmButton, false, 202677458);
		confirmTopBar = new ComposableLambda(AuthScreenContent.backAction, false, -1588817487);
	}
}
