/*
 * ItemType subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class DefaultStatusMarker extends ItemType {
    public static final DefaultStatusMarker INSTANCE = new DefaultStatusMarker();
}
