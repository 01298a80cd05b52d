package se.lanvifen.target.presentation.refill.refill_product_detail

import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillProductDetailViewModel.ViewState

import android.content.Context

import kotlinx.coroutines.flow.SharedFlow as r0_2

import androidx.compose.runtime.State as q2_2
import androidx.compose.runtime.mutableStateOf

import androidx.lifecycle.LiveData as a0_2
import androidx.lifecycle.MutableLiveData as d0_2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent

/**
 * Serves fixed content from MockedData; viewState changes only once, in init.
 */
class RefillProductDetailViewModelCompose(
    context: Context
) : IRefillProductDetailViewModel {

    private val mockedData = MockedData(context = context)
    override val msisdn: a0_2<String> = d0_2("")
    private val _viewState = MutableStateFlow(ViewState())

    override val viewState: StateFlow<ViewState>
        get() = _viewState

    /**
     * Takes the first plan group of the mocked refill options. A null refillPlanGroups leaves
     * refillProduct null, while an empty list throws IndexOutOfBoundsException from get(0).
     */
    init {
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
     * Every read builds a new MutableSharedFlow, so two reads never return the same flow instance.
     */
    override val eventFlow: r0_2<BaseEvent>
        get() = MutableSharedFlow()
    override val screenName: q2_2<String>
        get() = mutableStateOf("")
    override val fullScreenLoaderVisible: q2_2<Boolean>
        get() = mutableStateOf(false)
    override val topBarActions: q2_2<TopBarActions>
        get() = mutableStateOf(TopBarActions())
}
