/*
 * Binds a list of label objects to spinner rows: each row reuses the recycled view or inflates
 * one, then shows the label's text with its color as the background tint.
 */
package app.location.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.R
import label.LabelData
import androidx.core.view.ViewCompat

class LabelAdapter(
    private val context: Context,
    private val labels: ArrayList<*>,
) : BaseAdapter() {
    override fun getCount(): Int = labels.size

    override fun getItem(i: Int): Any? = labels[i]

    /**
     * The position doubles as the id, so ids are not stable when the list changes.
     */
    override fun getItemId(i: Int): Long = i.toLong()

    override fun getView(
        i: Int,
        view: View?,
        group: ViewGroup?,
    ): View {
        val spinnerItemView =
            view ?: LayoutInflater.from(context).inflate(R.layout.spinner_item_view, group, false)
        val label = (spinnerItemView as TextView)
        // Every element must be LabelData, or this cast throws ClassCastException.
        val labelData = (labels[i] as LabelData)
        spinnerItemView.text = labelData.label
        ViewCompat.setBackgroundTintList(label, ColorStateList.valueOf(labelData.color.toInt()))
        return spinnerItemView
    }
}
