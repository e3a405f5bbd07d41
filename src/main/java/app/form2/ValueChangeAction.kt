/*
 * Forwards currentValue to onChange only when it differs from previousValue by string equality;
 * kind 0 and every other kind take the same path.
 */
package app.form2

class ValueChangeAction(
    val previousValue: String,
    val currentValue: String,
    val onChange: (String) -> Unit,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when(kind){
            0->{
                if (previousValue != currentValue) {
                    onChange(currentValue)
                }
            }
            else-> {
                if (previousValue != currentValue) {
                    onChange(currentValue)
                }
            }
        }
    }

}
