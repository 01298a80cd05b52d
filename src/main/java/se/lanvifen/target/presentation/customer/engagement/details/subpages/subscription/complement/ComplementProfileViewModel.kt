/*
 * Runs a screen that asks the customer for whichever of email and mobile number their stored
 * contact information lacks, saves what they enter, then moves on to a product change. On creation
 * it reads its navigation arguments from the SavedStateHandle, loads the contact information and
 * builds an input model only for each missing field, publishing everything through one ViewState
 * flow. Each edit updates that state and re-runs validation to enable the main button; a click
 * sends the values to the update use case and, on success, posts a navigation event with the
 * product and identifiers. A failed load or save shows an error sheet, which closeSheet removes.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.SavedStateHandle
import java.util.Optional
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.remote.common.exceptions.T2ApiErrorException
import se.lanvifen.target.data.remote.models.customer.settings.CustomerPhoneNumbers
import se.lanvifen.target.data.remote.models.customer.settings.UpdateCustomerContact
import se.lanvifen.target.data.remote.models.products.subscriptions.Product
import se.lanvifen.target.domain.use_case.input_validation.ValidateMailUseCase
import se.lanvifen.target.domain.use_case.input_validation.ValidatePhoneUseCase
import se.lanvifen.target.domain.use_case.settings.GetContactInformationUseCase
import se.lanvifen.target.domain.use_case.settings.UpdateCustomerContactUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.refactor.defaultSchedulers
import androidx.compose.ui.autofill.ContentType
import timber.log.Timber

/**
 * getContactInformationUseCase is not kept as a property: it is used only once, in init, to load
 * the existing contact details.
 */
