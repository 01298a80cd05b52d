/*
 * Builds the first-login screen: a background image with a logo and a card of title, description,
 * bullet points and action buttons, plus a loading spinner and a bottom sheet. FirstLoginScreen
 * connects an IFirstLoginViewModel to the sheet container and snackbar delegate. It turns
 * UiEvent.BankId events into an attempt to open the BankID app and passes every other event to the
 * caller. The collected viewState goes to FirstLoginView, which in portrait slides the card up
 * once it is measured and then raises the background. The model's modelBottomSheetData decides
 * both whether the container is visible and which sheet BottomSheetContent shows.
 */
package se.lanvifen.target.presentation.first_login

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.appVersionName
import se.lanvifen.target.presentation.SecretCombination
import se.lanvifen.target.presentation.applyNaturalCutoutPadding
import se.lanvifen.target.presentation.applySecretCombination
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.SheetContent
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.drawables.Images
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display2
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.accentBlack
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface01
import se.lanvifen.target.presentation.components.BankIdOnAnotherDeviceSheet
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.ListOptionsSheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.components.WhiteLabelTextButton
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.SecretCombinationAction
import se.lanvifen.target.presentation.fillMaxPortraitWidth
import se.lanvifen.target.presentation.isOrientationLandscape
import se.lanvifen.target.presentation.maxButtonWidth
import se.lanvifen.target.presentation.minButtonHeight
import se.lanvifen.target.presentation.navigationBarsPaddingBottom
import se.lanvifen.target.presentation.util.toBankIdIntent
import timber.log.Timber

