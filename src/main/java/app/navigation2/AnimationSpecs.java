package app.navigation2;

/**
 * Both specs are built once at class load and differ only in content.
 */
public abstract class AnimationSpecs {
    public static final c1.q_2 enterSpec;
    public static final c1.q_2 exitSpec;

    static {
        SpecContent enterContent = SpecContent.ENTER;
        enterSpec = new c1.q_2(enterContent, false, 739023577);
        SpecContent exitContent = SpecContent.EXIT;
        exitSpec = new c1.q_2(exitContent, false, -408268080);
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) for a Float offset in pixels, as the page
     * actions (app.ui.screens.PageAnimationLambda) spring a page back.
     */
    public static androidx.compose.animation.core.SpringSpec<Float> springSpec(float stiffness, float dampingRatio, int visibilityThreshold) {
        return new androidx.compose.animation.core.SpringSpec<>(dampingRatio, stiffness, (float) visibilityThreshold);
    }
}
