/*
 * Defines twenty-four colour constants, each assigned once in the static initializer from a long
 * literal passed to u0_2.d. The class has no methods, and being abstract with only static members,
 * it is never instantiated.
 */
package app.compose.theme;

import n1.u0_2;

public abstract class Palette {
    /**
     * These are blank finals, so removing an assignment below causes a compile error rather than
     * leaving a silent default.
     */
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
        color01 = u0_2.d(4278238420L);
        // color02, color06, color10 and color14 share one literal, as do color17 and color19, and
        // color18 and color20. color08 differs from color18 only in its final digit.
        color02 = u0_2.d(4294967295L);
        color03 = u0_2.d(4278210648L);
        color04 = u0_2.d(4288213247L);
        color05 = u0_2.d(4283065187L);
        color06 = u0_2.d(4294967295L);
        color07 = u0_2.d(4292666599L);
        color08 = u0_2.d(4279835678L);
        color09 = u0_2.d(4284308350L);
        color10 = u0_2.d(4294967295L);
        color11 = u0_2.d(4293124089L);
        color12 = u0_2.d(4279965995L);
        color13 = u0_2.d(4290386458L);
        color14 = u0_2.d(4294967295L);
        color15 = u0_2.d(4294957782L);
        color16 = u0_2.d(4282449922L);
        color17 = u0_2.d(4294704383L);
        color18 = u0_2.d(4279835675L);
        color19 = u0_2.d(4294704383L);
        color20 = u0_2.d(4279835675L);
        color21 = u0_2.d(4292731622L);
        color22 = u0_2.d(4282468429L);
        color23 = u0_2.d(4285561214L);
        color24 = u0_2.d(4291086277L);
        // Colors that are built but not kept
        u0_2.d(4280391411L);
        u0_2.d(4294940672L);
        u0_2.d(4283215696L);
        u0_2.d(4294951175L);
        u0_2.d(4280391411L);
    }
}
