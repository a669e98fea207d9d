/*
 * Provides button text content as a three-argument lambda that takes a button scope, a composer
 * and an int of flags. Each kind first checks that the scope is not null. It then either skips
 * drawing or shows one text through y1_2.b: a platform cancel or OK string, an app string resource
 * looked up through G4.a_2.V, a check mark, or a fixed literal. The shared static instances cover
 * kinds 0 to 5. Kind 6 is reached only through the constructor that takes
 * FailedToCancelSubscriptionDialogData.
 */
package app.premium;

import D.T_2;
import Q.y1_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabels implements t7.o_2 {
    /**
     * Values 0 to 5 match the static instances below; 6 and any larger value fall to the default
     * literal-label branch.
     */
    public final int kind;
    /**
     * These instances hold nothing but kind, so one shared object per label serves every caller.
     * The holder classes in this package wrap them with b0.a_2.
     */
    public static final ButtonLabels cancelLabel = new ButtonLabels(0);
    public static final ButtonLabels confirmLabel = new ButtonLabels(1);
    public static final ButtonLabels dismissLabel = new ButtonLabels(2);
    public static final ButtonLabels okLabel = new ButtonLabels(3);
    public static final ButtonLabels cancelButtonLabel = new ButtonLabels(4);
    public static final ButtonLabels checkmarkButtonLabel = new ButtonLabels(5);

    public ButtonLabels(int i) {
        this.kind = i;
    }

    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                T_2 buttonScope = (T_2) obj;
                T.p_2 composer = (T.p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // A null scope throws here before anything is drawn. Kinds 4 and 5 check a scope
                // named for a plain button, and all other kinds check a text-button scope.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // This skip test masks bits 0 and 4 with 17. Flags 16 can skip when composer.x()
                // is true, while flags 17 or 0 always draw.
                if ((iIntValue & 17) != 16 || !composer.x()) {
                    // Kinds 0, 2 and 4 all show the platform cancel string. Kinds 0 and 2 are
                    // identical, and kind 4 differs only in the scope name it checks.
                    String stringResource = G4.a_2.V(android.R.string.cancel, composer);
                    y1_2.b(stringResource, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 1:
                T_2 buttonScope2 = (T_2) obj;
                T.p_2 composer2 = (T.p_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if ((iIntValue2 & 17) != 16 || !composer2.x()) {
                    // Kind 1 is the only label read from an app string resource rather than from a
                    // platform string or a literal.
                    String stringResource2 = G4.a_2.V(2131952224, composer2);
                    y1_2.b(stringResource2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.L();
                    break;
                }
            case 2:
                T_2 buttonScope3 = (T_2) obj;
                T.p_2 composer3 = (T.p_2) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if ((iIntValue3 & 17) != 16 || !composer3.x()) {
                    String stringResource3 = G4.a_2.V(android.R.string.cancel, composer3);
                    y1_2.b(stringResource3, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    composer3.L();
                    break;
                }
            case 3:
                T_2 buttonScope4 = (T_2) obj;
                T.p_2 composer4 = (T.p_2) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if ((iIntValue4 & 17) != 16 || !composer4.x()) {
                    // Kind 3 shows the platform OK string inside a text-button scope.
                    String stringResource4 = G4.a_2.V(android.R.string.ok, composer4);
                    y1_2.b(stringResource4, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                    break;
                } else {
                    composer4.L();
                    break;
                }
            case 4:
                T_2 buttonScope5 = (T_2) obj;
                T.p_2 composer5 = (T.p_2) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$Button");
                if ((iIntValue5 & 17) != 16 || !composer5.x()) {
                    String stringResource5 = G4.a_2.V(android.R.string.cancel, composer5);
                    y1_2.b(stringResource5, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                    break;
                } else {
                    composer5.L();
                    break;
                }
            case 5:
                T_2 buttonScope6 = (T_2) obj;
                T.p_2 composer6 = (T.p_2) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$Button");
                if ((iIntValue6 & 17) != 16 || !composer6.x()) {
                    // The check mark is a literal, so kind 5 does no resource lookup.
                    y1_2.b("✓", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    composer6.L();
                    break;
                }
            default:
                T_2 buttonScope7 = (T_2) obj;
                T.p_2 composer7 = (T.p_2) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$TextButton");
                if ((iIntValue7 & 17) != 16 || !composer7.x()) {
                    // This literal matches the actionString that
                    // FailedToCancelSubscriptionDialogData.toString reports.
                    y1_2.b("AppGallery", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                    break;
                } else {
                    composer7.L();
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The dialog data argument is not stored. Every instance built this way has kind 6 and draws
     * the same literal.
     */
    public ButtonLabels(FailedToCancelSubscriptionDialogData dialogData) {
        this.kind = 6;
    }
}
