/*
 * Builds the screen for inviting a second phone number to a Duo product: the user chooses their
 * own number (a fixed row when the model offers no list, otherwise a dropdown), enters the
 * invitee's number, and sees the terms and a send button pushed toward the bottom. Every user
 * action goes to IDuoInviteViewModel, and the screen draws only what its view state holds. Bottom
 * sheets (how Duo works, policies, invite sent, error) are picked from viewState.sheet inside one
 * remembered sheet content. That content is handed to an IBottomSheetContainer, which is shown
 * whenever the sheet is not None. When loading ends, focus moves to the intro text.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.hilt.navigation.compose.hiltViewModel

import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.data.util.extensions.parseBold
import se.lanvifen.target.presentation.isOrientationLandscape
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.drawables.Images
import se.lanvifen.target.presentation.base.ui.themes.ButtonCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurface016
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface03
import se.lanvifen.target.presentation.components.BasicSheet
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.SuccessSheet
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.components.TermsSheet
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.components.WhiteLabelTextButton
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.util.asCurrency

/**
 * Lets a tap anywhere on the row toggle the box. The row's own node is hidden from accessibility,
 * so a screen reader meets the Checkbox node instead; that node carries the label as its
 * description, the current state, and a click label naming the action a tap performs.
 */
@Composable
private fun CheckboxRow(
    checked: Boolean,
    label: AnnotatedString,
    onClick: () -> Unit
) {
    // Resolves two strings: one describes the current state and the other the action a tap would
    // take. For example, checked == true gives the checked-state text and the uncheck-action text.
    val (stateText, actionText) = if (checked) {
        stringResource(R.string.accessibility_checkbox_checked) to
            stringResource(R.string.accessibility_action_uncheck)
    } else {
        stringResource(R.string.accessibility_checkbox_unchecked) to
            stringResource(R.string.accessibility_action_check)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.sideToSide.value)
            .toggleable(value = checked, role = Role.Checkbox, onValueChange = { onClick() })
            .semantics {
                hideFromAccessibility()
                stateDescription = stateText
                // Returning true reports the custom accessibility click as handled after onClick
                // runs.
                this.onClick(label = actionText) { onClick(); true }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = { onClick() },
            modifier = Modifier
                .size(20.dp)
                .semantics {
                    stateDescription = stateText
                    contentDescription = label.text
                    this.onClick(label = actionText) { onClick(); true }
                },
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colorScheme.primary,
                uncheckedColor = MaterialTheme.colorScheme.onSurface,
                checkmarkColor = MaterialTheme.colorScheme.onPrimary,
            ),
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = label,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colorScheme.onSurface)
        )
    }
}

/**
 * Decorative image, so contentDescription is null. With matchHeightConstraintsFirst false, width
 * drives height: a 320dp wide sheet gives a 180dp tall image, and Crop fills that box before the
 * corners are clipped.
 */
@Composable
private fun HowDuoWorkImage() =
    Image(
        painter = Images.HowDuoWorks.painter(),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f, false)
            .clip(ButtonCornerShape),
        contentScale = ContentScale.Crop,
    )

/**
 * Explains Duo in a bottom sheet: a title, five paragraphs (the fourth with the formatted price),
 * an optional read-more button and the image. Close and back both call onSheetDismissed, and
 * BasicSheet receives a focus requester that is attached to the title.
 */
