/*
 * Two measure policies that size a layout to its children, held as singletons chosen by kind. Kind
 * 0 (LARGEST) measures every child with the incoming constraints, takes the largest width and the
 * largest height, and falls back to the minimum constraints when there are no children. Kind 1
 * (FIT_LARGEST) reports 0 x 0 for no children, a lone child's exact size for one, and otherwise
 * the largest width and height seen across all children. In both cases every child is measured
 * once and the measured results go to placement lambdas.
 */
package app.window;

import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.PainterScope;
import layout.PlaceAllLambda;
import layout.PlaceLambda;
import unit.Constraints;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SizeMeasurePolicy implements MeasurePolicy {
    /**
     * Shared instance built with kind 1, the branch that reports 0 x 0 when empty.
     */
    public static final SizeMeasurePolicy FIT_LARGEST;
    /**
     * Shared instance built with kind 0, the branch that falls back to the minimum constraints
     * when empty.
     */
    public static final SizeMeasurePolicy LARGEST;
    /**
     * Kind 0 takes the first branch; any other value takes the default branch.
     */
    public final int kind;

    public SizeMeasurePolicy(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int maxWidth;
        Object currentMax;
        Object currentMax2;
        int maxWidth2;
        int maxHeight;
        switch (this.kind) {
            case 0: {
                // Size to the widest and the tallest child; without children use the minimum constraints.
                ArrayList results = new ArrayList<>(measurables.size());
                // Each child is measured once with the unchanged constraints, and the list keeps
                // the results in child order for placement.
                int n = measurables.size();
                int i = 0;
                while (i < n) {
                    PainterScope measured = ((Measurable) measurables.get(i)).measure(constraints);
                    results.add(measured);
                    i++;
                }

                if (results.isEmpty()) {
                    currentMax = null;
                } else {
                    // The scan keeps the first child as the current maximum and replaces it only
                    // on a strictly wider width, so on a tie the earlier child wins.
                    currentMax = results.get(0);
                    PainterScope first = (PainterScope) currentMax;
                    maxWidth = first.width;
                    int lastIndex = CollectionsKt.getLastIndex(results);
                    int i2 = 1;
                    // The bound check skips the loop for a single child; the loop runs from index
                    // 1 through lastIndex inclusive.
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = results.get(i2);
                            PainterScope cand = (PainterScope) candidate;
                            int candWidth = cand.width;
                            if (maxWidth < candWidth) {
                                currentMax = candidate;
                                maxWidth = candWidth;
                            }
                            if (i2 == lastIndex) {
                                break;
                            }
                            i2++;
                        }
                    }
                }

                PainterScope maxWidthItem = (PainterScope) currentMax;
                // With children 10 x 40 and 30 x 20, the width is 30, taken from the second child.
                int layoutWidth = maxWidthItem != null ? maxWidthItem.width : Constraints.getMinWidth(constraints);

                // The height scan repeats the width scan on height, so the height may come from a
                // different child than the width.
                if (results.isEmpty()) {
                    currentMax2 = null;
                } else {
                    currentMax2 = results.get(0);
                    PainterScope first = (PainterScope) currentMax2;
                    maxHeight = first.height;
                    int lastIndex = CollectionsKt.getLastIndex(results);
                    int i2 = 1;
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = results.get(i2);
                            PainterScope cand = (PainterScope) candidate;
                            int candHeight = cand.height;
                            if (maxHeight < candHeight) {
                                currentMax2 = candidate;
                                maxHeight = candHeight;
                            }
                            if (i2 == lastIndex) {
                                break;
                            }
                            i2++;
                        }
                    }
                }

                PainterScope maxHeightItem = (PainterScope) currentMax2;
                // For the same children 10 x 40 and 30 x 20 the height is 40, giving a 30 x 40
                // layout; with no children both sides fall back to the minimum constraints.
                int layoutHeight = maxHeightItem != null ? maxHeightItem.height : Constraints.getMinHeight(constraints);

                // All measured children are placed with variant 1 of PlaceAllLambda.
                return MeasureScope.layout(scope, layoutWidth, layoutHeight,
                        new PlaceAllLambda(results, 1));
            }

            default: {
                // Size to the largest child; without children the layout is 0 x 0.
                int size = measurables.size();
                MeasureResult result;

                // No children gives a fixed 0 x 0 layout whatever the constraints, unlike kind 0.
                if (size == 0) {
                    result = MeasureScope.layout(scope, 0, 0, EmptyPlacements.NO_CHILDREN);
                } else if (size == 1) {
                    PainterScope single = ((Measurable) measurables.get(0)).measure(constraints);
                    result = MeasureScope.layout(scope, single.width, single.height, new PlaceLambda(single, 1));
                } else {
                    ArrayList results = new ArrayList<>(measurables.size());
                    int n = measurables.size();
                    int i = 0;
                    while (i < n) {
                        PainterScope measured = ((Measurable) measurables.get(i)).measure(constraints);
                        results.add(measured);
                        i++;
                    }

                    // The maxima start at 0, so sizes are never reported below zero; children 10 x
                    // 40 and 30 x 20 give 30 x 40.
                    maxWidth2 = 0;
                    maxHeight = 0;
                    int lastIndex = CollectionsKt.getLastIndex(results);

                    // The size == 0 case has already returned, so lastIndex is at least 1 here and
                    // the loop reads every result once.
                    if (lastIndex >= 0) {
                        int i2 = 0;
                        while (true) {
                            PainterScope item = (PainterScope) results.get(i2);
                            maxWidth2 = Math.max(maxWidth2, item.width);
                            maxHeight = Math.max(maxHeight, item.height);
                            if (i2 == lastIndex) {
                                break;
                            }
                            i2++;
                        }
                    }

                    // Several children are placed with variant 2 of PlaceAllLambda, not the
                    // variant 1 used by kind 0.
                    result = MeasureScope.layout(scope, maxWidth2, maxHeight,
                            new PlaceAllLambda(results, 2));
                }
                return result;
            }
        }
    }

    static {
        // LARGEST gets kind 0 and FIT_LARGEST gets kind 1.
        SizeMeasurePolicy largest = new app.window.SizeMeasurePolicy(0);
        LARGEST = largest;
        SizeMeasurePolicy fitLargest = new app.window.SizeMeasurePolicy(1);
        FIT_LARGEST = fitLargest;
    }
}
