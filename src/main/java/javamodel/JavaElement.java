package javamodel;

/** kotlin-reflect's JavaElement (an element of the Java model) under an invented name. */
public interface JavaElement {
}
