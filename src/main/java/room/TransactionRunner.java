package room;

import coroutines.Continuation;
import functions.BinaryFunction;

/**
 * Because it is AutoCloseable, an implementation can be released with try-with-resources.
 */
public interface TransactionRunner extends AutoCloseable
{
	Object withTransaction(boolean readOnly, BinaryFunction block, Continuation continuation);
}
