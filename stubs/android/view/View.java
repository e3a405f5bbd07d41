// Stand-in for android.view.View (Android host): the view type the callers pass along; the desktop window has no Android views.
package android.view;

public class View {
}
