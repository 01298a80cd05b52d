/*
 * Declares a refill plan view model that exposes its screen data as a StateFlow of ViewState and
 * takes two click actions, one of them with a String id.
 */
package se.lanvifen.target.presentation.refill.refill_products

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.data.remote.models.refill.LatestRefillResponse
import se.lanvifen.target.presentation.base.IAnalyticsViewModel

interface IRefillPlanGroupsViewModel : IAnalyticsViewModel {
    public val refillProductsViewState: StateFlow<ViewState>

    public abstract fun onRefillAsLastClicked()

    public abstract fun onRefillProductsClicked(id: String)

    /**
     * A default ViewState is SUCCESS with an empty product list, both loading flags false, and no
     * last refill, correlation id or error. state and error are separate fields, and nothing here
     * ties ERROR to a non-null error.
     */
    public data class ViewState(
        public val state: State = State.SUCCESS,
        public val refillProducts: List<GetRefillOptionsResponse.RefillPlanGroup> = emptyList(),
        public val loading: Boolean = false,
        public val fullScreenLoading: Boolean = false,
        public val lastRefill: LatestRefillResponse? = null,
        public val correlationId: String? = null,
        public val error: String? = null,
    )

    public enum class State {
        SUCCESS, ERROR
    }
}
