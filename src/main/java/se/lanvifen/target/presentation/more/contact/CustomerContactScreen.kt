/*
 * Shows and edits a customer's contact details, driven by a view model's view state and event
 * flow. The screen sets its title on resume, forwards each event from eventFlow to onEvent, and
 * hands the container a bottom sheet that is built once and shown whenever the state's sheet is
 * not None. ContactView draws either one card per account or the input fields of the current edit
 * mode, with a save button below for editable modes. Each row tap goes through
 * CustomerContactClickAction, built with the view model, the account and a case number, to one of
 * the click functions at the end, which pass the account id to the view model.
 */
package se.lanvifen.target.presentation.more.contact

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.settings.Address
import se.lanvifen.target.data.remote.models.customer.settings.CustomerOverviewAccount
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LargeButton
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.more.common.InputText

/**
 * ALL lists the contact details of each account; every other mode edits (or, for the residential
 * and service addresses, only shows) one detail of one account.
 */
@Composable
fun CustomerContactScreen(
    viewModel: ICustomerContactViewModel = hiltViewModel<CustomerContactViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // screenName keys the resume effect below, so a new name sends the title again.
    val viewState by viewModel.viewState.collectAsState()
    val screenName = viewModel.screenName.value
    // remember has no key, so the sheet content is copied from the container's content once and
    // then reused. Its dismiss lambda calls onSheetDismissed, and the third lambda always returns
    // true.
    val sheetContent = remember {
        container.content.copy(
            { CustomerContactSheetScreen(viewModel) },
            { viewModel.onSheetDismissed() },
            { true },
        )
    }

    // Runs on each resume and whenever screenName changes; there is nothing to undo on pause or
    // dispose.
    LifecycleResumeEffect(screenName) {
        onEvent(UiEvent.Title(screenName))
        onPauseOrDispose { }
    }

    // Keyed on a constant, so collection starts once and lasts while the screen is composed.
    // collectLatest cancels handling of one event when the next arrives, which matters only if
    // forwardEvent suspends.
    LaunchedEffect(true) {
        viewModel.eventFlow.collectLatest { forwardEvent(onEvent, it) }
    }

    // The full-screen loader follows fullscreenLoading, which is separate from the loading flag
    // that disables the rows and drives the save button.
    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = viewState.fullscreenLoading,
    ) {
        ContactView(viewState, viewModel)
    }

    // Both values are written on every recomposition: the same remembered content, and a visible
    // flag that is true for any sheet other than None.
    container.content = sheetContent
    container.visible = viewState.sheet != ICustomerContactViewModel.Sheet.None
}

@Composable
private fun ContactView(
    viewState: ICustomerContactViewModel.ViewState,
    viewModel: ICustomerContactViewModel,
) {
    val focusManager = LocalFocusManager.current
    // imePadding keeps the column clear of the keyboard. pointerInput is keyed on Unit, so the
    // handler built from the first focusManager stays for the column's lifetime.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
            .animateContentSize()
            .pointerInput(Unit, ContactViewFocusHandler(focusManager)),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) gives the list all the height the save button leaves, so the button stays at
        // the bottom.
        LazyColumn(
            contentPadding = PaddingValues(
                horizontal = Spacing.sideToSide.value,
                vertical = Spacing.pageTopBottom.value,
            ),
            modifier = Modifier.weight(1f),
        ) {
            // ALL gives one lazy item per account; any other mode gives a single item holding that
            // mode's fields.
            if (viewState.editMode == ContactEditMode.ALL) {
                items(viewState.accounts) { account ->
                    AccountRows(viewState, viewModel, account)
                }
            } else {
                item { EditModeContent(viewState, viewModel) }
            }
        }
        SaveButton(viewState, viewModel)
    }
}

