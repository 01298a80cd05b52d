/*
 * Holds two keyed composable lambdas, plus two composable entry points: one renders the refill
 * products screen and the other a Surface around the first lambda.
 */
package se.lanvifen.target.presentation.refill.refill_products

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import se.lanvifen.target.presentation.login.multifactor_authentication.ComposableSingletonLambda

internal object ComposableSingletons {
    public object RefillProductsScreenKt {
        /**
         * The last argument is the name's number negated, here -480043806, and
         * ComposableSingletonLambda(28) supplies the body. The next field follows the same rule
         * with 29.
         */
        public val lambda480043806: nk.n_2 =
            o1.b_2(
                ComposableSingletonLambda(28),
                false,
                -480043806
            )

        public val lambda942895929: nk.n_2 =
            o1.b_2(
                ComposableSingletonLambda(29),
                false,
                -942895929
            )

        @Composable
        public fun refillProductsContent() {
            // A new RefillProductsViewModelCompose is built from LocalContext.current each time
            // this function runs.
            RefillProductsScreen(
                RefillProductsViewModelCompose(LocalContext.current)
            )
        }

        @Composable
        public fun refillPlanContent() {
            Surface(
                content = RefillProductsScreenKt.lambda480043806
            )
        }
    }
}
