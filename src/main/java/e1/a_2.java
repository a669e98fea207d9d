/*
 * Keeps one row's nonzero coefficients as a singly linked list threaded through the parallel
 * arrays e, g and f, starting at head h and ordered by ascending variable id. g sets a
 * coefficient, a adds to one and drops it once the sum is within 0.001 of zero, h removes and
 * returns one, and b clears the whole list. Each insertion or removal updates the variable's F
 * counter and calls its a or b method with the row. New slots come from i and j, then from any
 * slot marked -1, and the arrays double when none is left.
 */
package e1;

import java.util.Arrays;

/**
 * Coefficients of the variables of row {@link #b}, kept as a linked list over the parallel arrays
 * {@link #e} (variable ids), {@link #g} (values) and {@link #f} (next index).
 * Sums within 0.001 of zero count as zero.
 */
public final class a_2
{

  public       int     a = 0;               // the current size
  public final b_2     b;                   // the row these entries belong to
  public final c_2     c;                   // holds the variables by id
  public       int     d = 8;               // the size of the arrays
  public       int[]   e = new int[8];
  public       int[]   f = new int[8];
  public       float[] g = new float[8];

  public       int     h = -1;              // head index
  /**
   * While j is false, i + 1 is the next never-used slot; after j is set, i holds the most recently
   * freed slot instead.
   */
  public       int     i = -1;              // last used slot
  public       boolean j = false;           // set once the arrays have been filled up

  public a_2(b_2 row, c_2 cache)
  {
    this.b = row;
    this.c = cache;
  }

  public final void g(g_2 variable, float value)
  {
    // Zero is never stored: setting 0 removes the entry, also calling the variable's b with this
    // row.
    if (value == 0) {
      h(variable, true);
      return;
    }
    // Put the first element
    if (h == -1) {
      // An empty list restarts at slot 0, whatever stale ids the arrays hold.
      h = 0;
      g[h] = value;
      e[h] = variable.b;
      f[h] = -1;
      variable.F++;
      variable.a(b);
      a++;
      if (!j) {
        if (++i >= e.length) {
          j = true;
          i = e.length - 1;
        }
      }
      return;
    }
    int current     = h;
    int previous    = -1;
    int counter    = 0;
    while (current != -1 && counter < a) {
      counter++;
      // An existing entry is simply overwritten, so F and the count stay unchanged.
      if (e[current] == variable.b) {
        g[current] = value;
        return;
      }
      // previous ends as the last node with a smaller id, so the new node follows it; for example,
      // inserting id 7 into 2→5→9 gives 2→5→7→9.
      if (e[current] < variable.b) {
        previous = current;
      }
      current = f[current];
    }
    // Find a free index
    current = i + 1;
    // Once the arrays are full, slot i is reused only if it was freed and marked -1.
    if (j) {
      current = i;
      if (e[current] != -1) {
        current = e.length;
      }
    }
    // A linear scan for a -1 slot runs only while the count is below capacity.
    if (current >= e.length && a < e.length) { // check for a gap
      for (int slot = 0; slot < e.length; slot++) {
        if (e[slot] == -1) {
          current = slot;
          break;
        }
      }
    }
    // Grow the arrays when no slot is left
    if (current >= e.length) {
      // Example: with 8 slots all used, the new entry goes to slot 8, d becomes 16, and i is set
      // to 7 and then incremented to 8 below.
      current = e.length;
      d *= 2;
      j = false;
      i = current - 1;
      g = Arrays.copyOf(g, d);
      e = Arrays.copyOf(e, d);
      f = Arrays.copyOf(f, d);
    }
    e[current] = variable.b;
    g[current] = value;
    if (previous != -1) {
      f[current] = f[previous];
      f[previous] = current;
    } else {
      f[current] = h;
      h = current;
    }
    variable.F++;
    variable.a(b);
    a++;
    if (!j) {
      i++;
    }
    // Reaching capacity marks the arrays as filled even when i has not reached the end.
    if (a >= e.length) {
      j = true;
    }
    if (i >= e.length) {
      j = true;
      i = e.length - 1;
    }
  }

