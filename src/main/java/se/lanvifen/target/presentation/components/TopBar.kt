/*
 * Draws the app's top app bar in Compose. It picks a compact bar with a back or close button when
 * the navigation back stack has a previous entry, and a large collapsing bar otherwise. The public
 * TopBar watches the back stack to work out canNavigateBack, then hands off to a private overload.
 * That overload builds its colors with topBarColors and its action slot with actionMenu.
 * actionMenu splits TopBarActions.actions into inline icon buttons and an overflow dropdown whose
 * entries are drawn by DropDownMenuItem or as dividers.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package se.lanvifen.target.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import se.lanvifen.target.R
import se.lanvifen.target.presentation.addBorderIfFocused
import se.lanvifen.target.presentation.base.TopBarAction
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.FullCircleCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display1
import se.lanvifen.target.presentation.base.ui.themes.material3.display3
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.accentBlack
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.accentBrand
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.disabled
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurface008
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface03

// region Drop down menu item

@Composable
private fun DropDownMenuItem(topBarAction: TopBarAction, onClick: () -> Unit) {
    // Builds one overflow-menu row from an action: a disabled action gets subdued text and icon
    // colors, and its enabled flag is also passed to Material so the row ignores clicks.
    DropdownMenuItem(
        text = {
            if (topBarAction.text.isNotEmpty()) {
                // The Text is composed only when the action's text reports itself non-empty, so an
                // icon-only entry does not get an empty padded text area.
                Text(
                    text = topBarAction.text.text(),
                    modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
                    color = if (topBarAction.enabled) {
                        MaterialTheme.colorScheme.onSurface
                    } else {
                        MaterialTheme.colorScheme.onSurfaceSubdued
                    },
                    style = MaterialTheme.typography.body1,
                )
            }
        },
        onClick = onClick,
        trailingIcon = {
            topBarAction.icon?.let { icon ->
                Icon(
                    painter = icon.painter(),
                    contentDescription = icon.contentDescription(),
                    tint = if (topBarAction.enabled) {
                        // The trailing icon tint follows the same enabled rule as the text, so
                        // both parts of a disabled row look equally subdued.
                        MaterialTheme.colorScheme.onSurface
                    } else {
                        MaterialTheme.colorScheme.onSurfaceSubdued
                    },
                )
            }
        },
        enabled = topBarAction.enabled,
    )
}

// endregion

@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    title: String,
    navController: NavController,
    topBarActions: TopBarActions,
    backgroundColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // Reading the back stack entry as State makes this composable recompose on every navigation
    // change, so the check below is run again.
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    // previousBackStackEntry is not itself snapshot state, so keying remember on the current entry
    // is what refreshes the derived value. For example, on the start destination it is null,
    // giving false and the large bar; after navigating to a detail screen it becomes true and the
    // compact bar with a back arrow is shown.
    val canNavigateBack by remember(currentBackStackEntry) {
        derivedStateOf { navController.previousBackStackEntry != null }
    }
    // Passes all arguments on to the private overload in positional order, which must match that
    // overload's parameter list.
    TopBar(
        modifier,
        title,
        navController,
        topBarActions,
        canNavigateBack,
        backgroundColor,
        contentColor,
        scrollBehavior,
    )
}

/**
 * Layout selection driven only by canNavigateBack; the navController is still needed here for the
 * default back behaviour.
 */
@Composable
private fun TopBar(
    modifier: Modifier = Modifier,
    title: String,
    navController: NavController,
    topBarActions: TopBarActions,
    canNavigateBack: Boolean,
    backgroundColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // The same default insets go to both bar variants, so switching between them does not shift
    // the content under the status bar.
    val windowInsets = TopAppBarDefaults.windowInsets
    // A screen reached from another one gets a fixed-height bar with a navigation icon; a root
    // screen gets the large bar with no navigation icon.
    if (canNavigateBack) {
        val colors = topBarColors(backgroundColor, contentColor)
        val actions = actionMenu(topBarActions, contentColor)
        TopAppBar(
            title = {
                Text(
                    text = title,
                    modifier = Modifier,
                    color = contentColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.display3,
                )
            },
            modifier = modifier,
            navigationIcon = {
                val interactionSource = remember { MutableInteractionSource() }
                IconButton(
                    onClick = {
                        if (topBarActions.backButtonAction?.invoke() != true) {
                            // backButtonAction returning true means the screen handled back
                            // itself; a null action or a false result falls back to navigateUp.
                            navController.navigateUp()
                        }
                    },
                    modifier = Modifier.addBorderIfFocused(
                        interactionSource,
                        color = contentColor,
                        shape = FullCircleCornerShape,
                    ),
                    colors = IconButtonColors(
                        Color.Transparent,
                        contentColor,
                        Color.Transparent,
                        MaterialTheme.colorScheme.disabled,
                    ),
                    interactionSource = interactionSource,
                ) {
                    // closeButtonEnabled only swaps the icon and its accessibility label between X
                    // and arrow; the click handling above is the same for both.
                    if (topBarActions.closeButtonEnabled) {
                        Icon(
                            painter = Icons.XMark.painter(),
                            contentDescription = stringResource(R.string.generic_action_close),
                            tint = Icons.XMark.color(contentColor),
                        )
                    } else {
                        Icon(
                            painter = Icons.ArrowLeft.painter(),
                            contentDescription = stringResource(R.string.generic_action_back),
                            tint = Icons.ArrowLeft.color(contentColor),
                        )
                    }
                }
            },
            actions = actions,
            windowInsets = windowInsets,
            colors = colors,
        )
    } else {
        val typography = MaterialTheme.typography
        // Both sizes are taken as raw sp numbers from the theme so the title size can be
        // interpolated between them.
        val collapsedSize = typography.display3.fontSize.value
        // With an expanded size of 32 and a collapsed size of 24, a collapsedFraction of 0.25
        // gives 0.75 × 8 + 24 = 30sp. A fraction of 0 gives 32 and a fraction of 1 gives 24.
        val expandedSize = typography.display1.fontSize.value
        // Shrinks the title from the expanded to the collapsed size while the bar collapses
        val fontSize = if (scrollBehavior != null) {
            ((1 - scrollBehavior.state.collapsedFraction) * (expandedSize - collapsedSize) + collapsedSize).sp
        } else {
            // Without a scroll behavior the bar never collapses, so the title stays at the
            // expanded size.
            expandedSize.sp
        }
        // Only the container color is passed here; the title sets its own color explicitly below.
        val colors = topBarColors(backgroundColor)
        val actions = actionMenu(topBarActions, contentColor)
        // Receiving scrollBehavior lets the large bar collapse with the content; the computed
        // fontSize overrides the size from the display1 style.
        LargeTopAppBar(
            title = {
                Text(
                    text = title,
                    modifier = Modifier.padding(end = 16.dp),
                    color = contentColor,
                    fontSize = fontSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.display1,
                )
            },
            modifier = modifier,
            actions = actions,
            windowInsets = windowInsets,
            colors = colors,
            scrollBehavior = scrollBehavior,
        )
    }
}

