/*
 * Backs the profile screen with a StateFlow of IProfileViewModel.ViewState that three sources
 * feed: brand and remove-account visibility set at construction, customer-overview emissions from
 * an Rx subscription, and refresh results triggered by session changes or explicit calls. Every
 * write goes through _viewState.update, which copies the previous state, so each source changes
 * only its own fields and leaves the rest intact. Subscriptions are passed to addDisposable, and
 * user actions become UiEvents through postEvent.
 */
package se.lanvifen.target.presentation.more.profile

import androidx.lifecycle.SavedStateHandle
import timber.log.Timber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.exceptions.T2ApiErrorException
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.domain.model.session.SessionState
import se.lanvifen.target.domain.model.session.isSessionStateChanged
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.domain.use_case.settings.ObserveCustomerOverviewUseCase
import se.lanvifen.target.domain.use_case.settings.RefreshCustomerOverviewUseCase
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.more.contact.ContactEditMode
import se.lanvifen.target.presentation.more.login.LoginProfileEditMode
import se.lanvifen.target.refactor.defaultSchedulers

class ProfileViewModel(
    savedStateHandle: SavedStateHandle,
    private val brandRepository: BrandRepository,
    private val getLinksUseCase: GetAppLinksUseCase,
    private val getFeaturesUseCase: GetAppFeaturesUseCase,
    private val observeCustomerOverviewUseCase: ObserveCustomerOverviewUseCase,
    private val refreshCustomerOverviewUseCase: RefreshCustomerOverviewUseCase,
    observeSessionStateUseCase: ObserveSessionStateUseCase
) : SessionViewModel(observeSessionStateUseCase), IProfileViewModel {

    /**
     * A missing "screenName" argument yields an empty string instead of null.
     */
    private val _screenName = savedStateHandle.get<String>("screenName").orEmpty()
    private val _viewState = MutableStateFlow(IProfileViewModel.ViewState())

    /**
     * These getters call the use cases on every read, so they reflect the configuration at the
     * moment of use. Either is null when its use case returns null or has no more section.
     */
    private val appFeatures: AppFeatures.More?
        get() = getFeaturesUseCase()?.more

    private val appLinks: AppLinks.More?
        get() = getLinksUseCase()?.more

    init {
        setScreenName(_screenName)
        // showRemoveAccount is true only for a non-null, non-empty removeAccountUrl. It is
        // computed once here and is not recomputed if the links change later.
        _viewState.update {
            it.copy(
                brand = brandRepository.brand.value,
                showRemoveAccount = !appLinks?.removeAccountUrl.isNullOrEmpty()
            )
        }
        observeLoginProfile()
    }

    private fun observeLoginProfile() {
        addDisposable(
            observeCustomerOverviewUseCase().defaultSchedulers()
                .subscribe(
                    { loginProfile ->
                        _viewState.update {
                            // An empty emission clears customerOverview to null rather than
                            // keeping the previous value.
                            it.copy(customerOverview = loginProfile.orElse(null))
                        }
                    },
                    { error -> Timber.e(error) }
                )
        )
    }

    override fun onSessionStateChanged(current: SessionState, previous: SessionState?) {
        super.onSessionStateChanged(current, previous)
        // The login check wins: when logged out, state becomes LOGIN and no refresh runs. When
        // logged in, a refresh runs if previous was logged out or isSessionStateChanged reports a
        // change. A null previous never matches the first test, because null is not equal to
        // false.
        when {
            !isLoggedIn() -> _viewState.update { it.copy(state = IProfileViewModel.State.LOGIN) }
            previous?.isLoggedIn() == false || current.isSessionStateChanged(previous) -> {
                refresh()
            }
        }
    }

    override val viewState: StateFlow<IProfileViewModel.ViewState>
        get() = _viewState.asStateFlow()

    override fun refresh() {
        // Both the success and error callbacks reset loading to false.
        _viewState.update { it.copy(loading = true) }

        addDisposable(
            refreshCustomerOverviewUseCase().defaultSchedulers()
                .subscribe(
                    {
                        // canEditCards parses as !isEmail() && (canEditCards ?: false). With
                        // isEmail() true it is false, and with isEmail() false and no features
                        // loaded it is also false.
                        _viewState.update {
                            it.copy(
                                state = IProfileViewModel.State.SUCCESS,
                                loading = false,
                                canEditContacts = isEmail(),
                                canEditCards = !isEmail() && appFeatures?.canEditCards ?: false
                            )
                        }
                    },
                    { error ->
                        Timber.e(error, "Failed to refresh customer overview")

                        // Only a T2ApiErrorException whose mapped type is CustomerNotFound maps to
                        // NO_DATA. Every other failure, including other API errors, maps to ERROR.
                        val state = when {
                            error is T2ApiErrorException && error.response.mappedType is ApiErrors.Settings.CustomerNotFound -> {
                                IProfileViewModel.State.NO_DATA
                            }
                            else -> IProfileViewModel.State.ERROR
                        }

                        // The edit flags are recomputed on failure too, so they match the current
                        // session even when the overview could not be loaded.
                        _viewState.update {
                            it.copy(
                                state = state,
                                loading = false,
                                canEditContacts = isEmail(),
                                canEditCards = !isEmail() && appFeatures?.canEditCards ?: false
                            )
                        }
                    }
                )
        )
    }

    private fun openDeepLink(targetUrl: String?) {
        // A null or empty URL posts no event, so the click has no effect.
        if (!targetUrl.isNullOrEmpty()) {
            postEvent(UiEvent.OpenBrowser(targetUrl))
        }
    }

    /**
     * All navigation buttons share this helper, so each click posts one Navigate event carrying
     * its target.
     */
    private fun sendNavigationEvent(target: IProfileViewModel.Navigation) {
        postEvent(UiEvent.Navigate(target))
    }

    override fun numbersClicked() {
        sendNavigationEvent(IProfileViewModel.Navigation.Numbers)
    }

    override fun cardsClicked() {
        sendNavigationEvent(IProfileViewModel.Navigation.Cards)
    }

    override fun loginClicked() {
        sendNavigationEvent(IProfileViewModel.Navigation.Login)
    }

    override fun loginDetailsClicked() {
        sendNavigationEvent(IProfileViewModel.Navigation.LoginProfile(LoginProfileEditMode.OVERVIEW))
    }

    override fun contactsClicked() {
        sendNavigationEvent(IProfileViewModel.Navigation.Contact(ContactEditMode.ALL))
    }

    override fun integritySettingsClicked() {
        sendNavigationEvent(IProfileViewModel.Navigation.IntegritySettings)
    }

    /**
     * The URL is read again at click time rather than taken from the value checked in init.
     */
    override fun removeAccountClicked() {
        openDeepLink(appLinks?.removeAccountUrl)
    }
}
