/*
 * Shows the eSIM install screen and runs the platform eUICC download flow behind it. The view
 * model's ViewState picks either the same-device layout (install button plus manual option) or the
 * other-device layout (numbered steps plus a QR code). A one-shot event in that state starts a
 * subscription download or a resolution activity through EuiccManager. The outcome comes back as a
 * broadcast, which the registered receiver turns into view model callbacks. The remembered
 * manager, PendingIntent and last result intent are shared between the effect, the event branch
 * and the receiver.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.install

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Build.VERSION_CODES
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.findActivity
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.annotatedStringResource
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LargeButton
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.simcard.activate_esim.common.QrCodeImageModel
import se.lanvifen.target.presentation.simcard.activate_esim.common.QrCodeImageView
import se.lanvifen.target.presentation.simcard.activate_esim.common.qrCode
import se.lanvifen.target.presentation.simcard.activate_esim.install.IInstallESimViewModel.Event
import se.lanvifen.target.presentation.simcard.activate_esim.install.IInstallESimViewModel.Sheet
import se.lanvifen.target.presentation.simcard.activate_esim.install.IInstallESimViewModel.ViewState
import timber.log.Timber

/**
 * Intent action shared by the broadcast Intent, the IntentFilter and the receiver's check. All
 * three must match or download results are never delivered.
 */
private const val DOWNLOAD_SUBSCRIPTION_IDENTITY = "example.app.action.download_subscription"

@Composable
internal fun InfoTextView() {
    // Emits only vertical spacing between sections, with no text.
    Spacer(Modifier.height(Spacing.betweenSections.value))
}

@Composable
private fun InstallButtonView(state: ViewState, model: IInstallESimViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = 16.dp),
    ) {
        LargeButton(
            modifier = Modifier.fillMaxWidth(),
            data = TextData(R.string.sim_activate_voice_esim_digital_action),
            loading = state.loading,
            onClick = { model.onInstallClicked() },
        )
    }
}

@Composable
private fun InstallESimCurrentDeviceView(state: ViewState, model: IInstallESimViewModel) {
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(
                start = Spacing.sideToSide.value,
                top = Spacing.pageTopBottom.value,
                end = Spacing.sideToSide.value,
                bottom = Spacing.pageTopBottom.value,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item(content = ComposableSingletonsInstallESimScreenKt.infoTextItem)
            item { ManualInstallView(state = state, model = model) }
        }
        InstallButtonView(state = state, model = model)
    }
}

@Preview(showBackground = true)
@Composable
fun InstallESimCurrentDeviceViewPreview() {
    // Previews use a default ViewState and this model instance, so they render without Hilt or
    // real eSIM state.
    val compose = InstallESimViewModelCompose()
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface(modifier = Modifier) {
            InstallESimCurrentDeviceView(state = ViewState(), model = compose)
        }
    }
}

@Composable
private fun OtherDeviceDoneButtonView(state: ViewState, model: IInstallESimViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = 16.dp),
    ) {
        // The button's label, and whether it may be tapped, follow ViewState.loading.
        LargeButton(
            modifier = Modifier.fillMaxWidth(),
            data = TextData(R.string.generic_done),
            false,
            loading = state.loading,
            onClick = { model.otherDeviceDoneClicked() },
        )
    }
}

@Composable
internal fun OtherDeviceInfoTextView() {
    Text(
        text = annotatedStringResource(R.string.sim_activate_voice_esim_digital_other_device_info),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1,
    )
    Spacer(Modifier.height(Spacing.betweenSections.value))
}

@Composable
private fun OtherDeviceQrCodeInstallView(state: ViewState) {
    Text(
        text = stringResource(R.string.y_install_esim_other_device_qr_code_title),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.display4,
    )
    Spacer(modifier = Modifier.height(12.dp))
    val steps = listOf(
        annotatedStringResource(R.string.sim_activate_voice_esim_digital_other_device_steps_1),
        annotatedStringResource(R.string.sim_activate_voice_esim_digital_other_device_steps_2),
        annotatedStringResource(R.string.sim_activate_voice_esim_digital_other_device_steps_3),
    )
    // Steps are numbered from 1, so the three resources render as "1.", "2." and "3.".
    steps.forEachIndexed { i, annotatedString ->
        Text(
            text = "${i + 1}. ${annotatedString}",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body1,
        )
    }
    Spacer(modifier = Modifier.height(24.dp))
    // The QR image is built from the activation code in the current state, so it changes whenever
    // that code changes.
    QrCodeImageView(
        padding = PaddingValues(horizontal = 60.dp),
        model = QrCodeImageModel(state.activationCode.qrCode())
    )
    Spacer(Modifier.height(Spacing.betweenSections.value))
}

