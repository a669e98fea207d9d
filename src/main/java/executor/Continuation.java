package executor;

import java.util.concurrent.Executor;

/**
 * Executor that runs each command at once on the calling thread (kind 1, the direct executor
 * that task races continue on).
 */
public final class Continuation implements Executor {
    public final int kind;

    public Continuation(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
