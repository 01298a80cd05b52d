// Stands in for the Usabilla feedback SDK (com.usabilla.sdk.ubform), which no registry here serves:
// the members the feedback screen calls. loadFeedbackForm hands back, through the callback, a form
// (a fragment with a comment field, a send and a close button) for any non-blank form id, and
// reports a failed load for a blank one. Sending emits the entries on sharedFlowEntries; sending or
// closing emits the form id on sharedFlowClosingForm.
package com.usabilla.sdk.ubform

import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import com.usabilla.sdk.ubform.sdk.form.FormClient
import com.usabilla.sdk.ubform.sdk.form.FormFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object Usabilla {

    private val closingForm = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val entries = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The id of each form that the user sent or closed. */
    val sharedFlowClosingForm: SharedFlow<String> = closingForm.asSharedFlow()

    /** What each sent form held, as text. */
    val sharedFlowEntries: SharedFlow<String> = entries.asSharedFlow()

    /** The fragment manager that hosts the forms. */
    private var fragmentManager: FragmentManager? = null

    fun updateFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    /** [screenshot] and [theme] are accepted and not used by this stand-in. */
    fun loadFeedbackForm(formId: String, screenshot: Bitmap?, theme: Any?, callback: UsabillaFormCallback?) {
        if (formId.isBlank()) {
            callback?.formLoadFail()
            return
        }
        callback?.formLoadSuccess(FormClient(FormFragment.newInstance(formId)))
    }

    internal fun formSent(formId: String, comment: String) {
        entries.tryEmit("formId=$formId, comment=$comment")
        closingForm.tryEmit(formId)
    }

    internal fun formClosed(formId: String) {
        closingForm.tryEmit(formId)
    }
}
