package se.lanvifen.target.presentation.refill.refill_product_detail

import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillProductDetailViewModel.ViewState

import android.content.Context

import fl.r0_2

import g1.c_2
import g1.q2_2

import j6.a0_2
import j6.d0_2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.TopBarActions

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
    override val eventFlow: r0_2<IEventViewModel.Event>
        get() = MutableSharedFlow()
    override val screenName: q2_2<String>
        get() = c_2.t("")
    override val fullScreenLoaderVisible: q2_2<Boolean>
        get() = c_2.t(false)
    override val topBarActions: q2_2<TopBarActions>
        get() = c_2.t(TopBarActions())
}
