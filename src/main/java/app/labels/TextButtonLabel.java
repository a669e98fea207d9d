/*
 * Draws the text inside a TextButton row. The two shared instances differ only by kind:
 * defaultButton is kind 0 and cancelButton is kind 1. Each looks up text through G4.a_2.V with its
 * own fixed integer and passes it to y1_2.b, with every other argument at a fixed value. Both
 * kinds check that the scope is not null and call composer.L() instead when skipping.
 */
package app.labels;

import D.T_2;
import Q.y1_2;
import g7.Unit;
import t7.Function3;

public final class TextButtonLabel implements Function3 {
    public static final TextButtonLabel defaultButton;
    public static final TextButtonLabel cancelButton;
    public final int kind;

    static {
        TextButtonLabel textButtonLabel = new TextButtonLabel(0);
        defaultButton = textButtonLabel;
        cancelButton = new TextButtonLabel(1);
    }

    public TextButtonLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                T_2 rowScope = (T_2) obj;
                T.p_2 composer = (T.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                u7.Intrinsics.e(rowScope, "$this$TextButton");
                // Text is drawn unless bits 0 and 4 (mask 17) read exactly 16 and composer.x() is
                // true.
                if ((intValue & 17) != 16 || !composer.x()) {
                    y1_2.b(G4.a_2.V(2131952206, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.L();
                    break;
                }
            default:
                T_2 rowScope2 = (T_2) obj;
                T.p_2 composer2 = (T.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                u7.Intrinsics.e(rowScope2, "$this$TextButton");
                if ((intValue2 & 17) != 16 || !composer2.x()) {
                    y1_2.b(G4.a_2.V(17039360, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.L();
                    break;
                }
        }
        return Unit.a;
    }
}
