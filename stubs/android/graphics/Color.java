// Stand-in for android.graphics.Color (Android host): black and parsing "#RRGGBB", "#AARRGGBB" or a color name.
package android.graphics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Unlike Android's Color, only BLACK and parseColor exist here, with no WHITE or TRANSPARENT
 * constants and no rgb, argb or channel methods.
 */
public class Color {
    public static final int BLACK = 0xFF000000;

    private static final Map<String, Integer> NAMES = new HashMap<>();

    static {
        NAMES.put("black", BLACK);
        NAMES.put("darkgray", 0xFF444444);
        NAMES.put("gray", 0xFF888888);
        NAMES.put("lightgray", 0xFFCCCCCC);
        NAMES.put("white", 0xFFFFFFFF);
        NAMES.put("red", 0xFFFF0000);
        NAMES.put("green", 0xFF00FF00);
        NAMES.put("blue", 0xFF0000FF);
        NAMES.put("yellow", 0xFFFFFF00);
        NAMES.put("cyan", 0xFF00FFFF);
        NAMES.put("magenta", 0xFFFF00FF);
        NAMES.put("aqua", 0xFF00FFFF);
        NAMES.put("fuchsia", 0xFFFF00FF);
        NAMES.put("darkgrey", 0xFF444444);
        NAMES.put("grey", 0xFF888888);
        NAMES.put("lightgrey", 0xFFCCCCCC);
        NAMES.put("lime", 0xFF00FF00);
        NAMES.put("maroon", 0xFF800000);
        NAMES.put("navy", 0xFF000080);
        NAMES.put("olive", 0xFF808000);
        NAMES.put("purple", 0xFF800080);
        NAMES.put("silver", 0xFFC0C0C0);
        NAMES.put("teal", 0xFF008080);
    }

    /** The color of a "#RRGGBB" or "#AARRGGBB" string or a color name; IllegalArgumentException for anything else. */
    public static int parseColor(String colorString) {
        if (colorString.startsWith("#")) {
            long color = Long.parseLong(colorString.substring(1), 16);
            if (colorString.length() == 7) {
                color |= 0x00000000FF000000L;
            } else if (colorString.length() != 9) {
                throw new IllegalArgumentException("Unknown color");
            }
            return (int) color;
        }
        Integer color = NAMES.get(colorString.toLowerCase(Locale.ROOT));
        if (color != null) {
            return color;
        }
        throw new IllegalArgumentException("Unknown color");
    }
}
