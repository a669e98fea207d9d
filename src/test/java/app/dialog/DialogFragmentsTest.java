/*
 * Robolectric tests for the app's alert and text dialog fragments. Each test builds a plain
 * FragmentActivity, puts string resource ids into the fragment's arguments under fixed keys, and
 * shows the fragment. It then idles the main looper so the dialog gets created, and checks the
 * shown texts and buttons.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Dialogs built from resource ids passed in the fragment's arguments. */
@RunWith(RobolectricTestRunner.class)
public class DialogFragmentsTest {
    @After
    public void stopKoin() {
        // Each test starts the application, and with it Koin, again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static FragmentActivity activity() {
        // setup takes the activity through create, start and resume, so a fragment can be shown on
        // it at once.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void alertShowsItsTextsAndReportsTheClickedButton() {
        FragmentActivity activity = activity();
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        // The keys title, message, positiveButton and negativeButton name what the alert shows;
        // each value is a string resource id, not text.
        args.putInt("title", app.R.string.map_type_normal);
        args.putInt("message", app.R.string.map_hint);
        args.putInt("positiveButton", app.R.string.map_type_satellite);
        args.putInt("negativeButton", app.R.string.cancel);
        fragment.setArguments(args);
        List<Integer> clicks = new ArrayList<>();
        // The listener records only which button was clicked, and is set before show so the dialog
        // can report to it.
        fragment.clickListener = (dialog, which) -> clicks.add(which);

        fragment.show(activity.getSupportFragmentManager(), "alert");
        // Idling lets the fragment transaction commit and the dialog appear before it is read.
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(app.R.string.map_hint), message.getText().toString());
        assertEquals(activity.getString(app.R.string.map_type_satellite),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Exactly one click is expected, reported as BUTTON_NEGATIVE.
        assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE), clicks);
    }

    @Test
    public void alertLeavesOutWhatItsArgumentsDoNotName() {
        FragmentActivity activity = activity();
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        // Only the message is named, so neither button gets any text.
        args.putInt("message", app.R.string.map_hint);
        fragment.setArguments(args);

        fragment.show(activity.getSupportFragmentManager(), "alert");
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        assertTrue(dialog.isShowing());
        // Both buttons exist in the dialog's layout but are hidden, since no text was given for
        // them.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void textDialogShowsTheTextNamedInItsArguments() {
        FragmentActivity activity = activity();
        TextDialogFragment fragment = new TextDialogFragment();
        Bundle args = new Bundle();
        // The argument key and the text view's id share the name dialog_text_tag.
        args.putInt("dialog_text_tag", app.R.string.map_hint);
        fragment.setArguments(args);

        fragment.show(activity.getSupportFragmentManager(), "text");
        ShadowLooper.idleMainLooper();

        assertNotNull(fragment.getDialog());
        assertTrue(fragment.getDialog().isShowing());
        TextView text = fragment.getDialog().findViewById(app.R.id.dialog_text_tag);
        assertEquals(activity.getString(app.R.string.map_hint), text.getText().toString());
    }
}