@Composable
private fun HowDuoWorksSheet(
    duoPrice: Double,
    showReadMore: Boolean,
    model: IDuoInviteViewModel,
) {
    // The orientation decides where the image goes: above the title in portrait, after the
    // read-more button in landscape.
    val isLandscape = LocalConfiguration.current.isOrientationLandscape

    // One paragraph of the explanation, followed by the given gap
    val infoItem: @Composable (String, Dp) -> Unit = { text, bottomPadding ->
        Text(
            text = text,
            modifier = Modifier.padding(bottom = bottomPadding),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body1
        )
    }

    // Remembered so the same requester survives recomposition; it must be attached to a node (the
    // title below) before BasicSheet can move focus to it.
    val focusRequester = remember { FocusRequester() }

    BasicSheet(
        model = SheetModel(
            onClose = { model.onSheetDismissed() },
            onBack = { model.onSheetDismissed() },
        ),
        initialFocusRequester = focusRequester,
    ) {
        if (!isLandscape) {
            HowDuoWorkImage()
            Spacer(Modifier.height(Spacing.betweenSections.value))
        }

        Text(
            text = stringResource(R.string.product_duo_info_title),
            modifier = Modifier
                .focusRequester(focusRequester)
                .semantics { heading() },
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.display4
        )

        Spacer(Modifier.height(Spacing.md.value))

        // Paragraphs are separated by 4dp; the last gets 0dp because the spacers after it supply
        // the gap.
        infoItem(stringResource(R.string.product_duo_info_1), 4.dp)
        infoItem(stringResource(R.string.product_duo_info_2), 4.dp)
        infoItem(stringResource(R.string.product_duo_info_3), 4.dp)
        // duoPrice is formatted with asCurrency and inserted as the resource's argument.
        infoItem(stringResource(R.string.product_duo_info_4, duoPrice.asCurrency()), 4.dp)
        infoItem(stringResource(R.string.product_duo_info_5), 0.dp)

        // Shown only when the model's view state sets showReadMore.
        if (showReadMore) {
            Spacer(Modifier.height(Spacing.betweenSections.value))

            val readMoreText = TextData(R.string.product_duo_create_read_more)
            // The string passed on as the url is the resolved text of the same resource that
            // labels the button.
            val url = readMoreText.text().text
            // In this sheet a read-more tap reports the url and then dismisses the sheet; the
            // matching button on the main screen only reports the url.
            WhiteLabelTextButton(
                modifier = Modifier.wrapContentWidth(),
                model = ButtonModel(
                    text = readMoreText,
                    leftIcon = Icons.ArrowSquare.data,
                    onClick = {
                        model.onReadMoreClicked(url)
                        model.onSheetDismissed()
                    },
                ),
                textStyle = MaterialTheme.typography.label1,
            )
        }

        if (isLandscape) {
            Spacer(Modifier.height(Spacing.betweenSections.value))
            HowDuoWorkImage()
        }

        Spacer(Modifier.height(Spacing.pageTopBottom.value))
    }
}

/**
 * Hands TermsSheet one model callback per link. The privacy link and the personal-data link both
 * call onPrivacyPolicyLinkClicked, and close and back both dismiss.
 */
@Composable
private fun PoliciesSheet(
    model: IDuoInviteViewModel
) = TermsSheet(
    model = SheetModel(
        onClose = { model.onSheetDismissed() },
        onBack = { model.onSheetDismissed() },
    ),
    onTerms = { model.onTermsAndConditionLinkClicked() },
    onPrivacy = { model.onPrivacyPolicyLinkClicked() },
    onPersonalData = { model.onPrivacyPolicyLinkClicked() },
    onContact = { model.onCustomerServiceLinkClicked() })

/**
 * Full-width button inside side padding. Its place at the bottom comes from the weighted spacer in
 * the ColumnScope overload of InviteDuoScreen, not from this function.
 */
@Composable
private fun StickyButton(model: ButtonModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.sideToSide.value),
    ) {
        WhiteLabelButton(
            modifier = Modifier.fillMaxWidth(),
            model = model,
        )
    }
}

/**
 * The terms text is passed through parseBold before display, so bold markup in the resource
 * becomes styled text.
 */
@Composable
private fun TermAndConditionBox(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.sideToSide.value),
    ) {
        Text(
            text = text.parseBold(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * A list row that opens a popup menu of the given numbers. The open state lives only in this
 * composable, so the menu closes if the row leaves composition. Picking an entry calls onSelect
 * and closes the menu. The shown selection changes only when the caller passes a new selected
 * value.
 */
@Composable
private fun ColumnScope.DrawDropdown(inputs: List<String>, selected: String, onSelect: (String) -> Unit = {}) {
    var expanded by remember { mutableStateOf(false) }
    val title = stringResource(R.string.product_duo_create_input_inviter_your_number)
    val selection = selected.formatToLocalNumber(true)
    // Caret points up while the menu is open and down while it is closed.
    val icon = (if (expanded) Icons.CaretUp else Icons.CaretDown).data

    DrawRow(
        block = Block.ListItem(
            leftIcon = icon,
            header = title,
            subHeader = selection,
            clickAction = AnyClickAction
        ),
        onClickBlockAction = OnClickAction { expanded = true },
    )
    // focusable = true makes the popup take focus, so keyboard and screen reader navigation moves
    // into the list.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false },
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface03)
            .semantics { role = Role.DropdownList },
        properties = PopupProperties(focusable = true),
    ) {
        // Resolved once outside the loop and reused as each item's state description.
        val selectedText = stringResource(R.string.accessibility_radio_button_state_selected)
        val deselectedText = stringResource(R.string.accessibility_radio_button_state_deselected)
        // One item per number. If inputs has duplicates of the selected value, each duplicate is
        // marked selected and disabled.
        inputs.forEach { input ->
            val isSelected = selected == input
            // Every color slot of MenuItemColors, including the three disabled ones, is set to
            // onSurface, so the disabled selected entry is not dimmed.
            val onSurface = MaterialTheme.colorScheme.onSurface
            // The selected entry is disabled so it cannot be picked again; it is marked by a
            // tinted background, a check icon and the selected state description.
            DropdownMenuItem(
                text = {
                    Text(
                        text = input.formatToLocalNumber(true),
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.body2
                    )
                },
                onClick = { onSelect(input); expanded = false },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (isSelected) MaterialTheme.colorScheme.onSurface016 else Color.Transparent)
                    .semantics { stateDescription = if (isSelected) selectedText else deselectedText },
                trailingIcon = {
                    if (isSelected) Icon(Icons.Check.painter(), null, tint = MaterialTheme.colorScheme.onSurface)
                },
                enabled = !isSelected,
                colors = MenuItemColors(onSurface, onSurface, onSurface, onSurface, onSurface, onSurface),
            )
        }
    }
}

