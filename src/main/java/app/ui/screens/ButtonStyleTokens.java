/*
 * Holds two static c1.q_2 instances, built once at class initialization from OrderContentLambdas
 * lambdas, each with its own fixed int.
 */
package app.ui.screens;

public abstract class ButtonStyleTokens {
   public static final c1.q_2 iconStyle;
   public static final c1.q_2 captionStyle;

   public ButtonStyleTokens() {
   }

   static {
      iconStyle = new c1.q_2(OrderContentLambdas.confirmButton, false, 680957602);
      captionStyle = new c1.q_2(OrderContentLambdas.changeButton, false, -1945057126);
   }
}
