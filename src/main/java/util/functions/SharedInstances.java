/*
 * Holds shared helper instances created once when the class initializes, along with two argument
 * checks that reject zero and negative values.
 */
package util.functions;

import app.lifecycle.EmptyConsumer;
import app.lifecycle.GraphicsUtils;
import app.lifecycle.ModelFactory;
import app.motion.IdentityFunction;
import app.motion.MotionQueue;
import app.util.BufferQueue;
import app.util.Pipe;
import buffer.RingBuffer;

public abstract class SharedInstances {

    public static final IdentityFunction spscQueue = new IdentityFunction(8);
    public static final RingBuffer ringBuffer = new RingBuffer(4);
    public static final EmptyAction emptyAction = new EmptyAction();

    public static final EmptyConsumer boundedQueue = new EmptyConsumer(8);

    public static final MotionQueue linkedQueue = new MotionQueue();
    public static final Pipe pipe = new Pipe();
    public static final ModelFactory subscriber = new ModelFactory();
    public static final BufferQueue bufferQueue = new BufferQueue(8);

    public static final NullSupplier nullSupplier = new NullSupplier();
    public static final GraphicsUtils noOpSubscriber = new GraphicsUtils();

    /**
     * Throws IllegalArgumentException for any value of zero or below. For example,
     * checkPositive(0, "bufferSize") fails with "bufferSize > 0 required but it was 0". Values of
     * 1 and up return normally.
     */
    public static void checkPositive(int parameter, String name) {
        if (parameter <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + parameter);
        }
    }

    /**
     * Same check for a long value, but the name comes first here. Callers must order the arguments
     * differently than for checkPositive.
     */
    public static void checkPositiveLong(String name, long parameter) {
        if (parameter <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + parameter);
        }
    }

}
