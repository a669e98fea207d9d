/*
 * Turns each value that a controller's tracker reports into a constraints state, then pushes that
 * state into a channel without suspending.
 */
package constraint;

import channels.ChannelProducer;
import channels.SendScope;

import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet;
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet;

public final class ConstraintPublisher {
    public final ConstraintController controller;
    public final SendScope publisher;

    public ConstraintPublisher(ConstraintController constraintController, SendScope publisher) {
        this.controller = constraintController;
        this.publisher = publisher;
    }

    public final void publish(Object value) {
        ConstraintController constraintController = this.controller;
        // A value the controller calls constrained becomes ConstraintsNotMet, which carries the
        // controller's reason code. Any other value sends the shared ConstraintsMet instance.
        ConstraintsState state = constraintController.isConstrained(value) ? new ConstraintsNotMet(constraintController.getReason()) : ConstraintsMet.INSTANCE;
        // The scope is cast to ChannelProducer, so any other SendScope implementation fails here
        // with ClassCastException.
        ChannelProducer producer = (ChannelProducer)this.publisher;
        producer.getClass();
        producer.trySend(state);
    }
}
