/*
 * Holds one shared composable lambda, built once at class load from the ForgotPasswordResponseDto
 * singleton with a fixed key.
 */
package app.ui.screens;

import composable.ComposableLambda;

public abstract class Defaults {
    public static final ComposableLambda defaultStyle;

    static {
        ForgotPasswordResponseDto forgotPasswordResponseDto = ForgotPasswordResponseDto.INSTANCE;
        defaultStyle = new ComposableLambda(forgotPasswordResponseDto, false, -1780942676);
    }
}
