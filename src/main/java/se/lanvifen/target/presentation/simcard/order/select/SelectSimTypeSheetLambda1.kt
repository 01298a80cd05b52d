/*
 * Lays the help text out as a column wrapped in verticalScroll, so text taller than the space it
 * is given scrolls. The column holds a title, then a SIM section with a heading, body and
 * illustration, then an eSIM section with a heading and body. Every text uses the onSurface color,
 * with display4, display5 and body1 styles taken from the app's typography extensions.
 */
package se.lanvifen.target.presentation.simcard.order.select

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.display5
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.annotatedStringResource

// Help sheet content explaining the physical SIM and eSIM options.
internal val SelectSimTypeSheetLambda1: @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        Text(
            text = annotatedStringResource(R.string.y_simcard_select_type_sim_help_sheet_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.display4
        )
        // A 16 dp gap sets the title apart from the first section, twice the 8 dp gap used under
        // each heading.
        Spacer(Modifier.height(16.dp))
        Text(
            text = annotatedStringResource(R.string.y_simcard_select_type_sim_help_sheet_sim_header),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.display5
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = annotatedStringResource(R.string.y_simcard_select_type_sim_help_sheet_sim_text),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body1
        )
        // The same betweenSections token is used above and below the image, so the illustration
        // has equal space on both sides.
        Spacer(Modifier.height(Spacing.betweenSections.value))
        // The image has a fixed size of 217 by 97 dp, so it does not scale with the column width.
        Image(
            painter = painterResource(R.drawable.sim_info),
            contentDescription = "",
            modifier = Modifier.size(217.dp, 97.dp)
        )
        Spacer(Modifier.height(Spacing.betweenSections.value))
        Text(
            text = annotatedStringResource(R.string.y_simcard_select_sim_type_help_sheet_esim_header),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.display5
        )
        Spacer(Modifier.height(8.dp))
        // Nothing follows the eSIM text, so the column ends without trailing space.
        Text(
            text = annotatedStringResource(R.string.y_simcard_select_sim_type_help_sheet_esim_text),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body1
        )
    }
}
