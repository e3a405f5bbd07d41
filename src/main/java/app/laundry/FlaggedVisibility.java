/*
 * Shared VisibilityState value; its inherited toString returns "flagged" for every instance.
 */
package app.laundry;

public final class FlaggedVisibility extends VisibilityState {
    public static final FlaggedVisibility INSTANCE = new FlaggedVisibility();
    public FlaggedVisibility() { super(); }
}
