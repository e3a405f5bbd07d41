package app.ui.screens;

/**
 * Eleven shared instances are created once in the static initializer. Each wraps a lambda from
 * ForgotPasswordResponseDto or OrderContentLambdas with its own int.
 */
public abstract class ColorStyleTokens {
   public static final c1.q_2 surfaceStyle;
   public static final c1.q_2 primaryStyle;
   public static final c1.q_2 secondaryStyle;
   public static final c1.q_2 tertiaryStyle;
   public static final c1.q_2 errorStyle;
   public static final c1.q_2 outlineStyle;
   public static final c1.q_2 backgroundStyle;
   public static final c1.q_2 onSurfaceStyle;
   public static final c1.q_2 onPrimaryStyle;
   public static final c1.q_2 dividerStyle;
   public static final c1.q_2 scrimStyle;

   public ColorStyleTokens() {
   }

   static {
      // These reads initialize ForgotPasswordResponseDto and OrderContentLambdas first. A failure in either
      // also fails initialization of this class.
      surfaceStyle = new c1.q_2(ForgotPasswordResponseDto.BackButtonTertiary, false, 73306184);
      primaryStyle = new c1.q_2(OrderContentLambdas.retryButton, false, -266581591);
      secondaryStyle = new c1.q_2(OrderContentLambdas.addButton, false, -518873892);
      tertiaryStyle = new c1.q_2(ForgotPasswordResponseDto.NoteHintText, false, -1400482302);
      errorStyle = new c1.q_2(ForgotPasswordResponseDto.DeleteButton, false, -1190227658);
      outlineStyle = new c1.q_2(ForgotPasswordResponseDto.DecreaseButton, false, -1315934255);
      backgroundStyle = new c1.q_2(ForgotPasswordResponseDto.IncreaseButton, false, 663882120);
      onSurfaceStyle = new c1.q_2(ForgotPasswordResponseDto.ItemNameLabel, false, -1945508713);
      onPrimaryStyle = new c1.q_2(ForgotPasswordResponseDto.PriceLabel, false, -1920656005);
      dividerStyle = new c1.q_2(ForgotPasswordResponseDto.QtyLabel, false, -162055182);
      scrimStyle = new c1.q_2(OrderContentLambdas.addItemButton, false, -1776179347);
   }
}
