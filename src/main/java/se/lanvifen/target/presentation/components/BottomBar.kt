/*
 * Draws a bottom navigation bar in Compose. A full-width box holds a top divider and a transparent
 * Material 3 NavigationBar, which has one equally weighted cell per BottomBarScreen. The selected
 * tab lives in a remembered local index: it is seeded from selectedIndex and overwritten during
 * composition whenever the nav controller's current destination hierarchy contains an item's
 * route. A click either pops back inside the current tab or navigates to another tab's route,
 * saving and restoring back stacks. Each cell reports collection semantics, shares one interaction
 * source for its focus border and ripple, and shows an icon with an optional badge and label.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import se.lanvifen.target.presentation.addBorderIfFocused
import se.lanvifen.target.presentation.base.ui.themes.ButtonCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.caption
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.accentBlack
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.accentBrand
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.fill
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onMenu
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurface012
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface02

/**
 * onItemSelected is called from composition for every item that is selected in a pass, not only
 * when the selection changes, so it can fire again on each recomposition of the bar. selectedIndex
 * is read only when the local state is first remembered.
 */
@Composable
fun BottomBar(
    navController: NavHostController,
    items: List<BottomBarScreen>,
    selectedIndex: Int = 0,
    surfaceColor: Color = MaterialTheme.colorScheme.surface02,
    menuColor: Color = MaterialTheme.colorScheme.onMenu,
    unselectedColor: Color = MaterialTheme.colorScheme.onSurfaceSubdued,
    fillColor: Color = MaterialTheme.colorScheme.fill,
    onItemSelected: (Int) -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(surfaceColor)
    ) {
        // Divider along the top edge of the bar
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .background(surfaceColor),
            thickness = 2.dp,
            color = fillColor
        )
        // The container is transparent so the Box's surfaceColor shows through. selectableGroup
        // plus collectionInfo describe the tabs to accessibility services as one row with
        // items.size columns; with an empty list that count is 0.
        NavigationBar(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 64.dp)
                .selectableGroup()
                .semantics {
                    collectionInfo = CollectionInfo(rowCount = 1, columnCount = items.size)
                },
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.surface02,
            tonalElevation = 0.dp,
            windowInsets = NavigationBarDefaults.windowInsets
        ) {
            // Reading the back stack as state makes this block recompose on every navigation, so
            // the route match below is re-evaluated.
            val navEntry by navController.currentBackStackEntryAsState()
            val currentDestination = navEntry?.destination
            // remember has no key, so the index survives recompositions, and a new selectedIndex
            // passed later does not reset it. Only a route match or a click changes it.
            var initialLocal by remember { mutableIntStateOf(selectedIndex) }
            // Items are checked in order, and a match writes the shared index before later items
            // are checked. For example, if the index is 0 and the destination matches item 2, item
            // 0 is still drawn as selected in this pass. Item 2 then sets the index to 2, and the
            // state write triggers another pass where only item 2 is selected. When nothing
            // matches, the previous index is kept.
            items.forEachIndexed { index, screen ->
                val interactionSource = remember { MutableInteractionSource() }
                // Follow the current destination so the matching tab is selected
                if (currentDestination != null &&
                    currentDestination.hierarchy.any { it.route == screen.route }
                ) {
                    initialLocal = index
                }
                val isSelected = index == initialLocal
                if (isSelected) {
                    onItemSelected(initialLocal)
                }
                // The click compares against the live index, not the isSelected value captured at
                // composition, so a click always sees the latest selection.
                val onClick: () -> Unit = {
                    if (initialLocal == index) {
                        // Re-selecting a tab returns from a nested screen of that tab
                        if (navController.currentBackStackEntry?.destination?.route != screen.route) {
                            // Pops a single entry, so a tab opened two screens deep needs two taps
                            // to get back to its root route.
                            navController.popBackStack()
                        }
                    } else {
                        // The local index is set before navigating, so the highlight and callback
                        // update even before the back stack state arrives.
                        initialLocal = index
                        onItemSelected(initialLocal)
                        navController.navigate(screen.route) {
                            // Popping up to the graph's own id clears every entry above the
                            // graph's start. saveState keeps the stack of the tab being left, so
                            // it can be restored later.
                            this.popUpTo(navController.graph.id) {
                                saveState = true
                            }
                            // launchSingleTop prevents a duplicate copy of the target route on
                            // top. restoreState brings back the saved stack for the tab being
                            // opened.
                            this.launchSingleTop = true
                            this.restoreState = true
                        }
                    }
                }
                // weight(1f) gives each tab an equal share of the width. The clip comes before the
                // indication so the ripple stays inside ButtonCornerShape. The empty merging
                // semantics block joins the divider and the item into one accessibility node.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .addBorderIfFocused(
                            interactionSource = interactionSource,
                            color = menuColor,
                            shape = ButtonCornerShape
                        )
                        .clip(ButtonCornerShape)
                        .indication(
                            interactionSource = interactionSource,
                            indication = ripple(
                                bounded = true,
                                color = MaterialTheme.colorScheme.onSurface012
                            )
                        )
                        .semantics(mergeDescendants = true) { }
                ) {
                    // The indicator is hidden from accessibility, so selection is conveyed only
                    // through the item's selected state.
                    if (isSelected) {
                        // Indicator line above the selected item
                        HorizontalDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp)
                                .semantics { hideFromAccessibility() },
                            thickness = 2.dp,
                            color = menuColor
                        )
                    }
                    // The explicit NavigationBar receiver is needed because NavigationBarItem is a
                    // RowScope extension, and the enclosing Box scope is not a RowScope. Passing
                    // the same interactionSource lets presses and focus on the item drive the
                    // Box's border and ripple. When textData is empty, an empty composable is
                    // passed as the label instead of a Text.
                    this@NavigationBar.NavigationBarItem(
                        selected = isSelected,
                        onClick = onClick,
                        modifier = Modifier.semantics(mergeDescendants = true) {
                            // The column index equals the item's position in items, which matches
                            // the columnCount declared on the bar.
                            collectionItemInfo = CollectionItemInfo(
                                rowIndex = 0,
                                rowSpan = 1,
                                columnIndex = index,
                                columnSpan = 1
                            )
                        },
                        label = if (screen.textData.isNotEmpty()) {
                            {
                                Text(
                                    text = screen.textData.text(),
                                    textAlign = TextAlign.Center,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.caption
                                )
                            }
                        } else {
                            {}
                        },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = menuColor,
                            selectedTextColor = menuColor,
                            indicatorColor = Color.Transparent,
                            unselectedIconColor = unselectedColor,
                            unselectedTextColor = unselectedColor
                        ),
                        icon = {
                            BadgedBox(
                                badge = {
                                    screen.badgeCount?.let { count ->
                                        Badge(
                                            modifier = Modifier,
                                            containerColor = MaterialTheme.colorScheme.accentBrand
                                        ) {
                                            // The badge appears only when badgeCount is non-null,
                                            // and the number is shown as is; a count of 0 still
                                            // shows "0".
                                            Text(
                                                text = count.toString(),
                                                modifier = Modifier,
                                                color = MaterialTheme.colorScheme.accentBlack,
                                                style = MaterialTheme.typography.labelSmall
                                            )
                                        }
                                    }
                                },
                                modifier = Modifier.size(16.dp, 16.dp)
                            ) {
                                // A selected tab, or a tab with no unselectedIcon, uses
                                // selectedIcon, so a single icon serves both states.
                                val icon = if (isSelected || screen.unselectedIcon == null) {
                                    screen.selectedIcon
                                } else {
                                    // This branch runs only when unselectedIcon is non-null, as
                                    // required by the condition above.
                                    screen.unselectedIcon!!
                                }
                                Icon(
                                    painter = icon.painter(),
                                    contentDescription = icon.contentDescription(),
                                    modifier = Modifier
                                        .width(24.dp)
                                        .height(24.dp)
                                )
                            }
                        },
                        interactionSource = interactionSource
                    )
                }
            }
        }
    }
}

/**
 * The preview renders the bar in both light and dark mode.
 */
@PreviewLightDark
@Composable
fun BottomBarPreview() {
    // Dynamic color is off, so the preview uses the theme's fixed palette.
    DefaultMaterial3Theme(dynamicColor = false) {
        // With an empty list, only the top divider and an empty bar are drawn.
        BottomBar(
            navController = rememberNavController(),
            items = emptyList()
        )
    }
}
