/*
 * Implements IRefillOtherNumberViewModel with no behavior. viewState stays at a default ViewState,
 * and every action method does nothing.
 */
package se.lanvifen.target.presentation.refill.other_number

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent

class RefillOtherNumberViewModelCompose(context: Context) : IRefillOtherNumberViewModel {

	private val _viewState = MutableStateFlow(IRefillOtherNumberViewModel.ViewState())
	override val viewState: StateFlow<IRefillOtherNumberViewModel.ViewState> = _viewState

	/**
	 * Each getter builds a new object on every read, so each collector or reader gets a fresh
	 * instance that never emits or changes.
	 */
	override val eventFlow: SharedFlow<UiEvent>
		get() = MutableSharedFlow()
	override val fullScreenLoaderVisible: State<Boolean>
		get() = mutableStateOf(false)
	override val screenName: State<String>
		get() = mutableStateOf("")
	override val topBarActions: State<TopBarActions>
		get() = mutableStateOf(TopBarActions())

	/**
	 * The tracking and settings methods ignore their arguments and have no effect.
	 */
	override fun setInstallationId(installationId: String) {}

	override fun setDarkMode(isDarkMode: Boolean) {}

	override fun trackWidgetInstalled() {}

	override fun trackAuthorized() {}

	override fun closeRegisterCardClicked() {

	}

	override fun onEventConsumed() {}

	override fun onSheetDismissed() {}

	override fun refillNumberChanged(msisdn: String) {}

	override fun refillNumberClicked() {}

	override fun registerCardClicked() {}

	override fun trackScreen() {}
}
