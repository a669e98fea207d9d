/*
 * Supplies twelve fixed pieces of dialog and screen content as two-argument lambdas that take a
 * composer and an int of flags. Variants 0 to 10 are shared static instances built once in the
 * static initializer. Variant 11 comes only from the constructor that takes
 * FailedToCancelSubscriptionDialogData. Each variant either skips drawing or shows one icon
 * through h0_2.b or h0_2.a, or one text through y1_2.b or y1_2.c. The lambda holder classes wrap
 * these instances with b0.a_2.
 */
package app.premium;

import Q.h0_2;
import Q.y1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.support.u0_2;

public final class IconContent implements Function2 {
    public static final IconContent warningIcon;
    public static final IconContent errorText;
    public static final IconContent warningIconAlt;
    public static final IconContent titled;
    public static final IconContent productsInfoIcon;
    public static final IconContent titleText;
    public static final IconContent summaryText;
    public static final IconContent descriptionText;
    public static final IconContent goBackIcon;
    public static final IconContent infoLabel;
    public static final IconContent infoIconFilled;
    /**
     * Picks the branch in invoke: 0 to 10 match the static fields, and 11 or any larger value
     * takes the default text branch.
     */
    public final int variant;

    static {
        // The locals number the instances 0 to 10 in field order, with warningIcon as 0 and
        // infoIconFilled as 10. The field list and the switch cases must stay aligned.
        int i = 0;
        int i2 = 1;
        int i3 = 2;
        int i4 = 3;
        int i5 = 4;
        int i6 = 5;
        int i7 = 6;
        int i8 = 7;
        int i9 = 8;
        int i10 = 9;
        int i11 = 10;
        warningIcon = new IconContent(i);
        errorText = new IconContent(i2);
        warningIconAlt = new IconContent(i3);
        titled = new IconContent(i4);
        productsInfoIcon = new IconContent(i5);
        titleText = new IconContent(i6);
        summaryText = new IconContent(i7);
        descriptionText = new IconContent(i8);
        goBackIcon = new IconContent(i9);
        infoLabel = new IconContent(i10);
        infoIconFilled = new IconContent(i11);
    }

    public IconContent(int i) {
        this.variant = i;
    }

    /**
     * The argument is not kept. All instances built this way share variant 11 and draw the same
     * text.
     */
    public IconContent(FailedToCancelSubscriptionDialogData dialogData) {
        this.variant = 11;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                T.p_2 composer = (T.p_2) obj;
                // Drawing is skipped, with composer.L() called instead, only when the low two bits
                // of the flags equal 2 and composer.x() returns true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    // Variants 0 and 2 make the same call, with the same icon source, content
                    // description and m0.t_2.b argument, so they render identically.
                    h0_2.b(android.support.v4.media.session.a_2.t(), "Warning icon", null, m0.t_2.b, composer, 3120, 4);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 1:
                T.p_2 composer2 = (T.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    y1_2.b(G4.a_2.V(2131952211, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.L();
                    break;
                }
            case 2:
                T.p_2 composer3 = (T.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.x()) {
                    h0_2.b(android.support.v4.media.session.a_2.t(), "Warning icon", null, m0.t_2.b, composer3, 3120, 4);
                    break;
                } else {
                    composer3.L();
                    break;
                }
            case 3:
                T.p_2 composer4 = (T.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.x()) {
                    // Variant 3 is the only y1_2.b text that passes a Y0.g_2(3) value, and it also
                    // uses a different last argument from the other text branches.
                    y1_2.b(G4.a_2.V(2131951869, composer4), null, 0L, 0L, null, 0L, new Y0.g_2(3), 0L, 0, false, 0, 0, null, composer4, 0, 0, 130558);
                    break;
                } else {
                    composer4.L();
                    break;
                }
            case 4:
                T.p_2 composer5 = (T.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.x()) {
                    // Variants 4 and 9 use the same icon source, a.a_2.n(). Variant 4 also passes
                    // m0.t_2.b and the "Products Info icon" description, while variant 9 is
                    // described as "Info".
                    h0_2.b(a.a_2.n(), "Products Info icon", null, m0.t_2.b, composer5, 3120, 4);
                    break;
                } else {
                    composer5.L();
                    break;
                }
            case 5:
                T.p_2 composer6 = (T.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.x()) {
                    y1_2.b(G4.a_2.V(2131952169, composer6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                    break;
                } else {
                    composer6.L();
                    break;
                }
            case 6:
                T.p_2 composer7 = (T.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.x()) {
                    // Variants 6 and 11 go through y1_2.c with text from Ma.f_2.i and a second
                    // argument that u0_2.C builds from f0.m_2.a and u0_2.z of the composer. The
                    // other text variants pass a plain string from G4.a_2.V to y1_2.b.
                    y1_2.c(Ma.f_2.i(2131952168, composer7), u0_2.C(f0.m_2.a, u0_2.z(composer7)), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, composer7, 0, 262140);
                    break;
                } else {
                    composer7.L();
                    break;
                }
            case 7:
                T.p_2 composer8 = (T.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.x()) {
                    y1_2.b(G4.a_2.V(2131952206, composer8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                    break;
                } else {
                    composer8.L();
                    break;
                }
            case 8:
                T.p_2 composer9 = (T.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.x()) {
                    // The back icon takes its source from Ma.d_2.Q() and, unlike variants 0, 2 and
                    // 4, passes 0L instead of m0.t_2.b.
                    h0_2.b(Ma.d_2.Q(), "Go Back", null, 0L, composer9, 48, 12);
                    break;
                } else {
                    composer9.L();
                    break;
                }
            case 9:
                T.p_2 composer10 = (T.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.x()) {
                    h0_2.b(a.a_2.n(), "Info", null, 0L, composer10, 48, 12);
                    break;
                } else {
                    composer10.L();
                    break;
                }
            case 10:
                T.p_2 composer11 = (T.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.x()) {
                    // Variant 10 is the only one that loads a drawable resource, through S3.a_2.v,
                    // and draws it with h0_2.a instead of h0_2.b.
                    h0_2.a(S3.a_2.v(2131230924, composer11), "Info", null, 0L, composer11, 48, 12);
                    break;
                } else {
                    composer11.L();
                    break;
                }
            default:
                T.p_2 composer12 = T.p_2.of(runtime.Composer.of(obj).c);
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.x()) {
                    // This resource id is the messageId that
                    // FailedToCancelSubscriptionDialogData.toString reports, which ties the
                    // default variant to that dialog.
                    y1_2.c(Ma.f_2.i(2131951861, composer12), u0_2.C(f0.m_2.a, u0_2.z(composer12)), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, composer12, 0, 262140);
                    break;
                } else {
                    composer12.L();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
