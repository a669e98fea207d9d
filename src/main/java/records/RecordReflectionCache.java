package records;

/**
 * The edit-location dialog's two text fields (alias and description) that the dialog's OK button
 * listener (DataDialogClickListener, edit mode) reads back.
 */
public final class RecordReflectionCache {
    public final Object aliasField;
    public final Object descriptionField;

    public RecordReflectionCache(Object aliasField, Object descriptionField) {
        this.aliasField = aliasField;
        this.descriptionField = descriptionField;
    }
}
