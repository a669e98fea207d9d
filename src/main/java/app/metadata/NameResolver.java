/*
 * Maps integer indices to strings and class names, and flags local class names.
 */
package app.metadata;

public interface NameResolver {
    String getQualifiedClassName(int i);

    String getString(int i);

    boolean isLocalClassName(int i);

}
