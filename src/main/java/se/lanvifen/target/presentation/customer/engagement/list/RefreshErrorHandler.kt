/*
 * Handles a refresh failure. When no data was shown before, it tracks the failed load with the
 * widget flag and the error's values, then sets the screen state to ERROR for a logged-in user or
 * LOGIN otherwise. The throwable is logged in every case.
 */
package se.lanvifen.target.presentation.customer.engagement.list

import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.flow.update
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.product_overview.ProductOverviewFlow
import timber.log.Timber

internal class RefreshErrorHandler(
        private val hasData: Boolean,
        private val model: EngagementListViewModel
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        if (!hasData) {
            model.trackFlow(ProductOverviewFlow.loaded(
                    model.isWidgetInstalled(),
                    t.toErrorStatementValues()
            ))

            // The update copies the current state and changes only its state field, so all other
            // fields stay as they were.
            model._viewState.update {
                it.copy(state = if (model.isLoggedIn()) IEngagementListViewModel.State.ERROR else IEngagementListViewModel.State.LOGIN)
            }
        }

        Timber.e(t)
    }
}
