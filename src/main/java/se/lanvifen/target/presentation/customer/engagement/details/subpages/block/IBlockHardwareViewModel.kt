/*
 * Defines the contract between a screen for blocking a handset or SIM card and its view model. The
 * screen renders one immutable ViewState read from viewState and reports each text edit and click
 * through the callbacks. Which buttons are enabled is computed from that state alone.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.local.entities.customer.simcards.isBlocked
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

interface IBlockHardwareViewModel : IScreenViewModel, IEventViewModel, IAnalyticsViewModel, IRefreshableViewModel {

    val viewState: StateFlow<ViewState>

    fun onPoliceRefChanged(value: String)
    fun onImeiChanged(value: String)
    fun onMsisdnChanged(value: String)
    fun onContactNumberChanged(value: String)
    fun onNameChanged(value: String)

    fun closeButtonClicked()
    fun cancelButtonClicked()
    fun contactSupportClicked()
    fun blockMobileClicked()
    fun blockSimClicked()
    fun onBlockSheetDismissed()

    enum class ViewData { NONE, DATA, ERROR }

    data class ViewState(
        val data: ViewData = ViewData.NONE,
        val message: Message = Message.None,
        val fullScreenLoaderVisible: Boolean = false,
        val policeRef: String = "",
        val imei: String = "",
        val msisdn: String = "",
        val isMsisdnValid: Boolean = false,
        val isMsisdnError: Boolean = false,
        val contactNumber: String = "",
        val name: String = "",
        val blockSheet: BlockSheet = BlockSheet.None,
        val hardwareBlocked: Boolean = false,
        val simCard: SimCard? = null
    ) {
        /**
         * True only while the hardware is not already blocked, all four text fields are non-empty
         * and isMsisdnValid is set; the stored flag is read as is, not recomputed from msisdn.
         */
        fun blockButtonEnabled(): Boolean {
            return !hardwareBlocked
                    && policeRef.isNotEmpty()
                    && imei.isNotEmpty()
                    && isMsisdnValid
                    && contactNumber.isNotEmpty()
                    && name.isNotEmpty()
        }

        /**
         * With no SIM card loaded (null), the button stays disabled, as it also does once the card
         * reports isBlocked.
         */
        fun blockSimButtonEnabled(): Boolean {
            return simCard != null && !isSimBlocked()
        }

        /**
         * The null check lets Kotlin smart-cast simCard, a val of this data class, before the
         * isBlocked extension reads it.
         */
        fun isSimBlocked(): Boolean {
            return simCard != null && simCard.isBlocked
        }
    }

    sealed class Message {
        data object None : Message()
        data class Error(val title: String, val message: String) : Message()
    }

    /**
     * States of the sheet shown for a block request; None means no sheet is shown.
     */
    sealed class BlockSheet {
        data object None : BlockSheet()
        data object Loading : BlockSheet()
        data class Error(val errorMessage: String) : BlockSheet()
        data object Done : BlockSheet()
    }

    /**
     * BlockSim carries the number for the SIM blocking route.
     */
    sealed class Navigation : Route {
        data class BlockSim(val msisdn: String) : Navigation()
    }
}
