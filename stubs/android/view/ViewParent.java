// Stand-in for android.view.ViewParent (Android host): a view's parent, with the member the callers use.
package android.view;

public interface ViewParent {
    /** The parent's own parent; null at the root of the hierarchy. */
    ViewParent getParent();
}