/**
 * Sheet body placed in the bottom sheet container. It collects viewState itself because the
 * container's compose lambda is created once and must still read the latest state.
 */
@Composable
private fun InviteDuoSheet(model: IDuoInviteViewModel, onSent: (String) -> Unit = {}) {
    val viewState by model.viewState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // The when covers every Sheet case; None draws nothing, and the container is hidden for
        // None anyway.
        when (val sheet = viewState.sheet) {
            IDuoInviteViewModel.Sheet.HowDuoWorks -> HowDuoWorksSheet(
                viewState.duoPrice,
                viewState.showReadMore,
                model
            )
            IDuoInviteViewModel.Sheet.Policies -> PoliciesSheet(model)
            is IDuoInviteViewModel.Sheet.InviteSent -> {
                val message = TextData(R.string.product_duo_create_success_message)
                // The invitee number, in local format, is set as the success message's argument.
                message.setResourceArguments(sheet.msisdn.formatToLocalNumber(true))
                // Close and back behave the same: the model is told first via onInviteSentClicked,
                // then the caller gets the asset id through onSent.
                SuccessSheet(
                    model = SheetModel(
                        onClose = {
                            model.onInviteSentClicked(); onSent(sheet.assetId)
                        },
                        onBack = {
                            model.onInviteSentClicked(); onSent(sheet.assetId)
                        }),
                    data = TextData(R.string.product_duo_create_success_title),
                    reactionData = message,
                    firstButtonData = TextData(R.string.generic_action_close),
                )
            }
            is IDuoInviteViewModel.Sheet.Error -> {
                // Every dismiss path of the error sheet calls onSheetDismissed; the model's error
                // message is passed through unchanged.
                ErrorSheet(
                    model = SheetModel(
                        onClose = { model.onSheetDismissed() },
                        onBack = { model.onSheetDismissed() },
                    ),
                    data = TextData(R.string.error_generic),
                    reactionData = TextData(R.string.generic_ok),
                    onClose = { model.onSheetDismissed() },
                    error = sheet.errorMessage,
                )
            }
            is IDuoInviteViewModel.Sheet.None -> Unit
        }
    }
}

/**
 * Form body: the intro text, optional read-more, the inviter's number and the invitee input. If
 * the caller passes no focusRequester, a remembered one is used.
 */
@Composable
private fun InviteDuoScreenContent(
    viewState: IDuoInviteViewModel.ViewState,
    model: IDuoInviteViewModel,
    focusRequester: FocusRequester = remember { FocusRequester() },
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.sideToSide.value),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // focusable() together with the requester lets focus land on this plain text when
            // loading ends.
            Text(
                text = stringResource(R.string.product_duo_create_info),
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .focusable(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1
            )
        }
        // This read-more button only reports the url and does not touch the sheet state.
        if (viewState.showReadMore) {
            Spacer(Modifier.height(Spacing.md.value))

            val readMoreText = TextData(R.string.product_duo_create_read_more)
            val url = readMoreText.text().text
            WhiteLabelTextButton(
                modifier = Modifier.wrapContentWidth(),
                model = ButtonModel(
                    text = readMoreText,
                    leftIcon = Icons.ArrowSquare.data,
                    onClick = { model.onReadMoreClicked(url) }
                ),
                textStyle = MaterialTheme.typography.label1,
            )
        }

        Spacer(Modifier.height(Spacing.betweenSections.value))

        Column(modifier = Modifier.fillMaxWidth()) {
            // An empty msisdns list means a single known number: the single-number header and a
            // fixed row showing fromMsisdn. With, say, two numbers, the plural header and a
            // dropdown are shown, and fromMsisdn is the preselected entry.
            Text(
                text =
                if (viewState.msisdns.isEmpty()) stringResource(R.string.product_duo_create_input_inviter_single_header)
                else stringResource(R.string.product_duo_create_input_inviter_header),
                modifier = Modifier.semantics { heading() },
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.display4
            )

            Spacer(Modifier.height(Spacing.md.value))

            // Zero content padding lets the row span the whole card.
            T2Card(paddingContent = PaddingValues(0.dp)) {
                if (viewState.msisdns.isEmpty()) {
                    val msisdn = viewState.fromMsisdn.formatToLocalNumber(true)
                    DrawRow(block = Block.ListItem(header = msisdn))
                } else {
                    val msisdns = viewState.msisdns
                    val selected = viewState.fromMsisdn
                    // A pick goes to onFromMsisdnChanged; the dropdown shows the new number only
                    // after the model updates viewState.fromMsisdn.
                    DrawDropdown(
                        inputs = msisdns,
                        selected = selected,
                        onSelect = { msisdn: String -> model.onFromMsisdnChanged(msisdn) })
                }
            }
        }

        Spacer(Modifier.height(Spacing.betweenSections.value))

        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.product_duo_create_input_invitee_header),
                modifier = Modifier.semantics { heading() },
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.display4
            )

            Spacer(Modifier.height(Spacing.md.value))
            Text(
                text = stringResource(R.string.product_duo_create_input_invitee_footer),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1,
            )
            Spacer(Modifier.height(Spacing.md.value))

            // The field's content and state come from the model's view state.
            TextInputField(modifier = Modifier.fillMaxWidth(), model = viewState.phoneNumberInput)
        }
    }
}

