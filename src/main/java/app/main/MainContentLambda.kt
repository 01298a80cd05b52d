/*
 * Renders the main screen. Id 0 applies the default Material 3 theme with dynamic colour off and
 * calls itself again with id 1. That call wires MainScreen to actions that run a
 * MainActivityAction or an ActionRunner when MainScreen invokes them.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref
import se.landetor.app.presentation.main.LandetorMainActivity
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme

@Composable
fun MainContentLambda(
    activity: LandetorMainActivity,
    screenReady: Ref.BooleanRef,
    id: Int
) {
            when (id) {
                // Any id other than 0 takes the content branch, so the recursive call with 1
                // renders the screen inside the theme instead of recursing again.
                0 -> {
                    DefaultMaterial3Theme(
                        dynamicColor = false,
                    ) { MainContentLambda(activity, screenReady, 1) }
                }

                else -> {
                    val viewModel = activity.viewModel
                    // Each of the three callbacks is remembered per activity, so recompositions
                    // reuse the same instance.
                    val restartActivity = remember(activity) { MainActivityAction(activity, 3) }
                    // Shows the consent banner through the activity's OneTrust helper.
                    val activityCallback = remember(activity) { { show: Boolean -> activity.oneTrustHelper.value.showBanner(se.lanvifen.target.R.font.landetor_sans_regular, show) } }
                    // Id 4 falls to the else branch of MainActivityAction, which registers the
                    // consent listener and starts the OneTrust SDK.
                    val startConsent = remember(activity) { MainActivityAction(activity, 4) }
                    // The ActionRunner sets screenReady.element to true when invoked.
                    MainScreen(
                        Modifier,
                        viewModel,
                        { restartActivity() },
                        activityCallback,
                        { startConsent() },
                        { ActionRunner(screenReady, 0)() },
                    )
                }
            }
}
