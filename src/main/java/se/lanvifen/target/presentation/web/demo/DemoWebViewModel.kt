/*
 * Drives a demo screen where the user types a URL, sets authenticated, embedded and relative-path
 * toggles, and opens the result. All view state sits in one MutableStateFlow that is only replaced
 * through compareAndSet loops, and the input and button models stored in it carry callbacks back
 * into this class. Opening adds one flag per enabled toggle, checks the link from toAppLink
 * against Patterns.WEB_URL, then either posts a navigation event to an in-app WebView or asks
 * BuildUrlWithNonceUseCase for a URL and stores an OpenBrowser event in state. The screen must
 * call onEventConsumed after acting on that event so it goes back to None.
 */
package se.lanvifen.target.presentation.web.demo

import android.util.Patterns

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import androidx.lifecycle.SavedStateHandle

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import se.lanvifen.target.data.local.entities.config.Flag
import se.lanvifen.target.data.local.entities.config.applyFlags
import se.lanvifen.target.data.local.entities.config.isAuthenticated
import se.lanvifen.target.data.local.entities.config.isEmbedded
import se.lanvifen.target.data.local.entities.config.isRelativePath
import se.lanvifen.target.data.local.entities.config.toAppLink
import se.lanvifen.target.domain.use_case.deeplink.BuildUrlWithNonceUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.refactor.defaultSchedulers

