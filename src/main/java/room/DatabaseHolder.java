/*
 * Exposes a DaoContinuation through getDatabase; DelegatingDatabaseHolder implements it.
 */
package room;

import sqlite.DaoContinuation;

public interface DatabaseHolder
{
	DaoContinuation getDatabase();
}
