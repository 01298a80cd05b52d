/*
 * Renders an engagement card from a Block.NextBestAction inside the caller's column. The card
 * holds an optional 21:9 banner, a padded content column (label, badged icon, header, subtext,
 * close row, right chevron or spinner) and an optional stack of full-width buttons. Each time the
 * screen starts, the card reports block.composedAction once through onComposed. Every tap, whether
 * on the card, the close row or a button, goes through the single onClicked callback with that
 * element's own IClickAction. The caller decides what each action does. Three previews at the end
 * show typical block configurations.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.parseBold
import se.lanvifen.target.presentation.addBorderIfFocused
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.ButtonCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.accentBlack
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.accentBrand
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.IComposedAction
import timber.log.Timber
import java.util.UUID

/**
 * Declared on ColumnScope so the fillHeight spacer can use weight. It emits the banner Box, the
 * content Column and the button Column as siblings in the caller's column rather than wrapping
 * them in one container.
 */
@Composable
fun ColumnScope.NextBestAction(
    contentPadding: PaddingValues? = null,
    block: Block.NextBestAction,
    onComposed: (action: IComposedAction) -> Unit,
    onClicked: (action: IClickAction) -> Unit,
) {
    // Guards onComposed so it fires once per lifecycle start, not on every recomposition. It is
    // plain remember state, so it does not survive a configuration change.
    var composedActionCalled by remember {
        mutableStateOf(false)
    }

    // The effect below is keyed on Unit and never restarts when block changes. Reading through
    // this updated state makes a later start report the composedAction of the latest block, not
    // the first one.
    val currentBlock by rememberUpdatedState(block)

    // Runs on ON_START and again on each later start. onStopOrDispose clears the flag on ON_STOP
    // or on leaving composition. Example: open the screen and onComposed fires once; the app goes
    // to background and the flag becomes false; on return to foreground, onComposed fires again.
    LifecycleStartEffect(Unit) {
        if (!composedActionCalled) {
            onComposed(currentBlock.composedAction)
            composedActionCalled = true
        }

        onStopOrDispose {
            Timber.d("LifecycleStartEffect.onStopOrDispose: $composedActionCalled")
            composedActionCalled = false
        }
    }
    // One source is shared by focusable, addBorderIfFocused and clickable. This lets keyboard
    // focus from any of them drive the focus border.
    val interactionSource = remember { MutableInteractionSource() }

    if (block.imageResource != null) {
        // Read once into a local so the branches below work on one non-null value.
        val imageResource = block.imageResource
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // A non-empty url loads remotely and shows the local painter both while loading and on
            // failure. The url doubles as memory and disk cache key, so the same url is served
            // from cache on later compositions. Only the local branch sets Crop and applies the
            // resource's colorFilter.
            if (!imageResource.url().isNullOrEmpty()) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageResource.url())
                        .crossfade(true)
                        .memoryCacheKey(imageResource.url())
                        .diskCacheKey(imageResource.url())
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.aspectRatio(21f / 9f),
                    placeholder = imageResource.painter(),
                    error = imageResource.painter(),
                )
            } else {
                Image(
                    painter = imageResource.painter(),
                    contentDescription = null,
                    modifier = Modifier.aspectRatio(21f / 9f),
                    contentScale = ContentScale.Crop,
                    colorFilter = imageResource.colorFilter(),
                )
            }
        }
    }

    // A caller-supplied contentPadding replaces all four sides. Otherwise Spacing.cards is used on
    // every side, except the bottom becomes 0 when buttons follow, because the button column adds
    // its own 16dp bottom. Example: with two buttons, the bottom is 0.dp, then a 16.dp spacer,
    // then the buttons.
    val padding = contentPadding ?: PaddingValues(
        start = Spacing.cards.value,
        top = Spacing.cards.value,
        end = Spacing.cards.value,
        bottom = if (block.buttons.isNotEmpty()) 0.dp else Spacing.cards.value,
    )

    // The whole card takes clicks only when it has no buttons and clickAction is not
    // NoClickAction.
    val selectedClickableModifier =
        if (block.buttons.isEmpty() && block.clickAction != NoClickAction) {
            Modifier
                .focusable(interactionSource = interactionSource)
                .addBorderIfFocused(interactionSource, shape = ButtonCornerShape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    role = Role.Button,
                    onClick = {
                        onClicked(block.clickAction)
                    }
                )
        } else if (block.buttons.isEmpty()) {
            // With no buttons and NoClickAction, the card can still take focus but shows no border
            // and has no click handler.
            Modifier.focusable(interactionSource = interactionSource)
        } else {
            // With buttons, the card itself is neither focusable nor clickable; focus and clicks
            // belong to the buttons.
            Modifier
        }

    // Padding is applied after the click modifiers, so the ripple and tap area cover the padded
    // region as well.
    Column(
        modifier = selectedClickableModifier.padding(padding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        block.label?.let { label ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label composes itself at the default size; the row only left-aligns it and
                // adds a 16dp gap below.
                label.Compose(Label.Size.Default)
            }
        }
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and its 12dp trailing spacer appear only when leftIcon is set. The badge
            // appears only when leftBadgeNumber is non-null and is clamped to 0..99. Example: 150
            // shows "99", -3 shows "0", and null shows no badge at all.
            block.leftIcon?.let { leftIcon ->
                BadgedBox(
                    badge = {
                        block.leftBadgeNumber
                            ?.let { number -> number.coerceAtMost(maximumValue = 99).coerceAtLeast(minimumValue = 0) }
                            ?.let { limitedNumber ->
                                Badge(
                                    modifier = Modifier,
                                    containerColor = MaterialTheme.colorScheme.accentBrand,
                                ) {
                                    Text(
                                        text = "$limitedNumber",
                                        modifier = Modifier,
                                        color = MaterialTheme.colorScheme.accentBlack,
                                        style = MaterialTheme.typography.labelSmall,
                                    )
                                }
                            }
                    },
                ) {
                    val iconSize = 24.dp
                    Icon(
                        painter = leftIcon.painter(),
                        contentDescription = null,
                        modifier = Modifier.height(iconSize).width(iconSize),
                        tint = leftIcon.tint(),
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
            }
            // weight(1f) gives the text column all width left after the icon and chevron, so long
            // headers wrap (up to 2 lines, then ellipsis) instead of pushing the chevron out.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = block.header,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.display4,
                )
                block.subText?.let {
                    Spacer(modifier = Modifier.height(6.dp))
                    // parseBold receives onSurface while the Text color is onSurfaceSubdued. The
                    // subtext is capped at 5 lines.
                    Text(
                        text = it.parseBold(MaterialTheme.colorScheme.onSurface),
                        color = MaterialTheme.colorScheme.onSurfaceSubdued,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 5,
                        style = MaterialTheme.typography.body1,
                    )
                }
                // Close goes through the same onClicked callback as other actions, carrying
                // onCloseClickAction.
                if (block.closable) {
                    Spacer(modifier = Modifier.height(6.dp))
                    // This clickable is nested inside the card's clickable, so a tap on the close
                    // row is handled here and does not also send the card's clickAction.
                    Row(
                        modifier = Modifier.clickable {
                            onClicked(block.onCloseClickAction)
                        },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = Icons.XMark.painter(),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Icons.XMark.color(MaterialTheme.colorScheme.onSurfaceSubdued),
                        )
                        Text(
                            text = stringResource(R.string.y_generic_close),
                            color = MaterialTheme.colorScheme.onSurfaceSubdued,
                            style = MaterialTheme.typography.body2,
                        )
                    }
                }
            }

            // The chevron is decorative and has no click handler of its own. isLoading swaps it
            // for a 28dp progress indicator, slightly larger than the 24dp circle it replaces.
            if (block.rightButtonEnabled) {
                Spacer(modifier = Modifier.width(16.dp))
                if (block.isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(28.dp))
                } else {
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.primary),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = Icons.AngleRight.painter(),
                            contentDescription = null,
                            tint = Icons.AngleRight.color(MaterialTheme.colorScheme.onPrimary),
                        )
                    }
                }
            }
        }
    }
    // Buttons sit below the padded content, not inside it. That is why the content's bottom
    // padding was zeroed above.
    if (block.buttons.isNotEmpty()) {
        Spacer(modifier = Modifier.height(16.dp))
        // With fillHeight, a weighted spacer pushes the buttons to the bottom of the caller's
        // column. This only has an effect when that column has a bounded height.
        if (block.fillHeight) {
            Spacer(modifier = Modifier.weight(1f))
        }
        // Start and end are taken from the resolved card padding for the current layout direction,
        // so the buttons line up with the content in both LTR and RTL. The bottom is a fixed 16dp.
        Column(
            modifier = Modifier.padding(
                PaddingValues(
                    start = padding.calculateStartPadding(LocalLayoutDirection.current),
                    top = 0.dp,
                    end = padding.calculateEndPadding(LocalLayoutDirection.current),
                    bottom = 16.dp,
                )
            ),
        ) {
            // Every button renders as Primary, Medium and full width. It is disabled when its
            // clickable flag is false, and its tap forwards its own clickAction rather than the
            // block's.
            block.buttons.forEachIndexed { index, button ->
                WhiteLabelButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    model = ButtonModel(
                        text = TextData(text = button.text),
                        rightIcon = button.rightIcon,
                        isEnabled = button.clickable,
                        isLoading = button.loading,
                        hierarchy = ButtonModel.Hierarchy.Primary,
                        size = ButtonModel.Size.Medium,
                        onClick = {
                            onClicked(button.clickAction)
                        }
                    )
                )
                // Puts 8dp between consecutive buttons and no gap after the last one.
                if (index != block.buttons.lastIndex) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}

/**
 * Shows a card with the right chevron and a primary label, no subtext, no buttons, and no close
 * row.
 */
@Preview
@Composable
fun NextBestActionPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Column {
            NextBestAction(
                block = Block.NextBestAction(
                    rightButtonEnabled = true,
                    fillHeight = false,
                    isLoading = false,
                    header = "Upgrade to Postpaid subscription?",
                    subText = null,
                    label = Label.Primary("<b>Closing Sale</b> 5 days left!"),
                    closable = false,
                    leftBadgeNumber = null,
                ),
                onComposed = {},
                onClicked = {},
            )
        }
    }
}

