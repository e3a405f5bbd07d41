// Stand-in for android.text.PrecomputedText (Android host): the text-measuring parameters a text view hands out.
package android.text;

public class PrecomputedText {
    public static final class Params {
        private final int breakStrategy;
        private final int hyphenationFrequency;

        public Params(int breakStrategy, int hyphenationFrequency) {
            this.breakStrategy = breakStrategy;
            this.hyphenationFrequency = hyphenationFrequency;
        }

        public int getBreakStrategy() { return breakStrategy; }
        public int getHyphenationFrequency() { return hyphenationFrequency; }
    }
}
