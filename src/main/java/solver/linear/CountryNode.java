package solver.linear;

/**
 * The linear system (constraintlayout-core's LinearSystem) that rows update against when one of their
 * variables gets a final value or is replaced by its definition; e1.d_2 is that system.
 */
public interface CountryNode {
}
