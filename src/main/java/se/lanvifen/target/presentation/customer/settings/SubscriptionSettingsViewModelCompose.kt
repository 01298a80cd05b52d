/*
 * Implements the same settings interface without any use cases, filling the view state once from
 * MockedData when constructed. Its actions only log or do nothing, so the state never changes
 * after init.
 */
package se.lanvifen.target.presentation.customer.settings

import android.content.Context

import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.data.remote.models.customer.product_settings.Addon
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent

import timber.log.Timber

class SubscriptionSettingsViewModelCompose(
    context: Context,
) : ISubscriptionSettingsViewModel {

    private val mockedData = MockedData(context)

    private val _viewState = MutableStateFlow(ISubscriptionSettingsViewModel.ViewState())
    override val viewState: StateFlow<ISubscriptionSettingsViewModel.ViewState> = _viewState.asStateFlow()

    init {
        // Preview state filled from the mocked settings
        _viewState.update {
            // A null mocked list becomes empty. Unlike the real view model, every mocked addon is
            // shown, with no visibleInApp filter.
            it.copy(
                data = ISubscriptionSettingsViewModel.ViewData.DATA,
                consents = mockedData.settings.addons.items ?: emptyList()
            )
        }
    }

    override fun refresh() {
        Timber.d("refresh")
    }

    /**
     * Only logs the addon's type and enabled value. Nothing is toggled, and the state stays as set
     * in init.
     */
    override fun onClick(addon: Addon) {
        val type = addon.type
        val enabled = addon.enabled
        Timber.d("onClick($type, $enabled)")
    }

    override fun trackScreen() {
    }

    /**
     * Each read builds a new state object, so a value written through one read is not seen by the
     * next. The same holds for topBarActions and eventFlow.
     */
    override val screenName get() = mutableStateOf("")

    override val topBarActions get() = mutableStateOf(TopBarActions())

    override fun changeAliasClicked() {
    }

    override fun setDarkMode(isDarkMode: Boolean) {
    }

    override fun setInstallationId(installationId: String) {
    }

    override fun trackAuthorized() {
    }

    override fun trackWidgetInstalled() {
    }

    /**
     * A fresh flow per read means events emitted on one instance never reach collectors of
     * another.
     */
    override val eventFlow get() = MutableSharedFlow<BaseEvent>()
}
