/*
 * Holds the label screen's state. Three flows are made by Q8.E_2.b: enabled starts true, labels
 * starts as h7.w_2.a and expanded starts false. Each read field is the same object as its mutable
 * twin, so a write to the mutable one is seen through the other. The suspend actions in this
 * package replace mutableLabels or write through repository.
 */
package app.labels;

import Q8.O;
import androidx.lifecycle.ViewModel;
import java.util.List;
import storage.LabelColors;
import storage.LabelRepository;

public final class LabelViewModel extends ViewModel {
    public final LabelRepository repository;
    public final List defaultColors;
    public final O mutableEnabled;
    public final O enabled;
    public final O mutableLabels;
    public final O labels;
    public final O mutableExpanded;
    public final O expanded;
    /** Added: the colours the add-label dialog offers (the same list as defaultColors). */
    public final List addLabelState = LabelColors.defaults;

    public LabelViewModel(LabelRepository labelRepository) {
        this.repository = labelRepository;
        this.defaultColors = LabelColors.defaults;
        O enabledFlow = Q8.E_2.b(Boolean.TRUE);
        this.mutableEnabled = enabledFlow;
        this.enabled = enabledFlow;
        O labelsFlow = Q8.E_2.b(h7.w_2.a);
        this.mutableLabels = labelsFlow;
        this.labels = labelsFlow;
        O expandedFlow = Q8.E_2.b(Boolean.FALSE);
        this.mutableExpanded = expandedFlow;
        this.expanded = expandedFlow;
    }

    /**
     * Writes through mutableExpanded, which is the same object as expanded, so readers of expanded
     * see the new value.
     */
    public final void setExpanded(boolean z10) {
        O flow = this.mutableExpanded;
        Boolean valueOf = Boolean.valueOf(z10);
        flow.getClass();
        flow.j(null, valueOf);
    }
}
