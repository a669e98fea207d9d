/*
 * Creates named threads for three executors, selected by type. Types 0 and 1 count with an
 * AtomicInteger and build plain threads; type 2 is set by the AtomicLong constructor. Type 2
 * delegates creation to the default thread factory and wraps each runnable in a RunnableWrapper.
 */
package app.util.async;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import threads.RunnableWrapper;

public final class NamedThreadFactory implements ThreadFactory {

    public final int type;

    public final Number counter;

    /**
     * Type 1 counts from 0 and every other type counts from 1.
     */
    public NamedThreadFactory(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.counter = new AtomicInteger(0);
                break;
            default:
                this.counter = new AtomicInteger(1);
                break;
        }
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        switch (this.type) {
            case 0:
                // Numbers start at 1: the first thread is "ModernAsyncTask #1", the second
                // "ModernAsyncTask #2".
                return new Thread(r, "ModernAsyncTask #" + ((AtomicInteger) this.counter).getAndIncrement());
            case 1:
                Thread diskThread = new Thread(r);
                // Numbers start at 0, so the first thread is "arch_disk_io_0".
                diskThread.setName("arch_disk_io_" + ((AtomicInteger) this.counter).getAndIncrement());
                return diskThread;
            default:
                // Reads the counter as an AtomicLong, which only the AtomicLong constructor
                // supplies.
                Thread continuationThread = Executors.defaultThreadFactory().newThread(new RunnableWrapper(r));
                continuationThread.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong) this.counter).getAndIncrement());
                return continuationThread;
        }
    }

    /**
     * The caller owns the counter, so factories built from one AtomicLong share a single numbering
     * sequence.
     */
    public NamedThreadFactory(AtomicLong atomicLong) {
        this.type = 2;
        this.counter = atomicLong;
    }
}