/**
 * Shows a card with a subtext and an outline label. closable is true, so the close row appears,
 * and the chevron is hidden.
 */
@Preview
@Composable
fun LandetorDuoPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        val action = Block.NextBestAction(
            rightButtonEnabled = false,
            fillHeight = false,
            isLoading = false,
            header = "Gör dina familj och vänner till Examplia kunder",
            subText = "Om 5 min",
            label = Label.Outline("<b>Ny</b>"),
            closable = true,
            leftBadgeNumber = null,
        )
        Column {
            NextBestAction(
                block = action,
                onComposed = {},
                onClicked = {}
            )
        }
    }
}

/**
 * Shows a card with one button. The button suppresses card-level clicks and zeroes the content's
 * bottom padding.
 */
@Preview
@Composable
fun ChangeToPostpaidSubscriptionPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Column {
            NextBestAction(
                block = Block.NextBestAction(
                    fillHeight = false,
                    isLoading = false,
                    rightButtonEnabled = false,
                    header = "Ändra till Privatabonnemang",
                    subText = null,
                    label = Label.Default("<b>Tips!</b>"),
                    closable = false,
                    buttons = mutableListOf(Block.NextBestAction.Button(text = "Ändra till privatabonnemang")),
                    leftBadgeNumber = null,
                ),
                onComposed = {},
                onClicked = {}
            )
        }
    }
}
