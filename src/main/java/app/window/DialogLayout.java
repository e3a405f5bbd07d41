/*
 * Hosts composable content inside a dialog's Window and keeps the window's size in step with that
 * content. The content lambda lives in mutable state, so swapping it triggers recomposition of
 * Content. Two modes are chosen by sizeFromContent: when it is false, measuring caps the child at
 * the screen size and layout then resizes the window to the child's measured size; when it is
 * true, both passes defer to the base host view unchanged. Measure must run before layout, since
 * layout reads the child's measured dimensions.
 */
package app.window;

import android.content.Context;
import android.view.View;
import android.view.Window;

import app.compose.locals.ComposeHostView;
import app.outlet.ContentLambda;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.LoadingState;
import runtime.RecomposeScope;
import runtime.Updater;

public final class DialogLayout extends ComposeHostView {
    /**
     * The dialog window that layout resizes; it is fixed at construction.
     */
    public final Window window;
    /**
     * Mutable state holding the composable to render; Content casts its value to Function2 and
     * invokes it, so any value stored here must be such a function.
     */
    public final LoadingState content;
    /**
     * False, the default, makes measuring cap at the screen size and layout resize the window;
     * true leaves both passes to the base class.
     */
    public boolean sizeFromContent;
    /**
     * Returned as-is to the host on attach; it stays false until assigned.
     */
    public boolean shouldCreateComposition;

    public DialogLayout(Context context, Window dialogWindow) {
        super(context);
        this.window = dialogWindow;
        // Starting from the shared default lambda means Content has something callable before any
        // real content is set.
        this.content = Updater.mutableStateOf(DefaultPopupProperties.defaultProperties);
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void Content(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1735448596);
        // Bit 2 (4) marks this view changed and bit 1 (2) unchanged; when the low two bits of the
        // combined mask equal 2 and the composer is skipping, nothing changed and the group is
        // skipped instead of re-invoking the content.
        if ((((composerImpl.changed(this) ? 4 : 2) | changed) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ((Function2) this.content.getValue()).invoke(composerImpl, 0);
        }
        // A non-null scope means the group can restart; registering a ContentLambda with the same
        // changed mask lets recomposition call Content again for this view alone.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda(this, changed, 2);
        }
    }

    @Override
    public final void internalOnLayout(boolean changed, int left, int top, int right, int bottom) {
        super.internalOnLayout(changed, left, top, right, bottom);
        // With sizeFromContent true the window keeps whatever size the base layout gives it.
        if (this.sizeFromContent) return;

        // Only the first child is used; with no child the window size is left untouched.
        View child = getChildAt(0);
        if (child != null) {
            this.window.setLayout(child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    @Override
    public final void internalOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring must run first so that internalOnLayout can read the child's measured width
        // and height.
        if (this.sizeFromContent) {
            super.internalOnMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            float density = getContext().getResources().getDisplayMetrics().density;
            // Screen dp times density, rounded, gives pixels: 360 dp at density 2.75 gives 990 px
            // wide.
            int width = Math.round(getContext().getResources().getConfiguration().screenWidthDp * density);
            density = getContext().getResources().getDisplayMetrics().density;
            int height = Math.round(getContext().getResources().getConfiguration().screenHeightDp * density);
            // AT_MOST lets the content be smaller than the screen but never larger, and the window
            // is later sized to that result.
            int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            super.internalOnMeasure(widthSpec, heightSpec);
        }
    }
}
