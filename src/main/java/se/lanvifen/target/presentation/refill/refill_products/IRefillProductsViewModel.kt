/*
 * Declares the contract for the refill product screen by combining the base view-model
 * capabilities with refill plan groups, and defines the routes the screen can ask for. Each route
 * carries the correlation id along with its target data.
 */
package se.lanvifen.target.presentation.refill.refill_products

import se.lanvifen.target.data.remote.models.refill.RefillPlan
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

interface IRefillProductsViewModel : IScreenViewModel, IEventViewModel, ILoadingViewModel,
    IRefreshableViewModel, IRefillPlanGroupsViewModel, IAnalyticsViewModel {

    /**
     * The class is sealed, so handlers can match every route exhaustively. Product detail needs a
     * product id, payment needs a whole plan, and voucher needs only the msisdn.
     */
    sealed class Navigation : Route {
        data class RefillProductDetail(
            val msisdn: String,
            val refillProductId: String,
            val correlationId: String
        ) :
            Navigation()

        data class RefillPayment(val refillPlan: RefillPlan, val correlationId: String) :
            Navigation()

        data class RefillVoucher(val msisdn: String, val correlationId: String) : Navigation()
    }
}
