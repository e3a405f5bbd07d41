/*
 * Holds one shared c1.q_2 instance wrapping ActionButtons.cancelButton with a fixed integer.
 */
package app.transfer.ui;

public abstract class TransferLambdaStyles {
    public static final c1.q_2 lambdaStyle = new c1.q_2(ActionButtons.cancelButton, false, 775710074);
}
