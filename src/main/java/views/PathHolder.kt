package views

import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner

/** The views of the edit-location layout: address, name, label and "don't ask for a name". */
class PathHolder(
    @JvmField val addr: EditText,
    @JvmField val alias: EditText,
    @JvmField val label: Spinner,
    @JvmField val askIt: CheckBox
)
