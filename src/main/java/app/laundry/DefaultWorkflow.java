/*
 * ScreenSlot subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class DefaultWorkflow extends ScreenSlot {
    public static final DefaultWorkflow INSTANCE = new DefaultWorkflow();
}
