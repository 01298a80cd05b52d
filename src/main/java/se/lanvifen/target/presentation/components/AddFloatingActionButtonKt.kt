/*
 * Composables that show the add floating action button and a plus icon with fixed sizes and no-op
 * actions. One puts the button in the bottom-end corner of a full-size box. Another wraps that box
 * in a full-size Surface. A third shows the plus icon centred inside padding.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.drawables.Icons

@Composable
fun addFloatingActionButtonContent() {
    val modifier = Modifier.fillMaxSize()
    // BottomEnd, together with the full-size box, pushes the button into the bottom-right corner
    // in left-to-right layouts.
    val alignment = Alignment.BottomEnd

    Box(modifier = modifier, contentAlignment = alignment) {
        // The 16dp padding keeps the button off the screen edges. wrapContentSize stops it from
        // stretching to fill the box. The click handler does nothing.
        AddFloatingActionButton(
            modifier = Modifier.padding(16.dp).wrapContentSize(),
            onClick = {}
        )
    }
}

@Composable
fun floatingButtonSurfaceContent() {

    Surface(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The Surface adds a background behind the full-size box that holds the button.
        addFloatingActionButtonContent()
    }
}

@Composable
fun plusIconContent() {
    Box(
        modifier = Modifier
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The icon has no content description, so accessibility services announce nothing for it.
        Icon(
            painter = Icons.PlusSign.painter(),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
