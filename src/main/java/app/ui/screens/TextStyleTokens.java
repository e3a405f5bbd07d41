/*
 * Creates four static c1.q_2 instances once, at class initialization, each from a lambda in
 * ForgotPasswordResponseDto or OrderContentLambdas and a fixed int.
 */
package app.ui.screens;

public abstract class TextStyleTokens {
   public static final c1.q_2 headlineStyle;
   public static final c1.q_2 titleStyle;
   public static final c1.q_2 bodyStyle;
   public static final c1.q_2 labelStyle;

   public TextStyleTokens() {
   }

   static {
      // Reading these static fields forces ForgotPasswordResponseDto and OrderContentLambdas to initialize
      // first.
      headlineStyle = new c1.q_2(ForgotPasswordResponseDto.CreateOrderButton, false, -1924359020);
      titleStyle = new c1.q_2(ForgotPasswordResponseDto.BackButtonSecondary, false, 1346526643);
      // If either source class fails to initialize, this class fails too, and every later access
      // to it throws NoClassDefFoundError.
      bodyStyle = new c1.q_2(OrderContentLambdas.itemSpacerLarge, false, -1750032944);
      labelStyle = new c1.q_2(OrderContentLambdas.noServicesText, false, 1317543779);
   }
}
