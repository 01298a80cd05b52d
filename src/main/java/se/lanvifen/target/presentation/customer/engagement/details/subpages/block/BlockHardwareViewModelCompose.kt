/*
 * Stands in for the block-hardware view model with fixed data and no backend. Construction reads
 * sample engagements through MockedData, and init writes a single ViewState that nothing changes
 * afterwards. Every action, input and tracking override is empty, so the screen renders but never
 * reacts.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block

import android.content.Context

import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions

class BlockHardwareViewModelCompose(
	context: Context,
	hardwareBlocked: Boolean = false,
) : IBlockHardwareViewModel {

	private val _viewState = MutableStateFlow(IBlockHardwareViewModel.ViewState())
	override val viewState: StateFlow<IBlockHardwareViewModel.ViewState> get() = _viewState
	/**
	 * Each read of these getters builds a new object, so a value written through one read is gone
	 * on the next, and collectors of the flow receive nothing.
	 */
	override val eventFlow get() = MutableSharedFlow<Nothing>()
	override val screenName get() = mutableStateOf("")
	override val topBarActions get() = mutableStateOf(TopBarActions())
	/**
	 * This must stay above the init block, because initializers and init run in declaration order
	 * and init reads mockedData.
	 */
	private val mockedData = MockedData(context)
	override fun blockMobileClicked() {}
	override fun blockSimClicked() {}
	override fun refresh() {}
	override fun cancelButtonClicked() {}
	override fun closeButtonClicked() {}
	override fun contactSupportClicked() {}
	override fun trackScreen() {}
	override fun setInstallationId(installationId: String) {}
	override fun setDarkMode(isDarkMode: Boolean) {}
	override fun onNameChanged(value: String) {}
	override fun onContactNumberChanged(value: String) {}
	override fun onPoliceRefChanged(value: String) {}
	override fun onBlockSheetDismissed() {}
	override fun onMsisdnChanged(value: String) {}
	override fun onImeiChanged(value: String) {}
	override fun trackAuthorized() {}
	override fun trackWidgetInstalled() {}

	init {
		// simCard is the first card of the first engagement item, or null when either list is
		// empty; hardwareBlocked passes straight through from the constructor.
		_viewState.value = IBlockHardwareViewModel.ViewState(
			data = IBlockHardwareViewModel.ViewData.DATA,
			simCard = mockedData.engagements.simCards.items.firstOrNull()?.simcards?.firstOrNull(),
			fullScreenLoaderVisible = false,
			policeRef = "48390284903284903890540",
			hardwareBlocked = hardwareBlocked
		)
	}
}
