/*
 * Supplies sample content for T2Card. One card uses its default form and holds a single centered,
 * subdued body text. The other is given a fixed height, a vertically scrolling modifier and
 * explicit background and content colors, and holds two stacked texts. The text helpers are
 * ColumnScope extensions, so they can only be called inside a Column-based slot such as T2Card's
 * content.
 */
package se.lanvifen.target.presentation.base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued

@Composable
internal fun t2CardDefault() {
    T2Card {
        t2CardBodyText()
    }
}

@Composable
internal fun ColumnScope.t2CardDoubleBody() {
    // Two identical centered texts, each sized by wrapContentHeight, stacked so the content is
    // taller than a single line.
    Text(
        text = "Body2",
        modifier = Modifier.wrapContentHeight(),
        color = MaterialTheme.colorScheme.onSurfaceSubdued,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1,
    )
    Text(
        text = "Body2",
        modifier = Modifier.wrapContentHeight(),
        color = MaterialTheme.colorScheme.onSurfaceSubdued,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1,
    )
}

@Composable
internal fun ColumnScope.t2CardBodyText() {
    Text(
        text = "Body2",
        modifier = Modifier.wrapContentHeight(),
        color = MaterialTheme.colorScheme.onSurfaceSubdued,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1,
    )
}

@Composable
internal fun t2CardSubdued() {
    // Height is fixed at 55.dp, and the second modifier adds verticalScroll with a remembered
    // scroll state. This lets the two texts scroll when they need more than that height.
    T2Card(
        Modifier.height(55.dp),
        Modifier.verticalScroll(rememberScrollState()),
        backgroundColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onSurfaceSubdued,
    ) {
        t2CardDoubleBody()
    }
}
