/*
 * Renders the account creation screen, showing either an email sign-up form or a BankID flow
 * depending on the view model's current tab, plus a bottom sheet for errors and other sheet
 * states. The top-level composable registers tracking and lifecycle hooks, then routes one-off
 * events. BankID events launch an external activity from the autostart token, and every other
 * event goes to the caller's onEvent. It then collects the view state and consumes the state's
 * one-shot event before binding the sheet container and drawing the content. Each field and button
 * is drawn only when its model in the state is non-null, so the view model decides what appears.
 */
package se.lanvifen.target.presentation.create_account

import android.content.ActivityNotFoundException
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import timber.log.Timber
import se.lanvifen.target.data.util.extensions.openMailboxChooser
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.SheetContent
import se.lanvifen.target.presentation.base.SheetData
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.components.WhiteLabelTextButton
import se.lanvifen.target.presentation.components.password.DrawPasswordValidationFields
import se.lanvifen.target.presentation.create_account.ICreateAccountViewModel.ViewState
import se.lanvifen.target.presentation.customer.engagement.components.TabGroup
import se.lanvifen.target.presentation.util.toBankIdIntent

/**
 * Both previews call the screen with all default arguments, so the view model comes from
 * hiltViewModel and the sheet container is an empty one.
 */
@Composable
@Preview(device = Devices.PIXEL_6_PRO, group = "Default Theme")
fun CreateAccountScreenPreview() {
	DefaultMaterial3Theme(dynamicColor = false) {
		CreateAccountScreen()
	}
}

@Composable
@Preview(device = Devices.PIXEL_6_PRO, group = "Default Theme Bank ID", showSystemUi = true)
fun CreateAccountScreenBankIdPreview() {
	DefaultMaterial3Theme(dynamicColor = false) {
		CreateAccountScreen()
	}
}

@Composable
fun CreateAccountScreen(
	model: ICreateAccountViewModel = hiltViewModel<CreateAccountViewModel>(),
	container: IBottomSheetContainer = EmptyBottomSheetContainer(),
	delegate: SnackbarDelegate = SnackbarDelegate(),
	onEvent: (BaseEvent) -> Unit = {},
) {
	val context = LocalContext.current
	val scope = rememberCoroutineScope()

	// These hooks are extension composables on the model and run on every composition of this
	// screen; the caller's onEvent is handed to the screen-name hook.
	model.TrackScreen()
	model.OnStart()
	model.OnResume()
	model.OnScreenNameEvent(onEvent)

	// BankID events are handled here instead of being forwarded. The autostart token becomes an
	// intent, and when no activity can handle it, the model is told through onBankIdOpenFailed and
	// a short, dismissible error snackbar replaces any current one.
	model.OnEventUpdated { data: BaseEvent ->
		if (data is UiEvent.BankId) {
			val intent = data.autostartToken.toBankIdIntent()
			try {
				context.startActivity(intent)
			} catch (e: ActivityNotFoundException) {
				Timber.e(e, "Unable to launch activity")
				model.onBankIdOpenFailed()
				// The bottom padding is set before dismiss and showSnackbar so that the new
				// snackbar is laid out 120 dp above the bottom.
				delegate.paddingBottom = 120.dp
				delegate.dismiss()
				val msg = context.getString(R.string.error_login_bankid_open)
				delegate.showSnackbar(msg, withDismissAction = true, duration = SnackbarDuration.Short, scope = scope)
			}
		} else {
			// Every event other than UiEvent.BankId reaches the caller unchanged.
			onEvent(data)
		}
	}

	// collectAsState recomposes this screen each time viewState emits a new ViewState.
	val state by model.viewState.collectAsState()
	// The event is handled before the sheet and content are drawn, and it is consumed on every
	// composition, including when it is null.
	state.event.ConsumeViewStateEvent(model)

	// The sheet container is configured before the main content so that its visibility follows the
	// same state snapshot.
	container.BottomSheetContainer(state, model)
	state.CreateContent(model)
}

