/*
 * Gives a view a custom spoken label for its click action: as the view's accessibility delegate,
 * it fills in the default node info and then adds the click action carrying mLabelText.
 */
package com.onetrust.otpublishers.headless.UI.extensions

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class AccessibilityActionDelegate(val mLabelText: String,
        val  mode: Int ) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        // Both modes label the click action (id 16) with the given text
        when (mode) {
            0 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // This action is added after the default info is filled in, so the node carries
                // this labelled action. Any mode value gives the same result.
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, mLabelText))
            }
            else -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, mLabelText))
            }
        }

    }

}
