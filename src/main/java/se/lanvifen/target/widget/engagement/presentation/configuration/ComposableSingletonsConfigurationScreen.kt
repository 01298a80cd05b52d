/*
 * Holds composable lambdas stored as top-level values for the widget configuration screen. They
 * cover a padded list header that asks the user to choose a product, the screen itself backed by a
 * view model built from the local context, a top bar titled from string resources, and the body of
 * the no-products card. Each is a val, so every caller reuses the same lambda instance.
 */
package se.lanvifen.target.widget.engagement.presentation.configuration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.bodyBold2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.components.TopBar

/**
 * Typed for a LazyItemScope, so it is placed as an item in a lazy list, with padding taken from
 * the shared Spacing tokens.
 */
internal val chooseProductHeader: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(
            horizontal = Spacing.sideToSide.value,
            vertical = Spacing.pageTopBottom.value,
        ),
    ) {
        Text(
            text = stringResource(R.string.widget_edit_choose_product),
        )
    }
}

/**
 * The model is constructed inline from the current context and the flag true each time this lambda
 * composes, and nothing remembers it between recompositions.
 */
internal val configurationScreenContent: @Composable (() -> Unit) = {
    val context = LocalContext.current
    ConfigurationScreen(
        model = ConfigurationViewModelCompose(context, true),
    )
}

/**
 * The title is the widget display name formatted with the application name as its argument. The
 * nav controller is created here with rememberNavController rather than passed in.
 */
internal val configurationTopBar: @Composable (() -> Unit) = {
    val title = stringResource(R.string.widget_display_name, stringResource(R.string.application_name))
    TopBar(
        modifier = Modifier,
        title = title,
        navController = rememberNavController(),
        topBarActions = TopBarActions(),
        contentColor = MaterialTheme.colorScheme.primary,
    )
}

/**
 * Empty-state text with a bold line, an xs spacer, then a subdued description. It runs in a
 * ColumnScope, so the caller supplies the column.
 */
internal val noProductsCardContent: @Composable (ColumnScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.welcome_bankid_description),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyBold2,
    )
    Spacer(Modifier.height(Spacing.xs.value))
    Text(
        text = stringResource(R.string.empty_state_no_products_description),
        color = MaterialTheme.colorScheme.onSurfaceSubdued,
        style = MaterialTheme.typography.body2,
    )
}
