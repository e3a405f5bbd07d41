/*
 * Defines twenty-four colour constants, assigned once in the static initializer from long literals
 * through u0_2.d, in the same form as Palette. Several literals are shared with Palette, so the
 * matching entries in the two classes receive equal inputs.
 */
package app.compose.theme;

import n1.u0_2;

public abstract class SurfacePalette {
    public static final long color01;
    public static final long color02;
    public static final long color03;
    public static final long color04;
    public static final long color05;
    public static final long color06;
    public static final long color07;
    public static final long color08;
    public static final long color09;
    public static final long color10;
    public static final long color11;
    public static final long color12;
    public static final long color13;
    public static final long color14;
    public static final long color15;
    public static final long color16;
    public static final long color17;
    public static final long color18;
    public static final long color19;
    public static final long color20;
    public static final long color21;
    public static final long color22;
    public static final long color23;
    public static final long color24;

    static {
        // color01 gets the same literal as Palette.color04, and color08, color12 and color16
        // repeat the literals of Palette.color07, color11 and color15.
        color01 = u0_2.d(4288213247L);
        color02 = u0_2.d(4278204219L);
        color03 = u0_2.d(4278210391L);
        color04 = u0_2.d(4290047231L);
        color05 = u0_2.d(4290562251L);
        color06 = u0_2.d(4281282611L);
        color07 = u0_2.d(4282797906L);
        color08 = u0_2.d(4292666599L);
        color09 = u0_2.d(4291282921L);
        color10 = u0_2.d(4281348423L);
        color11 = u0_2.d(4282663513L);
        color12 = u0_2.d(4293124089L);
        color13 = u0_2.d(4294948011L);
        color14 = u0_2.d(4285071365L);
        color15 = u0_2.d(4287823882L);
        color16 = u0_2.d(4294957782L);
        // color17/color19 and color18/color20 are equal pairs, and color17 matches
        // Palette.color18.
        color17 = u0_2.d(4279835675L);
        color18 = u0_2.d(4292993765L);
        color19 = u0_2.d(4279835675L);
        color20 = u0_2.d(4292993765L);
        // color21 and color24 share Palette.color22's literal, and color22 shares
        // Palette.color24's.
        color21 = u0_2.d(4282468429L);
        color22 = u0_2.d(4291086277L);
        color23 = u0_2.d(4287271823L);
        color24 = u0_2.d(4282468429L);
    }
}
