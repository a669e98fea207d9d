package t7;

/** kotlin.jvm.functions.Function0 under its shrunk name: the same type as t7.Function0. */
public interface a_2 extends Function0 {
}
