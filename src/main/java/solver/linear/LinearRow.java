package solver.linear;

/**
 * A row of the linear system (constraintlayout-core's ArrayRow) as a LinearVariable sees the rows that
 * hold it: when the variable gets a final value, or a row is replaced by its definition, each of them
 * updates itself.
 */
public interface LinearRow {
    /** Folds variable's final value into the row's constant and drops its term. */
    void updateFromVariable(CountryNode system, LinearVariable variable, boolean removeFromVariable);

    /** Replaces the row's term for definition's variable by definition's terms. */
    void updateFromRow(CountryNode system, LinearRow definition, boolean removeFromVariable);
}
