/*
 * Previews the labels row with one label of each of the seven Label variants listed here, all at
 * Label.Size.Default. The row sits in a T2Card inside a Surface filled with the theme background
 * color. This shows every variant together under the same size setting.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.T2Card

@Preview
@Composable
internal fun previewLabelsCard()
{
    Surface(
        color = MaterialTheme.colorScheme.background,
    ) {
        // The width is fixed at 150 dp, so the row is drawn in a narrow box rather than across the
        // preview's full width. PaddingValues(8.dp) adds 8 dp on all four sides.
        T2Card(
            modifier = Modifier.width(150.dp),
            padding = PaddingValues(8.dp),
        ) {
            // Each variant appears exactly once, in this order: Success, Danger, Primary, Default,
            // Outline, Badge and BadgeBoost.
            LabelsRow(
                block = Block.Labels(
                    labels = listOf(
                        Label.Success(
                            text = "Success",
                        ),
                        Label.Danger(
                            text = "Danger",
                        ),
                        Label.Primary(
                            text = "Primary",
                        ),
                        Label.Default(
                            text = "Default",
                        ),
                        Label.Outline(
                            text = "Outline",
                        ),
                        Label.Badge(
                            text = "Badge",
                        ),
                        Label.BadgeBoost(
                            text = "Boost",
                        ),
                    ),
                    size = Label.Size.Default,
                )
            )
        }
    }
}
