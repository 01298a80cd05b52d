package se.lanvifen.target.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display3
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued

/**
 * Both texts are fixed strings. No state is read here, so the view stays the same for as long as
 * it is shown.
 */
@Composable
fun bankIdWaitingContent() {
    // The padding order is start, top, end, bottom: 16dp on each side and 37dp above and below.
    val modifier = Modifier.fillMaxWidth().padding(16.dp, 37.dp, 16.dp, 37.dp)

    // Puts 8dp between the two texts and centers the pair vertically when the column is taller
    // than its content.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxWidth together with TextAlign.Center also centers wrapped lines.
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
 * sheetState is never read here. BottomSheetPreviewScreen is called without it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.bottomSheetPreviewContent(
    sheetState: SheetState
) {
    BottomSheetPreviewScreen()
}

/**
 * Draws nothing, and sheetState is ignored.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.emptyBottomSheetContent(
    sheetState: SheetState
) {

}
