/*
 * Implements the refill product detail contract with data read from MockedData, which is built
 * from the supplied Context. At construction the first refill plan group is copied into viewState,
 * and msisdn is fixed at an empty string. The remaining members return constant default values.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail

import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillProductDetailViewModel.ViewState

import android.content.Context

import kotlinx.coroutines.flow.SharedFlow

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent

class RefillProductDetailViewModelCompose(
    context: Context
) : IRefillProductDetailViewModel {

    /**
     * Created once per view model from the constructor Context and used only by the init block
     * below.
     */
    private val mockedData = MockedData(context = context)
    /**
     * Held as MutableLiveData but exposed as read-only LiveData, so callers cannot change the
     * empty value.
     */
    override val msisdn: LiveData<String> = MutableLiveData("")
    private val _viewState = MutableStateFlow(ViewState())

    /**
     * Exposes the private MutableStateFlow through the read-only StateFlow type, so only this
     * class can emit new states.
     */
    override val viewState: StateFlow<ViewState>
        get() = _viewState

    init {
        // update applies copy to the current default state and keeps every other field unchanged.
        // A null refillPlanGroups leaves refillProduct null, a non-empty list yields element 0,
        // and a non-null empty list makes get(0) throw during construction.
        _viewState.update {
            it.copy(
                refillProduct = mockedData.refill.refillOptions.refillPlanGroups?.get(0)
            )
        }
    }

    override fun priceListClicked() {

    }

    override fun abroadPricesClicked() {

    }

    override fun abroadMinutesClicked() {

    }

    override fun refillPlanSpecificationClicked(refillPlan: GetRefillOptionsResponse.RefillPlan) {

    }

    override fun showSpecifications(show: Boolean) {

    }

    override fun refillPlanClicked(refillPlan: GetRefillOptionsResponse.RefillPlan) {

    }

    override fun onEventConsumed() {

    }

    override fun onCloseSpecifications() {

    }

    override fun onBackClicked() {

    }

    override fun refresh() {

    }

    override fun setDarkMode(isDarkMode: Boolean) {

    }

    override fun trackAuthorized() {

    }

    override fun trackScreen() {

    }

    override fun trackWidgetInstalled() {

    }

    override fun setInstallationId(installationId: String) {

    }

    /**
     * Each getter below builds a new object on every read, so two reads give different instances:
     * an empty event flow, an empty screen name, a hidden loader and default TopBarActions.
     */
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()
    override val screenName: State<String>
        get() = mutableStateOf("")
    override val fullScreenLoaderVisible: State<Boolean>
        get() = mutableStateOf(false)
    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())
}