/**
 * Screen entry point. It registers the event handler, pushes sheet content and visibility to the
 * container on every recomposition, and renders FirstLoginView inside a full-size Box.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FirstLoginScreen(
    modifier: Modifier = Modifier,
    model: IFirstLoginViewModel = hiltViewModel<FirstLoginViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    delegate: SnackbarDelegate = SnackbarDelegate(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    model.TrackScreen()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Only ActivityNotFoundException is caught. That is what startActivity throws when no
    // installed app can handle the intent, and any other exception propagates to the caller.
    val startLogin: (Intent) -> Unit = { bankIdIntent ->
        try {
            context.startActivity(bankIdIntent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "Unable to launch activity")
            // The model is told about the failure before the snackbar is shown, so the model and
            // the message are updated from the same catch block.
            model.onBankIdOpenFailed()

            delegate.apply {
                // The padding is set on the shared delegate before dismiss and showSnackbar run,
                // so the new message is laid out with it.
                paddingBottom = 80.dp
                dismiss()
                // The snackbar runs in the screen's remembered coroutine scope, so it is tied to
                // this composable's lifetime.
                showSnackbar(
                    message = context.getString(R.string.error_login_bankid_open),
                    withDismissAction = true,
                    duration = SnackbarDuration.Short,
                    scope = scope,
                )
            }
        }
    }

    // BankID events open the BankID app, everything else is forwarded to the caller.
    val handleEvent: (BaseEvent) -> Unit = { event ->
        when (event) {
            is UiEvent.BankId -> {
                val bankIdIntent = event.autostartToken.toBankIdIntent()
                startLogin(bankIdIntent)
            }

            else -> onEvent(event)
        }
    }

    // handleEvent is a new lambda on each recomposition and is passed to OnEventUpdated every
    // time.
    model.OnEventUpdated(handleEvent)

    model.OnStart()
    model.OnResume()

    // Reading viewState through collectAsState makes this composable recompose whenever the model
    // publishes a new state.
    val viewState by model.viewState.collectAsState()

    // remember has no keys, so the copy is made once and captures the first model. The third
    // argument reads hideEnabled when it is invoked rather than at copy time, so it follows later
    // changes in the sheet data.
    val bottomSheetContent = remember {
        container.content.copy(
            { sheetState -> BottomSheetContent(model = model, sheetState = sheetState) },
            model::onBottomSheetHide,
            { model.modelBottomSheetData.value.hideEnabled },
        )
    }
    // This runs on every recomposition, but it always assigns the same remembered instance.
    container.content = bottomSheetContent

    val showBottomSheet = {
        scope.launch {
            container.visible = true
        }
    }
    val hideBottomSheet = {
        scope.launch {
            container.visible = false
        }
    }

    // This is checked on each recomposition, and each pass launches a coroutine that sets
    // container.visible, even when the value is already correct.
    if (model.modelBottomSheetData.value.isVisible) {
        showBottomSheet()
    } else {
        hideBottomSheet()
    }

    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // The secret-combination callback calls the model's loginAppleReview, and the animation
        // callback reports when the card has reached its resting position.
        FirstLoginView(
            state = viewState,
            onSecretCombination = { model.loginAppleReview() },
            onAnimationFinished = { model.onAnimationFinished() }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheetContent(
    model: IFirstLoginViewModel,
    sheetState: SheetState
) {
    // The value is read once at the start, so every branch below works on the same snapshot of the
    // sheet data.
    val modelBottomSheetData = model.modelBottomSheetData.value
    // Branches are checked in order and the first match wins. The two state values take priority
    // over sheetData, which takes priority over listOptionData. If none match, the sheet is left
    // empty.
    when {
        // The QR-code sheet is closed through onBankIdCancelled from both its model and its
        // onClose, so dismissing it counts as cancelling the BankID login.
        modelBottomSheetData.state == IFirstLoginViewModel.BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE -> {
            BankIdOnAnotherDeviceSheet(
                modifier = Modifier,
                model = SheetModel(
                    onClose = model::onBankIdCancelled,
                ),
                sheetState = sheetState,
                qrCode = modelBottomSheetData.qrCodeData,
                onClose = { model.onBankIdCancelled() }
            )
        }
        // The failure sheet closes through onBottomSheetHide rather than a cancel call.
        modelBottomSheetData.state == IFirstLoginViewModel.BottomSheetState.BANK_ID_OTHER_DEVICE_LOGIN_FAILED -> {
            ErrorSheet(
                model = SheetModel(
                    onClose = model::onBottomSheetHide,
                ),
                sheetState = sheetState,
                data = TextData(
                    resourceId = R.string.y_login_bank_id_other_device_failed_title,
                ),
                reactionData = TextData(
                    resourceId = R.string.generic_action_close,
                ),
                onClose = model::onBottomSheetHide,
                error = stringResource(R.string.y_login_bank_id_other_device_failed_description)
            )
        }
        modelBottomSheetData.sheetData != null -> {
            SheetContent(
                model = SheetModel(
                    onClose = model::onBottomSheetHide
                ),
                data = modelBottomSheetData.sheetData
            )
        }

        modelBottomSheetData.listOptionData != null -> {
            val optionsModel = modelBottomSheetData.listOptionData.model
            val sections = modelBottomSheetData.listOptionData.groups
            // In previews there is no real package info, so a fixed version string is shown.
            val appVersion = if (LocalInspectionMode.current) {
                "1.0.0 (1)"
            } else {
                LocalContext.current.appVersionName()
            }
            // The view model itself is passed as the list action handler. The footer shows the app
            // version and carries the DEFAULT secret combination.
            ListOptionsSheet(
                modifier = Modifier,
                model = optionsModel,
                sheetState = sheetState,
                list = sections,
                block = Block.ListFooter(
                    footer = appVersion,
                    clickAction = SecretCombinationAction(
                        type = SecretCombination.DEFAULT
                    )
                ),
                action = model
            )
        }
    }
}

@Composable
private fun BulletView(
    @StringRes textResId: Int
) {
    // mergeDescendants makes the icon and text one accessibility node. The icon has no content
    // description, so only the text is read out.
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = Icons.Check.painter(), contentDescription = null)
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = stringResource(textResId),
            style = MaterialTheme.typography.body1
        )
    }
}


@Composable
private fun FirstLoginDataCardView(
    modifier: Modifier = Modifier,
    data: IFirstLoginViewModel.ViewState.Data
) {
    // Each action is paired with the text of its content description as a label. Below, these
    // pairs become custom accessibility actions on the merged card.
    val customActions =
        data.actions.map { action -> action.contentDescription.text().text to action.onClick }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .focusable()
            .semantics(mergeDescendants = true) {
                this.customActions = customActions.map { (label, action) ->
                    CustomAccessibilityAction(label) {
                        action()
                        // Returning true tells the accessibility service that the action was
                        // handled.
                        true
                    }
                }
            },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The modifier passed in, which carries the slide offset and size listener in portrait, is
        // applied to the card rather than to the surrounding Box. This means the measured size is
        // the card's own size.
        T2Card(
            modifier = modifier.fillMaxPortraitWidth(),
            contentModifier = Modifier.verticalScroll(rememberScrollState()),
            paddingContent = PaddingValues(0.dp),
            backgroundColor = MaterialTheme.colorScheme.surface01,
            content = cardContent(modifier = Modifier.fillMaxWidth(), data = data)
        )
    }
}

@Composable
private fun FirstLoginView(
    state: IFirstLoginViewModel.ViewState,
    onSecretCombination: () -> Unit = {},
    onAnimationFinished: () -> Unit = {},
) {
    val windowInfo = LocalWindowInfo.current
    val orientationLandscape = LocalConfiguration.current.isOrientationLandscape
    // The height is the window container's height in pixels. It is used as the off-screen start
    // position for the card.
    val screenHeightPx = windowInfo.containerSize.height
    // The duration is shared by both card slide animations, the offset-state one and the
    // Animatable one.
    val animationDuration = 750

    // remember has no keys, so the starting value uses the container height from the first
    // composition only.
    val boxOffsetY = remember {
        Animatable(screenHeightPx.toFloat())
    }
    var boxSize by remember {
        mutableStateOf(IntSize.Zero)
    }
    var boxAnimationHasBeenSetup by remember {
        mutableStateOf(false)
    }
    var boxAnimationStarted by remember {
        mutableStateOf(false)
    }
    // Off screen until the card has been measured, then at rest.
    val targetBoxOffset by remember {
        derivedStateOf {
            if (boxSize == IntSize.Zero) {
                IntOffset(0, screenHeightPx)
            } else {
                // The first non-zero size also sets boxAnimationStarted. The background effect
                // below waits for that flag.
                if (!boxAnimationStarted) {
                    boxAnimationStarted = true
                }
                IntOffset(0, 0)
            }
        }
    }
    // When the target reaches (0, 0), this listener calls onAnimationFinished. The LaunchedEffect
    // below also calls it after its own slide, so the callback can be reached from both paths.
    val boxOffset by animateIntOffsetAsState(
        targetValue = targetBoxOffset,
        animationSpec = tween(durationMillis = animationDuration, easing = FastOutSlowInEasing),
        label = "boxOffset",
        finishedListener = {
            if (targetBoxOffset == IntOffset(0, 0)) {
                onAnimationFinished()
            }
        }
    )
    var startBackgroundAnimation by remember {
        mutableStateOf(false)
    }

    // The effect is keyed on boxOffset, so it re-runs on each animation frame. It only switches
    // the background animation on once a size exists and the slide has started.
    LaunchedEffect(boxOffset, boxSize) {
        if (boxSize != IntSize.Zero && !startBackgroundAnimation && boxAnimationStarted) {
            startBackgroundAnimation = true
        }
    }

    // Slides the card up from its own height once it has been laid out.
    LaunchedEffect(boxSize) {
        // A zero size resets the slide: the card is snapped back to the container height and both
        // flags are cleared. Once the slide has completed, later size changes return here and do
        // not slide the card again.
        if (boxSize == IntSize.Zero || boxAnimationHasBeenSetup) {
            if (boxSize == IntSize.Zero) {
                boxOffsetY.snapTo(screenHeightPx.toFloat())
                boxAnimationHasBeenSetup = false
                startBackgroundAnimation = false
            }
            return@LaunchedEffect
        }
        // The card starts exactly its own height below its resting place. For example, a card 600
        // px tall moves from 600 to 0 over 750 ms. If boxSize changes during the slide, this
        // coroutine is cancelled inside animateTo and the flags below are not set, so the next run
        // restarts the slide with the new height.
        boxOffsetY.snapTo(boxSize.height.toFloat())
        boxOffsetY.animateTo(0f, tween(durationMillis = animationDuration, easing = FastOutSlowInEasing))
        // After animateTo completes normally the value equals the target, so this holds whenever
        // the slide was not interrupted.
        if (boxOffsetY.value == 0f) {
            onAnimationFinished()
        }
        boxAnimationHasBeenSetup = true
        startBackgroundAnimation = true
    }

    // In portrait the background moves up by a part of the card's height.
    val backgroundTargetOffset by remember(orientationLandscape, boxSize, startBackgroundAnimation) {
        derivedStateOf {
            if (startBackgroundAnimation && boxSize != IntSize.Zero && !orientationLandscape) {
                // The background rises by the card height divided by 2.5. For example, a card 1000
                // px tall gives 400 px, so the offset is (0, -400). In landscape, or before the
                // slide starts, the offset stays (0, 0).
                IntOffset(0, -(boxSize.height / 2.5f).roundToInt())
            } else {
                IntOffset(0, 0)
            }
        }
    }
    // Once started, the background moves over 650 ms after a 100 ms delay. Before that, a zero
    // duration makes any target change jump instantly.
    val backgroundOffset by animateIntOffsetAsState(
        targetValue = backgroundTargetOffset,
        animationSpec = tween(
            durationMillis = if (startBackgroundAnimation) 650 else 0,
            delayMillis = if (startBackgroundAnimation) 100 else 0,
            easing = FastOutSlowInEasing,
        ),
        label = "bgOffset",
    )

    // In landscape the screen is split into two equal halves, with the background on the left and
    // the loading indicator and card content on the right. No size listener is attached in this
    // branch, so the card content is not slid in here.
    if (orientationLandscape) {
        Row(
            modifier = Modifier.fillMaxSize()
        ) {
            Box(
                Modifier
                    .weight(1f)
            ) {
                Background(
                    modifier = Modifier,
                    offset = backgroundOffset,
                    onSecretCombination = onSecretCombination,
                )
            }
            Box(
                Modifier
                    .weight(1f)
            ) {
                // This Column and the Box below are siblings in the same Box, so the spinner and
                // the content are drawn on top of each other.
                Column(modifier = Modifier.fillMaxSize()) {
                    AnimatedVisibility(
                        visible = state is IFirstLoginViewModel.ViewState.Loading,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }
                }
                Box(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .applyNaturalCutoutPadding(ignoreStart = false, ignoreEnd = false)
                            .navigationBarsPadding(),
                        verticalArrangement = Arrangement.Bottom,
                    ) {
                        // The invisible spacer reserves the status-bar height at the top of the
                        // scrolling column. The visible version at the end of the Box draws the
                        // scrim outside the scroll, so the scrim stays fixed while the content
                        // scrolls.
                        StatusBarBackgroundPadding(visible = false)
                        if (state is IFirstLoginViewModel.ViewState.Data) {
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                            )
                            // The ColumnScope lambda is invoked with this Column's scope. This
                            // places the card content directly in the scrolling column, without
                            // the T2Card wrapper used in portrait.
                            cardContent(modifier = Modifier.fillMaxWidth(), data = state).invoke(this)
                        }
                    }
                    StatusBarBackgroundPadding(visible = true)
                }
            }
        }
    } else {
        // In portrait, layers are stacked in drawing order: the background, then the loading
        // spinner, then the card.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Background(
                modifier = Modifier.fillMaxSize(),
                offset = backgroundOffset,
                onSecretCombination = onSecretCombination,
            )
            AnimatedVisibility(
                visible = state is IFirstLoginViewModel.ViewState.Loading,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            if (state is IFirstLoginViewModel.ViewState.Data) {
                // The offset lambda reads boxOffsetY during layout, so each animation frame moves
                // the card without recomposing. onSizeChanged writes boxSize, which starts the
                // slide and background effects above.
                FirstLoginDataCardView(
                    modifier = Modifier
                        .statusBarsPadding()
                        .displayCutoutPadding()
                        .offset { IntOffset(0, boxOffsetY.value.roundToInt()) }
                        .onSizeChanged {
                            if (boxSize == IntSize.Zero || boxSize != it) {
                                boxSize = it
                            }
                        },
                    data = state
                )
            }
        }
    }
}

@Composable
private fun Background(
    modifier: Modifier = Modifier,
    offset: IntOffset,
    onSecretCombination: () -> Unit,
) {
    val orientationLandscape = LocalConfiguration.current.isOrientationLandscape
    // SplashImage gets its own full-size modifier carrying the offset. The modifier passed to
    // Background applies only to the gradient-and-logo Box, which is drawn above the image.
    SplashImage(
        modifier = Modifier
            .fillMaxSize()
            .offset { offset },
        alignment = if (orientationLandscape) Alignment.Center else Alignment.TopCenter,
    )
    Box(modifier = modifier) {
        // The gradient runs from 50% to 0% black from top to bottom. It darkens the top of the
        // image behind the logo.
        val gradient = Brush.verticalGradient(
            listOf(
                MaterialTheme.colorScheme.accentBlack.copy(alpha = 0.5f),
                MaterialTheme.colorScheme.accentBlack.copy(alpha = 0.16f),
                MaterialTheme.colorScheme.accentBlack.copy(alpha = 0.0f)
            )
        )
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawRect(brush = gradient, size = size)
        }
        // The LOGIN secret combination is attached to the logo area and forwarded to
        // onSecretCombination. The area is placed below the status bar with 34 dp of extra top
        // padding.
        Box(
            modifier = Modifier
                .statusBarsPadding()
                .padding(top = 34.dp)
                .align(Alignment.TopCenter)
                .applySecretCombination(SecretCombination.LOGIN, onSecretCombination)
        ) {
            val logoModifier = Modifier
                .height(25.dp)
                .wrapContentWidth()
            Image(
                painter = Images.Logo.painter(),
                contentDescription = null,
                modifier = if (!orientationLandscape) logoModifier.displayCutoutPadding() else logoModifier
            )
        }
    }
}

@Composable
private fun SplashImage(
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.TopCenter,
) {
    val painter = Images.BgLogin.painter()
    Box(Modifier.fillMaxSize()) {
        // The caller's modifier is chained after fillMaxSize, so its offset moves the whole
        // cropped image. TopCenter alignment in portrait keeps the top of the picture visible when
        // cropping.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxSize()
                .then(modifier),
            alignment = alignment,
            contentScale = contentScale,
        )
    }
}

@Preview
@Composable
fun SplashScreenPreview() {
    // Dynamic colour is turned off so the preview uses the theme's fixed colours.
    DefaultMaterial3Theme(dynamicColor = false) {
        SplashImage(Modifier)
    }
}

@Composable
private fun StatusBarBackgroundPadding(visible: Boolean = true) {
    // Both branches take exactly the status-bar inset height. The visible flag only decides
    // whether a 30% to 0% scrim gradient is drawn or an empty spacer keeps the space.
    val modifier = Modifier
        .fillMaxWidth()
        .windowInsetsPadding(WindowInsets.statusBars)
    if (visible) {
        val scrim = MaterialTheme.colorScheme.scrim
        val gradient = Brush.verticalGradient(
            listOf(
                scrim.copy(alpha = 0.3f), scrim.copy(alpha = 0.0f)
            )
        )
        Canvas(modifier = modifier) {
            drawRect(brush = gradient, size = size)
        }
    } else {
        Spacer(modifier = modifier)
    }
}



/**
 * Returns a ColumnScope content lambda instead of emitting UI itself. Callers either hand it to
 * T2Card or invoke it inside their own Column.
 */
