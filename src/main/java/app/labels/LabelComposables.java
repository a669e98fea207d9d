/*
 * Holds seven shared composable wrappers, each built once when the class loads. Each b0.a_2 pairs
 * a fixed integer key with one of the shared TextButtonLabel or LabelSlotLambda singletons and
 * false. The field names do not decide what is drawn; the wrapped singleton does. So
 * deleteLabelComposable draws TextButtonLabel.defaultButton and renameLabelComposable draws
 * cancelButton.
 */
package app.labels;

public abstract class LabelComposables {
    public static final b0.a_2 deleteLabelComposable;
    public static final b0.a_2 renameLabelComposable;
    public static final b0.a_2 emptyStateComposable;
    public static final b0.a_2 countComposable;
    public static final b0.a_2 itemComposable;
    public static final b0.a_2 headerComposable;
    public static final b0.a_2 topBarComposable;

    static {
        TextButtonLabel deleteLabel = TextButtonLabel.defaultButton;
        deleteLabelComposable = new b0.a_2(1997223737, deleteLabel, false);
        TextButtonLabel renameLabel = TextButtonLabel.cancelButton;
        renameLabelComposable = new b0.a_2(2087284027, renameLabel, false);
        LabelSlotLambda stringSlot = LabelSlotLambda.stringSlot;
        emptyStateComposable = new b0.a_2(454942912, stringSlot, false);
        LabelSlotLambda pluralSlot = LabelSlotLambda.pluralSlot;
        countComposable = new b0.a_2(-1647510591, pluralSlot, false);
        LabelSlotLambda nullSlot = LabelSlotLambda.nullSlot;
        itemComposable = new b0.a_2(177363583, nullSlot, false);
        LabelSlotLambda goBackSlot = LabelSlotLambda.goBackSlot;
        headerComposable = new b0.a_2(1919771678, goBackSlot, false);
        LabelSlotLambda addIconSlot = LabelSlotLambda.addIconSlot;
        // topBarComposable draws the add icon from LabelSlotLambda kind 4. It is the content of
        // the button in the non-zero kind of LabelScreenSlots.
        topBarComposable = new b0.a_2(-976943187, addIconSlot, false);
    }
}
