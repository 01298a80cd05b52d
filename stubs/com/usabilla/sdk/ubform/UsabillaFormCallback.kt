// Stands in for UsabillaFormCallback of the Usabilla feedback SDK (not served here): how
// Usabilla.loadFeedbackForm reports its result.
package com.usabilla.sdk.ubform

import com.usabilla.sdk.ubform.sdk.form.FormClient

interface UsabillaFormCallback {
    fun formLoadSuccess(form: FormClient)
    fun formLoadFail()
    fun mainButtonTextUpdated(text: String)
}
