package p;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;

import androidx.appcompat.widget.ListPopupWindow;

import app.widget.LayoutListener;

/**
 * appcompat's AppCompatSpinner.DropdownPopup: the drop-down list of a spinner (ownerView). While it
 * shows, a global-layout listener (app.widget.LayoutListener, default kind) keeps it on its owner
 * or dismisses it when the owner is detached or scrolled out of sight.
 */
public class DropdownPopup extends ListPopupWindow {
    public final View ownerView;
    public final Rect visibleRect = new Rect();

    public DropdownPopup(Context context, View ownerView) {
        super(context);
        this.ownerView = ownerView;
        setAnchorView(ownerView);
        setModal(true);
    }

    /** The list is as wide as the owner inside its padding. */
    public void computeContentWidth() {
        setContentWidth(ownerView.getWidth() - ownerView.getPaddingLeft() - ownerView.getPaddingRight());
    }

    /** Shows the list with the owner's text direction and alignment. */
    public void show(int textDirection, int textAlignment) {
        boolean wasShowing = isShowing();
        computeContentWidth();
        setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
        show();
        ListView listView = getListView();
        if (listView != null) {
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setTextDirection(textDirection);
            listView.setTextAlignment(textAlignment);
        }
        if (wasShowing) {
            return;
        }
        ViewTreeObserver observer = ownerView.getViewTreeObserver();
        if (observer != null) {
            LayoutListener listener = new LayoutListener(this, 5);
            observer.addOnGlobalLayoutListener(listener);
            setOnDismissListener(() -> {
                ViewTreeObserver current = ownerView.getViewTreeObserver();
                if (current != null) {
                    current.removeOnGlobalLayoutListener(listener);
                }
            });
        }
    }
}