/**
 * The same color is passed for the normal and the scrolled container, so the bar keeps one shade
 * when content scrolls under it; every other slot gets contentColor.
 */
@Composable
fun topBarColors(
    containerColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
): TopAppBarColors = TopAppBarColors(
    containerColor,
    containerColor,
    contentColor,
    contentColor,
    contentColor,
    contentColor,
)

/**
 * Returns a composable lambda for an app bar's actions slot. The remembered state and interaction
 * sources are created inside it, so they belong to the bar's composition rather than the caller's.
 * Icon buttons use transparent containers and the theme's disabled color for disabled content.
 */
@Composable
fun actionMenu(
    topBarActions: TopBarActions,
    color: Color = MaterialTheme.colorScheme.onPrimary,
): @Composable RowScope.() -> Unit = {
    val iconButtonColors = IconButtonColors(
        Color.Transparent,
        color,
        Color.Transparent,
        MaterialTheme.colorScheme.disabled,
    )
    var expanded by remember { mutableStateOf(false) }
    val iconActions = topBarActions.actions.filter { !it.menu }
    val menuActions = topBarActions.actions.filter { it.menu }

    iconActions.forEach { action ->
        val interactionSource = remember { MutableInteractionSource() }
        // A non-menu action without an icon is skipped entirely and shows no button, though an
        // interaction source has already been remembered for its position.
        action.icon?.let { data ->
            IconButton(
                onClick = { action.action.invoke() },
                modifier = Modifier.addBorderIfFocused(
                    interactionSource,
                    color = color,
                    shape = FullCircleCornerShape,
                ),
                enabled = action.enabled,
                colors = iconButtonColors,
                interactionSource = interactionSource,
            ) {
                // The badge appears only when badgeCount is non-null. A count of 0 still shows "0"
                // because only null is checked.
                BadgedBox(
                    badge = {
                        action.badgeCount?.let { badgeCount ->
                            Badge(
                                modifier = Modifier.offset(x = (-4).dp),
                                containerColor = MaterialTheme.colorScheme.accentBrand,
                            ) {
                                Text(
                                    text = badgeCount.toString(),
                                    color = MaterialTheme.colorScheme.accentBlack,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                    },
                ) {
                    Icon(
                        painter = data.painter(),
                        contentDescription = data.contentDescription(),
                        tint = color,
                    )
                }
            }
        }
    }

    if (menuActions.isNotEmpty()) {
        // The overflow button is added only when at least one action is marked as a menu item, and
        // each click toggles the dropdown.
        val interactionSource = remember { MutableInteractionSource() }
        IconButton(
            onClick = { expanded = !expanded },
            modifier = Modifier.addBorderIfFocused(
                interactionSource,
                color = color,
                shape = FullCircleCornerShape,
            ),
            colors = iconButtonColors,
            interactionSource = interactionSource,
        ) {
            Icon(
                painter = topBarActions.moreIcon.painter(),
                contentDescription = topBarActions.moreIcon.contentDescription(),
                tint = color,
            )
        }
        // An outside tap or back press calls onDismissRequest, which closes the menu by resetting
        // expanded.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(MaterialTheme.colorScheme.surface03, RectangleShape),
        ) {
            Column {
                // Entries render in list order; an entry marked as a divider draws only a 1dp line
                // and its text, icon and action are ignored.
                menuActions.forEach { action ->
                    if (action.divider) {
                        HorizontalDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp)
                                .height(1.dp)
                                .background(MaterialTheme.colorScheme.onSurface008, RectangleShape),
                        )
                    } else {
                        // The menu is closed before the action runs, so it is hidden whatever the
                        // action does next, including navigating away.
                        DropDownMenuItem(
                            topBarAction = action,
                            onClick = {
                                expanded = false
                                action.action.invoke()
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Calls the private overload with canNavigateBack fixed to false to render the large root bar
 * without a navigation graph.
 */
@Preview
@Composable
private fun TopBarHomePreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        TopBar(
            title = "TopBar",
            navController = rememberNavController(),
            topBarActions = TopBarActions(),
            canNavigateBack = false,
        )
    }
}

/**
 * Forces canNavigateBack to true so the compact bar with the back arrow renders, even though a
 * fresh nav controller has no previous entry.
 */
@Preview
@Composable
private fun TopBarDetailPagePreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        TopBar(
            title = "TopBar",
            navController = rememberNavController(),
            topBarActions = TopBarActions(),
            canNavigateBack = true,
        )
    }
}
