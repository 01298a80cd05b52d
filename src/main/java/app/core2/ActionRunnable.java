/*
 * Runs one deferred action chosen by an integer type code, with the payload cast to whatever that
 * code expects. The actions include channel idle transitions, subchannel transport teardown, retry
 * and backoff updates, flushing and closing a socket sink, view and bottom-sheet follow-ups, and
 * starting a stream client fetch. The type and payload are fixed at construction, so the same
 * instance repeats the same action each time it runs. A payload of the wrong class for its type
 * fails with a ClassCastException only when run is called. Any code without its own case,
 * including negatives, takes the default stream-client branch.
 */
package app.core2;

import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

import app.api.ApiConnection;
import app.api.ApiManager;
import app.async.ChannelHolder;
import app.backoff.BackoffStep;
import app.client.ApiClient;
import app.config.BackoffWindow;
import app.config.StreamClient;
import app.core.CallStatus;
import app.core.ChannelLog;
import app.core.ConfigKey;
import app.core.ConnectivityState;
import app.drag.DragHelper;
import app.identity.CredentialsProvider;
import app.io.DataBuffer;
import app.io.DataSink;
import app.sheet.SettleTracker;
import app.signin.SignOutTask;
import app.tasks.PendingTask;
import app.taskutil.TaskUtils;
import app.transport.SocketSink;
import app.transport.SocketTransport;
import app.ui.PointerHostView;
import app.usage.UsageTracker;
import app.widget.HoverListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import se.lanvifen.target.domain.use_case.haapi.steps.TaskCallback;

