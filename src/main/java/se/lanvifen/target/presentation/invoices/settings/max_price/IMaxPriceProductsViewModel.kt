/*
 * Defines the view-model contract for the spending-limit products screen. The screen reads a
 * single ViewState flow and calls back for product taps, refresh, recording an activation outcome
 * and closing the outcome sheet. ViewState starts not loading, with no sheet, no activated item
 * and an empty product list.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price

import android.os.Parcelable

import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize

import se.lanvifen.target.data.remote.models.invoices.EngagementSpendingLimitModel
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

public interface IMaxPriceProductsViewModel : IScreenViewModel, IAnalyticsViewModel, ILifecycleViewModel, IEventViewModel {
    public val viewState: StateFlow<ViewState>

    public abstract fun onProductClicked(product: SpendingLimitProduct)

    public abstract fun refresh()

    public abstract fun setActivatedProduct(product: IMaxPriceViewModel.SpendingLimitItem?, status: IMaxPriceProductsViewModel.SpendingLimitActivationStatus)

    public abstract fun closeSheetAndRefresh()

    @Parcelize
    public data class SpendingLimitProduct(
        public val productName: String,
        public val spendingLimit: EngagementSpendingLimitModel?
    ) : Parcelable

    /**
     * This is the kind of change passed to setActivatedProduct; its three values parallel the
     * three success sheets by name.
     */
    public enum class SpendingLimitActivationStatus {
        ACTIVATED,
        REMOVED,
        CHANGED
    }

    public data class ViewState(
        public val loading: Boolean = false,
        public val sheet: IMaxPriceProductsViewModel.Sheet = Sheet.None,
        public val activatedProduct: IMaxPriceViewModel.SpendingLimitItem? = null,
        public val products: List<SpendingLimitProduct> = emptyList()
    )

    sealed class Navigation : Route {
        data class SpendingLimitDetails(val spendingLimit: SpendingLimitProduct) : Navigation()

    }

     /**
      * None is the default sheet in ViewState.
      */
     sealed class Sheet {
         data object None : Sheet() {}
         data object ActivateSuccess : Sheet() {}
         data object RemoveSuccess : Sheet() {}
         data object ChangeSuccess : Sheet() {}
    }
}
