package e1;

import solver.linear.CountryNode;

/**
 * The linear system the rows {@link b_2} update against (constraintlayout-core's LinearSystem), with
 * the members the rows use: {@link #a} is set once some row has been left without terms (a simple
 * definition), and {@link #j} creates an error variable of the given strength.
 */
public final class d_2 implements CountryNode
{

  public       boolean a = false;
  public final c_2     cache;
  /** Id of the last variable created; ids start at 1. */
  public       int     variablesId = 0;

  public d_2(c_2 cache)
  {
    this.cache = cache;
  }

  /** A new error variable (type 4) with the next id and the given strength, registered in the cache. */
  public final g_2 j(int strength)
  {
    g_2 variable = new g_2(4);
    variablesId++;
    variable.b = variablesId;
    variable.strength = strength;
    cache.put(variable);
    return variable;
  }
}
