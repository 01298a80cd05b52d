/*
 * Shows one Compose preview of TitleHeader with a fixed title, inside a Surface and a Column
 * padded by 16 dp.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun previewSurfaceTitleHeader() {
    // This Surface takes no modifier, unlike the text-field previews, which also set a
    // surface-colored background.
    Surface {
        Column(modifier = Modifier.padding(16.dp)) {
            TitleHeader(title = "Title Header")
        }
    }
}
