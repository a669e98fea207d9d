/*
 * Draws a single button whose click is a cached ActionWrapper around onClick. Kind 0 uses
 * ActionWrapper kind 2 with the cancel text content from ButtonLambdas, and any other kind uses
 * ActionWrapper kind 4 with the OK text content from IconLambdas.
 */
package app.premium;

import Q.x0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    /**
     * Only 0 is special; every other value takes the OK branch.
     */
    public final int kind;
    public final Function0 onClick;

    public ButtonContent(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                T.p_2 composer = T.p_2.of(runtime.Composer.of(obj).c);
                // Drawing happens unless the low two bits of the flags equal 2 and composer.x() is
                // true. In that case only composer.L() runs, and either way invoke returns Unit.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    composer.Q(-768003723);
                    Function0 action = this.onClick;
                    boolean zChanged = composer.f(action);
                    Object objRememberedValue = composer.G();
                    if (zChanged || objRememberedValue == T.l_2.a) {
                        // The wrapper is recreated only when f reports that onClick changed or G()
                        // returns T.l_2.a. It is then stored with a0, so later calls reuse it.
                        objRememberedValue = new ActionWrapper(2, action);
                        composer.a0(objRememberedValue);
                    }
                    composer.p(false);
                    x0_2.j((Function0) objRememberedValue, null, false, null, null, null, ButtonLambdas.cancelTextButtonContent, composer, 805306368, 510);
                    break;
                } else {
                    composer.L();
                    break;
                }
            default:
                T.p_2 composer2 = T.p_2.of(runtime.Composer.of(obj).c);
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    composer2.Q(-1662325197);
                    Function0 action2 = this.onClick;
                    boolean zChanged2 = composer2.f(action2);
                    Object objRememberedValue2 = composer2.G();
                    if (zChanged2 || objRememberedValue2 == T.l_2.a) {
                        objRememberedValue2 = new ActionWrapper(4, action2);
                        composer2.a0(objRememberedValue2);
                    }
                    Function0 action3 = (Function0) objRememberedValue2;
                    composer2.p(false);
                    x0_2.j(action3, null, false, null, null, null, IconLambdas.okTextButtonContent, composer2, 805306368, 510);
                    break;
                } else {
                    composer2.L();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
