// Stand-in for android.view.MenuItem (Android host): an item of a menu, handed to the menu callbacks.
package android.view;

public interface MenuItem {
}
