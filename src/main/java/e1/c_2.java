package e1;

import java.util.Arrays;

/**
 * The shared cache of the linear system (constraintlayout-core's Cache): {@link #d} holds every
 * variable at the index of its id, which is how the term lists {@link a_2} find a variable again.
 */
public final class c_2
{

  public g_2[] d = new g_2[32];

  /** Stores variable under its id, growing the table when the id is past its end. */
  public final void put(g_2 variable)
  {
    if (variable.b >= d.length) {
      d = Arrays.copyOf(d, Math.max(d.length * 2, variable.b + 1));
    }
    d[variable.b] = variable;
  }
}