@Composable
private fun AccountRows(
    viewState: ICustomerContactViewModel.ViewState,
    viewModel: ICustomerContactViewModel,
    account: CustomerOverviewAccount,
) {
    // A missing account id shows as an empty string in the account row, as it does in the click
    // functions.
    val accountId = account.accountId.orEmpty()
    val contact = account.contact
    T2Card(paddingContent = PaddingValues(0.dp)) {
        // With several accounts each card opens with the account's row, which leads to that
        // account alone.
        if (viewState.accounts.size > 1) {
            ContactRow(
                header = stringResource(R.string.profile_overview_contact_customer_no, accountId),
                value = account.asText(),
                enabled = !viewState.loading,
                onClick = CustomerContactClickAction(viewModel, account, 5),
            )
            Divider()
        }
        // Every row is disabled while viewState.loading is true. The case numbers do not follow
        // the screen order: mobile is 0, email 1, billing 3, residential 4, service 2, and the
        // account row 5.
        ContactRow(
            header = stringResource(R.string.generic_mobile_no),
            value = contact?.numbers?.mobileNumber,
            enabled = !viewState.loading,
            onClick = CustomerContactClickAction(viewModel, account, 0),
        )
        Divider()
        ContactRow(
            header = stringResource(R.string.generic_email),
            value = contact?.contactEmail,
            enabled = !viewState.loading,
            onClick = CustomerContactClickAction(viewModel, account, 1),
        )
        Divider()
        ContactRow(
            header = stringResource(R.string.generic_address_billing),
            value = contact?.billingAddress?.asText(),
            enabled = !viewState.loading,
            onClick = CustomerContactClickAction(viewModel, account, 3),
        )
        Divider()
        ContactRow(
            header = stringResource(R.string.generic_address_residential),
            value = contact?.residentialAddress?.asText(),
            enabled = !viewState.loading,
            onClick = CustomerContactClickAction(viewModel, account, 4),
        )
        Divider()
        ContactRow(
            header = stringResource(R.string.generic_address_service),
            value = contact?.serviceAddress?.asText(),
            enabled = !viewState.loading,
            onClick = CustomerContactClickAction(viewModel, account, 2),
        )
    }
    // The spacer follows each card, so the last account's card gets one too.
    Spacer(Modifier.height(Spacing.betweenCards.value))
}

@Composable
private fun ColumnScope.ContactRow(
    header: String,
    value: String?,
    enabled: Boolean,
    onClick: OnClickAction,
) {
    // The block carries AnyClickAction, while the work of the tap is left to onClick, which was
    // built with the account and its case.
    DrawRow(
        block = Block.ListItem(
            header = header,
            subHeader = value,
            rightIcon = Icons.AngleRight.data,
            enabled = enabled,
            clickAction = AnyClickAction,
        ),
        onClickBlockAction = onClick,
    )
}

/**
 * Street, then zip code and city, for example "Storgatan 1, 123 45 Stad".
 */
private fun Address.asText(): String =
    listOfNotNull(streetName, listOfNotNull(zipCode, city).joinToString(" ").ifEmpty { null })
        .joinToString(", ")

@Composable
private fun EditModeContent(
    viewState: ICustomerContactViewModel.ViewState,
    viewModel: ICustomerContactViewModel,
) {
    // The success message is drawn above the fields, which still follow it.
    if (viewState.saved) {
        Column(modifier = Modifier.fillMaxWidth()) {
            DrawRow(
                block = Block.Message(
                    MessageBox.Success(
                        title = stringResource(R.string.y_contact_changed_title),
                        variant = MessageBox.Variant.BORDER,
                    )
                ),
            )
        }
    }
    when (viewState.editMode) {
        // ContactView never calls this function in ALL mode, so this branch draws nothing.
        ContactEditMode.ALL -> Unit
        // The mobile and email fields each end with Done, since each is the only field in its
        // mode.
        ContactEditMode.MOBILE_NUMBER -> ContactInput(
            label = R.string.generic_mobile_no,
            input = viewState.mobileNumber,
            errorText = R.string.y_contact_change_mobile_number_supporting_text,
            enabled = viewState.isEnabled,
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done,
            onValueChange = viewModel::onMobileNumberChanged,
        )
        ContactEditMode.CONTACT_EMAIL -> ContactInput(
            label = R.string.generic_email,
            input = viewState.contactEmail,
            errorText = R.string.y_contact_change_email_supporting_text,
            enabled = viewState.isEnabled,
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done,
            onValueChange = viewModel::onContactEmailChanged,
        )
        // All three address modes share the same street, zip code and city fields. Whether they
        // accept input follows viewState.isEnabled, not the mode.
        ContactEditMode.BILLING_ADDRESS,
        ContactEditMode.RESIDENTIAL_ADDRESS,
        ContactEditMode.SERVICE_ADDRESS -> Column(modifier = Modifier.fillMaxWidth()) {
            // Street and zip code keep the default Next action, which moves focus down to the next
            // field; city ends with Done.
            ContactInput(
                label = R.string.generic_address_address,
                input = viewState.streetName,
                errorText = R.string.y_contact_change_address_supporting_text,
                enabled = viewState.isEnabled,
                onValueChange = viewModel::onStreetNameChanged,
            )
            Spacer(Modifier.height(16.dp))
            ContactInput(
                label = R.string.generic_address_postal_code,
                input = viewState.zipCode,
                errorText = R.string.y_contact_change_zip_code_supporting_text,
                enabled = viewState.isEnabled,
                keyboardType = KeyboardType.Number,
                onValueChange = viewModel::onZipCodeChanged,
            )
            Spacer(Modifier.height(16.dp))
            ContactInput(
                label = R.string.generic_address_city,
                input = viewState.city,
                errorText = R.string.y_contact_change_city_supporting_text,
                enabled = viewState.isEnabled,
                imeAction = ImeAction.Done,
                onValueChange = viewModel::onCityChanged,
            )
        }
    }
    // This bottom spacer is added in every mode, after the message and the fields.
    Spacer(Modifier.height(Spacing.pageTopBottom.value))
}

