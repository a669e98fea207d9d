package K7;

/** kotlin-reflect's DeclarationDescriptor under its shrunk name: anything declared, with its name. */
public interface k {
    i8.f_2 getName();
}
