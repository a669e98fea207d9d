package e1;

import java.util.Arrays;

/**
 * A variable of the linear system (constraintlayout-core's SolverVariable) under the member names that
 * the rows {@link b_2} and their term lists {@link a_2} use: {@link #b} id, {@link #c} id of the row
 * that defines it, {@link #e} computed value, {@link #f} whether that value is final, {@link #F} how
 * many rows hold it as a term, {@link #G} its type (1 unrestricted, 2 constant, 3 slack, 4 error,
 * 5 unknown). solver.linear.LinearVariable is the same class under readable names.
 */
public final class g_2
{

  public       int      b = -1;
  public       int      c = -1;
  public       float    e;
  public       boolean  f = false;
  public       int      F = 0;
  public       int      G;
  /** Strength of an error variable (what LinearSystem's createErrorVariable gives it). */
  public       int      strength = 0;
  /** The rows that hold this variable as a term, the first {@link #rowCount} of them in use. */
  public       b_2[]    rows = new b_2[16];
  public       int      rowCount = 0;

  public g_2(int type)
  {
    this.G = type;
  }

  /** Adds row to the rows that hold this variable, once. */
  public final void a(b_2 row)
  {
    for (int i = 0; i < rowCount; i++) {
      if (rows[i] == row) {
        return;
      }
    }
    if (rowCount >= rows.length) {
      rows = Arrays.copyOf(rows, rows.length * 2);
    }
    rows[rowCount] = row;
    rowCount++;
  }

  /** Removes row from the rows that hold this variable, keeping the others in order. */
  public final void b(b_2 row)
  {
    for (int i = 0; i < rowCount; i++) {
      if (rows[i] == row) {
        for (int j = i; j < rowCount - 1; j++) {
          rows[j] = rows[j + 1];
        }
        rowCount--;
        rows[rowCount] = null;
        return;
      }
    }
  }

  @Override
  public String toString()
  {
    return "" + b;
  }
}
