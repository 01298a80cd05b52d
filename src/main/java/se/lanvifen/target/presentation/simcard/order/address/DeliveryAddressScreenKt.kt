/*
 * Shows a delivery address form and passes every edit and button press to an
 * IDeliveryAddressViewModel. DeliveryAddressScreen collects the view model's viewState and
 * eventFlow, and DeliveryAddressView lays out the scrolling input fields above a single action
 * button. Each keystroke goes to a per-field view model callback, and the updated state comes back
 * through viewState to redraw the fields and choose the button. When the state carries an
 * UpdateAddress event, the screen hands the address to onAddressUpdate, asks the host to navigate
 * back and then calls onEventConsumed so the event is not handled again on the next recomposition.
 */
package se.lanvifen.target.presentation.simcard.order.address

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.simcards.Address
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.LargeButton
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.simcard.order.address.IDeliveryAddressViewModel.Event

/**
 * Shows exactly one of three buttons, chosen from the state. With no previous address it shows the
 * change button. With a previous address and changed false it shows the secondary delete button.
 * With a previous address and changed true it shows the update button. For example,
 * hasPreviousAddress = true and changed = false gives delete. Change and update stay disabled
 * until state.address.isValid() returns true, while delete has no enabled condition.
 */
@Composable
private fun ButtonView(
    state: IDeliveryAddressViewModel.ViewState,
    model: IDeliveryAddressViewModel
) {
    // The focus manager is read during composition so that the click lambdas below can use it
    // later.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        if (!state.hasPreviousAddress){
            // Each onClick clears focus before calling the view model, so no text field is still
            // focused when the view model acts on the address.
            LargeButton(
                modifier = Modifier.fillMaxWidth(),
                data = TextData(R.string.sim_order_delivery_address_change_button),
                enabled = state.address.isValid(),
                onClick = {
                    focusManager.clearFocus()
                    model.changeButtonClicked() }
            )
        }else if (!state.changed){
            LargeButton(
                modifier = Modifier.fillMaxWidth(),
                data = TextData(R.string.sim_order_delivery_address_delete_button),
                primary = false,
                onClick = {
                    focusManager.clearFocus()
                    model.removeButtonClicked() }
            )
        }else{
            LargeButton(modifier = Modifier.fillMaxWidth(),
                data = TextData(R.string.sim_order_delivery_address_update_button),
                enabled = state.address.isValid(),
                onClick = {
                    focusManager.clearFocus()
                    model.updateButtonClicked() }
            )
        }
    }
}

/**
 * Renders six text fields. Each field reads one property of state.address and reports edits
 * through its own view model callback. The fields show only what the state holds, so typed text
 * appears once the view model publishes a new state. The nullable co and postal code values are
 * shown as an empty string.
 */
@Composable
private fun DeliveryAddressInputView(
    state: IDeliveryAddressViewModel.ViewState,
    model: IDeliveryAddressViewModel
) {
    val focusManager = LocalFocusManager.current
    // These options are shared by every field: a plain text keyboard with a Next action.
    val keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next
    )
    // Next moves focus downward, so the user steps through the fields in the order they are laid
    // out.
    val keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })

    TextInputField(
        modifier = Modifier.fillMaxWidth(),
        model = TextInputModel().copy(
            label = TextData(R.string.generic_name_first),
            value = state.address.firstName,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            contentType = ContentType.PersonFirstName,
            onValueChange = {
                model.onFirstNameChanged(it)
            }
        )
    )

    Spacer(modifier = Modifier.height(16.dp))
    TextInputField(
        modifier = Modifier.fillMaxWidth(),
        model = TextInputModel().copy(
            label = TextData(R.string.generic_name_last),
            value = state.address.lastName,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            contentType = ContentType.PersonLastName,
            onValueChange = {
                model.onLastNameChanged(it)
            }
        )
    )

    Spacer(modifier = Modifier.height(16.dp))
    // The optional co field is drawn at 60% opacity. Its label is built at runtime by joining two
    // string resources into the form "co (optional)" rather than coming from a single resource id.
    TextInputField(
        modifier = Modifier.fillMaxWidth().alpha(0.6f),
        model = TextInputModel().copy(
            label = TextData(
            null,
            "${stringResource(R.string.generic_address_co)} " +
            "(${stringResource(R.string.generic_optional)})"),
            value = state.address.coStreet ?: "",
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            contentType = ContentType.AddressAuxiliaryDetails,
            onValueChange = {
                model.onCoStreetChanged(it)
            }
        )
    )

    Spacer(modifier = Modifier.height(16.dp))
    // The street field sets no autofill content type, unlike the other fields.
    TextInputField(
        modifier = Modifier.fillMaxWidth(),
        model = TextInputModel().copy(
            label = TextData(R.string.generic_address_address),
            value = state.address.street,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            onValueChange = {
                model.onAddressChanged(it)
            }
        )
    )
    Spacer(modifier = Modifier.height(16.dp))
    TextInputField(
        modifier = Modifier.fillMaxWidth(),
        model = TextInputModel().copy(
            label = TextData(R.string.generic_address_postal_code),
            value = state.address.postalCode ?: "",
            keyboardOptions = keyboardOptions.copy(keyboardType = KeyboardType.Number),
            keyboardActions = keyboardActions,
            contentType = ContentType.PostalCode,
            onValueChange = {
                model.onPostalCodeChanged(it)
            }
        )
    )
    Spacer(modifier = Modifier.height(16.dp))
    TextInputField(
        modifier = Modifier.fillMaxWidth(),
        model = TextInputModel().copy(
            label = TextData(R.string.generic_address_city),
            value = state.address.city,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            contentType = ContentType.AddressLocality,
            onValueChange = {
                model.onCityChanged(it)
            }
        )
    )

}