@Composable
private fun cardContent(
    modifier: Modifier = Modifier,
    data: IFirstLoginViewModel.ViewState.Data
): @Composable ColumnScope.() -> Unit = {
    Spacer(modifier = Modifier.height(25.dp))
    Column(
        modifier = modifier
            .padding(
                start = Spacing.sideToSide.value,
                top = 8.dp,
                end = Spacing.sideToSide.value,
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is marked as a heading, so screen readers can navigate to it.
        Text(
            text = stringResource(data.titleResId),
            modifier = Modifier.semantics(mergeDescendants = true) { heading() },
            style = MaterialTheme.typography.display2
        )
        Spacer(modifier = Modifier.height(Spacing.sm.value))
        Text(
            text = stringResource(data.descriptionResId),
            modifier = Modifier.semantics(mergeDescendants = true) {},
            style = MaterialTheme.typography.body1
        )
        Spacer(modifier = Modifier.height(Spacing.lg.value))
        val bulletPoints = data.bulletPoints
            .filter { stringResource(it).isNotEmpty() }
        // With no remaining bullets, an extra large spacer takes their place. This gives two large
        // gaps between the description and the buttons.
        if (bulletPoints.isEmpty()) {
            Spacer(modifier = Modifier.height(Spacing.lg.value))
        } else {
            bulletPoints.forEachIndexed { index, bullet ->
                BulletView(bullet)
                // Spacers go only between bullets. For example, three bullets get two 2 dp gaps.
                if (index < bulletPoints.size - 1) {
                    Spacer(Modifier.height(2.dp))
                }
            }
        }
    }
    Spacer(modifier = Modifier.height(Spacing.betweenSections.value))
    Column(
        modifier = Modifier.padding(horizontal = Spacing.sideToSide.value)
    ) {
        // Each action is drawn according to its type: Normal as a full button, Text as a centred
        // text button at least 30 dp high. Spacing is added only between actions.
        data.actions.forEachIndexed { index, action ->
            when (action.type) {
                ButtonModel.Type.Normal -> WhiteLabelButton(model = action)
                ButtonModel.Type.Text -> WhiteLabelTextButton(
                    modifier = Modifier
                        .minButtonHeight(30.dp)
                        .maxButtonWidth()
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    model = action,
                    textStyle = MaterialTheme.typography.label1,
                    textAlign = TextAlign.Center,
                )
            }
            if (index < data.actions.size - 1) {
                Spacer(modifier = Modifier.height(Spacing.sm.value))
            }
        }
    }
    Spacer(modifier = Modifier.navigationBarsPaddingBottom(Spacing.pageTopBottom.value))
}
