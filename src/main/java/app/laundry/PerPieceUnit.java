/*
 * PriceUnit case; the shared perPiece constant has label "Per Piece" and code "per_piece".
 */
package app.laundry;

public final class PerPieceUnit extends PriceUnit {
    public PerPieceUnit(String label) { super(label); }
    public static final PerPieceUnit perPiece = new PerPieceUnit("Per Piece");
}
