package E0;

/** Compose's DelegatingNode under its shrunk name: {@code J} is the head of its delegates (linked by f). */
public class m_2 extends f0.o_2 {
    public f0.o_2 J;
}
