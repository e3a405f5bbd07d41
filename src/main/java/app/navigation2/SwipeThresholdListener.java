package app.navigation2;

public final class SwipeThresholdListener implements x1.a_2 {
    public final u0.b1_2 state;

    public SwipeThresholdListener(u0.b1_2 mutableState) {
        this.state = mutableState;
    }

    // Scrolling past the threshold in either direction flips the state; nothing is consumed.
    @Override // x1.a_2
    public final long I(int source, long available) {
        float delta = m1.c_2.e(available);
        u0.b1_2 mutableState = this.state;
        // The bounds are strict. A delta of -10 or 10 changes nothing, -12 sets false, and 12 sets
        // true.
        if (delta < -10.0f) {
            mutableState.setValue(Boolean.FALSE);
        }
        if (m1.c_2.e(available) > 10.0f) {
            mutableState.setValue(Boolean.TRUE);
        }
        return 0L;
    }
}
