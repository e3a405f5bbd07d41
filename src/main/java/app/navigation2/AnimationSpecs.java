/*
 * Builds two shared specs once, when the class loads, by pairing the ENTER and the EXIT content
 * each with false and a fixed integer.
 */
package app.navigation2;

public abstract class AnimationSpecs {
    public static final c1.q_2 enterSpec;
    public static final c1.q_2 exitSpec;

    static {
        SpecContent enterContent = SpecContent.ENTER;
        enterSpec = new c1.q_2(enterContent, false, 739023577);
        SpecContent exitContent = SpecContent.EXIT;
        exitSpec = new c1.q_2(exitContent, false, -408268080);
    }
}
