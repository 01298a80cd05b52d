/*
 * Drives the settings screen for one subscription. It reads the subscription id from saved state
 * and keeps a view state holding the visible addons and the subscription's alias. It also lets the
 * user toggle addons and open alias editing. Construction first subscribes to the addon stream and
 * the combined product stream, and only then starts a load. Because the loaded list is discarded
 * with ignoreElement, the shown addons are only ever set from the observed stream. Every
 * subscription is handed to the base view model's disposable handling.
 */
package se.lanvifen.target.presentation.customer.settings

import androidx.lifecycle.SavedStateHandle

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.remote.models.customer.engagements.TypeCategory
import se.lanvifen.target.data.remote.models.customer.product_settings.Addon
import se.lanvifen.target.data.remote.models.customer.settings.UpdateAddon
import se.lanvifen.target.domain.use_case.product_settings.GetAddonsUseCase
import se.lanvifen.target.domain.use_case.product_settings.ObserveAddonsUseCase
import se.lanvifen.target.domain.use_case.product_settings.ObserveCombinedProductsUseCase
import se.lanvifen.target.domain.use_case.product_settings.UpdateAddonUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.refactor.defaultSchedulers

import timber.log.Timber

class SubscriptionSettingsViewModel(
    savedStateHandle: SavedStateHandle,
    private val observeAddonsUseCase: ObserveAddonsUseCase,
    private val updateAddonUseCase: UpdateAddonUseCase,
    private val getAddonsUseCase: GetAddonsUseCase,
    private val observeCombinedProductsUseCase: ObserveCombinedProductsUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
) : BaseViewModel(),
    ISubscriptionSettingsViewModel {

    private val _screenName: String = savedStateHandle["screenName"] ?: ""
    /**
     * When no id is passed, "-1" is used as-is for every use case call and for the alias lookup.
     */
    private val subscriptionId: String = savedStateHandle["subscriptionId"] ?: "-1"

    private val _viewState = MutableStateFlow(ISubscriptionSettingsViewModel.ViewState())
    override val viewState: StateFlow<ISubscriptionSettingsViewModel.ViewState> = _viewState.asStateFlow()

    /**
     * Holds the last filtered list emitted by observeAddons, set just before the view state is
     * updated.
     */
    private var _data: List<Addon> = emptyList()

    init {
        setScreenName(_screenName)

        observeAddons()
        observeSubscriptions()
        // Runs after both observers are subscribed. It toggles the loading flag and switches data
        // to DATA on success, while the addon list itself comes through observeAddons.
        load(isRefreshing = false)
    }

    private fun observeAddons() {
        observeAddonsUseCase(subscriptionId).defaultSchedulers()
            .map { addons ->
                // Only addons whose type is marked as visible in the app are shown
                addons.filter {
                    // Addons with a null type are dropped too, since a null visibleInApp never
                    // equals true.
                    it.type?.visibleInApp == true
                }
            }
            .doOnNext {
                _data = it
            }
            .subscribe({ addons ->
                _viewState.update {
                    it.copy(
                        consents = addons
                    )
                }
            }, {
                // Errors are logged here
                Timber.e(it)
            })
            .addToDisposable()
    }

    private fun observeSubscriptions() {
        val disposable = observeCombinedProductsUseCase()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                Timber.e(it)
            }
            .subscribe({ subscriptions ->
                val aliasName = subscriptions.firstOrNull { it.id == subscriptionId }?.alias.orEmpty()

                _viewState.update {
                    it.copy(
                        aliasName = aliasName
                    )
                }
            }, {
                // Already logged in doOnError
            })
        addDisposable(disposable)
    }

    override fun onClick(addon: Addon) {
        // Addons without a type are ignored with no state change, because the update call needs a
        // type. A null enabled counts as disabled, so clicking such an addon sends enabled = true.
        val type = addon.type ?: return
        val enabled = addon.enabled == true
        _viewState.update {
            it.copy(loading = true)
        }

        // Toggle the addon, then reload the addons so the observed list gets updated
        (updateAddonUseCase(
                id = subscriptionId,
                addonType = type,
                updateAddon = UpdateAddon(enabled = enabled.not())
            )
                .flatMapCompletable {
                    // Starts only after the update succeeds, and its list is discarded. A failure
                    // in either call therefore lands in the single error branch below.
                    getAddonsUseCase(subscriptionId).ignoreElement()
                }).defaultSchedulers()
            .subscribe({
                Timber.d("Success")
                // Loading is cleared on both success and failure, so the progress state ends
                // whichever way the call finishes.
                _viewState.update {
                    it.copy(
                        loading = false
                    )
                }
            }) {
                Timber.e(it, "Failed")
                _viewState.update {
                    it.copy(loading = false)
                }
            }
            .addToDisposable()
    }

    private fun sendNavigationEvent(route: ISubscriptionSettingsViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    override fun changeAliasClicked() {
        // Sends the alias currently held in the view state, which is empty until the product
        // stream has emitted a matching id.
        sendNavigationEvent(
            ISubscriptionSettingsViewModel.Navigation.ChangeAlias(
                id = subscriptionId,
                type = TypeCategory.NUMBER,
                aliasName = viewState.value.aliasName
            )
        )
    }

    private fun load(isRefreshing: Boolean) {
        getAddonsUseCase(subscriptionId).ignoreElement().defaultSchedulers()
            .doOnSubscribe {
                // The flag is set when the request is subscribed. A refresh uses refreshing, and
                // the initial load from init uses loading.
                if (isRefreshing) {
                    _viewState.update {
                        it.copy(
                            refreshing = true
                        )
                    }
                } else {
                    _viewState.update {
                        it.copy(
                            loading = true
                        )
                    }
                }
            }
            .subscribe({
                Timber.d("Refreshed")
                _viewState.update {
                    // Both flags are cleared whichever one was set. Data switches to DATA only
                    // here, so a failed first load leaves data at its initial value.
                    it.copy(
                        loading = false,
                        refreshing = false,
                        data = ISubscriptionSettingsViewModel.ViewData.DATA
                    )
                }
            }) { error ->
                _viewState.update {
                    it.copy(
                        loading = false,
                        refreshing = false
                    )
                }
                Timber.e(error, "Failed to refresh")
            }
            .addToDisposable()
    }

    override fun refresh() {
        // Example: refresh() calls load(true), which sets refreshing = true, then sets it back to
        // false when the fetch completes or fails.
        load(true)
    }

    override fun trackScreen() {
        // Reports the fixed name "settings" with the current top-level name. This is independent
        // of the screen name taken from saved state in init.
        trackScreen(
            ScreenView(
                name = "settings",
                topLevelName = getTopLevelScreenName(),
            )
        )
    }
}
