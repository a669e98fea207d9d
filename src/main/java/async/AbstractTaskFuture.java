package async;

import java.util.concurrent.CompletableFuture;

/** A future completed by the task that computes it. */
public abstract class AbstractTaskFuture extends CompletableFuture<Object> {
}
