package javamodel;

/** kotlin-reflect's JavaTypeParameter under an invented name. */
public interface JavaTypeParam extends JavaElement {
}
