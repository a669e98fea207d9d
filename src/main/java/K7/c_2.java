package K7;

/** kotlin-reflect's CallableMemberDescriptor under its shrunk name: a function or property member. */
public interface c_2 extends k {
}
