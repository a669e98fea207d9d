/*
 * Builds three b0.a_2 wrappers at class load: one around the filled info icon, and two around the
 * cancel and check mark labels for the plain button scope.
 */
package app.premium;

public abstract class MiscLambdas {
    public static final b0.a_2 cancelButtonContent;
    public static final b0.a_2 checkmarkButtonContent;
    public static final b0.a_2 infoIconFilledContent;

    static {
        IconContent infoIconFilled = IconContent.infoIconFilled;
        infoIconFilledContent = new b0.a_2(-1166255967, infoIconFilled, false);
        ButtonLabels cancelButtonLabel = ButtonLabels.cancelButtonLabel;
        cancelButtonContent = new b0.a_2(1221835671, cancelButtonLabel, false);
        ButtonLabels checkmarkButtonLabel = ButtonLabels.checkmarkButtonLabel;
        checkmarkButtonContent = new b0.a_2(-906305682, checkmarkButtonLabel, false);
    }
}