/**
 * Handles the state's one-shot event, then always calls onEventConsumed, whatever the event is and
 * even when it is null. Only OpenMailClient has an effect: it asks the current context to open a
 * mail client chooser and logs a warning when openMailboxChooser returns false. Because this runs
 * on each recomposition, onEventConsumed can be called many times for the same state.
 */
@Composable
private fun ICreateAccountViewModel.Event?.ConsumeViewStateEvent(
	model: ICreateAccountViewModel,
) {
	val state = this
	when (state) {
		is ICreateAccountViewModel.Event.OpenMailClient -> {
			if (!LocalContext.current.openMailboxChooser(R.string.y_generic_choose_mail_client)) {
				Timber.w("Failed to open mailbox chooser")
			}
		}

		else -> Unit
	}

	model.onEventConsumed()
}

/**
 * The sheet content is built once with remember, so its lambdas keep the model captured on the
 * first composition. Visibility is reassigned on every composition: the sheet shows for any Sheet
 * other than Sheet.None. Dismissing it calls onSheetDismissed, and hiding is always enabled.
 */
@Composable
private fun IBottomSheetContainer.BottomSheetContainer(
	state: ViewState,
	model: ICreateAccountViewModel,
) {
	content = remember {
		content.copy(
			compose = { CreateAccountSheet(model) },
			onDismissRequest = { model.onSheetDismissed() },
			hideEnabled = { true },
		)
	}
	visible = state.sheet != ICreateAccountViewModel.Sheet.None
}

/**
 * Draws the active tab inside a loading box that fills the screen within the status and navigation
 * bars.
 */
@Composable
private fun ViewState.CreateContent(
	model: ICreateAccountViewModel,
) {
	val state = this
	val tabs = state.tabs

	LoadingBox(
		modifier = Modifier
			.fillMaxSize()
			.navigationBarsPadding()
			.statusBarsPadding(),
		isLoading = state.isLoading,
	) {
		Column(
			modifier = Modifier.fillMaxSize(),
		) {
			// The tab group appears only when tabs exist and their list has at least one entry;
			// for example, a null tabs value or an empty tabs.tabs list hides it.
			if (tabs != null && !tabs.tabs.isNullOrEmpty()) {
				TabGroup(
					tabs,
					model,
				)
			}

			// The when statement covers both tab values, EMAIL and BANK_ID, and passes the whole
			// ViewState to the chosen form.
			when (state.tab) {
				ICreateAccountViewModel.Tab.EMAIL -> CreateAccountWithEmail(modifier = Modifier, state = this@CreateContent)
				ICreateAccountViewModel.Tab.BANK_ID -> CreateAccountWithBankId(modifier = Modifier, state = this@CreateContent)
			}
		}
	}
}

/**
 * Places the inputs at the top and the action buttons at the bottom. A weighted spacer between
 * them pushes the buttons down when the content is shorter than the screen. The outer column
 * scrolls and adds IME padding, so fields stay reachable with the keyboard open.
 */
