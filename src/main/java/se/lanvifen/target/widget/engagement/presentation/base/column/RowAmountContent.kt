package se.lanvifen.target.widget.engagement.presentation.base.column

import ad.b_2
import androidx.compose.runtime.Composable
import com.bumptech.glide.c_2
import q5.m_2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.util.orDash
import se.lanvifen.target.widget.engagement.presentation.base.data.ProductInfoCardItem
import se.lanvifen.target.widget.ui.tokens.danger
import se.lanvifen.target.widget.ui.tokens.onSurfaceSubdued
import x5.h_2
import app.util5.d_2

/**
 * A null danger flag counts as false, so only an explicit true highlights the title.
 */
@Composable
fun se.lanvifen.target.widget.engagement.presentation.base.column.RowAmountContent(
    amountContent: ProductInfoCardItem.DetailsItem.AmountContent
) {
    RowAmountContent(
        title = amountContent.name.orDash(),
        description = amountContent.value.orDash(),
        isDanger = amountContent.danger == true,
    )
}

/**
 * The danger flag changes only the title colour; the description colour is the same either way.
 */
@Composable
fun se.lanvifen.target.widget.engagement.presentation.base.column.RowAmountContent(
    title: String,
    description: String,
    isDanger: Boolean,
) {
    d_2.b(a.a_2.v(m_2.a), 0) {
        // Title is highlighted in the danger colour when the amount is critical
        val titleColor = if (isDanger) {
            q5.h_2.e.current.danger
        } else {
            q5.h_2.e.current.t
        }

        xa.a_2.c(
            title,
            style = c6.h_2(titleColor, c_2.q(24), c6.c_2(700)),
        )

        b_2.d(a.a_2.R(Spacing.sm.value))

        val descriptionColor = q5.h_2.e.current.onSurfaceSubdued

        xa.a_2.c(
            description,
            style = c6.h_2(descriptionColor, c_2.q(14), c6.c_2(400)),
        )
    }
}
