/*
 * Builds the UI models for the first-login screen: the large primary login button, the "more
 * options" text button, and the bottom-sheet list of other login and utility rows.
 * toListOptionsData reduces the caller's authenticator types to AuthenticatorOption values.
 * createListOptionsData turns those into rows in a fixed order and then appends the rows from
 * createOtherOptions, which depend on AppFeatures.Login settings and feature flags. Every row is
 * built by createLoginOptionStep, and no button acts on its own: each onClick only forwards a
 * ClickAction to the OnClickAction it was given.
 */
package se.lanvifen.target.presentation.first_login

import android.content.Context
import androidx.compose.material3.MaterialTheme
import timber.log.Timber
import se.lanvifen.target.R
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.util.extensions.AuthenticatorType
import se.lanvifen.target.data.util.extensions.hasBankIdType
import se.lanvifen.target.data.util.extensions.hasEmailsType
import se.lanvifen.target.data.util.extensions.hasFirmatecknareType
import se.lanvifen.target.data.util.extensions.hasSkipBankIdType
import se.lanvifen.target.domain.use_case.developer_settings.FeatureFlag
import se.lanvifen.target.domain.use_case.developer_settings.IsFeatureFlagEnabledUseCase
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.Block.GroupList
import se.lanvifen.target.presentation.customer.engagement.components.Block.ListItem
import se.lanvifen.target.presentation.customer.engagement.components.Block.ListTitle
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.ClickAction.AboutApp
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.ClickAction.AnonymouslyClickAction
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.ClickAction.BankIdClickAction
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.ClickAction.BankIdOtherDeviceClickAction
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.ClickAction.ConsentClickedAction
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.ClickAction.CreateAccountClickAction
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.ClickAction.DeveloperOptionsClickAction
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.ClickAction.EmailClickAction
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.ClickAction.LoginAsCustomerClickAction
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.ClickAction.LoginAsFirmatecknareClickAction
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.ClickAction.OtherOptionsClickAction
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.ClickAction.SkipBankIdClickAction
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.ListOptionData

/**
 * Holds no state besides the context, which also goes to BaseMapper, so each call builds fresh
 * lists and models and can be repeated whenever the inputs change.
 */
class FirstLoginMapper(val context: Context) : BaseMapper(context) {

    /**
     * Rows that follow the authenticator rows, always in this order: create account, anonymous,
     * cookie settings, about, login as customer, developer settings. A null appFeatures turns off
     * the config-driven checks, because null == true is false, but rows gated by feature flags can
     * still appear. The result is empty when nothing is enabled.
     */
    private fun createOtherOptions(
        isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
        appFeatures: AppFeatures.Login?,
        isCookieConsentAvailable: Boolean = false,
    ): List<ListItem> {
        // apply returns the mutable list itself, which is handed back through the read-only List
        // type.
        return mutableListOf<ListItem>().apply {
            if (appFeatures?.createAccountEnabled == true) {
                add(
                    createLoginOptionStep(
                        header = getString(R.string.login_first_time_button_create_account),
                        leftIcon = Icons.PlusNew.data,
                        clickAction = CreateAccountClickAction,
                    ),
                )
            }

            if (appFeatures?.anonymousEnabled == true) {
                add(
                    createLoginOptionStep(
                        header = getString(R.string.login_first_time_button_anonymous),
                        leftIcon = Icons.LockOpen.data,
                        clickAction = AnonymouslyClickAction,
                    ),
                )
            }

            // Depends only on the caller's flag, not on appFeatures, and is off by default.
            if (isCookieConsentAvailable) {
                add(
                    createLoginOptionStep(
                        header = getString(R.string.generic_cookie_settings),
                        leftIcon = Icons.Gear.data,
                        clickAction = ConsentClickedAction,
                    ),
                )
            }

            // Shown if either the remote config or the ABOUT_APP flag allows it. Because ||
            // short-circuits, the flag is only checked when the config does not already enable it.
            if (appFeatures?.about?.enabled == true || isFeatureFlagEnabledUseCase(FeatureFlag.ABOUT_APP)) {
                add(
                    createLoginOptionStep(
                        header = getString(R.string.more_about_app_title),
                        leftIcon = Icons.CircleInfo.data,
                        clickAction = AboutApp,
                    ),
                )
            }

            // This row and the developer settings row depend only on feature flags and ignore
            // appFeatures entirely.
            if (isFeatureFlagEnabledUseCase(FeatureFlag.LOGIN_AS_CUSTOMER)) {
                add(
                    createLoginOptionStep(
                        header = getString(R.string.login_as_customer_title),
                        leftIcon = Icons.Key.data,
                        clickAction = LoginAsCustomerClickAction,
                    ),
                )
            }

            if (isFeatureFlagEnabledUseCase(FeatureFlag.DEVELOPER_SETTINGS)) {
                add(
                    createLoginOptionStep(
                        header = getString(R.string.developer_settings),
                        leftIcon = Icons.Wrench.data,
                        clickAction = DeveloperOptionsClickAction,
                    ),
                )
            }
        }
    }

