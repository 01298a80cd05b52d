/*
 * Wraps repository form submission. The one-argument overload submits with an empty parameter map,
 * so callers with no extra fields need not build one.
 */
package se.lanvifen.target.domain.use_case.haapi.actions

import se.curity.identityserver.haapi.android.sdk.models.actions.FormActionModel
import se.lanvifen.target.data.repository.HaapiRepository

class SubmitUseCase(
    private val haapiRepository: HaapiRepository
) {

    operator fun invoke(form: FormActionModel) = haapiRepository.submit(form, mapOf())

    operator fun invoke(form: FormActionModel, parameters: Map<String, String>) = haapiRepository.submit(form, parameters)

}
