// Stands in for FormClient and the form fragment of the Usabilla feedback SDK (not served here):
// a loaded form, whose fragment shows a comment field, a send and a close button.
package com.usabilla.sdk.ubform.sdk.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.usabilla.sdk.ubform.Usabilla

class FormClient(val fragment: Fragment)

class FormFragment : Fragment() {

    private val formId: String
        get() = requireArguments().getString(FORM_ID).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val comment = EditText(context).apply { hint = "Comment" }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(comment)
            addView(Button(context).apply {
                text = "Send"
                setOnClickListener { Usabilla.formSent(formId, comment.text.toString()) }
            })
            addView(Button(context).apply {
                text = "Close"
                setOnClickListener { Usabilla.formClosed(formId) }
            })
        }
    }

    companion object {
        private const val FORM_ID = "form_id"

        fun newInstance(formId: String) = FormFragment().apply {
            arguments = Bundle().apply { putString(FORM_ID, formId) }
        }
    }
}
