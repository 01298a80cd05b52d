/*
 * Combines five per-step observables into one stream of MultiFactorSteps, where each emission sets
 * only the field of the step that produced it, plus lastStep. Each combined value then passes
 * through a coroutine that sets currentStep and records the result in a field. That field is
 * shared by every subscription to this instance, so the fallback for currentStep can come from any
 * earlier emission on the same object.
 */
package se.lanvifen.target.domain.use_case.haapi

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import se.lanvifen.target.domain.model.haapi.MultiFactorSteps
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveEmailVerificationStepUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveForgotPasswordStepUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveIdentityPickerStepUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveResetPasswordStepUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveSmsVerificationStepUseCase

class ObserveMultiFactorStepsUseCase(
    private val pickerStep: ObserveIdentityPickerStepUseCase,
    private val smsStep: ObserveSmsVerificationStepUseCase,
    private val emailStep: ObserveEmailVerificationStepUseCase,
    private val forgotPasswordStep: ObserveForgotPasswordStepUseCase,
    private val resetPasswordStep: ObserveResetPasswordStepUseCase
) {

    /**
     * Holds the last value sent downstream and is overwritten on every emission. It is read only
     * for the currentStep fallback and persists across calls to invoke on the same instance.
     */
    private var _multiFactorSteps: MultiFactorSteps? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The five sources interleave in arrival order and are never joined with one another, so no
     * emission carries two step fields from different sources.
     */
    operator fun invoke(): Observable<MultiFactorSteps> {
        return Observable.merge(
            listOf(
                pickerStep().map {
                    MultiFactorSteps(
                        pickerStep = it,
                        lastStep = it
                    )
                },
                smsStep().map {
                    MultiFactorSteps(
                        smsOtpStep = it,
                        lastStep = it
                    )
                },
                emailStep().map {
                    MultiFactorSteps(
                        emailOtpStep = it,
                        lastStep = it
                    )
                },
                forgotPasswordStep().map {
                    MultiFactorSteps(
                        forgotPasswordStep = it,
                        lastStep = it
                    )
                },
                resetPasswordStep().map {
                    MultiFactorSteps(
                        resetPasswordStep = it,
                        lastStep = it
                    )
                },
            )
        )
            .flatMap<MultiFactorSteps> { multiFactorSteps ->
                Observable.create { emitter ->
                    runBlocking {
                        // runBlocking waits on join, so the inner Observable emits its single
                        // value and completes before subscribe returns. flatMap therefore forwards
                        // results in the order they arrive, one per upstream value.
                        var newSteps = multiFactorSteps!!
                        scope.launch {
                            // The step that just arrived is the current one; the previous
                            // current step is carried over only when this emission names none.
                            // Every other field comes from the new emission.
                            newSteps = newSteps.copy(currentStep = newSteps.lastStep ?: _multiFactorSteps?.currentStep)
                            _multiFactorSteps = newSteps
                            emitter.onNext(newSteps)
                            emitter.onComplete()
                        }.join()
                    }
                }
            }
    }

}
