/*
 * Draws the body of a reconciliation card for one ReconciliationPair in two forms. The first is a
 * compact row with one description, both dates and the book amount. The second is a split view
 * that puts the book side and the bank statement side in tinted columns, followed by a match score
 * line and a row of three icon buttons. Both functions are ColumnScope extensions, so they must be
 * called from inside a column. Missing fields fall back to a dash, a placeholder message, a zero
 * amount or an omitted line instead of failing.
 */
package accounts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens2.AppScreens
import app.ui.screens2.checkCircleIcon
import receipt.CurrencyFormatter
import app.compose.theme.AppColors as AccentPalette

/**
 * Card content for "book" mode — shows the matched book entry (buku).
 */
@Composable
fun ColumnScope.BookContent(book: ReconciliationPair) {
    // The icon, the spacer and the weighted column share the row. The weight gives the description
    // all leftover width, which pushes the amount to the right end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The check icon is decorative, so its contentDescription is null and accessibility
        // services skip it.
        Icon(
            imageVector = AppScreens.checkCircleIcon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = AccentPalette.color04
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            // Falls back to the statement description when the book has none, and to "-" when both
            // are null. For example, a null bookDesc with statementDesc "Transfer" shows
            // "Transfer".
            Text(
                text = book.bookDesc ?: (book.statementDesc ?: "-"),
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.Medium,
                color = AccentPalette.color12
            )
            // Joins the book date and the statement date with a middle dot, replacing each with
            // "-" when null. For example, a missing statement date gives the book date followed by
            // " · -".
            Text(
                text = (book.bookDate ?: "-") + " \u00B7 " + (book.statementDate ?: "-"),
                style = MaterialTheme.typography.labelSmall,
                color = AccentPalette.color13
            )
        }
        // A null book amount is formatted as 0.0, so this row always shows a currency value.
        Text(
            text = CurrencyFormatter.formatRupiahDouble(book.bookAmount ?: 0.0),
            style = MaterialTheme.typography.bodySmall,
            fontWeight = FontWeight.SemiBold,
            color = AccentPalette.color04
        )
    }
}

/**
 * Card content for "split" mode — shows the book entry and the matched bank statement
 * side by side in a two-column layout, the match score and the action buttons.
 */
@Composable
fun ColumnScope.BookSplitContent(book: ReconciliationPair) {
    // Two accent colours tag the sides, one for the book column and one for the bank column. The
    // bank colour is also reused below for match scores under 80.
    Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
        val bookColor = AccentPalette.color01
        val bankColor = AccentPalette.color06

        // Each side has weight 1f, so the two columns split the width equally after the 8 dp gap.
        // Top alignment keeps their headings level when one side is taller.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Left column: buku entry
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(
                        bookColor.copy(alpha = 0.05f),
                        RoundedCornerShape(8.dp)
                    )
                    .padding(10.dp)
            ) {
                // The tint behind this column is the book colour at 5% alpha. Background comes
                // before padding in the modifier chain, so the 10 dp inset sits inside the tinted
                // rounded area.
                Text(
                    text = "BUKU",
                    style = MaterialTheme.typography.labelSmall,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.5.sp,
                    color = bookColor
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The book date alone decides the branch. When a date is present, a null
                // description shows "-" and a null amount shows 0.0. When the date is null, only
                // the placeholder text appears, even if a description or amount exists.
                if (book.bookDate != null) {
                    // Inside this branch the null check lets bookDate be passed directly as a
                    // non-null String.
                    Text(
                        text = book.bookDate,
                        style = MaterialTheme.typography.labelSmall,
                        color = AccentPalette.color13
                    )
                    // Long descriptions are cut off after two lines, which limits the height of
                    // the column.
                    Text(
                        text = book.bookDesc ?: "-",
                        style = MaterialTheme.typography.bodySmall,
                        color = AccentPalette.color12,
                        maxLines = 2
                    )
                    Text(
                        text = CurrencyFormatter.formatRupiahDouble(book.bookAmount ?: 0.0),
                        style = MaterialTheme.typography.bodySmall,
                        color = AccentPalette.color12,
                        fontWeight = FontWeight.SemiBold
                    )
                } else {
                    Text(
                        text = "Tidak ada data buku",
                        style = MaterialTheme.typography.bodySmall,
                        color = AccentPalette.color13
                    )
                }
            }

            // Right column: bank statement entry (if matched)
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(
                        bankColor.copy(alpha = 0.05f),
                        RoundedCornerShape(8.dp)
                    )
                    .padding(10.dp)
            ) {
                Text(
                    text = "MUTASI BANK",
                    style = MaterialTheme.typography.labelSmall,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.5.sp,
                    color = bankColor
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Mirrors the book side. The statement date gates the bank details, and a null
                // description or amount falls back to "-" or 0.0.
                if (book.statementDate != null) {
                    Text(
                        text = book.statementDate,
                        style = MaterialTheme.typography.labelSmall,
                        color = AccentPalette.color13
                    )
                    Text(
                        text = book.statementDesc ?: "-",
                        style = MaterialTheme.typography.bodySmall,
                        color = AccentPalette.color12,
                        maxLines = 2
                    )
                    Text(
                        text = CurrencyFormatter.formatRupiahDouble(book.statementAmount ?: 0.0),
                        style = MaterialTheme.typography.bodySmall,
                        color = AccentPalette.color12,
                        fontWeight = FontWeight.SemiBold
                    )
                } else {
                    Text(
                        text = "Tidak ada mutasi bank",
                        style = MaterialTheme.typography.bodySmall,
                        color = AccentPalette.color13
                    )
                }
            }
        }

        // --- Match score ---
        val score = book.confidence
        // The confidence value is shown as a percentage, and the line is omitted when it is null.
        if (score != null) {
            Spacer(modifier = Modifier.height(6.dp))
            // A score of 80 or more uses the same accent as the check icon, and anything lower
            // uses the bank colour. For example, 80 takes the first colour and 79 the second.
            val scoreColor = if (score >= 80) AccentPalette.color04 else bankColor
            Text(
                text = "Kecocokan: $score%",
                style = MaterialTheme.typography.labelSmall,
                color = scoreColor
            )
        }

        // This gap is added whether or not a score line was drawn, so the buttons always sit 8 dp
        // below whatever precedes them.
        Spacer(modifier = Modifier.height(8.dp))

        // --- Action buttons ---
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each of the three buttons has weight 1f, which gives them equal widths across the
            // row. They show only icons, each with a null content description.
            Button(
                onClick = {},
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AccentPalette.color04
                ),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp)
            ) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
            }

            OutlinedButton(
                onClick = {},
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp)
            ) {
                Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
            }

            // The delete button uses 4 dp horizontal content padding instead of 8 dp, which leaves
            // its icon more room within the same one-third width.
            OutlinedButton(
                onClick = {},
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(horizontal = 4.dp, vertical = 6.dp)
            ) {
                Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
            }
        }
    }
}
