/*
 * Creates one shared ComposableBlock when the class loads, from FormIcons.ACCOUNT_BALANCE, false
 * and a fixed key.
 */
package app.form2;

import compose.ComposableBlock;

public abstract class NameStyleHolder {
    public static final ComposableBlock content;

    static {
        FormIcons formIcons = FormIcons.ACCOUNT_BALANCE;
        content = new ComposableBlock(formIcons, false, -1960826230);
    }
}
