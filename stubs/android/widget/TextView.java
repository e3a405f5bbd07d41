// Stand-in for android.widget.TextView (Android host): the layout settings the compat helpers read and set.
package android.widget;

import android.text.PrecomputedText;
import android.view.View;

public class TextView extends View {
    private int firstBaselineToTopHeight;
    private PrecomputedText.Params textMetricsParams = new PrecomputedText.Params.Builder(new android.text.TextPaint()).build();

    /**
     * Only stored; Android's rejects negatives and sets top padding from it.
     */
    public void setFirstBaselineToTopHeight(int height) { this.firstBaselineToTopHeight = height; }
    public int getFirstBaselineToTopHeight() { return firstBaselineToTopHeight; }
    public PrecomputedText.Params getTextMetricsParams() { return textMetricsParams; }
    public void setTextMetricsParams(PrecomputedText.Params params) { this.textMetricsParams = params; }
}