/**
 * Entry point used by the host. By default it gets the view model from Hilt. onAddressUpdate
 * receives the address carried by an UpdateAddress event, and onEvent receives titles, navigation
 * requests and the view model's own events.
 */
@Composable
fun DeliveryAddressScreen(
    viewModel: IDeliveryAddressViewModel = hiltViewModel<DeliveryAddressViewModel>(),
    onAddressUpdate: (Address?) -> Unit = {},
    onEvent: (BaseEvent) -> Unit = {}
) {
    // The screen name is read once per composition and used as the key for the title effect.
    val screenName = viewModel.screenName.value
    val viewState by viewModel.viewState.collectAsState()

    viewModel.TrackScreen()

    // Sends the title each time the screen resumes or screenName changes, so the title comes back
    // when the user returns to this screen. onPauseOrDispose is required by this API and does no
    // cleanup here.
    LifecycleResumeEffect(key1 = screenName) {
        onEvent(UiEvent.Title(screenName))
        onPauseOrDispose {}
    }

    // The constant key starts this collector once for as long as the screen is in composition. It
    // forwards each emitted event to the host and stops when the screen leaves composition.
    LaunchedEffect(key1 = true) {
        viewModel.eventFlow.collectLatest { onEvent(it) }
    }

    // Handle events
    if (viewState.event != Event.None) {
        when (val event = viewState.event) {
            is Event.UpdateAddress -> {
                // The address is handed to the caller before the back navigation request is sent.
                // The address may be null.
                onAddressUpdate(event.address)
                onEvent(UiEvent.NavigateBack)
            }
            is Event.None -> {
                // do nothing
            }
        }
        // Always call consume to let the VM know that the event is handled
        viewModel.onEventConsumed()
    }

    // The loading flag is passed as a constant false.
    LoadingBox(isLoading = false) {
        DeliveryAddressView(viewState, viewModel)
    }
}

/**
 * Takes the state and view model directly, without Hilt, so it can be driven by any
 * IDeliveryAddressViewModel implementation.
 */
@Composable
fun DeliveryAddressView(
    viewState: IDeliveryAddressViewModel.ViewState,
    viewModel: IDeliveryAddressViewModel
) {
    val focusManager = LocalFocusManager.current

    // The page fills the screen, stays clear of the navigation bar inset and scrolls vertically,
    // so all six fields and the button stay reachable on small screens or with the keyboard open.
    Column(
        modifier = Modifier.fillMaxSize().navigationBarsPadding()
            .verticalScroll(rememberScrollState())
            .pointerInput(Unit) {
                detectTapGestures(onTap = { // Clears the focus from text inputs whenever the user taps the empty layout area
                    focusManager.clearFocus()
                })
            },
    ) {
        // The page top and bottom spacing tokens frame the input block above and below.
        Spacer(Modifier.height(Spacing.pageTopBottom.value))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.sideToSide.value),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DeliveryAddressInputView(viewState, viewModel)
        }
        Spacer(Modifier.height(Spacing.pageTopBottom.value))
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f, true))
        // The button row sits after the inputs, inside the same scrolling column.
        ButtonView(viewState, viewModel)
    }
}

/**
 * Renders the screen in light and dark themes across several screen sizes. dynamicColor is false,
 * so the preview uses the fixed theme colours rather than wallpaper-based ones.
 */
@Composable
@PreviewLightDark
@PreviewScreenSizes
fun DeliveryAddressScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        DeliveryAddressScreen()
    }
}
