/*
 * Defines four sample layouts for TitleTextRow that differ only in how many strings are passed and
 * how long they are. Each layout wraps the row in a Column with the theme background and 16 dp of
 * padding.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * The background comes before the padding, so the colour also fills the 16 dp border around the
 * row.
 */
internal val titleTextRowTitleWithRestart: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .padding(16.dp)
    ) {
        // Title only, with no subtitle lines.
        TitleTextRow("Title")
    }
}

internal val titleTextRowSubTitleWithRestart: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .padding(16.dp)
    ) {
        // Title plus one subtitle line.
        TitleTextRow("Title", "SubTitle")
    }
}

internal val titleTextRowSubSubTitleWithRestart: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .padding(16.dp)
    ) {
        // All three text levels are filled.
        TitleTextRow("Title", "SubTitle", "SubSubTitle")
    }
}

internal val titleTextRowLongWithRestart: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .padding(16.dp)
    ) {
        // Longer strings on all three lines show the row with text that needs more horizontal
        // space.
        TitleTextRow(
            "Title which is a bit longer",
            "SubTitle that is a bit longer as well",
            "SubSubTitle which is also a bit longer"
        )
    }
}