@Composable
private fun CreateAccountWithEmail(
	modifier: Modifier = Modifier,
	state: ViewState,
) {
	Column(
		modifier = modifier
			.fillMaxSize()
			.verticalScroll(rememberScrollState())
			.statusBarsPadding()
			.navigationBarsPadding()
			.imePadding(),
		verticalArrangement = Arrangement.SpaceBetween,
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		// The input fields form one traversal group, visited in their traversalIndex order
		Column(
			modifier = modifier
				.padding(horizontal = Spacing.sideToSide.value)
				.semantics { isTraversalGroup = true },
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			Spacer(modifier = Modifier.height(24.dp))

			Text(
				modifier = Modifier.fillMaxWidth(),
				text = stringResource(id = R.string.y_create_account_mail_description),
				color = MaterialTheme.colorScheme.onSurface,
				style = MaterialTheme.typography.body1,
			)

			if (state.email.emailModel != null) {
				Spacer(modifier = Modifier.height(Spacing.lg.value))

				// Indices 1f, 2f and 3f make screen readers visit email, then password, then
				// confirmation, whichever of them are present.
				TextInputField(
					modifier = Modifier
						.fillMaxWidth()
						.semantics { traversalIndex = 1f },
					model = state.email.emailModel,
				)
			}

			if (state.email.passwordModel != null) {
				Spacer(modifier = Modifier.height(Spacing.lg.value))

				TextInputField(
					modifier = Modifier
						.fillMaxWidth()
						.semantics { traversalIndex = 2f },
					model = state.email.passwordModel,
				)
			}

			// Password validation rows are drawn even when passwordModel is null; their contents
			// come from validPasswordFields alone.
			DrawPasswordValidationFields(fields = state.email.validPasswordFields)

			if (state.email.confirmPasswordModel != null) {
				Spacer(modifier = Modifier.height(Spacing.lg.value))

				TextInputField(
					modifier = Modifier
						.fillMaxWidth()
						.semantics { traversalIndex = 3f },
					model = state.email.confirmPasswordModel,
				)
			}

			Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
		}

		// With weight 1f this spacer takes all the height left in the column, and
		// animateContentSize animates changes to that gap.
		Spacer(modifier = Modifier.animateContentSize().weight(1f))

		Column(
			modifier = Modifier.fillMaxWidth(),
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			Column(
				modifier = Modifier
					.padding(Spacing.cards.value)
					.fillMaxWidth(),
				verticalArrangement = Arrangement.spacedBy(Spacing.lg.value),
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				// The confirm and terms buttons are stacked with Spacing.lg between them, and each
				// is drawn only when its model is present.
				if (state.email.confirmButtonModel != null) {
					WhiteLabelButton(
						model = state.email.confirmButtonModel,
					)
				}

				if (state.email.termsButtonModel != null) {
					WhiteLabelTextButton(
						model = state.email.termsButtonModel,
						textStyle = MaterialTheme.typography.label1
					)
				}
			}

			// The divider and the login footer depend only on loginButtonModel, so they appear or
			// disappear together.
			if (state.email.loginButtonModel != null) {
				HorizontalDivider(
					modifier = Modifier.padding(vertical = Spacing.xs.value),
					thickness = 0.5.dp,
				)

				Row(
					modifier = Modifier
						.fillMaxWidth()
						.padding(horizontal = Spacing.sideToSide.value, vertical = Spacing.lg.value),
					horizontalArrangement = Arrangement.Center,
				) {
					Text(
						text = stringResource(id = R.string.y_create_account_login_footer),
						color = MaterialTheme.colorScheme.onSurface,
						style = MaterialTheme.typography.body1,
					)

					Spacer(modifier = Modifier.width(6.dp))

					WhiteLabelTextButton(
						model = state.email.loginButtonModel,
						textStyle = MaterialTheme.typography.label1,
					)
				}
			}
		}
	}
}

/**
 * Mirrors the email layout: a description and an info message box at the top, a weighted spacer,
 * then the buttons. Unlike the email tab, the top content does not depend on the state; only the
 * confirm button and the fallback row are conditional.
 */