@Composable
private fun InstallESimOtherDeviceView(state: ViewState, model: IInstallESimViewModel) {
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(
                start = Spacing.sideToSide.value,
                top = Spacing.pageTopBottom.value,
                end = Spacing.sideToSide.value,
                bottom = Spacing.pageTopBottom.value,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item(content = ComposableSingletonsInstallESimScreenKt.otherDeviceInfoItem)
            item { OtherDeviceQrCodeInstallView(state = state) }
        }
        OtherDeviceDoneButtonView(state = state, model = model)
    }
}

@Preview(showBackground = true)
@Composable
fun InstallESimOtherDeviceViewPreview() {
    val compose = InstallESimViewModelCompose()
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface(modifier = Modifier) {
            InstallESimOtherDeviceView(state = ViewState(), model = compose)
        }
    }
}

@Composable
fun InstallESimScreen(
    viewModel: IInstallESimViewModel = hiltViewModel<InstallESimViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // The screen name is read once per composition. It feeds both TrackScreen and the title event
    // sent on resume.
    val screenName = viewModel.screenName.value
    val context = LocalContext.current
    val view = LocalView.current
    viewModel.TrackScreen()
    // These holders survive recomposition. The receiver and the event branches share them, so a
    // later resolution can reuse the intents saved by an earlier download.
    val lastBroadcastIntent = remember { mutableStateOf<Intent?>(null) }
    val pendingIntent = remember { mutableStateOf<PendingIntent?>(null) }
    val euiccManager = remember { mutableStateOf<EuiccManager?>(null) }
    val viewState by viewModel.viewState.collectAsState()
    // Built once and reused. Every recomposition assigns this same object back to the container
    // instead of making a new copy.
    val bottomSheetContent = remember {
        container.content.copy(
            { InstallESimSheetScreen(viewModel) },
            { viewModel.onSheetDismissed() },
            { false },
        )
    }

    // Receives the result of the eUICC download request.
    val receiver = remember {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Ignores any broadcast whose action differs, including a null intent. The intent
                // is saved before dispatch so that a resolution can pass it back to the platform.
                if (DOWNLOAD_SUBSCRIPTION_IDENTITY == intent?.action) {
                    lastBroadcastIntent.value = intent
                    // resultCode is the code set on this ordered broadcast by whoever fired the
                    // PendingIntent. Codes other than the three listed fall through with no
                    // callback.
                    when (resultCode) {
                        EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK -> viewModel.onSubscriptionInstalled()
                        EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR -> viewModel.onSubscriptionResultResolvableError()
                        EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR -> {
                            // The detailed code is only logged. It reads as 0 when the extra is
                            // absent.
                            val detailedCode = intent.getIntExtra(
                                EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE,
                                0
                            )
                            Timber.v("detailedCode $detailedCode")
                            viewModel.onSubscriptionResultError()
                        }
                    }
                }
            }
        }
    }
    // In edit mode (previews and tooling) no system service is looked up and no receiver is
    // registered.
    if (view.isInEditMode.not()) {
        // Keyed on context and receiver, so it re-registers if either changes. The manager is
        // looked up here, after composition, and stays null until this runs.
        DisposableEffect(key1 = context, key2 = receiver) {
            // EuiccManager is used only on API 28 and above, so registration is skipped on older
            // versions.
            if (Build.VERSION.SDK_INT >= VERSION_CODES.P) {
                euiccManager.value = context.getSystemService(Context.EUICC_SERVICE) as EuiccManager?
                ContextCompat.registerReceiver(
                    context,
                    receiver,
                    IntentFilter(DOWNLOAD_SUBSCRIPTION_IDENTITY),
                    ContextCompat.RECEIVER_NOT_EXPORTED,
                )
            }
            onDispose {
                // Unregisters under the same version check, because registration only happened on
                // API 28 and above.
                if (Build.VERSION.SDK_INT >= VERSION_CODES.P) {
                    context.unregisterReceiver(receiver)
                }
            }
        }
    }

    val event = viewState.event
    // Events are handled inline during composition. onEventConsumed at the end clears the event so
    // that the next recomposition does not repeat the download or resolution.
    if (event != Event.None) {
        when (event) {
            is Event.DownloadSubscription -> {
                if (Build.VERSION.SDK_INT >= VERSION_CODES.P) {
                    // Builds the subscription from the activation code carried by the event.
                    val downloadableSubscription = DownloadableSubscription.forActivationCode(event.activationCode)
                    // The package restriction limits delivery to this app, where the non-exported
                    // receiver is listening.
                    val intent = Intent(DOWNLOAD_SUBSCRIPTION_IDENTITY).setPackage(context.packageName)
                    // Flags are chosen by API level. From API 31 a PendingIntent must state its
                    // mutability, and mutable lets the platform add result extras such as the
                    // detailed code. API 34 and above also adds FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT.
                    // Request code 0 with FLAG_UPDATE_CURRENT means repeated downloads reuse one
                    // PendingIntent.
                    pendingIntent.value = when {
                        Build.VERSION.SDK_INT >= VERSION_CODES.UPSIDE_DOWN_CAKE -> PendingIntent.getBroadcast(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT
                        )
                        Build.VERSION.SDK_INT >= VERSION_CODES.S -> PendingIntent.getBroadcast(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
                        )
                        else -> PendingIntent.getBroadcast(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT,
                        )
                    }
                    // true asks the platform to switch to the subscription after download. With a
                    // null manager the safe call does nothing, yet the event is still consumed.
                    euiccManager.value?.downloadSubscription(
                        downloadableSubscription,
                        true,
                        pendingIntent.value
                    )
                }
            }
            is Event.StartResolutionActivity -> {
                if (Build.VERSION.SDK_INT >= VERSION_CODES.P) {
                    // Resolution needs an Activity. If none is found the event is still consumed
                    // and nothing starts.
                    val activity = context.findActivity()
                    if (activity != null) {
                        // Passes the stored result intent and PendingIntent from the last
                        // download, so the resolution result returns through the same receiver.
                        // Both are null if no download has run in this composition.
                        euiccManager.value?.startResolutionActivity(
                            activity,
                            0,
                            lastBroadcastIntent.value,
                            pendingIntent.value
                        )
                    }
                }
            }
            is Event.None -> {}
        }
        viewModel.onEventConsumed()
    }

    // The constant key starts collection once while the screen is in composition. Each event from
    // the view model is forwarded to the caller.
    LaunchedEffect(key1 = true) {
        viewModel.eventFlow.collectLatest {
            onEvent(it)
        }
    }

    // Sends the title on every resume, and again whenever the screen name changes.
    LifecycleResumeEffect(screenName) {
        onEvent(UiEvent.Title(screenName))
        onPauseOrDispose { }
    }

    LoadingBox(isLoading = false) {
        // otherDeviceEnabled decides between the QR code layout and the same-device install
        // layout.
        if (viewState.otherDeviceEnabled) {
            InstallESimOtherDeviceView(state = viewState, model = viewModel)
        } else {
            InstallESimCurrentDeviceView(state = viewState, model = viewModel)
        }
    }
    // The sheet content is set before visibility. The sheet shows whenever ViewState.sheet is not
    // None.
    container.content = bottomSheetContent
    val isVisible = viewState.sheet != Sheet.None
    container.visible = isVisible
}

@Composable
private fun ManualInstallView(state: ViewState, model: IInstallESimViewModel) {
    T2Card(
        paddingContent = PaddingValues(0.dp),
    ) {
        val itemData = Block.ListItem(
            header = stringResource(R.string.sim_activate_voice_esim_digital_same_device_manual_title),
            subHeader = stringResource(R.string.sim_activate_voice_esim_digital_same_device_manual_hint),
            leftIcon = Icons.CircleInfo.data,
            enabled = !state.loading,
            clickAction = AnyClickAction,
        )
        // Tapping the row forwards to the view model; the row's own AnyClickAction is not used
        // here.
        DrawRow(block = itemData, onClickBlockAction = {
            model.manualInstallClicked()
        })
    }
    Spacer(Modifier.height(Spacing.betweenSections.value))
}
