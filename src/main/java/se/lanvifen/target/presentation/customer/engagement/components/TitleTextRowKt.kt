/*
 * Draws a title with up to two optional lower lines as a full-width, vertically centered column.
 * The four parameterless composables below call it inside DefaultMaterial3Theme with dynamic color
 * turned off. Each text is capped at two lines and ends with an ellipsis when it is longer. The
 * title uses onSurface with title3, and both lower lines use onSurfaceSubdued with body2.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.title3
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued

@Composable
fun ColumnScope.TitleTextRow(title: String, subTitle: String? = null, subSubTitle: String? = null) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.title3,
        )
        // A null subTitle skips both the spacer and the text, so no 2 dp gap is left behind. An
        // empty string still draws both.
        if (subTitle != null) {
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = subTitle,
                color = MaterialTheme.colorScheme.onSurfaceSubdued,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.body2,
            )
        }
        // This check is independent of subTitle, so a sub-subtitle without a subtitle sits 2 dp
        // directly below the title.
        if (subSubTitle != null) {
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = subSubTitle,
                color = MaterialTheme.colorScheme.onSurfaceSubdued,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

@Composable
fun TitleTextRowOnlyTitlePreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Column {
            TitleTextRow(title = "Title")
        }
    }
}

@Composable
fun TitleTextRowWithSubSubTitlePreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Column {
            TitleTextRow(title = "Title", subTitle = "Subtitle", subSubTitle = "Sub-subtitle")
        }
    }
}

@Composable
fun TitleTextRowWithSubTitlePreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Column {
            TitleTextRow(title = "Title", subTitle = "Subtitle")
        }
    }
}

@Composable
fun TitleTextRowLongTextPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Column {
            // All three texts overflow here, which shows the two-line cut with an ellipsis on
            // every line at once.
            TitleTextRow(
                title = "A very long title that does not fit on two lines and is therefore cut off at the end",
                subTitle = "A very long subtitle that does not fit on two lines and is therefore cut off at the end",
                subSubTitle = "A very long sub-subtitle that does not fit on two lines and is therefore cut off at the end",
            )
        }
    }
}
