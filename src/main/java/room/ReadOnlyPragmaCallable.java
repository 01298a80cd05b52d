/*
 * Wraps a DatabaseDriver and an sql string into a no-argument callback, so opening waits until
 * invoke runs. Each call to invoke opens afresh through database.open.
 */
package room;

import com.google.android.gms.internal.measurement.d4_2;

import driver.DatabaseDriver;
import functions.ActionCallback;
import sqlite.DaoContinuation;

/**
 * Opens a connection; kind 0 also switches it to query-only mode.
 */
public final class ReadOnlyPragmaCallable implements ActionCallback
{
	 public final int kind;
	 public final DatabaseDriver database;
	    public final String sql;

	    public ReadOnlyPragmaCallable(DatabaseDriver db, String sql, int kind) {
	        this.kind = kind;
	        this.database = db;
	        this.sql = sql;
	    }

	    @Override
	    public Object invoke() {
	        switch (kind) {
	            case 0: {
	                DaoContinuation stmt = database.open(sql);

	                d4_2.y("PRAGMA query_only = 1", stmt);
	                return stmt;
	            }
	            default:
	                return database.open(sql);
	        }
	    }
}
