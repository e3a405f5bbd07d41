/*
 * Builds two shared ComposableBlock instances once, when the class initialises, from the OK and
 * CANCEL DialogButtons constants. Each one pairs its constant with false and a fixed integer key.
 */
package app.form2;

import compose.ComposableBlock;

public abstract class ColorStyleHolder {
    public static final ComposableBlock okContent;
    public static final ComposableBlock cancelContent;

    static {
        DialogButtons dialogButtons = DialogButtons.OK_BUTTON;
        okContent = new ComposableBlock(dialogButtons, false, 741461061);
        DialogButtons cancelButtons = DialogButtons.CANCEL_BUTTON;
        cancelContent = new ComposableBlock(cancelButtons, false, 77468743);
    }
}
