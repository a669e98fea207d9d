package crash;

import java.util.concurrent.atomic.AtomicBoolean;

/** The uncaught-exception handler of the crash reporter; handlingException is set while a crash is written. */
public final class ExceptionHandler {
    public final AtomicBoolean handlingException = new AtomicBoolean(false);
}
