/*
 * Implements one two-argument callback that serves many call sites. The kind chosen at
 * construction selects which branch invoke runs, and target holds the single object that branch
 * acts on, cast to the type that branch expects. Some branches forward to a fragment, screen or
 * dialog using a composer built from the first argument. Two branches search a char sequence for
 * delimiters, and the fallback inserts a label row into the database. A kind whose target has the
 * wrong type fails with ClassCastException only when invoke runs, not at construction.
 */
package app.premium;

import androidx.compose.material3.SwipeToDismissBoxState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.support.ComposeUtils;

import sands.mapCoordinates.android.core.dialogs.SelectCoordinatesTypeDialog;

public final class ActionLambda implements functions.Callback2 {
    /**
     * Selects the invoke branch. Values 0 through 7 each have their own case, and any other value
     * falls to the label-insert default branch.
     */
    public final int kind;
    /**
     * Stored untyped, and each branch casts it. The types are PremiumFragment for 0,
     * SubscriptionViewModel for 1, String for 2, ComposableLambda for 3, char array for 4, List of
     * strings for 5, SelectCoordinatesTypeDialog for 6, SwipeToDismissBoxState for 7, and
     * LabelViewModel otherwise.
     */
    public final Object target;

    /**
     * The first int is never stored. This overload differs from the other constructor only by that
     * extra parameter and the argument order.
     */
    public ActionLambda(int ignored, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                String productItemId = (String) first;
                products.BillingPeriod period = (products.BillingPeriod) second;
                checks.Checks.requireParam(productItemId, "productItemId");
                checks.Checks.requireParam(period, "period");
                ((PremiumFragment) this.target).onProductItemClick(productItemId, period);
                return lang.NoResult.VALUE;
            }
            case 1: {
                runtime.Composer composer = runtime.Composer.of(first);
                ((Integer) second).getClass();
                int flags = composition.Runtime.updateFlags(1);
                SubscriptionScreens.showMainDialog((SubscriptionViewModel) this.target, composer, flags);
                return lang.NoResult.VALUE;
            }
            case 2: {
                runtime.Composer composer = runtime.Composer.of(first);
                ((Integer) second).getClass();
                int flags = composition.Runtime.updateFlags(1);
                screens.TextScreen.show((String) this.target, composer, flags);
                return lang.NoResult.VALUE;
            }
            case 3: {
                runtime.Composer composer = runtime.Composer.of(first);
                ((Integer) second).getClass();
                int flags = composition.Runtime.updateFlags(385);
                theme.AppTheme.apply((androidx.compose.runtime.internal.ComposableLambda) this.target, composer, flags);
                return lang.NoResult.VALUE;
            }
            case 4: {
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                checks.Checks.requireParam(sequence, "$this$DelimitedRangesSequence");
                // Searches case-sensitively for any of the target's characters at or after
                // startIndex. Each delimiter is one char, so the length is always 1. For example,
                // "a,b" with {','} from 0 gives index 1 and returns Pair(1, 1).
                int index = kotlin.text.StringsKt.indexOfAny(sequence, (char[]) this.target, startIndex, false);
                kotlin.Pair range;
                // A negative index means no delimiter char occurs from startIndex onward, so the
                // caller gets null.
                if (index < 0) {
                    range = null;
                } else {
                    Integer start = index;
                    Integer length = 1;
                    range = new kotlin.Pair(start, length);
                }
                return range;
            }
            case 5: {
                // Finds the first delimiter occurring at or after the start index.
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                checks.Checks.requireParam(sequence, "$this$DelimitedRangesSequence");
                Collection delimiters = (Collection) (List) this.target;
                int size = delimiters.size();
                kotlin.Pair range = null;
                kotlin.Pair match;
                search: {
                    // With exactly one delimiter a plain case-sensitive indexOf suffices. For
                    // example, "a--b" with "--" from 0 gives Pair(1, "--").
                    if (size == 1) {
                        String delimiter = (String) kotlin.collections.CollectionsKt.single((Iterable) delimiters);
                        int index = kotlin.text.StringsKt.indexOf(sequence, delimiter, startIndex, false);
                        if (index >= 0) {
                            Integer start = index;
                            match = new kotlin.Pair(start, delimiter);
                        } else {
                            match = null;
                        }
                    } else {
                        // Negative start indices are clamped to 0, and that value is written back
                        // to startIndex, which the scan then advances. Positions run up to
                        // sequence.length() inclusive, in steps of 1.
                        kotlin.ranges.IntProgression indices = kotlin.ranges.IntProgression.Companion.fromClosedRange(startIndex = startIndex < 0 ? 0 : startIndex, sequence.length(), 1);
                        // The two scans below are identical except that a String sequence uses the
                        // String overload of regionMatches.
                        boolean isString = sequence instanceof String;
                        int step = indices.getStep();
                        int last = indices.getLast();
                        if (isString) {
                            // With step 1 this only checks that the progression is non-empty. A
                            // startIndex past the sequence length yields null without scanning.
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = ((Iterable) delimiters).iterator();
                                    Object candidate;
                                    String delimiter;
                                    String text;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                        text = (String) sequence;
                                    } while (!kotlin.text.StringsKt.regionMatches(delimiter, 0, text, startIndex, delimiter.length(), false));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        Integer start = startIndex;
                                        match = new kotlin.Pair(start, found);
                                        // Leaves the labelled block with match set, skipping the
                                        // "no match" assignments that follow.
                                        break search;
                                    }
                                    // The last position is checked before stopping, because the
                                    // loop tests it before advancing.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator iterator = ((Iterable) delimiters).iterator();
                                Object candidate;
                                String delimiter;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    delimiter = (String) candidate;
                                } while (!kotlin.text.StringsKt.regionMatches(delimiter, 0, sequence, startIndex, delimiter.length(), false));
                                String found = (String) candidate;
                                if (found != null) {
                                    Integer start = startIndex;
                                    match = new kotlin.Pair(start, found);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // Turns (start, delimiter) into (start, delimiter length). For example, Pair(1,
                // "ab") becomes Pair(1, 2).
                if (match != null) {
                    Integer length = ((String) match.getSecond()).length();
                    range = new kotlin.Pair(match.getFirst(), length);
                }
                return range;
            }
            case 6: {
                runtime.Composer composer = runtime.Composer.of(first);
                ((Integer) second).getClass();
                int flags = composition.Runtime.updateFlags(1);
                ((SelectCoordinatesTypeDialog) this.target).renderContent(composer.c, flags);
                return lang.NoResult.VALUE;
            }
            case 7: {
                runtime.Composer composer = runtime.Composer.of(first);
                ((Integer) second).getClass();
                int flags = composition.Runtime.updateFlags(1);
                ComposeUtils.SwipeDismissBackground((SwipeToDismissBoxState) this.target, composer, flags);
                return lang.NoResult.VALUE;
            }
            default: {
                String name = (String) first;
                // Unboxing a null second argument throws here, before any database work.
                long color = (Long) second;
                checks.Checks.requireParam(name, "name");
                app.labels.LabelViewModel labelViewModel = (app.labels.LabelViewModel) this.target;
                labelViewModel.getClass();
                new storage.ColorEditorState(-1, name, color);
                storage.LabelRepository labelRepository = labelViewModel.repository;
                labelRepository.getClass();
                storage.LabelStore store = labelRepository.store;
                app.dialog.LabelEntityQueries dao = store.dao;
                dao.getClass();
                Integer queryId = 1421431997;
                sql.LabelBinder binder = new sql.LabelBinder(name, dao, color);
                // The row is written straight through the dao's driver. The repository and store
                // are only traversed to reach that dao.
                dao.driver.execute(queryId, "INSERT INTO LabelEntity (name, color) VALUES (?,?)", binder);
                // Notification happens only after the insert, first on the dao's table observers
                // and then on the store, so readers re-query and see the new label.
                dao.notifyObservers(new tables.TableNameCallback(11));
                store.notifyChanged();
                return lang.NoResult.VALUE;
            }
        }
    }
}
