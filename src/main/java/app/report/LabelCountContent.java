/*
 * Draws one unstyled Text of label followed by count in parentheses; for example, "Items" and 3
 * give "Items (3)", and a null label gives "null (3)" through string concatenation.
 */
package app.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.TextComposable;
import runtime.Composer;
import runtime.ComposerImpl;

/**
 * LabelCountContent — "Label (n)" text.
 */
public final class LabelCountContent implements Function2 {
    public final String label;
    public final int count;

    public LabelCountContent(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o1).intValue();
        // Skips only when the low two bits of $changed are 0x02 and the composer reports skipping;
        // otherwise the text is rebuilt and drawn.
        if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
            TextComposable.Text(label + " (" + count + ")", null,
                    0L, 0L,
                    null, 0L, null, 0L,
                    0, false, 0, 0, null,
                    $composer, 0, 0, 131070);
        else ((ComposerImpl) $composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
