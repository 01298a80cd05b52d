package se.lanvifen.target.analytics.flow.login

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.flow.login.values.LoginClickTextValues
import se.lanvifen.target.analytics.flow.login.values.LoginEventValues
import se.lanvifen.target.analytics.flow.login.values.LoginLabelValues
import se.lanvifen.target.analytics.flow.login.values.LoginMethodValues
import se.lanvifen.target.data.util.extensions.toIntegerValue

/**
 *
 * Flow for the login event, specifically for target analytics
 */

class LoginFlow private constructor() : Flow() {

    /**
     * The constructor is private, so these factories are the only way to build a LoginFlow, and
     * each call returns a fresh instance.
     */
    companion object {

        /**
         * method for first step of the flow
         * Indicats the user has started login via clicking one of the buttons that initiates the login
         * @param label either first login view or second
         * @param clickText a value for the button that was clicked
         * */
        fun initiate(label: LoginLabelValues = LoginLabelValues.FIRST_VIEW, clickText: LoginClickTextValues) = LoginFlow().apply {
            addParameter(FlowKeys.EVENT_NAME.key, LoginEventValues.LOGIN_VIEW_INITIATE.value)
            addParameter(FlowKeys.LABEL.key, label.value)
            // The clicked button's text is reported under the method key, not under a separate
            // click key.
            addParameter(FlowKeys.METHOD.key, clickText.value)
        }

        /**
         * method for step two of flow
         * should be called after initiate is called
         *
         * @param label label of the login view
         * @param error, an optional param and if it's set to null means error hasn't occurred
         * */
        fun loaded(label: LoginLabelValues?= null, error: ErrorStatementValues?= null) = LoginFlow().apply {
            addParameter(FlowKeys.EVENT_NAME.key, LoginEventValues.LOGIN_VIEW_LOADED.value)
            // Success is derived only from error being null, so passing no error always reports
            // success.
            addParameter(FlowKeys.SUCCESS.key, (error == null).toIntegerValue())
            // The label is added only when given; omitting it sends no label key at all.
            label?.let {
                addParameter(FlowKeys.LABEL.key, it.value)
            }
            addParameterError(error)
        }


        /**
         * method for third step of flow
         * login process in backend
         *
         * @param method denoting the type of login performed
         * @param error an optional param for errors, means success if null
         * */
        fun login(method: LoginMethodValues? = null, error: ErrorStatementValues? = null) = LoginFlow().apply {
            // Unlike loaded, the error fields are added one by one here rather than through
            // addParameterError.
            addParameter(FlowKeys.EVENT_NAME.key, LoginEventValues.LOGIN.value)
            addParameter(FlowKeys.SUCCESS.key, (error == null).toIntegerValue())
            method?.let {
                addParameter(FlowKeys.METHOD.key, it.value)
            }
            // Each error field is added only when non-null, so an error with no fields still
            // reports failure but adds no error keys.
            error?.errorCode?.let {
                addParameter(FlowKeys.ERROR_CODE.key, it)
            }
            error?.errorStatus?.let {
                addParameter(FlowKeys.ERROR_STATUS.key, it)
            }
            error?.errorMessage?.let {
                addParameter(FlowKeys.ERROR_MESSAGE.key, it)
            }
        }

        /**
         * method for third step of flow
         * logout process in backend
         *
         * @param error an optional param for errors, means success if null
         * */
        fun logout(error: ErrorStatementValues? = null) = LoginFlow().apply {
            addParameter(FlowKeys.EVENT_NAME.key, LoginEventValues.LOGOUT.value)
            addParameter(FlowKeys.SUCCESS.key, (error == null).toIntegerValue())
            // Same conditional error fields as login.
            error?.errorCode?.let {
                addParameter(FlowKeys.ERROR_CODE.key, it)
            }
            error?.errorStatus?.let {
                addParameter(FlowKeys.ERROR_STATUS.key, it)
            }
            error?.errorMessage?.let {
                addParameter(FlowKeys.ERROR_MESSAGE.key, it)
            }
        }

        /**
         * method for third step of flow
         * sign up process in backend
         *
         * @param error an optional param for errors, means success if null
         * */
        fun signUp(error: ErrorStatementValues? = null) = LoginFlow().apply {
            addParameter(FlowKeys.EVENT_NAME.key, LoginEventValues.SIGN_UP.value)
            addParameter(FlowKeys.SUCCESS.key, (error == null).toIntegerValue())
            // The method is fixed to email, and there is no parameter to change it.
            addParameter(FlowKeys.METHOD.key, LoginMethodValues.EMAIL.value)
            error?.errorCode?.let {
                addParameter(FlowKeys.ERROR_CODE.key, it)
            }
            error?.errorStatus?.let {
                addParameter(FlowKeys.ERROR_STATUS.key, it)
            }
            error?.errorMessage?.let {
                addParameter(FlowKeys.ERROR_MESSAGE.key, it)
            }
        }

    }

}
