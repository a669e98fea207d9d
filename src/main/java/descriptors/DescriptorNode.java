package descriptors;

/** kotlin-reflect's DeclarationDescriptor (a resolved declaration) under an invented name. */
public interface DescriptorNode extends AnnotatedDescriptor {
}
