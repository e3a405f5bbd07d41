/*
 * Creates a single shared ComposableBlock at class load from FormIcons.EMAIL, false and a fixed
 * key.
 */
package app.form2;

import compose.ComposableBlock;

public abstract class SizeStyleHolder {
    public static final ComposableBlock content;

    static {
        FormIcons formIcons = FormIcons.EMAIL;
        content = new ComposableBlock(formIcons, false, 1244288320);
    }
}
