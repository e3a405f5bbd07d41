/*
 * Holds two constants, header and body, each wrapping its own ServiceScreenContent with false and
 * a distinct int constant.
 */
package app.catalog;

public abstract class AreaFormKeys {
    public static final c1.q_2 header;
    public static final c1.q_2 body;

    static {
        ServiceScreenContent areaFormHeader = ServiceScreenContent.AreaFormHeader;
        header = new c1.q_2(areaFormHeader, false, 365090477);
        ServiceScreenContent areaFormBody = ServiceScreenContent.AreaFormBody;
        body = new c1.q_2(areaFormBody, false, 1693983140);
    }
}
