/*
 * Adapter that serves two callback interfaces from one UpdateState. An activity result is passed
 * to the Function1 the state holds at that moment. An in-app message display request is forwarded,
 * together with the state object itself, to showInAppMessage.
 */
package compose;

import activityresult.ResultCallback;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import runtime.UpdateState;

import inapp.InAppCallbacks;

import functions.Function1;

import inappmodel.InAppMessage;

import se.lanvifen.target.presentation.firebase.inappmessaging.InAppMessagingKt;

public final class InAppMessageDisplay implements ResultCallback, FirebaseInAppMessagingDisplay {
    public final UpdateState callback;

    public InAppMessageDisplay(UpdateState updateState) {
        this.callback = updateState;
    }

    @Override // activityresult.ResultCallback
    public final void onResult(Object obj) {
        ((Function1) this.callback.getValue()).invoke(obj);
    }

    @Override // com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
    public final void displayMessage(InAppMessage inAppMessage, InAppCallbacks inAppCallbacks) {
        // The UpdateState itself is passed, not its current value, together with the message and
        // its callbacks.
        InAppMessagingKt.showInAppMessage(this.callback, inAppMessage, inAppCallbacks);
    }
}
