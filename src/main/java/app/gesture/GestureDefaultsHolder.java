/*
 * Exposes ApiResponseWrapper.stateDefault through one static field, assigned once during class
 * initialization.
 */
package app.gesture;

public abstract class GestureDefaultsHolder {
    public static final ApiResponseWrapper defaultState;

    static {
        ApiResponseWrapper apiResponseWrapper = ApiResponseWrapper.stateDefault;
        defaultState = apiResponseWrapper;
    }
}
