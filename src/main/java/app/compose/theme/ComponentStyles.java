/*
 * Builds fifteen Compose TextStyle objects through TextStyleFactory.create while the class
 * initializes. It hands them, in declaration order, to a single jc_2 held in componentSet. Every
 * call passes 0L first, 0 fifth and 16645977 last; only the b_2 values and the FontWeight differ.
 */
package app.compose.theme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import n2.TextStyleFactory;

import q0.jc_2;

import s2.k_2;

import w.b_2;

public abstract class ComponentStyles {
    public static final jc_2 componentSet;

    static {
        // Three FontWeight objects are read from k_2 once and shared across styles; for example,
        // the one named normal is used by styles 1 to 7 and 10 to 12.
        FontWeight normal = k_2.e;
        // The fourth argument comes from b_2.g when it is fractional, as -0.25 here, and from
        // b_2.h(0) when it is zero.
        TextStyle textStyle1 = TextStyleFactory.create(0L, b_2.h(57), normal, b_2.g(-0.25), 0, b_2.h(64), 16645977);
        TextStyle textStyle2 = TextStyleFactory.create(0L, b_2.h(45), normal, b_2.h(0), 0, b_2.h(52), 16645977);
        TextStyle textStyle3 = TextStyleFactory.create(0L, b_2.h(36), normal, b_2.h(0), 0, b_2.h(44), 16645977);
        TextStyle textStyle4 = TextStyleFactory.create(0L, b_2.h(32), normal, b_2.h(0), 0, b_2.h(40), 16645977);
        TextStyle textStyle5 = TextStyleFactory.create(0L, b_2.h(28), normal, b_2.h(0), 0, b_2.h(36), 16645977);
        TextStyle textStyle6 = TextStyleFactory.create(0L, b_2.h(24), normal, b_2.h(0), 0, b_2.h(32), 16645977);
        TextStyle textStyle7 = TextStyleFactory.create(0L, b_2.h(22), normal, b_2.h(0), 0, b_2.h(28), 16645977);
        FontWeight medium = k_2.i;
        TextStyle textStyle8 = TextStyleFactory.create(0L, b_2.h(16), medium, b_2.g(0.15), 0, b_2.h(24), 16645977);
        TextStyle textStyle9 = TextStyleFactory.create(0L, b_2.h(14), medium, b_2.g(0.1), 0, b_2.h(20), 16645977);
        TextStyle textStyle10 = TextStyleFactory.create(0L, b_2.h(16), normal, b_2.g(0.5), 0, b_2.h(24), 16645977);
        TextStyle textStyle11 = TextStyleFactory.create(0L, b_2.h(14), normal, b_2.g(0.25), 0, b_2.h(20), 16645977);
        TextStyle textStyle12 = TextStyleFactory.create(0L, b_2.h(12), normal, b_2.g(0.4), 0, b_2.h(16), 16645977);
        FontWeight semi = k_2.f;
        TextStyle textStyle13 = TextStyleFactory.create(0L, b_2.h(14), semi, b_2.g(0.1), 0, b_2.h(20), 16645977);
        TextStyle textStyle14 = TextStyleFactory.create(0L, b_2.h(12), medium, b_2.g(0.5), 0, b_2.h(16), 16645977);
        TextStyle textStyle15 = TextStyleFactory.create(0L, b_2.h(11), medium, b_2.g(0.5), 0, b_2.h(16), 16645977);

        // jc_2 takes its fifteen styles by position, so swapping two arguments silently swaps
        // which slot each style fills.
        componentSet = new jc_2(
                textStyle1, textStyle2, textStyle3, textStyle4, textStyle5, textStyle6, textStyle7,
                textStyle8, textStyle9, textStyle10, textStyle11, textStyle12,
                textStyle13, textStyle14, textStyle15
        );
    }
}
