package t7;

/** kotlin.jvm.functions.Function1 under its shrunk name: the same type as t7.Consumer and t7.Function1. */
public interface k extends Consumer {
}
