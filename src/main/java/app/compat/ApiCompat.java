/*
 * Static wrappers that forward, unchanged, to Android platform methods for handlers, text layout,
 * icons, view configuration, number-format digits and display cutouts. Each method makes only the
 * one call shown, with no version check, caching or fallback. On a platform level that lacks the
 * wrapped method, the call fails at run time, so check the SDK level before calling. The class
 * holds no state.
 */
package app.compat;

import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import app.viewmodel.CustomerViewModel;

public abstract class ApiCompat {
    /**
     * Returns a handler whose messages are asynchronous, so synchronization barriers on the looper
     * do not hold them back. It does the same as createAsyncHandler below.
     */
    public static Handler createAsyncHandlerCompat(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static PrecomputedText.Params getTextMetricsParams(CustomerViewModel textView) {
        return textView.getTextMetricsParams();
    }

    /**
     * The height is in pixels, and the platform rejects a negative value.
     */
    public static void setFirstBaselineToTop(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }

    /**
     * The Icon getters cast without checking, so any other object throws ClassCastException. The
     * resource id and package getters also throw unless the icon is resource-based.
     */
    public static int getIconType(Object obj) {
        return ((Icon) obj).getType();
    }

    public static int getIconResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static Uri getIconUri(Object obj) {
        return ((Icon) obj).getUri();
    }

    public static String getIconResPackage(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    public static int getScaledHoverSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHoverSlop();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    /**
     * Each inset getter returns the cutout's safe inset on that side, in pixels.
     */
    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
