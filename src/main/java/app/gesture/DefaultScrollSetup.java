/*
 * Holds two shared defaults that the static initializer builds once: a static composition local
 * seeded with ApiResponseWrapper.scrollableDefault, and a single SpringOverscroll instance.
 */
package app.gesture;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class DefaultScrollSetup {
    public static final StaticProvidableCompositionLocal defaultScrollable;
    public static final SpringOverscroll defaultSpring;

    static {
        ApiResponseWrapper apiResponseWrapper = ApiResponseWrapper.scrollableDefault;
        defaultScrollable = new StaticProvidableCompositionLocal(apiResponseWrapper);
        defaultSpring = new SpringOverscroll();
    }
}
