/*
 * Shows caller-supplied content in a full-height modal bottom sheet with rounded top corners, a
 * half-transparent scrim and no drag handle. BottomSheetContainer reads the hide rule and dismiss
 * callback from a BottomSheetContent value and builds the sheet state. It then hands that state,
 * with the sheet's column scope, to the content lambda. In previews the state starts expanded, and
 * ready-made content bodies of the matching shape are provided.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package se.lanvifen.target.presentation.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display3
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued

/**
 * On dismissal the content's own callback runs first, then the caller's; contentPadding takes the
 * place of navigation bar insets only when its bottom edge is non-zero.
 */
@Composable
fun BottomSheetContainer(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    content: BottomSheetContent = BottomSheetContent(),
    scrimColor: Color = MaterialTheme.colorScheme.scrim,
    onDismissRequest: () -> Unit = {},
) {
    // Dismissal callbacks run in this scope, which is cancelled when the container leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // Outside preview tooling the state is remembered, and skipPartiallyExpanded makes the sheet
    // move straight between hidden and fully expanded.
    val sheetState = if (!LocalView.current.isInEditMode) {
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { sheetValue ->
                // Hiding the sheet can be disabled through BottomSheetContent
                val valueEnabled = when (sheetValue) {
                    SheetValue.Expanded -> true
                    SheetValue.PartiallyExpanded -> true
                    // Only a move to Hidden is gated: when hideEnabled returns false, swipe-down
                    // and scrim taps are refused and the sheet stays open, while expanding is
                    // always allowed.
                    SheetValue.Hidden -> content.hideEnabled()
                }
                valueEnabled
            },
        )
    } else {
        // In edit mode the sheet is shown expanded right away
        SheetState(
            skipPartiallyExpanded = true,
            positionalThreshold = { 0f },
            velocityThreshold = { 0f },
            initialValue = SheetValue.Expanded,
        )
    }

    // The sheet applies no window insets itself (WindowInsets(0)): statusBarsPadding keeps the top
    // below the status bar, and the Surface handles the bottom. The scrim alpha is forced to 0.5,
    // so opaque black becomes 50% black.
    ModalBottomSheet(
        onDismissRequest = {
            coroutineScope.launch {
                content.onDismissRequest()
                onDismissRequest()
            }
        },
        modifier = modifier.statusBarsPadding(),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface,
        tonalElevation = 0.dp,
        scrimColor = scrimColor.copy(alpha = 0.5f),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0) },
    ) {
        // Size changes animate. With PaddingValues(16.dp) the bottom is 16 dp, so all four sides
        // get 16 dp and the navigation bar inset is skipped; with a 0 dp bottom, as in the default
        // PaddingValues(), only the navigation bar inset is added and any top or side values are
        // ignored.
        Surface(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .animateContentSize()
                .navigationBarsPadding(contentPadding),
        ) {
            Column {
                // The Column's scope and the same sheetState go to the content, so it lays out as
                // column children and can read or drive the sheet.
                content.compose(this, sheetState)
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun BottomSheetContainerPreview() {
    val content = BottomSheetContent(
        compose = {
            Surface {}
        }
    )

    DefaultMaterial3Theme {
        BottomSheetContainer(content = content)
    }
}

@Composable
@Preview
private fun BottomSheetPreviewScreen() {
    DefaultMaterial3Theme {
        BottomSheetContainer(
            content = BottomSheetContent(
                compose = {
                    LazyColumn {
                        item {
                            Text(text = "Title")
                        }

                        // 0..40 is inclusive, giving 41 rows, enough to overflow the sheet and
                        // show scrolling.
                        itemsIndexed((0..40).toList()) { index, _ ->
                            val headlineString = "Listitem $index"
                            ListItem(
                                headlineContent = { Text(headlineString) },
                            )
                        }
                    }
                }
            ),
            onDismissRequest = {}
        )
    }
}

// Without bottom content padding the navigation bar insets are applied instead
@Composable
private fun Modifier.navigationBarsPadding(contentPadding: PaddingValues): Modifier =
    if (contentPadding.calculateBottomPadding() == 0.dp) navigationBarsPadding() else padding(contentPadding)


/**
 * Two centred status lines, padded 16 dp at the sides and 37 dp above and below, 8 dp apart; it
 * takes no sheet state, so it needs a wrapping lambda to fill the compose slot.
 */
@Composable
fun bankIdWaitingContent() {
    val modifier = Modifier.fillMaxWidth().padding(16.dp, 37.dp, 16.dp, 37.dp)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Genomför betalning...",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.display3
        )
        Text(
            text = "Inväntar svar från BankID",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = MaterialTheme.colorScheme.onSurfaceSubdued,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )

    }
}


/**
 * Matches the compose signature of BottomSheetContent, so it can be passed directly; it renders
 * the whole preview screen, with its own theme and a nested container.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.bottomSheetPreviewContent(
    sheetState: SheetState
) {
    BottomSheetPreviewScreen()
}

/**
 * Same signature with an empty body, so the sheet shows only its padding.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.emptyBottomSheetContent(
    sheetState: SheetState
) {

}
