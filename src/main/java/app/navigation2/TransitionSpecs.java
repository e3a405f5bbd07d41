/*
 * Creates four shared specs once, when the class loads. The default spec uses
 * ListResponse.DEFAULT, while fast, medium and slow use the matching SpecContent, each together
 * with false and a fixed integer.
 */
package app.navigation2;

public abstract class TransitionSpecs {
    public static final c1.q_2 defaultSpec;
    public static final c1.q_2 fastSpec;
    public static final c1.q_2 mediumSpec;
    public static final c1.q_2 slowSpec;

    static {
        ListResponse listResponse = ListResponse.DEFAULT;
        defaultSpec = new c1.q_2(listResponse, false, 735015435);
        SpecContent fastContent = SpecContent.FAST;
        fastSpec = new c1.q_2(fastContent, false, 187494430);
        SpecContent mediumContent = SpecContent.MEDIUM;
        mediumSpec = new c1.q_2(mediumContent, false, 1135984159);
        SpecContent slowContent = SpecContent.SLOW;
        slowSpec = new c1.q_2(slowContent, false, 2084473888);
    }
}
