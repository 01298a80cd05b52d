/*
 * Renders a full-screen, centred placeholder for empty, error and logged-out states: an optional
 * icon and/or image, a title, a description, and up to two buttons. Three EmptyStateView overloads
 * feed into one another. The model overload unwraps EmptyStateModel text, the String-title
 * overload turns the title into an AnnotatedString, and the AnnotatedString overload does all the
 * layout. DefaultErrorStateView and DefaultLoginStateView fill the String overload with string
 * resources and a ButtonModel that wraps the caller's action. The preview functions draw these
 * inside DefaultMaterial3Theme with dynamic colour turned off.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.ImageData
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display3
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.extensions.toAnnotatedString
import se.lanvifen.target.presentation.maxButtonWidth
import se.lanvifen.target.presentation.minButtonHeight

/**
 * Passes the model's icon, texts and buttons but no image, so image keeps its null default. The
 * description is reduced to the plain text of what text() returns, because every overload takes
 * description only as a String.
 */
@Composable
fun EmptyStateView(
    modifier: Modifier = Modifier,
    model: EmptyStateModel,
) {
    EmptyStateView(
        modifier = modifier,
        icon = model.icon,
        title = model.title.text(),
        description = model.description.text().text,
        button = model.button,
        secondaryButton = model.secondaryButton,
    )
}

/**
 * Converts the title with toAnnotatedString and forwards everything else unchanged. The icon
 * defaults to Icons.LaptopMobile, so a caller must pass icon = null to show no icon.
 */
@Composable
fun EmptyStateView(
    modifier: Modifier = Modifier,
    icon: DrawableData? = Icons.LaptopMobile.data,
    image: ImageData? = null,
    title: String,
    description: String,
    button: ButtonModel?,
    secondaryButton: ButtonModel? = null,
) {
    EmptyStateView(
        modifier = modifier,
        icon = icon,
        image = image,
        title = title.toAnnotatedString(),
        description = description,
        button = button,
        secondaryButton = secondaryButton,
    )
}

/**
 * Does all the layout. Icon and image are checked separately, so passing both draws them stacked,
 * each at 40dp.
 */
@Composable
fun EmptyStateView(
    modifier: Modifier = Modifier,
    icon: DrawableData? = Icons.LaptopMobile.data,
    image: ImageData? = null,
    title: AnnotatedString,
    description: String,
    button: ButtonModel?,
    secondaryButton: ButtonModel? = null,
) {
    // fillMaxSize comes before verticalScroll and background, so the column and its surface colour
    // cover the whole available area. navigationBarsPadding comes after the scroll, so its inset
    // is added inside the scrolled content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed top gap sits before the weighted spacer, so it always appears even when no
        // height is left over.
        Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
        // This weighted spacer and the one after the text block take equal shares of leftover
        // height, which centres the text block between the top gap and the buttons.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            // Icon, image, title and description are read out as one node
            modifier = Modifier
                .padding(horizontal = Spacing.xl.value)
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (icon != null) {
                // contentDescription is null, so the icon adds no text to the merged node; only
                // the title and description are announced.
                Icon(
                    painter = icon.painter(),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                // The gap under the icon is a fixed 16.dp, while the gap under the image uses the
                // Spacing.md token.
                Spacer(modifier = Modifier.height(16.dp))
            }
            if (image != null) {
                Image(
                    painter = image.painter(),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                )
                Spacer(modifier = Modifier.height(Spacing.md.value))
            }
            // The title is an AnnotatedString, so span styles created by toAnnotatedString survive
            // on top of display3.
            Text(
                text = title,
                modifier = Modifier,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.display3,
            )
            Spacer(modifier = Modifier.height(Spacing.sm.value))
            Text(
                text = description,
                modifier = Modifier,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        // Mirrors the top gap, keeping a fixed space above the buttons.
        Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
        // The secondary button sits inside this check, so a secondaryButton given without a
        // primary button is never drawn.
        if (button != null) {
            // spacedBy(16.dp, Alignment.Bottom) puts 16dp between the two buttons and pushes them
            // to the bottom of this column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.cards.value),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Bottom),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                WhiteLabelButton(model = button)
                if (secondaryButton != null) {
                    // Only the text button receives explicit height and width modifiers and the
                    // label1 style; the primary WhiteLabelButton gets just its model.
                    WhiteLabelTextButton(
                        modifier = Modifier
                            .minButtonHeight()
                            .maxButtonWidth()
                            .fillMaxWidth(),
                        model = secondaryButton,
                        textStyle = MaterialTheme.typography.label1,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Each preview renders one EmptyStateModel entry. dynamicColor = false keeps the theme's fixed
 * palette instead of system colours.
 */
@Composable
fun EmptyStatePreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        EmptyStateView(model = EmptyStateModel.Default)
    }
}

@Composable
fun EmptyStateMaintenancePreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        EmptyStateView(model = EmptyStateModel.Maintenance)
    }
}

/**
 * Renders EmptyStateModel.Maintenance, the same model used by EmptyStateMaintenancePreview.
 */
@Composable
fun EmptyStateMaintenanceCtaPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        EmptyStateView(model = EmptyStateModel.Maintenance)
    }
}

@Composable
fun EmptyStateForceUpdatePreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        EmptyStateView(model = EmptyStateModel.ForceUpdate)
    }
}

@Composable
fun EmptyStateWelcomePreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        EmptyStateView(model = EmptyStateModel.Welcome)
    }
}

@Composable
fun EmptyStateWidgetLoggedOutPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        EmptyStateView(model = EmptyStateModel.WidgetLoggedOut)
    }
}

@Composable
fun EmptyStateWidgetEmptyPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        EmptyStateView(model = EmptyStateModel.WidgetEmpty)
    }
}

/**
 * isVisible only feeds the button's isEnabled. The retry button is always shown and simply
 * disabled when isVisible is false.
 */
@Composable
fun DefaultErrorStateView(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    action: () -> Unit = {},
) {
    // Strings are resolved with stringResource during composition and then go through the
    // String-title overload.
    EmptyStateView(
        modifier = modifier,
        icon = Icons.FaceFrown.data,
        title = stringResource(id = R.string.error_unable_to_load_title),
        description = stringResource(id = R.string.error_unable_to_load_message),
        button = ButtonModel(
            text = TextData(R.string.error_unable_to_load_button),
            onClick = action,
            isEnabled = isVisible,
        ),
        secondaryButton = null,
    )
}

@Composable
fun DefaultLoginStateView(
    modifier: Modifier = Modifier,
    action: () -> Unit = {},
) {
    // Leaves secondaryButton and image at their null defaults, so only the login button appears
    // below the lock icon and text.
    EmptyStateView(
        modifier = modifier,
        icon = Icons.Lock.data,
        title = stringResource(id = R.string.prelogin_title),
        description = stringResource(id = R.string.prelogin_info_overview),
        button = ButtonModel(
            text = R.string.generic_action_login.toTextData(),
            onClick = action,
        ),
    )
}

/**
 * Passes isVisible = false, so the preview shows the retry button in its disabled state.
 */
@Composable
fun DefaultErrorStateViewPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        DefaultErrorStateView(isVisible = false)
    }
}
