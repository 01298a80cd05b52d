/*
 * Renders FmcDiscountSection with a fixed model inside a Column padded by 16 dp. The model holds
 * the amount as the string "150" and a list of two product names. showFmcDiscountContent places
 * that padded Column inside a Surface.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction

@Composable
internal fun wrapFmcDiscountContent() {
    Column(modifier = Modifier.padding(16.dp)) {
        FmcDiscountSection(
            model = FmcDiscountModel("150", listOf("Mobil Obegränsad Snabbast", "Bredband")),
            action = AnyClickAction
        )
    }
}

/**
 * In this pairing the show function adds the Surface and the wrap function holds the content,
 * which is the reverse of the empty-state functions.
 */
@Composable
internal fun showFmcDiscountContent() {
    Surface {
        wrapFmcDiscountContent()
    }
}