import java.io.IOException;
import java.net.Socket;
import java.util.Date;
import java.util.Set;
import java.util.logging.Level;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the case in run; it must match the runtime class of payload.
     */
    public final int type;
    public final Object payload;

    public ActionRunnable(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Shared scratch value: case 3 uses it as the index over the two idle-user candidates, and
        // case 20 uses it as a flag that the pointer is a mouse.
        int i = 0;
        switch (this.type) {
            case 0:
                ((SavedStateHandle) this.payload).target.execute();
                return;
            case 1:
                SubchannelState subchannel = (SubchannelState) ((PairedRunnable) this.payload).target;
                // The transport is captured before the fields are cleared, so shutdown still
                // reaches it after the subchannel has forgotten both it and the pending address.
                ClientTransport transport = subchannel.closingTransport;
                subchannel.pendingAddress = null;
                subchannel.closingTransport = null;
                transport.shutdown(CallStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            case 2:
                ((ChannelImpl) ((ChannelHolder) this.payload).channel).exitIdleMode();
                return;
            case 3:
                ChannelImpl channel = (ChannelImpl) this.payload;
                // With no balancer the channel is treated as already idle and nothing happens.
                if (channel.balancer != null) {
                    channel.shutdownBalancer(true);
                    Object[] users = new Object[2];
                    PendingCallQueue pendingQueue = channel.pendingQueue;
                    // Pending calls are reprocessed with null before the state becomes IDLE, so
                    // queued calls are not left attached to the balancer that was just shut down.
                    pendingQueue.reprocess(null);
                    channel.channelLog.log(2, "Entering IDLE state");
                    channel.stateManager.setState(ConnectivityState.IDLE);
                    UsageTracker tracker = channel.usageTracker;
                    users[0] = channel.idleUser;
                    users[1] = pendingQueue;
                    // If the usage tracker still lists either the idle user or the pending queue,
                    // the channel leaves idle mode at once; the loop stops at the first match.
                    Set set = (Set) tracker.members;
                    while (i < 2) {
                        Object obj = users[i];
                        if (!set.contains(obj)) {
                            i++;
                        } else {
                            channel.exitIdleMode();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 4:
                ChannelImpl idleChannel = ((IdleTask) this.payload).channel;
                // The sync context is drained first, so queued work runs before the idle timer is
                // cancelled.
                idleChannel.syncContext.drain();
                if (idleChannel.idleScheduled) {
                    idleChannel.idleTimer.cancel();
                    return;
                }
                return;
            case 5:
                ((ChannelCallback) this.payload).channel.exitIdleMode();
                return;
            case 6:
                SubchannelState heldSubchannel = ((SubchannelHolder) this.payload).subchannel;
                CallStatus shutdownStatus = ChannelImpl.SHUTDOWN_STATUS;
                // Shutdown runs on the subchannel's own executor through a PairedRunnable of kind
                // 15 that carries the channel's shutdown status.
                heldSubchannel.executor.execute(new PairedRunnable(heldSubchannel, 15, shutdownStatus));
                return;
            case 7:
                RetryScheduler scheduler = (RetryScheduler) this.payload;
                // Clearing the handle first lets retry, or any later call, schedule a new task;
                // the retry happens only while the gate is open.
                scheduler.scheduledTask = null;
                if (scheduler.gate.isOpen()) {
                    scheduler.retry();
                    return;
                }
                return;
            case 8:
                ((ChannelLog) ((LogTask) this.payload).log).flush();
                return;
            case 9:
                RetryingStream stream = (RetryingStream) this.payload;
                // A stream that has already closed gets no ready callback.
                if (!stream.closed) {
                    stream.listener.onReady();
                    return;
                }
                return;
            case 10:
                DrainTask drainTask = (DrainTask) this.payload;
                RetryingStream target = (RetryingStream) drainTask.owner.target;
                StreamState state = drainTask.state;
                ConfigKey key = RetryingStream.KEY;
                target.drain(state);
                return;
            case 11:
                ((Rescheduler) this.payload).fire();
                return;
            case 12:
                // The three steps are flush buffered bytes, close the sink, then close the socket.
                // Each has its own try, so a failure in one is reported to the transport and the
                // later steps still run.
                SocketSink socketSink = (SocketSink) this.payload;
                SocketTransport owner = socketSink.transport;
                try {
                    // keeps the IOException handler valid when the sink declares no checked exception
                    if (false) {
                        throw (IOException) null;
                    }
                    DataSink sink = socketSink.sink;
                    if (sink != null) {
                        DataBuffer buffer = socketSink.buffer;
                        long size = buffer.size;
                        // An empty buffer skips the write, but the sink is still closed.
                        if (size > 0) {
                            sink.write(buffer, size);
                        }
                    }
                } catch (IOException e) {
                    owner.onException(e);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    DataSink sink = socketSink.sink;
                    if (sink != null) {
                        sink.close();
                    }
                } catch (IOException e2) {
                    owner.onException(e2);
                }
                try {
                    Socket socket = socketSink.socket;
                    if (socket != null) {
                        socket.close();
                        return;
                    }
                    return;
                } catch (IOException e3) {
                    owner.onException(e3);
                    return;
                }
            case 13:
                BackoffStep step = (BackoffStep) this.payload;
                long current = step.current;
                // The doubled value is kept only if it is not below the current one. For example,
                // 5 becomes 10. If 2 × current overflows to a negative number, max returns current
                // and the value stays where it was.
                long max = Math.max(2L * current, current);
                FontLoaderState fontLoaderState = (FontLoaderState) step.owner;
                // compareAndSet succeeds only if no other thread changed the value since it was
                // read; when it fails, nothing is logged and no retry is made.
                if (fontLoaderState.value.compareAndSet(current, max)) {
                    FontLoaderState.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{fontLoaderState.name, Long.valueOf(max)});
                    return;
                }
                return;
            case 14:
                ((SocketTransport) this.payload).getClass();
                SocketTransport transportToStart = (SocketTransport) this.payload;
                // The pending task is handed to the executor before the stream limit is raised
                // under the transport lock.
                transportToStart.executor.execute(transportToStart.pendingTask);
                synchronized (((SocketTransport) this.payload).lock) {
                    SocketTransport lockedTransport = (SocketTransport) this.payload;
                    // The stream limit is lifted to Integer.MAX_VALUE and applied while the lock
                    // is held, so applyLimit sees a consistent value.
                    lockedTransport.streamLimit = Integer.MAX_VALUE;
                    lockedTransport.applyLimit();
                }
                ((SocketTransport) this.payload).getClass();
                return;
            case 15:
                ((HoverListView) this.payload).pendingCallback = null;
                ((HoverListView) this.payload).drawableStateChanged();
                return;
            case 16:
                ((Toolbar) this.payload).v();
                return;
            case 17:
                ((ApiConnection) this.payload).resume();
                return;
            case 18:
                ApiClient client = ((ApiConnection) ((SignOutTask) this.payload).connection).client;
                // The disconnect reason is the client's class name followed by a fixed sign-out
                // sentence.
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 19:
                throw null;
            case 20:
                PointerHostView hostView = (PointerHostView) this.payload;
                // Removing this runnable from the view first stops any queued copy of the same
                // action from firing again.
                hostView.removeCallbacks(this);
                MotionEvent motionEvent = hostView.lastMotionEvent;
                if (motionEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE.
                    if (motionEvent.getToolType(0) == 3) {
                        i = 1;
                    }
                    int actionMasked = motionEvent.getActionMasked();
                    // For a mouse, hover exit (10) and up (1) produce no synthetic event. Hover
                    // move (7) or hover enter (9) replays as hover move (7), and any other action
                    // replays as move (2), using the stored event time.
                    if (i != 0) {
                        if (!(actionMasked == 10 || actionMasked == 1)) {
                            if (!(actionMasked == 7 || actionMasked == 9)) {
                                actionMasked = 2;
                            } else {
                                actionMasked = 7;
                            }
                            PointerHostView hostView2 = (PointerHostView) this.payload;
                            hostView2.dispatchSyntheticEvent(motionEvent, actionMasked, hostView2.lastEventTime, false);
                            return;
                        } else {
                            return;
                        }
                    } else if (actionMasked != 1) {
                        if (!(actionMasked == 7 || actionMasked == 9)) {
                            actionMasked = 2;
                        } else {
                            actionMasked = 7;
                        }
                        PointerHostView hostView2 = (PointerHostView) this.payload;
                        hostView2.dispatchSyntheticEvent(motionEvent, actionMasked, hostView2.lastEventTime, false);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 21:
                SettleTracker settleTracker = (SettleTracker) this.payload;
                // The pending flag is cleared first so another settle step can be posted.
                settleTracker.pending = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTracker.behavior;
                DragHelper dragHelper = bottomSheetBehavior.M;
                // While the drag helper reports more settling to do, the step is posted again for
                // the same target state. Once settling stops, J is given the target state only
                // when L equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTracker.continueSettlingTo(settleTracker.targetState);
                    return;
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.J(settleTracker.targetState);
                    return;
                } else {
                    return;
                }
            default:
                StreamClient streamClient = (StreamClient) this.payload;
                boolean canStart;
                synchronized (streamClient) {
                    // The check and the started flag are set under one lock, so two concurrent
                    // runs cannot both start the client.
                    canStart = streamClient.canStart();
                    if (canStart) {
                        synchronized (streamClient) {
                            streamClient.started = true;
                        }
                    }
                }
                if (canStart) {
                    BackoffWindow backoff = streamClient.metadata.getBackoffWindow();
                    streamClient.clock.getClass();
                    // While the current time is before the end of the backoff window, the client
                    // schedules a retry instead of fetching.
                    if (new Date(System.currentTimeMillis()).before(backoff.endTime)) {
                        streamClient.retryLater();
                        return;
                    }
                    CredentialsProvider credentials = (CredentialsProvider) streamClient.credentials;
                    PendingTask idTask = credentials.fetchId();
                    PendingTask tokenTask = credentials.fetchToken();
                    // The id and token are fetched in parallel. The continuation runs on the
                    // client's executor with both tasks, and a TaskCallback listens for its
                    // completion.
                    PendingTask combined = TaskUtils.whenAll(idTask, tokenTask).continueWith(streamClient.executor, new com.google.firebase.messaging.o_2(streamClient, idTask, tokenTask, 14));
                    TaskCallback callback = new TaskCallback(streamClient, 4, combined);
                    TaskUtils.whenAll(combined).addCompleteListener(streamClient.executor, callback);
                    return;
                }
                return;
        }
    }

    public ActionRunnable(ApiManager apiManager, androidx.room.b0_2 source) {
        this.type = 19;
        this.payload = source;
    }
}