@Composable
private fun CreateAccountWithBankId(
	modifier: Modifier = Modifier,
	state: ViewState,
) {
	Column(
		modifier = modifier
			.fillMaxSize()
			.verticalScroll(rememberScrollState())
			.statusBarsPadding()
			.navigationBarsPadding()
			.imePadding(),
		verticalArrangement = Arrangement.SpaceBetween,
		horizontalAlignment = Alignment.Start,
	) {
		Column(
			modifier = modifier
				.fillMaxWidth()
				.padding(horizontal = Spacing.sideToSide.value),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			Spacer(modifier = Modifier.height(24.dp))

			Text(
				modifier = Modifier.fillMaxWidth(),
				text = stringResource(id = R.string.y_create_account_bank_id_description),
				color = MaterialTheme.colorScheme.onSurface,
				style = MaterialTheme.typography.body1,
			)

			Spacer(modifier = Modifier.height(Spacing.betweenSections.value))

			MessageBox(
				messageBox = MessageBox.Info(
					text = stringResource(id = R.string.y_create_account_bank_id_info_card),
					variant = MessageBox.Variant.BORDER,
				),
			)
		}

		Spacer(modifier = Modifier.animateContentSize().fillMaxWidth().weight(1f))

		Column(
			modifier = Modifier.fillMaxWidth(),
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			if (state.bankId.confirmButtonModel != null) {
				Box(
					modifier = Modifier.padding(Spacing.cards.value),
				) {
					WhiteLabelButton(
						model = state.bankId.confirmButtonModel,
					)
				}
			}

			// The footer pairing the no-BankID text with a create-account text button is shown
			// only when createAccountButtonModel is non-null, together with its divider.
			if (state.bankId.createAccountButtonModel != null) {
				HorizontalDivider(
					modifier = Modifier.padding(vertical = Spacing.xs.value),
					thickness = 0.5.dp,
				)

				Row(
					modifier = Modifier
						.fillMaxWidth()
						.padding(horizontal = Spacing.sideToSide.value, vertical = Spacing.lg.value),
					horizontalArrangement = Arrangement.Center,
				) {
					Text(
						text = stringResource(id = R.string.y_generic_no_bank_id),
						color = MaterialTheme.colorScheme.onSurface,
						style = MaterialTheme.typography.body1,
					)

					Spacer(modifier = Modifier.width(6.dp))

					WhiteLabelTextButton(
						modifier = Modifier,
						model = state.bankId.createAccountButtonModel,
						textStyle = MaterialTheme.typography.label1,
					)
				}
			}
		}
	}
}

/**
 * Collects the view state itself, because it is composed inside the sheet container instead of
 * under CreateContent. For the Error sheet, the title and reaction are fixed strings, the message
 * comes from the sheet, and closing it calls onLoginClicked. AccountCreationRequired and ShowData
 * both render sheetData only when it is non-null, and any other sheet draws nothing.
 */
@Composable
private fun CreateAccountSheet(
	model: ICreateAccountViewModel,
) {
	val state by model.viewState.collectAsState()

	when (val sheet = state.sheet) {
		is ICreateAccountViewModel.Sheet.Error -> ErrorSheet(
			data = TextData(R.string.y_create_account_failed_title),
			error = sheet.message,
			reactionData = TextData(R.string.generic_action_login),
			onClose = { model.onLoginClicked() },
		)
		ICreateAccountViewModel.Sheet.AccountAlreadyExists -> ShowAccountAlreadyExists(model)
		ICreateAccountViewModel.Sheet.AccountCreationRequired -> AccountCreationRequired(state.sheetData)
		ICreateAccountViewModel.Sheet.ShowData -> {
			if (state.sheetData != null) {
				state.sheetData?.let { SheetContent(data = it) }
			}
		}

		else -> Unit
	}
}

/**
 * Draws nothing when sheetData is null, so the sheet can be visible but empty in that case.
 */
@Composable
private fun AccountCreationRequired(sheetData: SheetData?) {
	if (sheetData != null) {
		SheetContent(data = sheetData)
	}
}

/**
 * Uses a fixed username-taken message. The SheetModel close handler dismisses the sheet through
 * onSheetDismissed, while the onClose argument routes to onLoginClicked, as in the generic error
 * sheet.
 */
@Composable
private fun ShowAccountAlreadyExists(model: ICreateAccountViewModel) {
	ErrorSheet(
		model = SheetModel(
			onClose = {
				model.onSheetDismissed()
			},
		),
		data = TextData(R.string.y_create_account_failed_title),
		error = stringResource(id = R.string.problem_customer_settings_username_taken),
		reactionData = TextData(R.string.generic_action_login),
		onClose = { model.onLoginClicked() },
	)
}
