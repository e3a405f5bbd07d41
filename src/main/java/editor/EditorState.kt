package editor

/**
 * The entry editor's state as its lowered copy hands it on: 24 values by position; position 19 holds
 * the pick-list rows ([SelectableEntry]) that SwitchLambda kind 13 builds.
 */
class EditorState(val values: List<Any?>) {
    companion object {
        /** Lowered copy: value i is taken where bit i + 1 of [mask] is clear, else [state]'s value stays. */
        @JvmStatic
        fun copy(state: EditorState, v0: Any?, v1: Any?, v2: Any?, v3: Any?, v4: Any?, v5: Any?, v6: Any?, v7: Any?, v8: Any?, v9: Any?, v10: Any?, v11: Any?, v12: Any?, v13: Any?, v14: Any?, v15: Any?, v16: Any?, v17: Any?, v18: Any?, v19: Any?, v20: Any?, v21: Any?, v22: Any?, v23: Any?, mask: Int): EditorState =
            EditorState(listOf(v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20, v21, v22, v23).mapIndexed { i, v -> if (mask and (1 shl (i + 1)) == 0) v else state.values[i] })
    }
}
