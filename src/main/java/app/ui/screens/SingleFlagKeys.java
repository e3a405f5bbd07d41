package app.ui.screens;

public abstract class SingleFlagKeys {

    public static final c1.q_2 keyOfflineMode;

    static {
        // Built once, on first use of the class, from ForgotPasswordResponseDto.OptionalNoteField, false and a
        // fixed int.
        keyOfflineMode = new c1.q_2(ForgotPasswordResponseDto.OptionalNoteField, false, 172385914);
    }
}