/**
 * Arranges the form, terms, button and bottom gaps inside the caller's scrolling Column. It needs
 * ColumnScope for the weighted spacer.
 */
@Composable
private fun ColumnScope.InviteDuoScreen(
    viewState: IDuoInviteViewModel.ViewState,
    model: IDuoInviteViewModel,
    focusRequester: FocusRequester,
) {
    // The spacer below keeps a gap of at least betweenSections even when the form is taller than
    // the screen.
    InviteDuoScreenContent(viewState, model, focusRequester)
    // Fills the remaining height so the terms and the button sit at the bottom
    Spacer(
        Modifier
            .defaultMinSize(minHeight = Spacing.betweenSections.value)
            .weight(1f)
    )
    TermAndConditionBox(stringResource(R.string.product_duo_create_terms_conditions_accept))
    Spacer(Modifier.height(Spacing.betweenSections.value))
    StickyButton(viewState.sendInviteButton)
    Spacer(Modifier.height(Spacing.pageTopBottom.value))
}

/**
 * Public entry point. By default the model comes from Hilt and the sheet container is an empty
 * one. onSent receives the asset id once the user closes the success sheet, and onEvent receives
 * events that the model forwards.
 */
@Composable
fun InviteDuoScreen(
    model: IDuoInviteViewModel = hiltViewModel<DuoInviteViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onSent: (String) -> Unit = {},
    onEvent: (BaseEvent) -> Unit = {}
) {
    // Hooks from the base package run on the model at every composition, before the state is read;
    // two of them are given onEvent.
    model.TrackScreen()
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    model.OnStart()
    model.OnResume()

    val viewState by model.viewState.collectAsState()

    var dialogState = remember { mutableStateOf(DialogModel()) }

    // Created once with no keys, so the model and onSent captured here come from the first
    // composition. It copies the container's current content and replaces only the body, the
    // dismiss action and hideEnabled.
    val sheetContent = remember {
        container.content.copy(
            compose = { InviteDuoSheet(model, onSent) },
            onDismissRequest = { model.onSheetDismissed() },
            hideEnabled = { true },
        )
    }

    val focusRequester = remember { FocusRequester() }

    // LoadingBox receives isLoading from the view state. The column scrolls, and its IME and
    // navigation bar padding keep the input and the button clear of the keyboard and system bar.
    LoadingBox(modifier = Modifier.fillMaxSize(), isLoading = viewState.isLoading) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .imePadding()
                .navigationBarsPadding(),
        ) {
            InviteDuoScreen(viewState, model, focusRequester)
        }
    }

    // The dialog is composed only while its model says it is visible.
    if (dialogState.value.visible) T2Dialog(dialogState.value)

    // Reassigned on every composition. Visibility follows the sheet: for example Sheet.Policies
    // shows the container, and Sheet.None hides it.
    container.content = sheetContent
    container.visible = viewState.sheet != IDuoInviteViewModel.Sheet.None

    // Keyed on isLoading, so the effect restarts on each change. It requests focus on the intro
    // text only once loading is false, including when the first state is not loading.
    LaunchedEffect(viewState.isLoading) {
        if (viewState.isLoading.not()) {
            focusRequester.requestFocus()
        }
    }
}


/**
 * Preview driven by DuoInviteViewModelCompose with dynamic color turned off.
 */
@Preview(showBackground = true)
@Composable
fun InviteDuoScreenPreview() =
    DefaultMaterial3Theme(dynamicColor = false) {
        InviteDuoScreen(DuoInviteViewModelCompose())
    }
