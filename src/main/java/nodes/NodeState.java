package nodes;

/** The state a node provider reports (an observed value read inside a snapshot observer). */
public interface NodeState {
}
