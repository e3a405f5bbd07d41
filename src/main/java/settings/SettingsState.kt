package settings

/**
 * The settings screen's state as its lowered copy hands it on: 13 values by position; positions 9 and
 * 10 hold the selected item (`model.SelectedItem`) and its detail (`model.ItemDetail`), SwitchLambda kind 19.
 */
class SettingsState(val values: List<Any?>) {
    companion object {
        /** Lowered copy: value i is taken where bit i + 1 of [mask] is clear, else [state]'s value stays. */
        @JvmStatic
        fun copy(state: SettingsState, v0: Any?, v1: Any?, v2: Any?, v3: Any?, v4: Any?, v5: Any?, v6: Any?, v7: Any?, v8: Any?, v9: Any?, v10: Any?, v11: Any?, v12: Any?, mask: Int): SettingsState =
            SettingsState(listOf(v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12).mapIndexed { i, v -> if (mask and (1 shl (i + 1)) == 0) v else state.values[i] })
    }
}
