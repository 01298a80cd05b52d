/*
 * Holds preview content for the password validation list: a Column with 16 dp padding that shows
 * DrawPasswordValidationFields with the length and lowercase checks set to true. A variant wraps
 * that content in a Material Surface so it gets a themed background.
 */
package se.lanvifen.target.presentation.components.password

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletons {
    internal val validationFieldsSample: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            // Sets isLengthValid and isLowerCaseValid to true.
            DrawPasswordValidationFields(
                ValidPasswordFields(
                    isLengthValid = true,
                    isLowerCaseValid = true,
                ),
            )
        }
    }

    /**
     * Reuses validationFieldsSample as the Surface content, which keeps the two previews in sync.
     */
    internal val surfacedValidationFieldsSample: @Composable () -> Unit = {
        Surface(content = validationFieldsSample)
    }
}
