/*
 * Renders the body of a product info card as one full-width column whose content is chosen from a
 * single DetailsItem. The branches are checked top to bottom and only the first match is drawn, so
 * a boost duration wins over the unlimited label, and both win over the surf and balance amounts.
 * When both amounts are present they share one row as two boxes. When every field is null or
 * false, the column stays empty.
 */
package se.lanvifen.target.widget.engagement.presentation.base.column

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.width
import se.lanvifen.target.R
import se.lanvifen.target.presentation.util.DateHelper
import se.lanvifen.target.widget.engagement.presentation.base.data.ProductInfoCardItem
import se.lanvifen.target.widget.engagement.presentation.base.row.BoxAmountContent

/**
 * Column content for the product info details. What is shown depends on the given [ProductInfoCardItem.DetailsItem].
 * @param details The [ProductInfoCardItem.DetailsItem] to show.
 */
@Composable
fun ColumnScope.ProductInfoDetails(
    details: ProductInfoCardItem.DetailsItem
) {
    val resources = LocalContext.current.resources
    Column(
        modifier = GlanceModifier.fillMaxWidth()
    ) {
        // Example: hasBoost null, isUnlimited false, surfAmount set and balanceAmount null fail
        // the first two checks and match the third, so a single surf row is drawn.
        when {
            // The flags are nullable Booleans, so comparing with true treats null the same as
            // false.
            details.hasBoost == true -> {
                val context = LocalContext.current
                // A missing boostDuration is passed to DateHelper as 0L instead of skipping the
                // branch. The empty label and false are passed as the remaining arguments.
                RowAmountContent(
                    DateHelper.getDurationAsDaysMinHours(
                        context,
                        details.boostDuration ?: 0L
                    ),
                    "",
                    false
                )
            }
            details.isUnlimited == true -> {
                RowAmountContent(
                    resources.getString(R.string.generic_unlimited),
                    resources.getString(R.string.widget_mobile_data),
                    false
                )
            }
            details.surfAmount != null && details.balanceAmount == null -> {
                RowAmountContent(details.surfAmount)
            }
            // This is reached only when surfAmount is set and balanceAmount is also set, because
            // the case with a null balance was taken by the branch above.
            details.surfAmount != null -> {
                Row(
                    modifier = GlanceModifier.fillMaxWidth()
                ) {
                    BoxAmountContent(details.surfAmount)
                    // The 12dp gap keeps the two amount boxes apart inside the shared row.
                    Spacer(modifier = GlanceModifier.width(12.dp))
                    BoxAmountContent(details.balanceAmount)
                }
            }
            // This is reached only when surfAmount is null, so the balance is shown on its own
            // row.
            details.balanceAmount != null -> {
                RowAmountContent(details.balanceAmount)
            }
        }
    }
}
