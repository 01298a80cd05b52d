/*
 * Runs one of five deferred actions on a target chosen by kind: a repeating token refresh,
 * disposing a Disposable, a content capture change check, cancelling a Job, or refreshing a
 * carousel's keyline state. The target is stored as an Object and cast in run, so its type must
 * match the kind.
 */
package se.lanvifen.target.presentation.base;

import android.os.Trace;

import coroutines.Job;

import com.google.android.material.carousel.CarouselLayoutManager;

import disposables.Disposable;

import capture.ContentCaptureEvent;
import capture.ContentCaptureEventType;
import capture.ContentCaptureSession;

import collection.ScatterIntSet;

import core.Unit;

public final class MainActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public MainActionRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BaseMainViewModel.runRepeatingTokenRefresh((BaseMainViewModel)this.target);
                return;
            }
            case 1: {
                ((Disposable)this.target).dispose();
                return;
            }
            case 2: {
                final ContentCaptureSession contentCaptureSession = (ContentCaptureSession)this.target;
                // An inactive session skips the whole check and leaves changed and the stored
                // snapshot untouched.
                if (contentCaptureSession.isActive()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        contentCaptureSession.composeView.setAccessibilityEnabled(true);
                        final ScatterIntSet seen = contentCaptureSession.seen;
                        final int[] elements = seen.elements;
                        final long[] metadata = seen.metadata;
                        // n is the index of the last metadata word to scan; an array shorter than
                        // two words makes n negative and skips the walk.
                        final int n = metadata.length - 2;
                        // Walk the occupied slots of the set; ids missing from the current snapshot get a disappear event.
                        if (n >= 0) {
                            int n2 = 0;
                            while (true) {
                                long n3 = metadata[n2];
                                if ((~n3 << 7 & n3 & 0x8080808080808080L) != -9187201950435737472L) {
                                    // n4 is 8 for every group but the last: there n2 equals n, ~0
                                    // is -1, its top bit shifted down gives 1, and n4 becomes 7.
                                    final int n4 = 8 - (~(n2 - n) >>> 31);
                                    for (int i = 0; i < n4; ++i) {
                                        // The low byte of n3 is the current slot's control byte,
                                        // and only values below 128 mark a slot whose element is
                                        // read.
                                        if ((0xFFL & n3) < 128L) {
                                            // Each metadata word covers eight slots, so group n2
                                            // and slot i map to element index n2 * 8 + i; for
                                            // example, group 2, slot 3 reads index 19.
                                            final int n5 = elements[(n2 << 3) + i];
                                            if (!contentCaptureSession.currentSnapshot().contains(n5)) {
                                                contentCaptureSession.pendingEvents.add(new ContentCaptureEvent(n5, contentCaptureSession.rootId, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                contentCaptureSession.eventChannel.trySend(Unit.INSTANCE);
                                            }
                                        }
                                        n3 >>= 8;
                                    }
                                    if (n4 != 8) {
                                        break;
                                    }
                                }
                                if (n2 == n) {
                                    break;
                                }
                                ++n2;
                            }
                        }
                        // Appear events come from walking the semantics tree from its root after
                        // the disappear pass, and the snapshot is stored only once both passes
                        // finish.
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            contentCaptureSession.processSemantics(contentCaptureSession.composeView.getSemanticsOwner().getRootSemanticsNode(), contentCaptureSession.rootNode);
                        }
                        finally {
                            Trace.endSection();
                        }
                        contentCaptureSession.storeSnapshot(contentCaptureSession.currentSnapshot());
                        contentCaptureSession.finishUpdate();
                        // Clearing changed last marks the session up to date only after the
                        // snapshot and the update are finished.
                        contentCaptureSession.changed = false;
                    }
                    finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 3: {
                final Job job = (Job)this.target;
                // A null job is tolerated and does nothing.
                if (job != null) {
                    job.cancel(null);
                }
                return;
            }
            default: {
                ((CarouselLayoutManager)this.target).refreshKeylineState();
                return;
            }
        }
    }
}
