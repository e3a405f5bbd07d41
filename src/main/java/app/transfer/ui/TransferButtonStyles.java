/*
 * Holds two shared c1.q_2 instances, one wrapping TransferComposables.BACK_ICON and one wrapping
 * LOADING_INDICATOR.
 */
package app.transfer.ui;

public abstract class TransferButtonStyles {
    public static final c1.q_2 primaryStyle = new c1.q_2(TransferComposables.BACK_ICON, false, -788101267);
    public static final c1.q_2 secondaryStyle = new c1.q_2(TransferComposables.LOADING_INDICATOR, false, -1475954981);
}
