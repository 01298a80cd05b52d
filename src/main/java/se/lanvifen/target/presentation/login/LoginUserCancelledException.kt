/*
 * Reports a login the user cancelled to analytics, coded al100 on the first view and al101
 * otherwise.
 */
package se.lanvifen.target.presentation.login

import se.lanvifen.target.data.exceptions.AnalyticsException

class LoginUserCancelledException(isFirstView: Boolean) : AnalyticsException(
    if (isFirstView) "al100" else "al101",
    "failed",
    "user_cancelled"
)
