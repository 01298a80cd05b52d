package se.lanvifen.target.widget.engagement.presentation.base.column

import ad.b_2
import androidx.compose.runtime.Composable
import com.bumptech.glide.c_2
import q5.m_2
import se.lanvifen.target.R
import se.lanvifen.target.widget.ui.tokens.onSurfaceSubdued
import x5.h_2
import app.util5.d_2

@Composable
fun se.lanvifen.target.widget.engagement.presentation.base.column.ValidityInfoText(
    count: Int
) {
    val resources = q5.h_2.b.current.resources
    // The sentence is built from three separate texts so the middle one, holding the count, can
    // take different colour and weight arguments from its neighbours.
    d_2.b(a.a_2.v(m_2.a)) {
        xa.a_2.c(
            resources.getString(R.string.widget_subscription_validity_info_part_1),
            style = c6.h_2(q5.h_2.e.current.onSurfaceSubdued, c_2.q(14), c6.c_2(400)),
        )
        b_2.d(a.a_2.R(3f))
        xa.a_2.c(
            resources.getQuantityString(R.plurals.widget_subscription_validity_info_part_2, count, count),
            style = c6.h_2(q5.h_2.e.current.t, c_2.q(14), c6.c_2(700)),
        )
        b_2.d(a.a_2.R(3f))
        xa.a_2.c(
            resources.getString(R.string.widget_subscription_validity_info_part_3),
            style = c6.h_2(q5.h_2.e.current.onSurfaceSubdued, c_2.q(14), c6.c_2(400)),
        )
    }
}
