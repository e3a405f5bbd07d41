// Stand-in for android.view.ViewConfiguration (Android host): touch distances in pixels and the menu-shortcut setting.
package android.view;

public class ViewConfiguration {
    private static final ViewConfiguration DEFAULT = new ViewConfiguration();

    public static ViewConfiguration get(Object context) { return DEFAULT; }

    public int getScaledTouchSlop() { return 8; }
    public int getScaledHoverSlop() { return 4; }
    public boolean shouldShowMenuShortcutsWhenKeyboardPresent() { return true; }
}
