/*
 * Twelve stateless composable bodies share this one class, and screenIndex picks which one runs
 * when invoke(composer, changed) is called. Each instance is created once as a static field below
 * and wrapped in a ComposableLambda by the ScreenLambdas holder classes. Some of those wrappers
 * reach KitSurface.topBar or ButtonComposables.iconButton through the ScreenBodyLambda classes.
 * Every case first checks whether the composer may skip, and otherwise draws one element: a
 * SemiBold title text, a back-arrow icon, a 40-unit logo image, or a top bar built around that
 * logo. The result is always Unit.
 */
package app.auth2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n2.TextStyles;

import app.compose.material.AppDimens;
import app.compose.material.ColorScheme;
import material.Icon2;
import app.compose.material.KitSurface;
import app.compose.material.LocalAppColors;
import app.compose.material.LocalTypography;
import material.TextComposable;
import app.compose.material.Typography;

import app.executor2.OrderComponents;
import app.ui.screens2.AppComposables;
import app.ui.screens2.AppScreens2;
import app.checkout.ui.ResourcePainters;
import layout.SizeKt;
import font.FontWeight;
import scaling.ContentScales;
import ui.ModifierCompanion;
import runtime.Composer;
import runtime.ComposerImpl;

public final class AuthScreenContent implements Function2 {
	/**
	 * Selects the branch in invoke. Indices 1 to 11 each have their own case, and any other value,
	 * 0 included, takes the default branch.
	 */
	public final int screenIndex;

	public AuthScreenContent(int i) {
		// The index is fixed at construction, and this file creates only the twelve static
		// instances below.
		this.screenIndex = i;
	}

	/**
	 * Index 0 has no case of its own, so it falls to the default branch and draws the "Verify
	 * Email" title.
	 */
	public static final AuthScreenContent verifyEmailBack = new AuthScreenContent(0);

	public static final AuthScreenContent backButton = new AuthScreenContent(1);

	public static final AuthScreenContent resetPasswordTitle = new AuthScreenContent(2);

	public static final AuthScreenContent backButtonAlt = new AuthScreenContent(3);

	/**
	 * Index 4 draws the logo image, and index 6 draws exactly the same image.
	 */
	public static final AuthScreenContent logoImage = new AuthScreenContent(4);

	/**
	 * Index 5 draws a top bar around profileContent, which wraps index 4, so the bar shows the
	 * logo.
	 */
	public static final AuthScreenContent emailField = new AuthScreenContent(5);

	public static final AuthScreenContent resetPasswordButton = new AuthScreenContent(6);

	/**
	 * Index 7 draws a top bar around settingsContent, which wraps index 6, so this bar also shows
	 * the logo.
	 */
	public static final AuthScreenContent passwordField = new AuthScreenContent(7);

	public static final AuthScreenContent logoAlt = new AuthScreenContent(8);

	public static final AuthScreenContent newPasswordTitle = new AuthScreenContent(9);

	public static final AuthScreenContent confirmButton = new AuthScreenContent(10);

	public static final AuthScreenContent backAction = new AuthScreenContent(11);

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Only the image cases, 4 and 6, use this, to size the logo to 40.
		ModifierCompanion modifier = ModifierCompanion.INSTANCE;
		switch(screenIndex)
		{
			case 1:
				Composer composer = (Composer) obj;
				// When the low two bits of the changed argument equal 2 and the composer reports
				// skipping, the composer jumps to the end of the current group instead of drawing
				// again. Every case repeats this guard.
				if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
				} else {
					// Draws the back-arrow icon with content description "Back". Cases 3, 9 and 11
					// draw the same icon.
					Icon2.icon(OrderComponents.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
				}
				return Unit.INSTANCE;
			// Draws a top bar whose first argument is settingsContent (the logo). Its colours come
			// from the topBarColor of the ColorScheme read from LocalAppColors.
			case 7:
				composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
				} else
					KitSurface.topBar(SettingsScreenLambdas.settingsContent, null, null, null, 0.0F, null, AppDimens.barColors(((ColorScheme) ((ComposerImpl) composer).consume(LocalAppColors.key)).topBarColor, composer), composer, 6, 190);
				return Unit.INSTANCE;
			// Draws the logo image, loaded through ResourcePainters from
			// AppScreens2.getDefaultJson(), sized 40 and scaled to fit. Case 4 is identical.
			case 6:
				composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
				} else
					AppComposables.image(ResourcePainters.load(AppScreens2.getDefaultJson(), composer), "Brightwash", SizeKt.size(modifier, 40), null, ContentScales.fit, 0.0F, composer, 25008, 104);
				return Unit.INSTANCE;
			// Draws the same kind of top bar as case 7, but built around profileContent. That
			// wrapper holds index 4, so the bar also shows the logo.
			case 5:
				composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
				} else
					KitSurface.topBar(ProfileScreenLambdas.profileContent, null, null, null, 0.0F, null, AppDimens.barColors(((ColorScheme) ((ComposerImpl) composer).consume(LocalAppColors.key)).topBarColor, composer), composer, 6, 190);
				return Unit.INSTANCE;
			case 4:
				composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
				} else
					AppComposables.image(ResourcePainters.load(AppScreens2.getDefaultJson(), composer), "Brightwash", SizeKt.size(modifier, 40), null, ContentScales.fit, 0.0F, composer, 25008, 104);
				return Unit.INSTANCE;
			case 3:
				composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
				} else {
					Icon2.icon(OrderComponents.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
				}
				return Unit.INSTANCE;
			case 2:
				composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
				} else {
					// The title uses the titleStyle of the Typography read from LocalTypography,
					// copied with FontWeight.SemiBold. Case 10, case 8 and the default branch
					// apply the same style to other strings.
					TextComposable.text("Reset your password", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copy(((Typography) ((ComposerImpl) composer).consume(LocalTypography.key)).titleStyle, 0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777211), composer, 6, 0, 65534);
				}
				return Unit.INSTANCE;
			case 11:
				composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
				} else {
					Icon2.icon(OrderComponents.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
				}
				return Unit.INSTANCE;
			case 10:
				composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
				} else {
					TextComposable.text("New Password", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copy(((Typography) ((ComposerImpl) composer).consume(LocalTypography.key)).titleStyle, 0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777211), composer, 6, 0, 65534);
				}
				return Unit.INSTANCE;
			case 9:
				composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
				} else {
					Icon2.icon(OrderComponents.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
				}
				return Unit.INSTANCE;
			// Draws the same "Verify Email" title as the default branch.
			case 8:
				composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
				} else {
					TextComposable.text("Verify Email", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copy(((Typography) ((ComposerImpl) composer).consume(LocalTypography.key)).titleStyle, 0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777211), composer, 6, 0, 65534);
				}
				return Unit.INSTANCE;
			// Reached by index 0 and by any index outside 1..11.
			default:
				composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
				} else {
					TextComposable.text("Verify Email", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copy(((Typography) ((ComposerImpl) composer).consume(LocalTypography.key)).titleStyle, 0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777211), composer, 6, 0, 65534);
				}
				return Unit.INSTANCE;
		}
	}
}
