/*
 * Supplies an IComplementProfileViewModel with a fixed title, two empty input fields and one
 * button, so that ComplementProfileScreen can be previewed without loading anything. Every
 * property uses a custom getter, so each read builds a new state holder or flow instead of sharing
 * one instance. Tracking, lifecycle, dark mode and sheet calls all return without doing anything,
 * so the calls can come in any order.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement

import android.content.Context
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import kotlinx.coroutines.flow.SharedFlow
import se.lanvifen.target.presentation.base.events.BaseEvent

/**
 * View model with a fixed state and no-op actions.
 */
class ComplementProfileViewModelCompose(
    context: Context
) : IComplementProfileViewModel {

    /**
     * Each read returns a new MutableState, so a value written into one holder is gone on the next
     * read.
     */
    override val screenName get() = mutableStateOf("Komplettera din profil")
    override val topBarActions get() = mutableStateOf(TopBarActions())
    override fun trackScreen() {}
    override fun trackAuthorized() {}
    override fun trackWidgetInstalled() {}
    override fun setInstallationId(installationId: String) {}
    override fun onStart() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}

    /**
     * A new flow is built on each read. Both fields start empty, and their change callbacks throw
     * away what is typed, so the shown value never changes. isLoading and sheet keep their
     * ViewState defaults.
     */
    override val viewState
        get() = MutableStateFlow(
            IComplementProfileViewModel.ViewState(
                contactEmailModel = TextInputModel(
                    label = TextData(R.string.generic_email),
                    value = "",
                    keyboardOptions = KeyboardOptions(),
                    keyboardActions = KeyboardActions(),
                    onClearClicked = {},
                    onValueChange = { newValue -> },
                ),
                contactMobileNumberModel = TextInputModel(
                    label = TextData(R.string.generic_mobile_no),
                    value = "",
                    keyboardOptions = KeyboardOptions(),
                    keyboardActions = KeyboardActions(),
                    onClearClicked = {},
                    onValueChange = { newValue -> },
                ),
                mainActionModel = ButtonModel(
                    text = TextData(R.string.product_change_subscription_complete_profile_button),
                    hierarchy = ButtonModel.Hierarchy.Primary,
                    size = ButtonModel.Size.Large,
                    onClick = ::onMainActionModelClicked
                )
            )
        )

    private fun onMainActionModelClicked() {
    }

    /**
     * Each read gives a new flow with no replay, and nothing ever emits into it, so a collector
     * never receives an event.
     */
    override val eventFlow: SharedFlow<BaseEvent> get() = MutableSharedFlow()

    override fun setDarkMode(isDarkMode: Boolean) {

    }

    override fun closeSheet() {
    }
}
