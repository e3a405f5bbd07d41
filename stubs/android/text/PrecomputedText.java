// Stand-in for android.text.PrecomputedText (Android host): the text-measuring parameters (paint, direction, break and hyphenation settings), made by their Builder.
package android.text;

public class PrecomputedText {
    /**
     * Compared by identity here; Android's Params overrides equals and hashCode.
     */
    public static final class Params {
        private final TextPaint textPaint;
        private final TextDirectionHeuristic textDirection;
        private final int breakStrategy;
        private final int hyphenationFrequency;

        private Params(TextPaint textPaint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
            this.textPaint = textPaint;
            this.textDirection = textDirection;
            this.breakStrategy = breakStrategy;
            this.hyphenationFrequency = hyphenationFrequency;
        }

        public TextPaint getTextPaint() { return textPaint; }
        public TextDirectionHeuristic getTextDirection() { return textDirection; }
        public int getBreakStrategy() { return breakStrategy; }
        public int getHyphenationFrequency() { return hyphenationFrequency; }

        public static final class Builder {
            private final TextPaint paint;
            private TextDirectionHeuristic textDirection;
            private int breakStrategy;
            private int hyphenationFrequency;

            /**
             * Unset fields stay 0 or null; Android's Builder starts at high-quality breaking,
             * normal hyphenation and first-strong left-to-right direction.
             */
            public Builder(TextPaint paint) { this.paint = paint; }

            public Builder setBreakStrategy(int strategy) { this.breakStrategy = strategy; return this; }
            public Builder setHyphenationFrequency(int frequency) { this.hyphenationFrequency = frequency; return this; }
            public Builder setTextDirection(TextDirectionHeuristic textDir) { this.textDirection = textDir; return this; }
            public Params build() { return new Params(paint, textDirection, breakStrategy, hyphenationFrequency); }
        }
    }
}
