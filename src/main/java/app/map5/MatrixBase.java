/*
 * Gives every subclass one static GLMatrix, created once when the class loads, and passes nulls to
 * the RenderBase constructor.
 */
package app.map5;

import org.oscim.renderer.GLMatrix;

import app.render.RenderBase;

public abstract class MatrixBase extends RenderBase
{
  public static final GLMatrix matrix;
  
  static
  {
    matrix = new GLMatrix();
  }
  
  protected MatrixBase()
  {
    super(null, null);
  }
}
