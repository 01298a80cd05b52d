/*
 * An AutoCloseable that runs a Function2 block in a transaction, read-only or not, given a
 * continuation.
 */
package room;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface TransactionRunner extends AutoCloseable
{
	Object withTransaction(boolean readOnly, Function2 block, Continuation continuation);
}
