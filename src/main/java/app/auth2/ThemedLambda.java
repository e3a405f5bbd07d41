/*
 * Holds the arguments for one call into ComposeScreensKt2 and makes that call when invoked with a
 * composer. Index 0 calls pageDots and index 1 calls navigationPage.
 */
package app.auth2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.screens2.ComposeScreensKt2;
import androidx.compose.ui.Modifier;
import runtime.Composer;
import runtime.Updater;

public final class ThemedLambda implements Function2 {
	public final int lambdaIndex;
	public final int themeIndex;
	public final int flags;
	public final Modifier modifier;

	// The third argument is not used; this constructor always builds the page-dots lambda.
	public ThemedLambda(int themeIndex, int themeIndex1, int lambdaIndex, Modifier modifier) {
		this.lambdaIndex = 0;
		this.themeIndex = themeIndex;
		this.flags = themeIndex1;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
    switch (lambdaIndex) {
			case 0:
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				// The cast on the line above throws if the second argument is null or is not an
				// Integer. pageDots gets flags as an ordinary argument and a fixed changed value
				// of 1.
				ComposeScreensKt2.pageDots(themeIndex, flags, modifier, composer, Updater.updateChangedFlags(1));
				return Unit.INSTANCE;
			default:
				composer = (Composer) obj;
				((Integer) obj2).getClass();
				// Here flags feeds the changed value instead, with bit 1 forced on. For example,
				// flags 4 becomes 5 before updateChangedFlags.
				ComposeScreensKt2.navigationPage(modifier, themeIndex, composer, Updater.updateChangedFlags(flags | 1));
				return Unit.INSTANCE;
		}
	}

	public ThemedLambda(int themeIndex, int flags, Modifier modifier) {
		// This constructor is the only one that sets index 1, the navigationPage call.
		this.lambdaIndex = 1;
		this.themeIndex = themeIndex;
		this.modifier = modifier;
		this.flags = flags;
	}

}
