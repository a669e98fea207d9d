package j8;

/**
 * A protobuf enum value with its wire number (the role of kotlin-reflect's Internal.EnumLite,
 * whose getNumber is a() here).
 */
public interface p_2 {
    int a();
}
