/*
 * Builds the first-login screen's buttons and option list from the login methods the server
 * configuration supports. When exactly one method is supported, it asks the view model's mapper
 * for the matching primary button. When more than one is supported, it starts HAAPI on the view
 * model and then throws, so the stream fails instead of emitting actions. An "other options"
 * button is added only when the built list has groups.
 */
package se.lanvifen.target.presentation.first_login

import se.lanvifen.target.data.util.extensions.AuthenticatorType
import se.lanvifen.target.presentation.components.ButtonModel
import io.reactivex.rxjava3.functions.Function

class FirstLoginActionsMapper(private val viewModel: FirstLoginViewModel) :
    Function<FirstLoginOptions, FirstLoginActions> {

    override fun apply(loginOptions: FirstLoginOptions): FirstLoginActions {
        val primaryButton: ButtonModel?
        val options: MutableList<AuthenticatorType> = ArrayList()
        when {
            // The checks run in order, so if several flags are true while size is 1, BankID beats
            // email, and email beats skip BankID. If no flag is true, it throws.
            loginOptions.size == 1 -> when {
                loginOptions.bankID -> {

                    options.add(AuthenticatorType.BANK_ID)
                    primaryButton = viewModel.mapper.createBankIdPrimaryButton(viewModel)
                }
                loginOptions.email -> {
                    options.add(AuthenticatorType.EMAIL)
                    primaryButton = viewModel.mapper.createEmailPrimaryButton(viewModel)
                }
                loginOptions.skipBankId -> {
                    options.add(AuthenticatorType.SKIP_BANK_ID)
                    primaryButton = viewModel.mapper.createSkipBankIdPrimaryButton(viewModel)
                }
                else -> throw Exception("We have no options to login")
            }
            loginOptions.size > 1 -> {
                viewModel.startHaapi()
                throw Exception("Haapi Started")
            }
            else -> throw Exception("We have no options to login")
        }

        val listOptions = viewModel.mapper.createListOptionsData(
            viewModel.isFeatureFlagEnabledUseCase, listOf(FirstLoginMapper.AuthenticatorOption.BankId),
            viewModel.appFeatures,
            viewModel.isCookieConsentAvailable.invoke(), { hideBottomSheet(viewModel) }
        )

        val secondaryButton = if (listOptions.groups.isNotEmpty()) {
            viewModel.mapper.createOtherOptionsButton(viewModel)
        } else null

        // Whichever button is null is dropped, so the list holds zero, one or two buttons.
        val actions = listOf(primaryButton, secondaryButton).filterNotNull()

        return FirstLoginActions(
            actions,
            listOptions,
            options
        )

    }

    companion object {
        fun hideBottomSheet(viewModel: FirstLoginViewModel) {
            viewModel.onBottomSheetHide()
        }
    }
}
