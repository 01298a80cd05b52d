package app.main

import kotlin.jvm.internal.Ref
import se.landetor.app.presentation.main.LandetorMainActivity
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.ActivityLambda

class MainContentLambda(
    private val activity: LandetorMainActivity,
    private val screenReady: Ref.BooleanRef,
    private val id: Int
) :
    Function2<g1.l, Int, Unit> {
    override fun invoke(composerArg: g1.l, changed: Int) {
        // Only (changed and 3) == 2 counts as unchanged. Together with the lowest bit, this lets R
        // decide whether the body runs or is skipped.
        val parametersChanged = (changed and 3) != 2
        val composer = composerArg as g1.q_2
        if (composer.R(changed and 1, parametersChanged)) {
            when (id) {
                0 -> {
                    vm.d_2.b(
                        false,
                        o1.c_2.f(-843845037, MainContentLambda(activity, screenReady, 1), composer),
                        composer,
                        48
                    )
                }

                else -> {
                    val viewModel = activity.viewModel
                    // Each of the three callbacks is stored in the composer. It is rebuilt only
                    // when activity differs or the slot still holds g1.k.a, so recompositions
                    // reuse the same instance.
                    val activityChanged = composer.h(activity)
                    var restartActivity = composer.O()
                    if (activityChanged || restartActivity === g1.k.a) {
                        restartActivity = MainActivityAction(activity, 3)
                        composer.m0(restartActivity)
                    }
                    val activityChangedForCallback = composer.h(activity)
                    var activityCallback = composer.O()
                    if (activityChangedForCallback || activityCallback === g1.k.a) {
                        activityCallback = ActivityLambda(activity, 27)
                        composer.m0(activityCallback)
                    }
                    val activityChangedForConsent = composer.h(activity)
                    var startConsent = composer.O()
                    if (activityChangedForConsent || startConsent === g1.k.a) {
                        startConsent = MainActivityAction(activity, 4)
                        composer.m0(startConsent)
                    }
                    // The ActionRunner sets screenReady.element to true when invoked.
                    MainScreen(
                        null,
                        viewModel,
                        restartActivity as Function0<*>,
                        activityCallback as Function1<*, *>,
                        startConsent as Function0<*>,
                        ActionRunner(screenReady, 0),
                        composer,
                        0
                    )
                }
            }
        } else {
            // Runs when R returns false, so this pass skips the body.
            composer.U()
        }
    }
}
