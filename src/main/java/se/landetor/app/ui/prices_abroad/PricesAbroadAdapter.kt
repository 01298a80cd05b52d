/*
 * Holds SubtitleState, which pairs each subtitle case with a string resource and a View visibility
 * value.
 */
package se.landetor.app.ui.prices_abroad

import android.view.View
import androidx.annotation.StringRes
import se.landetor.android.R

class PricesAbroadAdapter {

    enum class SubtitleState(@StringRes val text: Int, private val visibility: Int) {
        ERROR(R.string.error_general_network_problem, View.VISIBLE),
        NOT_AVAILABLE(R.string.prices_abroad_to_sweden_not_available_header_description, View.VISIBLE),
        NOT_AVAILABLE_ROAMING(
            R.string.prices_abroad_to_sweden_not_available_roaming,
            View.VISIBLE
        ),
        /**
         * DISABLED has no text, since 0 is not a valid resource id, and its visibility is
         * View.GONE.
         */
        DISABLED(0, View.GONE)
    }
}
