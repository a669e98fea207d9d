package nodes;

/** A node whose current state can be read (Compose's CompositionLocalConsumerModifierNode read). */
public interface NodeProvider {
    NodeState currentState();
}
