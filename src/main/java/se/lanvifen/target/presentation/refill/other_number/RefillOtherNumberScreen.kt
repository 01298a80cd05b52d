/*
 * Shows a screen for entering or picking a phone number to refill, with a contacts card, a phone
 * input field and a refill button, all drawn from the view model's state flow. Typed text, the
 * clear action and a picked contact all go to refillNumberChanged, so the view model alone decides
 * the stored msisdn and whether it is valid. Snackbar events carried in the view state are shown
 * and then cleared with onEventConsumed, while events from eventFlow are passed on to the caller's
 * onEvent. The shared bottom sheet container gets this screen's sheet and is shown while the
 * state's sheet is not Sheet.None.
 */
package se.lanvifen.target.presentation.refill.other_number

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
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
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.findActivity
import se.lanvifen.target.data.util.extensions.formatPhoneNumberToMsisdn
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LargeButton
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.refill.other_number.IRefillOtherNumberViewModel.Event
import se.lanvifen.target.presentation.refill.other_number.IRefillOtherNumberViewModel.Sheet
import se.lanvifen.target.presentation.refill.other_number.IRefillOtherNumberViewModel.ViewState
import timber.log.Timber

/**
 * Ties the view model to the host: it reports the title, forwards events, plays one-shot snackbar
 * events from the state and drives the shared bottom sheet container.
 */
@Composable
fun RefillOtherNumberScreen(
  modifier: Modifier,
  viewModel: IRefillOtherNumberViewModel = hiltViewModel<RefillOtherNumberViewModel>(),
  bottomSheetContainer: IBottomSheetContainer = EmptyBottomSheetContainer(),
  snackbarDelegate: SnackbarDelegate = SnackbarDelegate(),
  onEvent: (BaseEvent) -> Unit = {},
) {
  viewModel.TrackScreen()
  val screenName = viewModel.screenName.value
  val viewState = viewModel.viewState.collectAsState()

  // Built once and kept across recompositions; it copies the container's content with this
  // screen's sheet, a dismiss callback to the view model, and a third lambda that always returns
  // true.
  val bottomSheetContent = remember {
    bottomSheetContainer.content.copy(
      { RefillOtherNumberSheetScreen(viewModel) },
      { viewModel.onSheetDismissed() },
      { true },
    )
  }

  snackbarDelegate.paddingBottom = remember { 80.dp }
  // Keyed on screenName, so the title is sent again on every resume and whenever the name changes.
  LifecycleResumeEffect(screenName) {
    onEvent(UiEvent.Title(screenName))
    onPauseOrDispose { }
  }
  // The constant key starts the collection once, and it stays active for as long as the screen is
  // in composition.
  LaunchedEffect(true) {
    viewModel.eventFlow.collectLatest {
      onEvent(it)
    }
  }
  // The event is handled during composition and then consumed, so the next recomposition does not
  // show it again; the None check keeps onEventConsumed from being called on every recomposition.
  if (viewState.value.event != Event.None) {
    when (val event = viewState.value.event) {
      is Event.None -> {}
      is Event.SnackBar -> {
        // Any current snackbar is dismissed first so the new message is the one on screen.
        snackbarDelegate.dismiss()
        snackbarDelegate.showSnackbar(
          message = event.message,
          duration = SnackbarDuration.Short
        )
      }
      is Event.DismissSnackBar -> snackbarDelegate.dismiss()
    }
    viewModel.onEventConsumed()
  }
  LoadingBox(modifier = modifier.fillMaxSize()) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .imePadding(),
      verticalArrangement = Arrangement.SpaceBetween,
    ) {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            PaddingValues(
              top = Spacing.pageTopBottom.value,
              bottom = Spacing.pageTopBottom.value,
              start = Spacing.sideToSide.value,
              end = Spacing.sideToSide.value,
            )
          ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        PickContactView(model = viewModel)
        Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
        TextInputView(state = viewState.value, model = viewModel)
      }
      RefillButtonView(state = viewState.value, model = viewModel)
    }
  }
  // Reassigned on every recomposition, so visibility follows the state's sheet value; the content
  // is the same remembered instance each time.
  bottomSheetContainer.content = bottomSheetContent
  bottomSheetContainer.visible = viewState.value.sheet != Sheet.None
}

/**
 * Wraps the contacts card and turns a picked contact into a number for the input field.
 */
@Composable
private fun ColumnScope.PickContactView(
  model: IRefillOtherNumberViewModel,
) {
  val context = LocalContext.current
  // The picker returns the picked contact's content Uri, or null when the user backs out, in which
  // case nothing changes.
  val contactLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickContact()) { contactUri ->
    contactUri ?: return@rememberLauncherForActivityResult
    // Querying contact specific number through Uri
    val resolver = context.contentResolver
    // Two queries are chained: the picked contact row gives its _ID, and that id then filters the
    // Phone table by CONTACT_ID. Both cursors are closed by use, and any missing row or column
    // gives null, so the field keeps its value.
    val phoneNo: String? = resolver.query(contactUri, null, null, null, null)?.use { cursor ->
      if (!cursor.moveToFirst()) return@use null
      val idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID)
      // getColumnIndex returns -1 when the column is absent, so a negative index means no id to
      // look up.
      if (idIndex < 0) return@use null
      resolver.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        null,
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
        arrayOf(cursor.getString(idIndex)),
        null
      )?.use { phoneCursor ->
        if (phoneCursor.moveToFirst()) {
          val contactNumberIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
          if (contactNumberIndex > -1) phoneCursor.getString(contactNumberIndex) else null
        } else {
          null
        }
      }
    }
    phoneNo?.let {
      Timber.i("Phone number: $it")
      // The number is formatted to msisdn first and then goes through the same entry point as
      // typed input, so validation is the same for both.
      model.refillNumberChanged(it.formatPhoneNumberToMsisdn())
    }
  }

  OpenContactsCard(contactLauncher = contactLauncher)
}

