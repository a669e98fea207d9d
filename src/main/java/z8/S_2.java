package z8;

/** kotlin-reflect's TypeConstructor under its shrunk name: {@code b} is getSupertypes (w_2 types). */
public interface S_2 {
    java.util.Collection b();
}
