/*
 * Holds composable lambdas as fields of nested objects; the preview lambda wraps the content
 * lambda in a Surface, and that lambda lays out ActivateESimNextBestAction inside a Column padded
 * by 16 dp.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletons {

    object ActivateESimNextBestActionKt {
        /**
         * The later field is read only when this lambda runs, after the object has been
         * initialized, so it is never seen as uninitialized.
         */
        val invokePreviewContent: @Composable () -> Unit = {
            Surface(content = invokeActivateESimNextBestAction)
        }
        val invokeActivateESimNextBestAction: @Composable () -> Unit = {
            Column(modifier = Modifier.padding(16.dp)) {

                ActivateESimNextBestAction(
                    "123456789"
                ) {
                }

            }
        }
    }

}
