/*
 * Creates one shared ComposableBlock when the class initialises, from FormIcons.POSTAL_CODE, false
 * and a fixed key.
 */
package app.form2;

import compose.ComposableBlock;

public abstract class SpacingStyleHolder {
    public static final ComposableBlock content;

    static {
        FormIcons formIcons = FormIcons.POSTAL_CODE;
        content = new ComposableBlock(formIcons, false, 691084324);
    }
}
