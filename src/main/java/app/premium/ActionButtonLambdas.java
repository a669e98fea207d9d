/*
 * Builds four b0.a_2 wrappers once at class load, each with its own fixed integer key around a
 * shared ButtonLabels or IconContent instance.
 */
package app.premium;

public abstract class ActionButtonLambdas {
    public static final b0.a_2 confirmTextButtonContent;
    public static final b0.a_2 dismissTextButtonContent;
    public static final b0.a_2 titledContent;
    public static final b0.a_2 warningIconAltContent;

    static {
        ButtonLabels confirmLabel = ButtonLabels.confirmLabel;
        // SubscriptionDetailsContent kinds 0 and 1 draw the confirm and dismiss wrappers as
        // content for buttons whose clicks run SubscriptionActions.
        confirmTextButtonContent = new b0.a_2(698607009, confirmLabel, false);
        ButtonLabels dismissLabel = ButtonLabels.dismissLabel;
        dismissTextButtonContent = new b0.a_2(87337951, dismissLabel, false);
        IconContent warningIconAlt = IconContent.warningIconAlt;
        warningIconAltContent = new b0.a_2(-857613349, warningIconAlt, false);
        IconContent titled = IconContent.titled;
        titledContent = new b0.a_2(-1163247878, titled, false);
    }
}