internal class ComplementProfileViewModel(
    savedStateHandle: SavedStateHandle,
    getContactInformationUseCase: GetContactInformationUseCase,
    private val updateCustomerContactUseCase: UpdateCustomerContactUseCase,
    private val validateMailUseCase: ValidateMailUseCase,
    private val validatePhoneUseCase: ValidatePhoneUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
) : BaseViewModel(), IComplementProfileViewModel {

    /**
     * Missing string arguments fall back to an empty string, so a missing customerId still reaches
     * both use cases as "" instead of failing here.
     */
    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""
    /**
     * Product has no fallback; when it is absent, a successful save ends without navigating
     * anywhere.
     */
    private val _product: Product? = savedStateHandle.get<Product>("product")
    private val _msisdn: String = savedStateHandle.get<String>("msisdn") ?: ""
    private val _customerId: String = savedStateHandle.get<String>("customerId") ?: ""
    private val _engagementId: String = savedStateHandle.get<String>("engagementId") ?: ""
    /**
     * Only a stored true counts, so a missing key gives false.
     */
    private val _isPrepaid: Boolean = savedStateHandle.get<Boolean>("isPrepaid") == true

    /**
     * The button starts disabled, and only onEmailChanged and onPhoneChanged recompute it, so it
     * stays disabled until the user edits a shown field.
     */
    private val _viewState = MutableStateFlow(
        IComplementProfileViewModel.ViewState(
            mainActionModel = ButtonModel(
                text = TextData(se.lanvifen.target.R.string.product_change_subscription_complete_profile_button),
                hierarchy = ButtonModel.Hierarchy.Primary,
                size = ButtonModel.Size.Large,
                isEnabled = false,
                onClick = ::onMainActionModelClicked
            )
        )
    )
    override val viewState: StateFlow<IComplementProfileViewModel.ViewState>
        get() = _viewState.asStateFlow()

    init {
        setScreenName(_screenName)

        (getContactInformationUseCase(_customerId)
                .map { Optional.ofNullable(it) }
                .onErrorReturn {
                    // A failed fetch becomes an empty Optional, so it is shown like a customer
                    // with no stored contact: both fields appear, empty.
                    Optional.empty()
                }
                .map { contactInfo ->
                    val contact = contactInfo.orElse(null)

                    // A field is built only when its stored value is null or empty. A null model
                    // hides the field, and isMainActionEnabled treats that field as needing no
                    // check.
                    var contactEmailModel = if (contact?.contactEmail.isNullOrEmpty()) {
                        TextInputModel(
                            label = TextData(se.lanvifen.target.R.string.generic_email),
                            value = "",
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Email,
                                imeAction = ImeAction.Go
                            ),
                            keyboardActions = KeyboardActions(),
                            contentType = ContentType.EmailAddress,
                            onValueChange = ::onEmailChanged,
                            onClearClicked = ::onEmailCleared,
                            onFocusChanged = ::onEmailFocusChanged,
                        )
                    } else {
                        null
                    }

                    val contactPhoneNumbersModel = if (contact?.numbers?.mobileNumber.isNullOrEmpty()) {
                        // With both fields shown, the email field moves focus on to the phone field
                        contactEmailModel = contactEmailModel?.let {
                            // Only the IME action changes; the rest of the email model, including
                            // its callbacks, is kept by copy.
                            it.copy(
                                keyboardOptions = it.keyboardOptions.copy(
                                    imeAction = ImeAction.Next,
                                )
                            )
                        }
                        // The phone field keeps ImeAction.Go because it is always the last field
                        // shown.
                        TextInputModel(
                            label = TextData(se.lanvifen.target.R.string.generic_mobile_no),
                            value = "",
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Phone,
                                imeAction = ImeAction.Go
                            ),
                            keyboardActions = KeyboardActions(),
                            contentType = ContentType.PhoneNumber,
                            onValueChange = ::onPhoneChanged,
                            onClearClicked = ::onPhoneCleared,
                            onFocusChanged = ::onPhoneFocusChanged,
                        )
                    } else {
                        null
                    }

                    // This pair is taken apart by the success handler below, in the same order.
                    contactEmailModel to contactPhoneNumbersModel
                }).defaultSchedulers()
            .doOnSubscribe {
                // isLoading is set when the load starts, and the success handler clears it.
                _viewState.update { it.copy(isLoading = true) }
            }
            .subscribe(
                { (contactEmailModel, contactPhoneNumbersModel) ->
                    _viewState.update { viewState ->
                        viewState.copy(
                            isLoading = false,
                            contactEmailModel = contactEmailModel,
                            contactMobileNumberModel = contactPhoneNumbersModel
                        )
                    }
                },
                { e ->
                    Timber.e(e, "Failed to load accounts")
                    // Only a T2ApiErrorException supplies a message; any other error gives the
                    // sheet a null message.
                    _viewState.update {
                        it.copy(
                            sheet = IComplementProfileViewModel.Sheet.Error(message = (e as? T2ApiErrorException)?.message)
                        )
                    }
                }
            )
            .addToDisposable()
    }

    /**
     * A null value means that field is hidden and passes automatically. For example, with the
     * email field hidden and the phone at "0701234567", only validatePhoneUseCase decides; with
     * both hidden the result would be true.
     */
    private fun isMainActionEnabled(emailValue: String?, phoneValue: String?): Boolean {
        return (emailValue == null || validateMailUseCase(emailValue).isValid) &&
            (phoneValue == null || validatePhoneUseCase(phoneValue))
    }

    private fun onEmailChanged(newValue: String) {
        // The new value and the button state are set in one update, so validation reads the other
        // field's current value from the same state snapshot.
        _viewState.update {
            it.copy(
                contactEmailModel = it.contactEmailModel?.copy(value = newValue),
                mainActionModel = it.mainActionModel?.copy(
                    isEnabled = isMainActionEnabled(
                        emailValue = newValue,
                        phoneValue = it.contactMobileNumberModel?.value
                    )
                )
            )
        }
    }

    /**
     * Clearing goes through the change path, so the empty string is validated rather than treated
     * as a hidden field, and the button follows.
     */
    private fun onEmailCleared() {
        onEmailChanged("")
    }

    /**
     * Required by the TextInputModel callback; focus changes do not affect state.
     */
    private fun onEmailFocusChanged(isFocused: Boolean) {
        // NO-OP
    }

    private fun onPhoneChanged(newValue: String) {
        // Mirrors onEmailChanged, taking the email value from the current state.
        _viewState.update {
            it.copy(
                contactMobileNumberModel = it.contactMobileNumberModel?.copy(value = newValue),
                mainActionModel = it.mainActionModel?.copy(
                    isEnabled = isMainActionEnabled(
                        emailValue = it.contactEmailModel?.value,
                        phoneValue = newValue
                    )
                )
            )
        }
    }

    private fun onPhoneCleared() {
        onPhoneChanged("")
    }

    private fun onPhoneFocusChanged(isFocused: Boolean) {
        // NO-OP
    }

    private fun onMainActionModelClicked() {
        if (viewState.value.mainActionModel?.loading == true) return

        // A hidden field yields null here, so only the fields that were shown carry values into
        // UpdateCustomerContact.
        val (email, phone) = (viewState.value).let { it.contactEmailModel?.value to it.contactMobileNumberModel?.value }

        // Saves under the customer id from the navigation arguments; the other two arguments are
        // passed as null.
        updateCustomerContactUseCase(
                _customerId,
                UpdateCustomerContact(
                    CustomerPhoneNumbers(phone, null),
                    null,
                    email,
                )
            ).defaultSchedulers()
            .doOnSubscribe {
                // Shows the button as loading while the save runs.
                _viewState.update {
                    it.copy(
                        mainActionModel = it.mainActionModel?.copy(isLoading = true)
                    )
                }
            }
            .doFinally {
                // doFinally runs after both success and error, so the button's loading state is
                // always reset.
                _viewState.update {
                    it.copy(
                        mainActionModel = it.mainActionModel?.copy(isLoading = false)
                    )
                }
            }
            .subscribe(
                {
                    // Navigation happens only when a product was passed in.
                    _product?.let { onSettingsSaved(it) }
                },
                { e ->
                    Timber.e(e, "Failed to save settings")
                    // Uses the same error-sheet rule as the load failure: a message only from a
                    // T2ApiErrorException.
                    _viewState.update {
                        it.copy(
                            sheet = IComplementProfileViewModel.Sheet.Error(message = (e as? T2ApiErrorException)?.message)
                        )
                    }
                }
            )
            .addToDisposable()
    }

    /**
     * Forwards the product together with the identifiers read from the SavedStateHandle to the
     * change-product route.
     */
    private fun onSettingsSaved(product: Product) {
        sendNavigationEvent(
            IComplementProfileViewModel.Navigation.ChangeProduct(
                product = product,
                msisdn = _msisdn,
                engagementId = _engagementId,
                customerId = _customerId,
                isPrepaid = _isPrepaid
            )
        )
    }

    private fun sendNavigationEvent(route: IComplementProfileViewModel.Navigation) {
        // Wraps the route in UiEvent.Navigate and hands it to BaseViewModel's postEvent.
        postEvent(UiEvent.Navigate(route))
    }

    /**
     * Setting Sheet.None dismisses whichever error sheet the load or save showed.
     */
    override fun closeSheet() {
        _viewState.update {
            it.copy(
                sheet = IComplementProfileViewModel.Sheet.None,
            )
        }
    }

    override fun trackScreen() {
        // Reports the screen as "contact_information" together with the current top-level screen
        // name.
        trackScreen(ScreenView("contact_information", getTopLevelScreenName()))
    }
}