    /**
     * The order of steps does not matter, because rows always come out as BankId, Email,
     * SkipBankId, Firmatecknare, followed by the other options. For example, steps = [Email] has
     * size 1, so no email row is added and the sheet holds only other options. Steps = [BankId,
     * Email] gives the QR row and then the email row.
     */
    fun createListOptionsData(
        isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
        steps: List<AuthenticatorOption>,
        appLinks: AppFeatures.Login?,
        isCookieConsentAvailable: Boolean,
        onClose: () -> Unit = {},
    ): ListOptionData {
        val components = mutableListOf<GroupList>()
        val groupListTitle = ListTitle(
            title = getString(R.string.login_more_options),
        )

        val listItems = mutableListOf<ListItem>()
        // Added whenever BankId is present, even as the only option, and it uses
        // BankIdOtherDeviceClickAction rather than the BankIdClickAction sent by the primary
        // button. This is why toOtherOptionsButton still shows its button for a lone BankId.
        if (steps.contains(AuthenticatorOption.BankId)) {
            listItems += createLoginOptionStep(
                header = getString(R.string.login_bankid_qrcode_button),
                leftIcon = Icons.BankId.data,
                clickAction = BankIdOtherDeviceClickAction,
            )
        }

        // Only add the customer options if there are more than 1 available
        if (steps.size > 1) {
            // With a single option, toPrimaryButton already offers it as the primary button, so
            // listing it here would duplicate it. steps.size counts entries, so a list passed in
            // directly with a repeated option also passes the check.
            if (steps.contains(AuthenticatorOption.Email)) {
                listItems += createLoginOptionStep(
                    header = getString(R.string.login_first_time_button_email),
                    leftIcon = Icons.User.data,
                    clickAction = EmailClickAction,
                )
            }

            if (steps.contains(AuthenticatorOption.SkipBankId)) {
                listItems += createLoginOptionStep(
                    header = getString(R.string.login_skip_bank_id),
                    leftIcon = Icons.Minus.data,
                    clickAction = SkipBankIdClickAction,
                )
            }

            // Needs both the option and b2bMicroEnabled == true, so a null appLinks hides this row
            // even when the option is present.
            if (steps.contains(AuthenticatorOption.Firmatecknare) && appLinks?.b2bMicroEnabled == true) {
                listItems += createLoginOptionStep(
                    header = getString(R.string.login_as_firmatecknare),
                    leftIcon = Icons.BriefCase.data,
                    clickAction = LoginAsFirmatecknareClickAction,
                )
            }
        }

        // Add other options to the end of the list
        val otherOptions = createOtherOptions(
            isFeatureFlagEnabledUseCase = isFeatureFlagEnabledUseCase,
            appFeatures = appLinks,
            isCookieConsentAvailable = isCookieConsentAvailable,
        )
        if (otherOptions.isNotEmpty()) {
            listItems.addAll(otherOptions)
        }

        // At most one group is produced. If no rows were built, groups is empty, but a sheet model
        // carrying onClose is still returned.
        if (listItems.isNotEmpty()) {
            val listComponent = GroupList(
                title = groupListTitle,
                items = listItems,
            )
            components.add(listComponent)
        }

        return ListOptionData(
            model = SheetModel(
                onClose = onClose,
            ),
            groups = components,
        )
    }

    /**
     * Options the sheet understands. toListOptionsData adds each one at most once, so a list built
     * there never holds duplicates.
     */
    enum class AuthenticatorOption {
        BankId,
        Email,
        SkipBankId,
        Firmatecknare,
    }

    /**
     * Returns null when there is at most one type and none of them is BankId. For example, [] and
     * [Email] give null, while [BankId] and [Email, SkipBankId] give the button. The size check
     * counts the raw AuthenticatorType entries, not the mapped options.
     */
    fun toOtherOptionsButton(
        steps: List<AuthenticatorType>,
        onClickAction: OnClickAction,
    ): ButtonModel? {
        Timber.d("building other options with steps: $steps")

        // Don't show "Other options" if there is at most 1 option and it isn't BankId
        val hasNoOtherOptions = steps.size <= 1 && !steps.hasBankIdType()
        if (hasNoOtherOptions) {
            return null
        }
        return createOtherOptionsButton(onClickAction)
    }

