/*
 * Builds two shared ComposableBlock instances when the class initialises, one from FormIcons.NAME
 * and one from FormIcons.BUSINESS_NAME, each with false and its own fixed key.
 */
package app.form2;

import compose.ComposableBlock;

public abstract class PairStyleHolder {
    public static final ComposableBlock nameContent;
    public static final ComposableBlock businessNameContent;

    static {
        FormIcons formIcons = FormIcons.NAME;
        nameContent = new ComposableBlock(formIcons, false, 584554887);
        FormIcons businessIcons = FormIcons.BUSINESS_NAME;
        businessNameContent = new ComposableBlock(businessIcons, false, 955551850);
    }
}
