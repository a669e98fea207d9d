/*
 * Five shared two-argument composables chosen by kind, exposed as static singletons that
 * LabelComposables wraps. Kinds 0 and 2 draw a text line through y1_2.b from a looked-up string,
 * and kind 1 draws through y1_2.c from Ma.f_2.i. Kind 3 draws the icon from Ma.d_2.Q() labelled Go
 * Back, and any other kind draws an Add icon labelled Add label. Every branch first checks the
 * incoming flag and calls L() instead of drawing when the flag masks to 2 and x() is true.
 */
package app.labels;

import Q.h0_2;
import Q.y1_2;

import T.S0_2;

import java.util.ArrayList;

import m0.O;

public final class LabelSlotLambda implements t7.n_2 {
    /**
     * Kinds 0 to 4 map in order to stringSlot, pluralSlot, nullSlot, goBackSlot and addIconSlot.
     */
    public static final LabelSlotLambda stringSlot = new LabelSlotLambda(0);
    public static final LabelSlotLambda pluralSlot = new LabelSlotLambda(1);
    public static final LabelSlotLambda nullSlot = new LabelSlotLambda(2);
    public static final LabelSlotLambda goBackSlot = new LabelSlotLambda(3);
    public static final LabelSlotLambda addIconSlot = new LabelSlotLambda(4);

    public final int kind;

    public LabelSlotLambda(int value) {
        this.kind = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                T.p_2 nonSkipping = (T.p_2) p1;
                // Example: p2 = 2 or p2 = 6 masks to 2 and may skip; p2 = 3 masks to 3 and always
                // draws.
                if ((((Number) p2).intValue() & 3) == 2 && nonSkipping.x()) {
                    nonSkipping.L();
                    break;
                }
                y1_2.b(G4.a_2.V(2131952011, nonSkipping),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, nonSkipping, 0, 0, 131070);
                break;
            }
            case 1: {
                T.p_2 nonSkipping2 = (T.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && nonSkipping2.x()) {
                    nonSkipping2.L();
                    break;
                }
                y1_2.c(Ma.f_2.i(2131952244, nonSkipping2),
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                        null, nonSkipping2, 0, 262142);
                break;
            }
            case 2: {
                T.p_2 nonSkipping3 = (T.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && nonSkipping3.x()) {
                    nonSkipping3.L();
                    break;
                }
                y1_2.b(G4.a_2.V(2131951895, nonSkipping3),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, nonSkipping3, 0, 0, 131070);
                break;
            }
            case 3: {
                T.p_2 nonSkipping4 = (T.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && nonSkipping4.x()) {
                    nonSkipping4.L();
                    break;
                }
                String arrowBack2 = "Go Back";
                h0_2.b(Ma.d_2.Q(), arrowBack2, null, 0L, nonSkipping4, 48, 12);
                break;
            }
            default: {
                T.p_2 nonSkipping5 = (T.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && nonSkipping5.x()) {
                    nonSkipping5.L();
                    break;
                }
                String addLabel2 = "Add label";
                // Z2.f_2.a_3 is a static field outside this class, so the icon built here is
                // shared by every caller. Once it is non-null, later calls go straight to drawing.
                s0.f_2 iconVector = Z2.f_2.a_3;
                // Build the "Add" icon once and cache it
                if (iconVector == null) {
                    s0.e_2 addIcon = new s0.e_2("Outlined.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int intStruct = s0.G_2.a;
                    O solidColor = new O(m0.t_2.b);
                    S0_2 pathBuilder = new S0_2(2);
                    pathBuilder.f(19.0F, 13.0F);
                    pathBuilder.c(-6.0F);
                    pathBuilder.h(6.0F);
                    pathBuilder.c(-2.0F);
                    pathBuilder.h(-6.0F);
                    pathBuilder.b(5.0F);
                    pathBuilder.h(-2.0F);
                    pathBuilder.c(6.0F);
                    // One s0.A_2(5.0F) entry is appended directly to pathBuilder.a between the
                    // c(6.0F) and c(2.0F) calls. Its position in the list therefore depends on the
                    // builder calls around it keeping this exact order.
                    ArrayList list = pathBuilder.a;
                    list.add(new s0.A_2(5.0F));
                    pathBuilder.c(2.0F);
                    pathBuilder.h(6.0F);
                    pathBuilder.c(6.0F);
                    pathBuilder.h(2.0F);
                    pathBuilder.a();
                    // The finished list goes to s0.e_2.a with a solid m0.t_2.b fill before
                    // addIcon.b() produces the value cached in the shared field.
                    s0.e_2.a(addIcon, list, solidColor);
                    iconVector = addIcon.b();
                    Z2.f_2.a_3 = iconVector;
                }
                h0_2.b(iconVector, addLabel2, null, 0L, nonSkipping5, 48, 12);
                break;
            }
        }
        return g7.A_2.a;
    }
}
