/*
 * Builds four wrappers once at class load. profileContent holds AuthScreenContent index 4 (the
 * logo), and profileTopBar holds index 5, a top bar drawn around profileContent. The other two
 * wrap AuthTextButtonContent signUp and forgotPassword.
 */
package app.auth2;

import composable.ComposableLambda;

public abstract class ProfileScreenLambdas {
	public static final ComposableLambda profileContent;

	public static final ComposableLambda profileTopBar;

	public static final ComposableLambda profileEditContent;

	public static final ComposableLambda profileSaveContent;

	static {
		profileContent = new ComposableLambda(AuthScreenContent.logoImage, false, 1901341640);
		profileTopBar = new ComposableLambda(AuthScreenContent.emailField, false, -97372339);
		profileEditContent = new ComposableLambda(AuthTextButtonContent.signUp, false, -1605804021);
		profileSaveContent = new ComposableLambda(AuthTextButtonContent.forgotPassword, false, 847514603);
	}
}
