/*
 * Runs one of eight zero-argument actions chosen by a kind number, each case casting the four
 * untyped fields to the types it needs. Some cases write state directly, such as navigation slots
 * or an animation subscriber. One launches coroutines that move a sheet, several forward to
 * screen-level helpers, and one moves a work item into the foreground and notifies the foreground
 * service. Fields are fixed at construction, so every call of one instance repeats the same action
 * with the same inputs.
 */
package app.compose.bridge;

import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import animation.MotionSpec;
import animation.ScrollHandler;
import animation.Slot;
import animation.Subscriber;
import animation.TargetAnimation;
import animation.ValueConverters;
import components.SheetState;
import core.Unit;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import functions.ActionCallback;
import functions.Function1;
import runtime.BypassState;
import runtime.UpdateState;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistorySheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.DuoConnectionScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.IDuoConnectionViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.DuoPendingInvitationScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.IDuoPendingInvitationViewModel;
import se.lanvifen.target.presentation.maintenance.MaintenanceScreenKt;
import work.ForegroundSpec;
import work.WorkLogger;
import workforeground.ForegroundIntents;
import workimpl.WorkProcessor;
import workimpl.WorkRunner;
import workmodel.WorkIdentity;
import workmodel.WorkRecord;
import workutils.ForegroundStarter;
import workutils.WakeLockFactory;

public final class CompositeActionHandler implements ActionCallback {
    /**
     * Kinds 0 to 6 select a case; any other value runs the default animation branch, which casts
     * first and third to Float.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CompositeActionHandler(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                NavigationState ns = (NavigationState) this.first;
                Slot initial = (Slot) this.second;
                Slot content = (Slot) this.third;
                Slot hasContent = (Slot) this.fourth;
                // The three slots are overwritten in this order with no check, even when the new
                // values equal the old ones.
                ns.initial = initial;
                ns.content = content;
                ns.hasContent = hasContent;
                return Unit.INSTANCE;
            }
            case 1: {
                NavigationState ns = (NavigationState) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                ScrollHandler scrollBehavior = (ScrollHandler) this.third;
                ActionCallback onScrollError = (ActionCallback) this.fourth;
                // Two outcomes. If the sheet is Expanded and a PartiallyExpanded anchor exists,
                // the scroll behaviour and navigation mode 0 are launched and the method returns,
                // without attaching onScrollError. In every other case, an Expanded sheet without
                // that anchor included, only navigation mode 1 is launched, with the error
                // callback attached.
                if (ns.currentValue() == SheetValue.Expanded) {
                    SheetState state = ns.anchoredState.getState();
                    SheetValue value = SheetValue.PartiallyExpanded;
                    if (state.anchors.containsKey(value)) {
                        CoroutineBuilders.launch(scope, null, null, new ExpandAction(scrollBehavior, null, 1), 3);
                        CoroutineBuilders.launch(scope, null, null, new NavigationAction(ns, null, 0), 3);
                        return Unit.INSTANCE;
                    }
                }
                // onScrollError is wrapped and registered through onCompletion of this launch
                // only.
                CoroutineBuilders.launch(scope, null, null, new NavigationAction(ns, null, 1), 3).onCompletion(new androidx.room.e0_2(5, onScrollError));
                return Unit.INSTANCE;
            }
            case 2: {
                return handleForegroundUpdate(
                    (ForegroundStarter) this.first,
                    (java.util.UUID) this.second,
                    (ForegroundSpec) this.third,
                    (android.content.Context) this.fourth
                );
            }
            case 3: {
                return CallHistorySheetScreenKt.callHistorySheet((Function1) this.first, (String) this.second, (Function1) this.third, (UpdateState) this.fourth);
            }
            case 4: {
                return DuoConnectionScreenKt.confirmCancelDuo((UpdateState) this.first, (IDuoConnectionViewModel) this.second, (IDuoConnectionViewModel.Event.CancelDuoConnectionConfirm) this.third, (String) this.fourth);
            }
            case 5: {
                return DuoPendingInvitationScreenKt.onConfirmCancelDuo((UpdateState) this.first, (IDuoPendingInvitationViewModel) this.second, (IDuoPendingInvitationViewModel.Event.DuoRemoveConfirm) this.third, (String) this.fourth);
            }
            case 6: {
                return MaintenanceScreenKt.resetBypassState((BypassState) this.first, (UpdateState) this.second, (UpdateState) this.third, (UpdateState) this.fourth);
            }
            // Restarts a float animation only when the requested start or target differs from what
            // the subscriber already holds; equal values leave it untouched.
            default: {
                Float maxScroll = (Float) this.first;
                Subscriber subscriber = (Subscriber) this.second;
                Float scrollFraction = (Float) this.third;
                MotionSpec callback = (MotionSpec) this.fourth;
                // Float.equals compares bit patterns, so NaN matches NaN while 0.0f and -0.0f
                // count as different. A call with 0 and 1 after an earlier 0 and 1 does nothing,
                // but 0 and 0.5 rebuilds the animation.
                if (!maxScroll.equals(subscriber.initialValue) || !scrollFraction.equals(subscriber.targetValue)) {
                    subscriber.initialValue = maxScroll;
                    subscriber.targetValue = scrollFraction;
                    // The new animation is built from the motion spec and the float converter. It
                    // is stored before running is set true, finished cleared and restarted set.
                    subscriber.animation = new TargetAnimation(callback, ValueConverters.FLOAT, maxScroll, scrollFraction, null);
                    subscriber.state.running.setValue(Boolean.TRUE);
                    subscriber.finished = false;
                    subscriber.restarted = true;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Moves the work item with the given id into the foreground, then asks the foreground service
     * to show its notification. The record must exist and be unfinished, or it throws before
     * touching the processor. Returns null, not Unit.
     */
    private static Unit handleForegroundUpdate(
            ForegroundStarter self,
            java.util.UUID id,
            ForegroundSpec info,
            android.content.Context context
    ) {
        String workId = id.toString();
        WorkRecord spec = self.records.find(workId);
        if (spec == null || spec.state.isFinished()) {
            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
        }
        WorkProcessor processor = (WorkProcessor) self.processor;
        // Removing from the enqueued map, creating the wake lock, adding to the foreground map and
        // starting the service all happen under the processor's lock.
        synchronized (processor.lock) {
            WorkLogger.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + workId + ") to the foreground");
            // remove both reads and takes out the runner. If the id is not in the enqueued map,
            // the block does nothing and only the notify intent below is sent.
            WorkRunner removed = (WorkRunner) processor.enqueuedWorkMap.remove(workId);
            if (removed != null) {
                // The wake lock is created and acquired only when none is held yet, so later
                // foreground moves reuse it.
                if (processor.wakeLock == null) {
                    processor.wakeLock = WakeLockFactory.newWakeLock(processor.context);
                    processor.wakeLock.acquire();
                }
                processor.foregroundWorkMap.put(workId, removed);
                android.content.Intent startIntent = ForegroundIntents.startIntent(processor.context, android.support.v4.media.session.a_2.s(removed.record), info);
                processor.context.startForegroundService(startIntent);
            }
        }
        // The notify intent uses the record found at the start, is built outside the lock, and is
        // sent even when no runner was moved.
        WorkIdentity jInfo = android.support.v4.media.session.a_2.s(spec);
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_NOTIFY");
        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.serviceType);
        intent.putExtra("KEY_NOTIFICATION", info.notification);
        intent.putExtra("KEY_WORKSPEC_ID", jInfo.workSpecId);
        intent.putExtra("KEY_GENERATION", jInfo.generation);
        context.startService(intent);
        return null;
    }
}
