/*
 * A no-argument callback whose action depends on kind, with reader serving as its one boolean
 * flag. Kind 0 builds a timeout message that names a reader or writer connection and dumps both
 * pools, then reacts according to pool.timeoutMode. Kind 1 sets the owner's saved-state handle to
 * Unit when the flag is true. Kind 2 passes the flag to TabGroupKt.invokeIfNotActive, and every
 * other kind passes it to InvoiceDetailsScreenKt.handleToggle.
 */
package room;

import android.database.SQLException;

import com.google.android.gms.internal.measurement.d4_2;

import core.Unit;

import flow.SavedStateHandleImpl;

import functions.ActionCallback;

import se.lanvifen.target.presentation.customer.engagement.components.TabGroupKt;
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel;
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsScreenKt;

import state.StateOwner;

public final class ConnectionTimeoutSupplier implements ActionCallback {
    public final int kind;
    public final boolean reader;
    public final Object target;

    /**
     * Fixes kind at 0, so target is always a ConnectionPool here.
     */
    public ConnectionTimeoutSupplier(ConnectionPool target, boolean reader) {
        this.kind = 0;
        this.target = target;
        this.reader = reader;
    }

    public ConnectionTimeoutSupplier(boolean reader, Object target, int kind) {
        this.kind = kind;
        this.reader = reader;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                ConnectionPool pool = (ConnectionPool) this.target;
                String type = reader ? "reader" : "writer";
                // With reader true, the message reads "Timed out attempting to acquire a reader
                // connection.", then a blank line, "Writer pool:" with the writer dump, then
                // "Reader pool:" on its own line with the reader dump.
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + type + " connection.");
                sb.append("\n\nWriter pool:\n");
                pool.writerPool.dumpTo(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                pool.readerPool.dumpTo(sb);
                String message = sb.toString();
                try {
                    d4_2.T(5, message);
                    throw null;
                } catch (SQLException e) {
                    // timeoutMode 1 rethrows the SQLException, 2 prints its stack trace and
                    // returns Unit, and any other value returns Unit silently.
                    switch (pool.timeoutMode) {
                        case 1:
                            throw e;
                        case 2:
                            e.printStackTrace();
                            return Unit.INSTANCE;
                        default:
                            return Unit.INSTANCE;
                    }
                }
            }
            case 1: {
                StateOwner owner = (StateOwner) target;
                boolean condition = reader;
                Unit unit = Unit.INSTANCE;
                if (condition) {
                    // If the handle is null, nothing is set, but Unit is still returned.
                    SavedStateHandleImpl savedStateHandle = (SavedStateHandleImpl) owner.getHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.setValue(unit);
                    }
                }
                return unit;
            }
            case 2: {
                ActionCallback callback = (ActionCallback) target;
                return TabGroupKt.invokeIfNotActive(callback, reader);
            }
            default: {
                IInvoiceDetailsViewModel viewModel = (IInvoiceDetailsViewModel) target;
                return InvoiceDetailsScreenKt.handleToggle(viewModel, reader);
            }
        }
    }
}
