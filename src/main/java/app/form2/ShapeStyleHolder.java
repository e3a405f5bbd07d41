/*
 * Creates one shared ComposableBlock when the class loads, from FormIcons.NOTES, false and a fixed
 * key.
 */
package app.form2;

import compose.ComposableBlock;

public abstract class ShapeStyleHolder {
    public static final ComposableBlock content;

    static {
        FormIcons formIcons = FormIcons.NOTES;
        content = new ComposableBlock(formIcons, false, 1253712617);
    }
}