class DemoWebViewModel(
    savedStateHandle: SavedStateHandle,
    private val buildUrlWithNonceUseCase: BuildUrlWithNonceUseCase,
) : BaseViewModel(), IDemoWebViewModel {
    /**
     * Falls back to an empty string when saved state has no screenName key; init passes it to
     * setScreenName.
     */
    private val _screenName = savedStateHandle.get<String>("screenName") ?: ""

    /**
     * Starts from ViewState defaults; init then fills in the input and button models, whose
     * lambdas call back into this class.
     */
    private val _viewState = MutableStateFlow(IDemoWebViewModel.ViewState())
    /**
     * Read-only view, so every write goes through the compareAndSet loops in this class.
     */
    override val viewState: StateFlow<IDemoWebViewModel.ViewState>
        get() = _viewState.asStateFlow()

    init {
        setScreenName(_screenName)
        // This loop re-reads the current value on each pass and repeats until compareAndSet returns true for
        // the copy built from it. Every state update below follows the same pattern.
        do {
            val state = _viewState.value
        } while (!_viewState.compareAndSet(
                state,
                state.copy(
                    isLoading = false,
                    urlInputModel = TextInputModel(
                        label = TextData(text = "Your URL goes here"),
                        value = "",
                        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Go),
                        keyboardActions = KeyboardActions(onGo = onGo()),
                        onClearClicked = { onClearClicked() },
                        onValueChange = { onValueChange(it) },
                    ),
                    primaryButtonModel = ButtonModel(
                        text = TextData(text = "Open URL"),
                        onClick = { openUrl() },
                    )
                )
            )
        )
    }
    /**
     * Null or empty input returns false without running the matcher; otherwise the whole string
     * must match, so "example.com" passes while "hello world" fails on the space.
     */
    private fun isValidUrl(value: String?): Boolean {
        return if(!value.isNullOrEmpty()) {
            Patterns.WEB_URL.matcher(value).matches()
        } else {
            false
        }
    }
    /**
     * Leaves the same state that typing an empty string would give, because isValidUrl returns
     * false for empty input and the button is disabled.
     */
    private fun onClearClicked() {
        do {
            val state = _viewState.value
        } while (!_viewState.compareAndSet(
                state,
                state.copy(
                    urlInputModel = state.urlInputModel.copy(
                        value = ""
                    ),
                    primaryButtonModel = state.primaryButtonModel.copy(
                        isEnabled = false
                    )
                )
            )
        )
    }
    /**
     * The keyboard Go action runs the same path as the Open URL button, so a Go press still runs
     * openUrl even when the button is disabled.
     */
    private fun onGo(): KeyboardActionScope.() -> Unit = {
        openUrl()
    }

    /**
     * The button's enabled state follows the raw typed text; the flags that openUrl adds later are
     * not part of this check.
     */
    private fun onValueChange(newValue: String) {
        do {
            val state = _viewState.value
            val validUrl = isValidUrl(newValue)
        } while (!_viewState.compareAndSet(
                state,
                state.copy(urlInputModel = state.urlInputModel.copy(value = newValue),
                    primaryButtonModel = state.primaryButtonModel.copy(isEnabled = validUrl)
                )
            )
        )
    }
    /**
     * The secondary-browser argument is the negation of isAuthenticated on the flagged URL. On
     * success the nonce URL becomes an OpenBrowser event; on any error the event falls back to the
     * parsed link without a nonce, so the browser still opens. The subscription is handed to
     * addDisposable.
     */
    private fun openExtern(url : String) {
        val parsedUrlLink = url.toAppLink()
        if (parsedUrlLink != null && isValidUrl(url.toAppLink())) {
            val useSecondaryBrowser = !url.isAuthenticated()
            val isRelativePath = url.isRelativePath()
            addDisposable(
                (
                    buildUrlWithNonceUseCase.invoke(parsedUrlLink, useSecondaryBrowser, isRelativePath)
                ).defaultSchedulers().subscribe({ urlWithNonce: String ->
                    do {
                        val state = _viewState.value
                    } while (!_viewState.compareAndSet(
                            state,
                            state.copy(event = IDemoWebViewModel.Event.OpenBrowser(urlWithNonce))
                        )
                    )
                }, { _: Throwable ->
                    do {
                        val state = _viewState.value
                    } while (!_viewState.compareAndSet(
                            state,
                            state.copy(event = IDemoWebViewModel.Event.OpenBrowser(parsedUrlLink))
                        )
                    )
                })
            )
        }
    }
    /**
     * Reads the current state once and adds flags in a fixed order: with authenticated and
     * embedded both on, the text gets Authenticated and then Embedded before it goes to the String
     * overload.
     */
    private fun openUrl() {
        val value = viewState.value
        var url = value.urlInputModel.value
        if (value.isAuthenticated) {
            url = url.applyFlags(Flag.Authenticated)
        }
        if (value.isEmbedded) {
            url = url.applyFlags(Flag.Embedded)
        }
        if (value.isRelativePath) {
            url = url.applyFlags(Flag.RelativePath)
        }
        openUrl(url)
    }

    /**
     * The toggle is only stored here; it takes effect the next time openUrl builds the URL.
     */
    override fun onAuthenticatedEnabled(enabled: Boolean) {
        do {
            val state = _viewState.value
        } while (!_viewState.compareAndSet(state, state.copy(isAuthenticated = enabled)))
    }

    override fun onEmbeddedEnabled(enabled: Boolean) {
        do {
            val state = _viewState.value
        } while (!_viewState.compareAndSet(state, state.copy(isEmbedded = enabled)))
    }

    /**
     * The event stays in state until this runs, so a screen that collects state again without
     * calling it would act on the same OpenBrowser event twice.
     */
    override fun onEventConsumed() {
        do {
            val state = _viewState.value
        } while (!_viewState.compareAndSet(state, state.copy(event = IDemoWebViewModel.Event.None)))
    }

    override fun onRelativePathEnabled(enabled: Boolean) {
        do {
            val state = _viewState.value
        } while (!_viewState.compareAndSet(state, state.copy(isRelativePath = enabled)))
    }

    /**
     * Nothing happens when toAppLink returns null or its result fails the URL check. Embedded URLs
     * are posted as WebView navigation with the flagged url rather than the parsed link; all
     * others go to openExtern.
     */
    private fun openUrl(url: String) {
        val parsedUrlLink = url.toAppLink()
        // A null parse counts as invalid through the elvis fallback.
        val isValidUrl = parsedUrlLink?.let {
             isValidUrl(it)
        } ?: false

        if (isValidUrl) {
            val isValidWebViewLink = url.isEmbedded()
            if (isValidWebViewLink) {
                postEvent(
                    uiEvent = UiEvent.Navigate(IDemoWebViewModel.Navigation.WebView(url))
                )
            } else {
                openExtern(url)
            }
        }
    }
}
