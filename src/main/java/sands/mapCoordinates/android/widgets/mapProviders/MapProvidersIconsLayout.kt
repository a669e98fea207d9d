/*
 * Shows up to three map provider icons and animates the change when one is picked. iconViews[0],
 * created in init, always shows the current provider. setProviders fills the shared provider list
 * in selectionController, then adds a secondary and a tertiary icon for providers 1 and 2, plus a
 * hidden transition view. Clicks and selectProvider both turn a provider into an index and pass it
 * to selectionController.select. animateToProvider fades the current icon out and the chosen one
 * in, while moving and scaling the transition view between them. setProviders has to run before
 * clicks or selectProvider can find anything in the list.
 */
package sands.mapCoordinates.android.widgets.mapProviders

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import mapprovider.IconDimens
import mapprovider.MapProvider
import mapprovider.OnProviderChangedListener
import mapprovider.ProviderAnimatorListener
import sands.mapCoordinates.android.R
import selection.PointBuffer
import transition.TransitionHolder

/**
 * A view (designed to be used within a navigation drawer header) that can be used to select a map
 * provider.
 *
 */
class MapProvidersIconsLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs),
    View.OnClickListener  {
    /**
     * Receives this layout and holds the provider list and the change listener used by the methods
     * below.
     */
    private val selectionController = PointBuffer(this)
    private val iconViews = mutableListOf<ImageView>()
    private val transitionImageView: ImageView = ImageView(context)

    fun animateToProvider(position: Int) {
        // position must be a valid index into iconViews; the list has at most three entries and
        // only as many as setProviders added.
        val destinationView = iconViews[position]
        val currentProviderImageView = currentProviderImageView
        val transitionHolder = TransitionHolder()
        transitionHolder.previousView = currentProviderImageView
        transitionHolder.nextView = destinationView
        transitionHolder.transitionView = transitionImageView

        val transitionAnimatorSet  = AnimatorSet()

        val transitionImageViewLayoutParams: RelativeLayout.LayoutParams =
            LayoutParams(IconDimens.TRANSITION_SIZE, IconDimens.TRANSITION_SIZE)
        // The transition view is placed flush with the destination's right edge, and the
        // translation below shifts it from there.
        transitionImageViewLayoutParams.addRule(ALIGN_RIGHT, destinationView.id)
        transitionImageView.layoutParams = transitionImageViewLayoutParams

        val previousViewAnimator = ObjectAnimator.ofFloat(currentProviderImageView, View.ALPHA, 1f, 0f)
        val nextViewAnimator = ObjectAnimator.ofFloat(destinationView, View.ALPHA, 0f, 1f)

        // The offset is the distance between left edges plus padding. If the current icon's left
        // is 0, the destination's left is 200 and PADDING is 8, this gives -208, so the view moves
        // left toward the current icon.
        val translationX = (currentProviderImageView.left - (destinationView.left + IconDimens.PADDING)).toFloat()
        transitionHolder.translationX = translationX
        val scale = IconDimens.SCALE

        val propertyValuesHolderTX: PropertyValuesHolder =
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, translationX)
        val propertyValuesHolderScaleX: PropertyValuesHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, scale)
        val propertyValuesHolderScaleY: PropertyValuesHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, scale)

        val transitionAnimator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(transitionImageView,
            propertyValuesHolderTX, propertyValuesHolderScaleX, propertyValuesHolderScaleY)
        
        // The three animators are played together, so they share this 200 ms duration.
        transitionAnimatorSet.duration = 200
        transitionAnimatorSet.addListener(ProviderAnimatorListener(transitionHolder))
        transitionAnimatorSet.playTogether(nextViewAnimator, transitionAnimator, previousViewAnimator)
        transitionAnimatorSet.start()
    }

    /** Swaps the images of the current icon and the one at position, without animation. */
    fun swapIcons(position: Int) {
        // The current drawable is held first because the next line overwrites it.
        val currentDrawable = currentProviderImageView.drawable
        currentProviderImageView.setImageDrawable(iconViews[position].drawable)
        iconViews[position].setImageDrawable(currentDrawable)
    }

    /**
     * Index 0 is always the current icon, so swapping into position 0 changes which provider looks
     * selected.
     */
    private val currentProviderImageView: ImageView
        get() = iconViews[0]

    fun selectProvider(provider: MapProvider, animate: Boolean) {
        val providers = selectionController.providers
        // Throws if the provider list is null. indexOf uses equals, and an unknown provider gives
        // -1, which makes require throw an IllegalArgumentException.
        val providerIndex = providers!!.indexOf(provider)
        require(providerIndex >= 0) {
            // Builds the labels into one space-separated string, such as "A B C ", for the
            // exception message.
            val names  =providers.fold ("", { names, provider ->
                "$names${provider.label} "
            })
            "Given provider with name: ${provider.label} was not found" +
                    " in the existing list: $names"
        }
        selectionController.select(providerIndex, false, animate)
    }

    /**
     * Sets the icons' drawables, one per existing icon view.
     *
     * @param iconResources The drawable resource ids to use as the icons.
     */
    fun setIconResources(iconResources: IntArray) {
        val viewCount = iconViews.size
        val newIconsCount = iconResources.size
        // Only the smaller of the two counts is used: 3 resources and 1 view set just the first
        // icon, and extra views keep their images.
        for (i in 0 until Math.min(viewCount, newIconsCount)) {
            iconViews[i].setImageResource(iconResources[i])
        }
    }

    init {
        // Create the default, initial icon, which is also the currently selected.
        val firstIcon = ImageView(context)
        // This id is the first of the three icon ids.
        firstIcon.setId(R.id.drawer_layout_primary_icon)
        firstIcon.setImageResource(R.drawable.package_provider_icon)
        iconViews.add(firstIcon)
        addView(firstIcon, LayoutParams(IconDimens.ICON_SIZE, IconDimens.ICON_SIZE))
        // In a layout preview, the preview drawable is shown and index 0 is selected without
        // animation.
        if (isInEditMode) {
            firstIcon.setImageResource(R.drawable.preview_primary_provider_icon)
            selectionController.select(0, false, false)
        }
    }

    override fun onClick(view: View) {
        if (view is ImageView) {
            // ImageView does not override equals, so indexOf matches the same instance. Only the
            // secondary and tertiary icons get this listener, so the index is 1 or 2.
            val index = iconViews.indexOf(view)
            selectionController.select(index, true, true)
        }
    }

    /**
     * Sets the current map provider.
     *
     * @param mapProvider The map provider to set.
     */
    fun setCurrentMapProvider(mapProvider: MapProvider) {
        // Always selects without animation.
        selectProvider(mapProvider, false)
    }

    /**
     * Sets the on-change listener.
     *
     * @param onProviderChangedListener The on-change listener to register.
     */
    fun setOnProviderChangedListener(onProviderChangedListener: OnProviderChangedListener) {
        // Replaces any earlier listener; only one is held.
        selectionController.listener = onProviderChangedListener
    }

    /**
     * Sets the map providers.
     *
     * @param mapProviders The map providers to use.
     */
    fun setProviders(mapProviders: List<MapProvider>) {
        val providers = selectionController.providers
        // The shared list is changed in place, so selectionController sees the new providers at
        // once.
        if (!providers!!.isEmpty()) {
            providers.clear()
        }
        providers.addAll(mapProviders)
        // Resets every existing icon, at most three, to the default image before index 0 is
        // selected.
        setIconResources(
            intArrayOf(
                R.drawable.package_provider_icon,
                R.drawable.package_provider_icon,
                R.drawable.package_provider_icon
            )
        )
        selectionController.select(0, false, false)
        // The icons and the transition view of an earlier call give way to the new ones.
        while (iconViews.size > 1) removeView(iconViews.removeAt(iconViews.size - 1))
        removeView(transitionImageView)
        val size = mapProviders.size
        // With zero or one providers, only the primary icon remains and no transition view is
        // added.
        if (size > 1) {
            val secondIcon = ImageView(getContext())
            secondIcon.setId(R.id.drawer_layout_secondary_icon)
            // The secondary icon shows provider 1; the primary icon keeps the default drawable set
            // above.
            secondIcon.setImageResource(mapProviders[1].iconResource)
            secondIcon.setPadding(IconDimens.PADDING, 0, 0, IconDimens.PADDING)
            secondIcon.setOnClickListener(this)
            val iconParams = LayoutParams(IconDimens.SECONDARY_ICON_SIZE, IconDimens.SECONDARY_ICON_SIZE)
            iconParams.addRule(ALIGN_PARENT_END)
            addView(secondIcon, iconParams)
            iconViews.add(secondIcon)
            if (size > 2) {
                val thirdIcon = ImageView(getContext())
                thirdIcon.setId(R.id.drawer_layout_tertiary_icon)
                thirdIcon.setImageResource(mapProviders[2].iconResource)
                thirdIcon.setPadding(IconDimens.PADDING, 0, 0, IconDimens.PADDING)
                thirdIcon.setOnClickListener(this)
                val iconParams2 = LayoutParams(IconDimens.SECONDARY_ICON_SIZE, IconDimens.SECONDARY_ICON_SIZE)
                // The tertiary icon sits left of the secondary one, which is aligned to the
                // parent's end.
                iconParams2.addRule(LEFT_OF, secondIcon.getId())
                addView(thirdIcon, iconParams2)
                iconViews.add(thirdIcon)
                if (isInEditMode) {
                    thirdIcon.setImageResource(R.drawable.preview_tertiary_provider_icon)
                }
            }
            // Create and add a general-purpose transition view that will be temporarily used to
            // animate the icon change.
            val transitionImageView = this.transitionImageView
            transitionImageView.setImageResource(R.drawable.package_provider_icon)
            transitionImageView.setVisibility(GONE)
            // A pivot at the top-left corner makes scaling grow from the same corner that the
            // translation measures from.
            transitionImageView.setPivotX(0f);
            transitionImageView.setPivotY(0f);
            val transitionImageViewLayoutParams = LayoutParams(IconDimens.TRANSITION_SIZE, IconDimens.TRANSITION_SIZE)
            transitionImageViewLayoutParams.addRule(ALIGN_PARENT_END)
            // Added last, so it is drawn above the icons during the animation.
            addView(transitionImageView, transitionImageViewLayoutParams)
        }
    }
}
