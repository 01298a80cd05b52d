/*
 * Applies one of four one-argument actions chosen by mode. Two fill accessibility semantics for a
 * receiver, one registers an observer on a test session and returns a follow-up step, and the
 * default runs a SIM-card query. Depending on mode, the argument to invoke is a semantics
 * receiver, is ignored, or is the query continuation.
 */
package app.compose.bridge;

import bankid.BankIdTestState;
import core.Unit;
import coroutines.CoroutineScope;
import functions.Function1;
import app.functions.SuspendStep;
import observers.StateObserver;
import pager.PageAction;
import pager.PageState;
import se.lanvifen.target.data.local.entities.customer.simcards.SimCardDao_Impl;
import semantics.LabeledAction;
import semantics.SemanticsConfig;
import semantics.SemanticsKeys;
import semantics.SemanticsReceiver;
import semantics.SemanticsSetters;
import sqlite.DaoContinuation;

import java.util.List;

public final class DaoQueryAction implements Function1 {
    public final int mode;
    public final Object source;
    public final boolean flag;
    public final Object payload;

    /**
     * The two constructors differ only in the order of the object and boolean parameters and fill
     * the same fields, so callers must match the order of the one they use.
     */
    public DaoQueryAction(Object source, boolean flag, Object payload, int mode) {
        this.mode = mode;
        this.source = source;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object callback) {
        switch (this.mode) {
            case 0: {
                String selectionId = (String) this.source;
                TabItem tab = (TabItem) this.payload;
                SemanticsReceiver location = (SemanticsReceiver) callback;
                // The role is set only when flag is true; the click action and content description
                // below are set in both cases.
                if (this.flag) {
                    SemanticsSetters.setRole(0, location);
                }
                // The click entry wraps TabClickAction mode 0 for this tab, with a null label.
                TabClickAction action = new TabClickAction(tab, 0);
                LabeledAction launcher = new LabeledAction(null, action);
                ((SemanticsConfig) location).set(SemanticsKeys.ON_CLICK, launcher);
                SemanticsSetters.setContentDescription(selectionId, location);
                return Unit.INSTANCE;
            }
            case 1: {
                PageState holder = (PageState) this.source;
                CoroutineScope scope = (CoroutineScope) this.payload;
                SemanticsReceiver metadata = (SemanticsReceiver) callback;
                // flag picks the paging axis. True registers page up and down with PageAction
                // modes 0 and 1, and false registers page left and right with modes 2 and 3, so
                // each call sets only one pair.
                if (this.flag) {
                    PageAction readAction = new PageAction(holder, scope, 0);
                    LabeledAction readHandler = new LabeledAction(null, readAction);
                    SemanticsConfig config = (SemanticsConfig) metadata;
                    config.set(SemanticsKeys.PAGE_UP, readHandler);
                    PageAction updateAction = new PageAction(holder, scope, 1);
                    LabeledAction updateHandler = new LabeledAction(null, updateAction);
                    config.set(SemanticsKeys.PAGE_DOWN, updateHandler);
                } else {
                    PageAction readAction = new PageAction(holder, scope, 2);
                    LabeledAction readHandler = new LabeledAction(null, readAction);
                    SemanticsConfig config = (SemanticsConfig) metadata;
                    config.set(SemanticsKeys.PAGE_LEFT, readHandler);
                    PageAction updateAction = new PageAction(holder, scope, 3);
                    LabeledAction updateHandler = new LabeledAction(null, updateAction);
                    config.set(SemanticsKeys.PAGE_RIGHT, updateHandler);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BankIdTestState state = (BankIdTestState) this.source;
                List extra = (List) this.payload;
                StateObserver probe = new StateObserver(this.flag, extra, state);
                // The observer is added to the session's list before the step is returned, so it
                // is already registered when the step runs; nothing here removes it.
                state.session.observers.add(probe);
                return new SuspendStep(state, 4, probe);
            }
            default:
                // Here the invoke argument is the continuation; the query string, flag and DAO
                // come from the stored fields.
                return SimCardDao_Impl.runQuery((String) this.source, this.flag, (SimCardDao_Impl) this.payload, (DaoContinuation) callback);
        }
    }

    public DaoQueryAction(boolean flag, Object source, Object payload, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.source = source;
        this.payload = payload;
    }
}
