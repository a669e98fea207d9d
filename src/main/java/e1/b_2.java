/*
 * One row, made of subject variable a, constant b and coefficient list d, an a_2 bound to this
 * row. g makes a variable the subject by taking it out of d and dividing everything by its negated
 * coefficient. h folds a variable with its f flag set into the constant using its e value. i
 * replaces another row's subject with that row's terms and constant. f and d pick a candidate
 * variable, and b, c and a add fixed groups of terms.
 */
package e1;

import java.util.ArrayList;

/** Row of the system: variable {@link #a} equals constant {@link #b} plus the terms in {@link #d}. */
public class b_2
{

  public final ArrayList        c                = new ArrayList<>();
  public       boolean          e                = false;

  public       float            b                = 0.0F;
  public       g_2              a                = null;

  public final a_2              d;

  public b_2(c_2 cache)
  {
    d = new a_2(this, cache);
  }

  /**
   * True only when the row has no subject, a zero constant and no terms.
   */
  public boolean e()
  {
    return a == null && b == 0 && d.d() == 0;
  }

  public final void g(g_2 variable)
  {
    // The previous subject goes back into the list with coefficient -1.
    if (a != null) {
      d.g(a, -1.0F);
      a.c = -1;
      a = null;
    }
    // The variable must have a nonzero coefficient in d, because its negation is the divisor.
    // Example: constant 6 and terms {x:2, y:4}, pivoting on x: newValue is -2, b becomes -3 and y
    // becomes -2.
    float newValue = -1 * d.h(variable, true);
    a = variable;
    if (newValue == 1) {
      return;
    }
    b /= newValue;
    a_2 t = d;
    int current = t.h;
    int counter = 0;
    while (current != -1 && counter < t.a) {
      t.g[current] /= newValue;
      current = t.f[current];
      counter++;
    }
  }

  public final g_2 f(boolean[] except, g_2 pivot)
  {
    int currentSize = d.d();
    g_2 candidate = null;
    float best = 0;
    // Only negative coefficients of variables with G equal to 3 or 4 qualify; variables flagged in
    // except, indexed by id, and the pivot are skipped. The most negative wins, for example y in
    // {x:-1, y:-3}, and the result is null when nothing qualifies.
    for (int i = 0; i < currentSize; i++) {
      float value = d.f(i);
      if (value < 0) {
        g_2 var = d.e(i);
        if ((except == null || !except[var.b]) && var != pivot) {
          if ((var.G == 3 || var.G == 4) && value < best) {
            best = value;
            candidate = var;
          }
        }
      }
    }
    return candidate;
  }

  public final void h(d_2 rbush, g_2 variable, boolean removeFromVariable)
  {
    if (variable != null && variable.f) {
      float value = d.c(variable);
      // Example: coefficient 2 with e equal to 5 adds 10 to the constant.
      b += value * variable.e;
      d.h(variable, removeFromVariable);
      if (removeFromVariable) {
        variable.b(this);
      }
      // A row left with no terms sets its own e and rbush.a.
      if (d.d() == 0) {
        e = true;
        rbush.a = true;
      }
    }
  }

  public void i(d_2 rbush, b_2 row, boolean removeFromVariable)
  {
    // value is this row's coefficient of the other row's subject, and the other row's terms and
    // constant are added scaled by it. Example: value 3, other constant 2 and term {y:1} add 3y
    // and 6, and a() drops sums near zero.
    float value = this.d.c(row.a);
    this.d.h(row.a, removeFromVariable);
    a_2 t = row.d;
    g_2 var;
    for (int i = 0; i < t.d(); i++) {
      var = t.e(i);
      this.d.a(var, value * t.c(var), removeFromVariable);
    }
    b += row.b * value;
    if (removeFromVariable) {
      row.a.b(this);
    }
    // The empty-row flags are raised only when this row has a subject.
    if (a != null) {
      if (d.d() == 0) {
        e = true;
        rbush.a = true;
      }
    }
  }

  /**
   * Adds two variables from rbush.j(strength), the first with +1 and the second with -1.
   */
  public final void a(d_2 rbush, int strength)
  {
    g_2 errorPlus = rbush.j(strength);
    g_2 errorMinus = rbush.j(strength);
    d.g(errorPlus, 1.0F);
    d.g(errorMinus, -1.0F);
  }

  public final void c(g_2 rightHand, g_2 slack, g_2 errorMinus, int constant)
  {
    boolean inverted = false;
    // A zero constant leaves b unchanged. A negative constant is stored as its absolute value and
    // flips all three signs, so -4 gives b = 4 with rightHand +1, slack -1 and errorMinus +1.
    if (constant != 0) {
      if (constant < 0) {
        constant *= -1;
        inverted = true;
      }
      this.b = constant;
    }
    if (!inverted) {
      d.g(rightHand, -1.0F);
      d.g(slack, 1.0F);
      d.g(errorMinus, -1.0F);
    } else {
      d.g(rightHand, 1.0F);
      d.g(slack, -1.0F);
      d.g(errorMinus, 1.0F);
    }
  }

  public final void b(g_2 rightHand, g_2 slack, g_2 errorPlus, int constant)
  {
    boolean inverted = false;
    if (constant != 0) {
      if (constant < 0) {
        constant *= -1;
        inverted = true;
      }
      this.b = constant;
    }
    // Works like c except that the third term gets +1 when the signs are not inverted.
    if (!inverted) {
      d.g(rightHand, -1.0F);
      d.g(slack, 1.0F);
      d.g(errorPlus, 1.0F);
    } else {
      d.g(rightHand, 1.0F);
      d.g(slack, -1.0F);
      d.g(errorPlus, -1.0F);
    }
  }

  public g_2 d(boolean[] except)
  {
    // Same search as f with no pivot excluded.
    return f(except, null);
  }

  @Override
  public String toString()
  {
    // Produces text such as "x = 3.0 + 2.0 y - z", using each variable's toString; a row with no
    // nonzero parts prints "0 = 0.0".
    String x = a == null ? "0" : "" + a;
    String s = x + " = ";
    boolean activeVariable = false;
    if (b != 0) {
      s += b;
      activeVariable = true;
    }
    for (int i = 0; i < d.d(); i++) {
      g_2 variable = d.e(i);
      if (variable == null)
        continue;
      float value = d.f(i);
      if (value == 0)
        continue;
      String v = variable.toString();
      if (!activeVariable) {
        if (value < 0) {
          s += "- ";
          value *= -1;
        }
      } else {
        if (value > 0) {
          s += " + ";
        } else {
          s += " - ";
          value *= -1;
        }
      }
      if (value == 1) {
        s += v;
      } else {
        s += value + " " + v;
      }
      activeVariable = true;
    }
    return activeVariable ? s : s + "0.0";
  }

}
