/*
 * Holds nine static q_2 values, each built once when the class is initialised. Each is built from
 * a member of OrderContentLambdas, OrderScreenSlots, ForgotPasswordResponseDto or
 * ScreenComposables, together with false and its own fixed int. No two values share that int. The
 * class is abstract, so the values are read only through its static fields.
 */
package app.ui.screens;

import c1.q_2;

public abstract class ThemeTokens {

    public static final q_2 headlineStyle =
            new q_2(OrderContentLambdas.animatedVisibilityDefault, false, 1648250888);

    public static final q_2 titleStyle =
            new q_2(OrderScreenSlots.ItemSpacer, false, 1934122131);

    public static final q_2 bodyStyle =
            new q_2(OrderScreenSlots.LoadingItem, false, 924020917);

    public static final q_2 labelStyle =
            new q_2(OrderScreenSlots.SpinnerItem, false, 1037599421);

    public static final q_2 captionStyle =
            new q_2(ForgotPasswordResponseDto.MenuButton, false, -2055617667);

    public static final q_2 overlineStyle =
            new q_2(ForgotPasswordResponseDto.FilterOrdersButton, false, -1936641010);

    public static final q_2 buttonStyle =
            new q_2(ForgotPasswordResponseDto.ClearSearchButton, false, -1081690639);

    public static final q_2 inputStyle =
            new q_2(ForgotPasswordResponseDto.SearchOrdersField, false, -816298320);

    public static final q_2 helperStyle =
            new q_2(ScreenComposables.appBarContent, false, -634565071);
}