    /**
     * Each of the four checks adds at most one option, in a fixed order. Several steps of the same
     * kind therefore collapse to one option, and a step matched by none of the checks adds
     * nothing. Both cases can make the list passed on shorter than steps, which changes the size >
     * 1 decision in createListOptionsData.
     */
    fun toListOptionsData(
        isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
        steps: List<AuthenticatorType>,
        appFeatures: AppFeatures.Login?,
        isCookieConsentAvailable: Boolean,
        onClose: () -> Unit = {},
    ): ListOptionData {
        val authTypes = mutableListOf<AuthenticatorOption>()

        if (steps.hasBankIdType()) {
            authTypes.add(AuthenticatorOption.BankId)
        }

        if (steps.hasEmailsType()) {
            authTypes.add(AuthenticatorOption.Email)
        }

        if (steps.hasSkipBankIdType()) {
            authTypes.add(AuthenticatorOption.SkipBankId)
        }

        if (steps.hasFirmatecknareType()) {
            authTypes.add(AuthenticatorOption.Firmatecknare)
        }

        return createListOptionsData(
            isFeatureFlagEnabledUseCase = isFeatureFlagEnabledUseCase,
            steps = authTypes,
            appLinks = appFeatures,
            isCookieConsentAvailable = isCookieConsentAvailable,
            onClose = onClose,
        )
    }

    /**
     * Shared row builder, so all rows have the AngleRight icon on the right by default and an
     * onSurface-tinted left icon. Every caller in this class passes its own clickAction, so the
     * AnyClickAction default is not used here.
     */
    private fun createLoginOptionStep(
        header: String,
        leftIcon: DrawableData,
        rightIcon: DrawableData = se.lanvifen.target.presentation.base.ui.drawables.Icons.AngleRight.data,
        clickAction: IClickAction = AnyClickAction,
    ): ListItem {
        // The tint is given as a lambda, so MaterialTheme.colorScheme is read when the lambda is
        // evaluated, not when the row is built.
        return ListItem(
            header = header,
            leftIcon = leftIcon.copy(
                tintColor = { MaterialTheme.colorScheme.onSurface },
            ),
            rightIcon = rightIcon,
            clickAction = clickAction,
        )
    }

    /**
     * Only this primary button sets a contentDescription; the email and skip-BankId buttons rely
     * on their text alone.
     */
    fun createBankIdPrimaryButton(onClickAction: OnClickAction): ButtonModel {
        return ButtonModel(
            text = TextData(R.string.login_first_time_button_bankid),
            contentDescription = TextData(R.string.accessibility_login_with_bankid),
            hierarchy = ButtonModel.Hierarchy.Primary,
            size = ButtonModel.Size.Large,
            leftIcon = se.lanvifen.target.presentation.base.ui.drawables.Icons.BankId.data,
            onClick = { onClickAction.onClick(BankIdClickAction) },
        )
    }

    fun createSkipBankIdPrimaryButton(onClickAction: OnClickAction): ButtonModel {
        return ButtonModel(
            text = TextData(R.string.login_first_time_button_skip_bankid),
            hierarchy = ButtonModel.Hierarchy.Primary,
            size = ButtonModel.Size.Large,
            leftIcon = se.lanvifen.target.presentation.base.ui.drawables.Icons.Key.data,
            onClick = { onClickAction.onClick(SkipBankIdClickAction) },
        )
    }

    fun createEmailPrimaryButton(onClickAction: OnClickAction): ButtonModel {
        return ButtonModel(
            text = TextData(R.string.login_first_time_button_email),
            hierarchy = ButtonModel.Hierarchy.Primary,
            size = ButtonModel.Size.Large,
            leftIcon = se.lanvifen.target.presentation.base.ui.drawables.Icons.User.data,
            onClick = { onClickAction.onClick(EmailClickAction) },
        )
    }

    /**
     * A tertiary text-style button with the same label as the sheet's list title. Its click sends
     * OtherOptionsClickAction, which the caller handles.
     */
    fun createOtherOptionsButton(onClickAction: OnClickAction): ButtonModel {
        return ButtonModel(
            text = R.string.login_more_options.toTextData(),
            hierarchy = ButtonModel.Hierarchy.Tertiary,
            type = ButtonModel.Type.Text,
            onClick = { onClickAction.onClick(OtherOptionsClickAction) },
        )
    }

    /**
     * Priority is BankId, then Email, then SkipBankId. For example, [SkipBankId, Email] gives the
     * email button. A list matching none of the three, such as one with only a Firmatecknare type,
     * gives null.
     */
    fun toPrimaryButton(
        options: List<AuthenticatorType>,
        onClickAction: OnClickAction,
    ): ButtonModel? {
        return when {
            options.hasBankIdType() -> {
                createBankIdPrimaryButton(onClickAction)
            }

            options.hasEmailsType() -> {
                createEmailPrimaryButton(onClickAction)
            }

            options.hasSkipBankIdType() -> {
                createSkipBankIdPrimaryButton(onClickAction)
            }

            else -> {
                null
            }
        }
    }
}
