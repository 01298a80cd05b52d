/*
 * Shows DateRangePickerDialog with a fixed title, a start date, an end date and callbacks that do
 * nothing. A second composable places it on a full-screen, translucent tinted Surface.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Date
import se.lanvifen.target.data.util.extensions.add

@Composable
fun dateRangePickerContent() {
    val startDate = Date()
    // The end date comes from a new Date passed through the add extension with 7.
    val endDate = Date().add(7)
    val title = "Välj intervall"

    DateRangePickerDialog(
        title,
        startDate,
        endDate,
        { _, _ -> },
        {}
    )
}

@Composable
fun dateRangePickerSurfaceContent() {
    val modifier = Modifier.fillMaxSize()

    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.16f)
    ) {
        dateRangePickerContent()
    }
}
