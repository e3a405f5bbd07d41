/*
 * Builds the top bar for the screen that an EmailVerificationComponent drives. The default
 * instance draws KitSurface.topBar with verifyEmailContent (the "Verify Email" title) as first
 * argument and a remembered index-0 instance of this class as third argument. That inner instance
 * passes state.onBack to ButtonComposables.iconButton, with the verifyEmailTopBar back arrow as
 * the button's content. Both instances share the same state object.
 */
package app.auth2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.auth5.EmailVerificationComponent;
import app.compose.material.ButtonComposables;
import app.compose.material.ColorScheme;
import app.compose.material.AppDimens;
import app.compose.material.KitSurface;
import app.compose.material.LocalAppColors;
import composable.ComposableLambdaFactory;
import runtime.Composer;
import runtime.ComposerImpl;

public final class ScreenBodyLambda implements Function2 {
	/**
	 * A value of 0 selects the back button, and any other value selects the full top bar.
	 */
	public final int lambdaIndex;
	public final EmailVerificationComponent state;

	public ScreenBodyLambda(EmailVerificationComponent emailVerificationComponent, int lambdaIndex) {
		this.lambdaIndex = lambdaIndex;
		this.state = emailVerificationComponent;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
    switch (lambdaIndex) {
			case 0:
				Composer composer = (Composer) obj;
				// Uses the same skip guard as AuthScreenContent: low two bits equal to 2 plus a
				// skipping composer means nothing is drawn.
				if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
				} else {
					ButtonComposables.iconButton(state.onBack, null, false, null, VerifyEmailScreenLambdas.verifyEmailTopBar, composer, 196608, 30);
				}
				return Unit.INSTANCE;
			default:
				composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
				} else {
					// The inner lambda goes to rememberLambda with a fixed key and this composer,
					// and it captures the same state.
					KitSurface.topBar(VerifyEmailScreenLambdas.verifyEmailContent, null, ComposableLambdaFactory.rememberLambda(377335292, new ScreenBodyLambda(state, 0), composer), null, 0.0F, null, AppDimens.barColors(((ColorScheme) ((ComposerImpl) composer).consume(LocalAppColors.key)).topBarColor, composer), composer, 390, 186);
				}
				return Unit.INSTANCE;
		}
	}
}