@Composable
private fun ContactInput(
    label: Int,
    input: InputText,
    errorText: Int,
    enabled: Boolean,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    onValueChange: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Supporting text appears only while input.isError is true; otherwise an empty TextData is
    // passed. Next moves focus down, Done clears focus, and autocorrect is off for every field.
    TextInputField(
        modifier = Modifier.fillMaxWidth(),
        model = TextInputModel().copy(
            label = TextData(label),
            value = input.text,
            isError = input.isError,
            enabled = enabled,
            supportingText = if (input.isError) TextData(errorText) else TextData(),
            onValueChange = onValueChange,
            keyboardOptions = KeyboardOptions.Default.copy(
                autoCorrectEnabled = false,
                keyboardType = keyboardType,
                imeAction = imeAction,
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) },
                onDone = { focusManager.clearFocus() },
            ),
        ),
    )
}

@Composable
private fun SaveButton(
    viewState: ICustomerContactViewModel.ViewState,
    viewModel: ICustomerContactViewModel,
) {
    // Only the editable modes get a save button.
    if (!viewState.isEditable) return
    // The button reflects viewState.loading and is enabled by saveButtonEnabled(). It clears focus
    // before calling saveClicked, so no field keeps focus after the tap.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        LargeButton(
            modifier = Modifier.fillMaxWidth(),
            data = TextData(R.string.generic_action_save),
            loading = viewState.loading,
            enabled = viewState.saveButtonEnabled(),
            onClick = {
                focusManager.clearFocus()
                viewModel.saveClicked()
            }
        )
    }
}

@Composable
private fun Divider() {
    // A 0.5 dp line in the outline color, inset 16 dp on both sides, drawn between an account
    // card's rows.
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp),
        thickness = 0.5.dp,
        color = MaterialTheme.colorScheme.outline,
    )
}

// The row taps that CustomerContactClickAction hands on, by its case, for the account it was built with.
internal fun onMobileNumberClick(viewModel: ICustomerContactViewModel, account: CustomerOverviewAccount, clickAction: IClickAction?) =
    viewModel.mobileNumberClicked(account.accountId.orEmpty())
/**
 * Like onMobileNumberClick, each of these functions ignores clickAction and passes only the
 * account id, with a missing id sent as an empty string.
 */
internal fun onContactEmailClick(viewModel: ICustomerContactViewModel, account: CustomerOverviewAccount, clickAction: IClickAction?) =
    viewModel.contactEmailClicked(account.accountId.orEmpty())
internal fun onServiceAddressClick(viewModel: ICustomerContactViewModel, account: CustomerOverviewAccount, clickAction: IClickAction?) =
    viewModel.serviceAddressClicked(account.accountId.orEmpty())
internal fun onBillingAddressClick(viewModel: ICustomerContactViewModel, account: CustomerOverviewAccount, clickAction: IClickAction?) =
    viewModel.billingAddressClicked(account.accountId.orEmpty())
internal fun onResidentialAddressClick(viewModel: ICustomerContactViewModel, account: CustomerOverviewAccount, clickAction: IClickAction?) =
    viewModel.residentialAddressClicked(account.accountId.orEmpty())
internal fun onAddressGroupClick(viewModel: ICustomerContactViewModel, account: CustomerOverviewAccount, clickAction: IClickAction?) =
    viewModel.addressGroupClicked(account.accountId.orEmpty())
