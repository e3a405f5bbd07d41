/*
 * Creates one shared ComposableBlock at class load from FormIcons.PHONE, false and a fixed key.
 */
package app.form2;

import compose.ComposableBlock;

public abstract class WeightStyleHolder {
    public static final ComposableBlock content;

    static {
        FormIcons formIcons = FormIcons.PHONE;
        content = new ComposableBlock(formIcons, false, -1316087588);
    }
}