/**
 * Shows the open-contacts row and handles the READ_CONTACTS permission before starting the contact
 * picker.
 */
@Composable
private fun OpenContactsCard(
  contactLauncher: ManagedActivityResultLauncher<Void?, Uri?>,
) {
  val context = LocalContext.current
  val permission = Manifest.permission.READ_CONTACTS
  var showRationale by remember { mutableStateOf(false) }
  var permissionGranted by remember {
    mutableStateOf(ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
  }
  // On grant the picker opens right away, so a single tap both asks and picks. On denial, a false
  // rationale flag means the system will not ask again, and the dialog toward settings is shown;
  // with no activity found the flag counts as false.
  val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
    permissionGranted = isGranted
    if (isGranted) {
      contactLauncher.launch(null)
    } else {
      val showPermission = context.findActivity()?.let { activity ->
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
      } ?: false
      if (!showPermission) {
        // The system will not ask again, so point the user to the app settings
        showRationale = true
      }
    }
  }

  if (showRationale) {
    // Both buttons close the dialog; the settings button opens this app's details page, found
    // through a package URI made from the context's package name.
    T2Dialog(
      DialogModel.confirmDismissDialog(
        TextData(R.string.permission_contacts_title),
        TextData(R.string.permission_contacts_message),
        TextData(R.string.generic_settings),
        TextData(R.string.generic_action_cancel),
        {
          showRationale = false
        },
        {
          showRationale = false
          val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
          }
          context.startActivity(intent)
        },
      )
    )
  }

  T2Card(paddingContent = PaddingValues(0.dp)) {
    DrawRow(
      block = Block.ListItem(
        header = stringResource(id = R.string.refill_phone_number_open_contacts),
        rightIcon = Icons.AngleRight.data,
        leftIcon = Icons.User.data,
        clickAction = AnyClickAction,
      ),
      onClickBlockAction = OnClickAction {
        // Checked again on each click, because the permission can change in system settings while
        // the screen is open.
        val isPermissionGranted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        permissionGranted = isPermissionGranted
        if (isPermissionGranted) {
          contactLauncher.launch(null)
        } else {
          permissionLauncher.launch(permission)
        }
      },
    )
  }
}

/**
 * The button is enabled only when the state marks the msisdn valid, and it shows the state's
 * loading flag.
 */
@Composable
private fun RefillButtonView(state: ViewState, model: IRefillOtherNumberViewModel) {
  val focusManager = LocalFocusManager.current
  LargeButton(
    modifier = Modifier
      .fillMaxWidth()
      .navigationBarsPadding()
      .padding(16.dp),
    data = TextData(R.string.refill_phone_number_do_refill),
    enabled = state.isMsisdnValid,
    loading = state.loading,
    onClick = {
      focusManager.clearFocus()
      model.refillNumberClicked()
    }
  )
}

/**
 * Draws a hint and a controlled phone field whose text always comes from state.msisdn; every edit
 * goes back through refillNumberChanged.
 */
@Composable
private fun TextInputView(state: ViewState, model: IRefillOtherNumberViewModel) {
  val keyboardOptions = KeyboardOptions.Default.copy(
    keyboardType = KeyboardType.Phone,
    imeAction = ImeAction.Next,
  )
  val focusManager = LocalFocusManager.current
  // Next on the phone keyboard moves focus down to the next focusable element.
  val keyboardActions = KeyboardActions(
    onNext = {
      focusManager.moveFocus(FocusDirection.Down)
    },
  )

  Text(
    modifier = Modifier.fillMaxWidth(),
    text = stringResource(id = R.string.refill_phone_number_hint),
    textAlign = TextAlign.Start,
    style = MaterialTheme.typography.body1,
  )
  Spacer(modifier = Modifier.height(24.dp))
  TextInputField(
    modifier = Modifier.fillMaxWidth(),
    model = TextInputModel().copy(
      value = state.msisdn,
      label = TextData(R.string.refill_other_number_hint_text_field),
      placeholder = TextData(R.string.generic_placeholder_phone_number),
      enabled = true,
      keyboardOptions = keyboardOptions.copy(keyboardType = KeyboardType.Phone),
      keyboardActions = keyboardActions,
      supportingText = if (state.isMsisdnError) TextData(R.string.generic_msisdn_supporting_text) else TextData(),
      isError = state.isMsisdnError,
      contentType = ContentType.PhoneNumber,
      onClearClicked = {
        model.refillNumberChanged("")
      },
      onValueChange = {
        model.refillNumberChanged(it)
      },
    ),
  )
}

@Preview
@Composable
fun RefillOtherNumberScreenPreview() {
  // Dynamic colour is off so the preview uses the theme's fixed colours.
  DefaultMaterial3Theme(dynamicColor = false) {
    RefillOtherNumberScreen(
      modifier = Modifier
    )
  }
}
