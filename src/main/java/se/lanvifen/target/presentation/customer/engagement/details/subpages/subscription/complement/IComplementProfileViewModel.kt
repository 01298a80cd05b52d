/*
 * Defines the contract for the profile-completion screen. The view model exposes ViewState through
 * its state flow along with the screen, event, analytics and lifecycle members. Navigation targets
 * are written as Route subclasses, and closeSheet dismisses whatever Sheet is showing.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement

import se.lanvifen.target.data.remote.models.products.subscriptions.Product
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel

interface IComplementProfileViewModel : IScreenViewModel, IEventViewModel, IAnalyticsViewModel, ILifecycleViewModel,
    IViewStateFlowViewModel<IComplementProfileViewModel.ViewState> {

    /**
     * Every field has a default, so ViewState() means not loading, no sheet, and no inputs or
     * button. The models are nullable, so a state can leave out any control.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val sheet: Sheet = Sheet.None,
        val contactEmailModel: TextInputModel? = null,
        val contactMobileNumberModel: TextInputModel? = null,
        val mainActionModel: ButtonModel? = null,
    )

    /**
     * None means no sheet is shown. Error carries a message, which can be null.
     */
    sealed class Sheet {
        data object None : Sheet()

        data class Error(
            val message: String?,
        ) : Sheet()
    }

    /**
     * ChangeProduct bundles the chosen Product with the msisdn, engagement id, customer id and
     * prepaid flag into one route target.
     */
    sealed class Navigation : Route {
        data class ChangeProduct(
            val product: Product,
            val msisdn: String,
            val engagementId: String,
            val customerId: String,
            val isPrepaid: Boolean,
        ) : Navigation()
    }

    fun closeSheet()
}