  public final void a(g_2 variable, float value, boolean removeFromVariable)
  {
    // Increments within 0.001 of zero are ignored rather than added.
    if (value > -0.001F && value < 0.001F) {
      return;
    }
    // Put the first element
    if (h == -1) {
      h = 0;

      g[h] = value;
      e[h] = variable.b;
      f[h] = -1;

      variable.F++;

      variable.a(b);
      a++;

      if (!j) {
        i++;
        if (i >= e.length) {
          j = true;
          i = e.length - 1;
        }
      }
      return;
    }
    int current  = h;
    int previous = -1;
    int counter = 0;
    while (current != -1 && counter < a) {
      counter++;
      if (e[current] == variable.b) {
        g[current] += value;
        // A sum that lands within 0.001 of zero is snapped to 0, and the entry is then unlinked
        // from the list.
        if (g[current] > -0.001F && g[current] < 0.001F) {
          g[current] = 0;
        }
        if (g[current] == 0) {
          if (current == h) {
            h = f[current];
          } else {
            f[previous] = f[current];
          }
          if (removeFromVariable) {
            g_2 var = variable;
            var.b(b);
          }
          if (j) {
            i = current;
          }
          variable.F--;
          a--;
        }
        return;
      }
      if (e[current] < variable.b) {
        previous = current;
      }
      current = f[current];
    }
    // Find a free index
    current = i + 1;
    if (j) {
      current = i;
      if (e[current] != -1) {
        current = e.length;
      }
    }
    if (current >= e.length && a < e.length) { // check for a gap
      for (int slot = 0; slot < e.length; slot++) {
        if (e[slot] == -1) {
          current = slot;
          break;
        }
      }
    }
    // Grow the arrays when no slot is left
    if (current >= e.length) {
      current = e.length;
      d *= 2;
      j = false;
      i = current - 1;

      g = Arrays.copyOf(g, d);
      e = Arrays.copyOf(e, d);
      f = Arrays.copyOf(f, d);
    }
    e[current] = variable.b;
    g[current] = value;
    if (previous != -1) {
      f[current] = f[previous];
      f[previous] = current;
    } else {
      f[current] = h;
      h = current;
    }
    variable.F++;
    variable.a(b);
    a++;
    if (!j) {
      i++;
    }
    if (i >= e.length) {
      j = true;
      i = e.length - 1;
    }
  }

  /**
   * Calls b with this row on each listed variable, then resets head, i, j and the count; the
   * arrays keep their contents.
   */
  public final void b()
  {
    int current = h;
    int counter = 0;
    while (current != -1 && counter < a) {
      // c.d is used as an array of variables indexed by id, and null entries are skipped.
      g_2 variable = ((g_2[]) c.d)[e[current]];
      if (variable != null) {
        variable.b(b);
      }
      current = f[current];
      counter++;
    }
    h = -1;
    i = -1;
    j = false;
    a = 0;
  }

  /**
   * Returns the removed coefficient, or 0 when the variable is absent. The slot's id becomes -1 so
   * that the gap scan can reuse it.
   */
  public final float h(g_2 variable, boolean removeFromVariable)
  {
    int counter = 0;
    if (h != -1) {
      int current = h;
      int pre = -1;
      while (current != -1 && counter < a) {
        if (e[current] == variable.b) {

          if (current == h) {
            h = f[current];
          } else {
            f[pre] = f[current];
          }

          if (removeFromVariable) {
            variable.b(b);
          }

          variable.F--;
          --a;
          e[current] = -1; // removed

          if (j) {
            i = current;
          }

          return g[current];
        }
        counter++;
        pre = current;
        current = f[current];
      }
    }

    return 0;
  }

  /**
   * Returns the variable at position index in list order, or null when index is not below the
   * count.
   */
  public final g_2 e(int index)
  {
    int counter = 0;
    if (h != -1) {
      int current = h;
      while (current != -1 && counter < a) {
        if (counter == index) {
          return ((g_2[]) c.d)[e[current]];
        }
        counter++;
        current = f[current];
      }
    }
    return null;
  }

  /**
   * Because zeros are never stored, a result of 0 means the variable has no entry.
   */
  public final float c(g_2 variable)
  {
    int counter = 0;
    if (h != -1) {
      int current = h;
      while (current != -1 && counter < a) {
        if (e[current] == variable.b) {
          return g[current];
        }
        counter++;
        current = f[current];
      }
    }
    return 0;
  }

  /**
   * Returns the coefficient at position index in list order, or 0 when index is out of range.
   */
  public final float f(int index)
  {
    int counter = 0;
    if (h != -1) {
      int current = h;
      while (current != -1 && counter < a) {
        if (counter == index) {
          return g[current];
        }
        counter++;
        current = f[current];
      }
    }
    return 0;
  }

  public final int d()
  {
    return a;
  }

  @Override
  public final String toString()
  {
    String s = "";
    int counter = 0;
    if (h != -1) {
      int current = h;
      while (current != -1 && counter < a) {
        // Each entry is appended as " -> value : variable".
        s += " -> " + g[current] + " : " + ((g_2[]) c.d)[e[current]];
        current = f[current];
        counter++;
      }
    }
    return s;
  }

}
