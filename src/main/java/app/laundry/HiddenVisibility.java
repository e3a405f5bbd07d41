/*
 * Shared VisibilityState value; its inherited toString returns "hidden" for every instance.
 */
package app.laundry;

public final class HiddenVisibility extends VisibilityState {
    public static final HiddenVisibility INSTANCE = new HiddenVisibility();
    public HiddenVisibility() { super(); }
}
