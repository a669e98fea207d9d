/*
 * Wraps an Android RenderNode as a drawing layer. Property setters forward each value to the node,
 * record runs a draw block with a shared draw context pointed at the node's canvas, and draw
 * replays the node onto a DisplayListCanvas. Size is stored as one Long, with width in the high 32
 * bits and height in the low 32. setPosition writes it, and record and the centered pivot read it.
 * Clipping is derived from the requested clip flag and whether an outline is set, and the last
 * applied state is cached so the node is touched only on change.
 */
package app.render

import platform.ItemList
import resources.ImageResources
import graphics.BorderShape
import graphics.ColorPalette
import graphics.DrawCanvas
import graphics.DrawCanvases
import graphics.LayoutValues
import unit.Density
import unit.LayoutDirection
import unit.SizeUtils
import conversions.SizeConversions
import drawing.LayerDrawScope
import geometry.Offsets

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View

import java.util.concurrent.atomic.AtomicBoolean

class RenderNodeLayer(
    ownerView: ItemList,
    val layerValues: LayoutValues,
    val density: LayerDrawScope
) : CountryNode {

    companion object {
        /**
         * Shared by every instance; getAndSet lets only the first constructed layer run the
         * warm-up block in init.
         */
        private val needsInit = AtomicBoolean(true)
    }

    private val renderNode = RenderNode.create("Compose", ownerView)

    /**
     * Example: a 200x100 layer stores (200 shl 32) or 100. Until setPosition runs it is 0, which
     * means zero width and height.
     */
    private var size: Long = 0L

    override var layerMode: Int = 0
        set(value) {
            field = value
            // Mode 1, or any layer type other than 3, uses a hardware layer.
            if (value == 1 || layerType != 3) {
                applyLayerMode(1)
            } else {
                // layerType is fixed at 3, so this branch depends only on the mode. Mode 2 gives
                // no layer with overlapping rendering off, and mode 0 gives no layer with it on.
                applyLayerMode(value)
            }
        }
    override val layerType: Int = 3
    override var alpha: Float = 1.0f
        set(value) {
            field = value
            renderNode.setAlpha(value)
        }
    override var scaleX: Float = 1.0f
        set(value) {
            field = value
            renderNode.setScaleX(value)
        }
    override var scaleY: Float = 1.0f
        set(value) {
            field = value
            renderNode.setScaleY(value)
        }

    /**
     * Below API 28 the setter ignores the value, so the field keeps the default color.
     */
    override var spotShadowColor: Long = ColorPalette.defaultColor
        set(value) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                field = value
                ShadowColorHelper.setSpotColor(renderNode, BorderShape.toArgb(value))
            }
        }
    override var ambientShadowColor: Long = ColorPalette.defaultColor
        set(value) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                field = value
                ShadowColorHelper.setAmbientColor(renderNode, BorderShape.toArgb(value))
            }
        }
    override var cameraDistance: Float = 8.0f
        set(value) {
            field = value
            // The node is given the negated value, so the stored field and the node's own camera
            // distance differ in sign.
            renderNode.setCameraDistance(-value)
        }
    override var rotationZ: Float = 0.0f
        set(value) {
            field = value
            renderNode.setRotation(value)
        }
    override var elevation: Float = 0.0f
        set(value) {
            field = value
            renderNode.setElevation(value)
        }
    /**
     * These getters always report 0. The reset methods below write 0 to the node but do not feed
     * these values.
     */
    override val rotationX: Float get() = 0.0f
    override val rotationY: Float get() = 0.0f
    override val translationX: Float get() = 0.0f
    override val translationY: Float get() = 0.0f

    override fun resetRotationX() {
        renderNode.setRotationX(0.0f)
    }

    override fun resetRotationY() {
        renderNode.setRotationY(0.0f)
    }

    override fun resetTranslationX() {
        renderNode.setTranslationX(0.0f)
    }

    override fun resetTranslationY() {
        renderNode.setTranslationY(0.0f)
    }

    /**
     * An unspecified pivot centers on the current size: for 200x100 the pivot is (100, 50).
     * pivotAtCenter lets setPosition re-center it when the size changes.
     */
    override fun setTransformOrigin(pivot: Long) {
        if (ImageResources.isUnspecified(pivot)) {
            pivotAtCenter = true
            renderNode.setPivotX((size shr 32).toInt() / 2f)
            renderNode.setPivotY((size and 0xffffffffL).toInt() / 2f)
        } else {
            pivotAtCenter = false
            renderNode.setPivotX(Offsets.x(pivot))
            renderNode.setPivotY(Offsets.y(pivot))
        }
    }

    override var clip: Boolean
        get() = clipRequested
        set(value) {
            clipRequested = value
            updateClipping()
        }

    override fun setOutline(outline: Outline?) {
        renderNode.setOutline(outline)
        // Removing the outline makes a requested clip fall back to clipping to bounds.
        this.hasOutline = outline != null
        updateClipping()
    }

    override val matrix: Matrix
        get() {
            // One Matrix is reused, so every read overwrites the object an earlier caller
            // received.
            val matrix = cachedMatrix ?: Matrix().also { cachedMatrix = it }
            renderNode.getMatrix(matrix)
            return matrix
        }
    private var cachedMatrix: Matrix? = null

    override val isValid: Boolean get() = renderNode.isValid()

    init {
        // The first layer created re-applies every property with its current value.
        if (needsInit.getAndSet(false)) {
            renderNode.setScaleX(renderNode.scaleX)
            renderNode.setScaleY(renderNode.scaleY)
            renderNode.setTranslationX(renderNode.translationX)
            renderNode.setTranslationY(renderNode.translationY)
            renderNode.setElevation(renderNode.elevation)
            renderNode.setRotation(renderNode.rotation)
            renderNode.setRotationX(renderNode.rotationX)
            renderNode.setRotationY(renderNode.rotationY)
            renderNode.setCameraDistance(renderNode.cameraDistance)
            renderNode.setPivotX(renderNode.pivotX)
            renderNode.setPivotY(renderNode.pivotY)
            renderNode.setClipToOutline(renderNode.clipToOutline)
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.alpha)
            renderNode.isValid()

            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val a = ShadowColorHelper
                a.setAmbientColor(renderNode, a.getAmbientColor(renderNode))
                a.setSpotColor(renderNode, a.getSpotColor(renderNode))
            }

            DisplayListHelper.discard(renderNode)
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }

        // Every layer, not only the first, starts with bounds clipping off and mode 0 (no layer,
        // overlapping rendering on).
        renderNode.setClipToBounds(false)
        applyLayerMode(0)
    }

    private var clipRequested = false
    private var pivotAtCenter = false
    private var hasOutline = false

    // Cache whether we've last updated the Outline/renderNode.clipToBounds with
    // clipping enabled.
    private var clipToBoundsApplied = false
    /**
     * Together with clipToBoundsApplied, mirrors the node's state so updateClipping only calls the
     * node when a value changes.
     */
    private var clipToOutlineApplied = false

    /**
     * With clip requested, a set outline gives clip-to-outline only, and no outline gives
     * clip-to-bounds only. Without a clip request, both are turned off.
     */
    fun updateClipping() {
        val shouldClipToBounds = clipRequested && !hasOutline
        val shouldClipToOutline = clipRequested && hasOutline
        if (
            shouldClipToBounds != clipToBoundsApplied
        ) {
            clipToBoundsApplied = shouldClipToBounds
            renderNode.setClipToBounds(shouldClipToBounds)
        }
        if (
            shouldClipToOutline != clipToOutlineApplied
        ) {
            clipToOutlineApplied = shouldClipToOutline
            renderNode.setClipToOutline(shouldClipToOutline)
        }
    }

    /**
     * Only value 1 gives a hardware layer, and only value 2 turns off overlapping rendering. The
     * layer paint is cleared each time.
     */
    fun applyLayerMode(value: Int) {
        renderNode.setLayerType(
            if (value == 1) View.LAYER_TYPE_HARDWARE
            else View.LAYER_TYPE_NONE)
        renderNode.setLayerPaint(null)
        renderNode.setHasOverlappingRendering(value != 2)
    }

    override fun record(
        targetDensity: Density,
        layoutDirection: LayoutDirection,
        layer: LayerHandle,
        block: (LayerDrawScope) -> Unit
    ) {
        // Recording size comes from the packed size, width from the high half and height from the
        // low half.
        val canvas = renderNode.start((size shr 32).toInt(), (size and 0xffffffffL).toInt())
        try {
            val androidCanvas = layerValues.androidCanvas
            val previousCanvas = androidCanvas.internalCanvas
            androidCanvas.internalCanvas = canvas
            val drawContext = density.drawContext
            val targetSize = SizeConversions.toSize(size)
            // The draw scope must be a LayerDrawScope, or this cast throws before anything is
            // drawn.
            val previousParams = (drawContext.drawScope as LayerDrawScope).drawParams
            val previousDensity = previousParams.density
            val previousLayoutDirection = previousParams.layoutDirection
            val previousDrawCanvas = drawContext.canvas
            val previousSize = drawContext.size
            val previousLayer = drawContext.graphicsLayer
            // The block sees the caller's density, direction, layer and size, with the node's
            // canvas wrapped in the shared android canvas.
            drawContext.density = targetDensity
            drawContext.layoutDirection = layoutDirection
            drawContext.canvas = androidCanvas
            drawContext.size = targetSize
            drawContext.graphicsLayer = layer
            androidCanvas.save()
            try {
                block(density)
            } finally {
                // The save/restore pair and the previous draw-context values are put back even
                // when the block throws.
                androidCanvas.restore()
                drawContext.density = previousDensity
                drawContext.layoutDirection = previousLayoutDirection
                drawContext.canvas = previousDrawCanvas
                drawContext.size = previousSize
                drawContext.graphicsLayer = previousLayer
            }
            androidCanvas.internalCanvas = previousCanvas
        } finally {
            // The node's recording is ended whatever happens above, so start and end always pair
            // up.
            renderNode.end(canvas)
        }
    }

    /**
     * Arguments are x, packed size, then y. Example: x=10, y=20, size 200x100 gives bounds (10,
     * 20, 210, 120).
     */
    override fun setPosition(x: Int, newSize: Long, y: Int) {
        val width = (newSize shr 32).toInt()
        val height = (newSize and 0xffffffffL).toInt()
        renderNode.setLeftTopRightBottom(x, y, x + width, y + height)
        // Pivot recentering and the size update happen only when the size actually changes.
        if (!SizeUtils.areEqual(size, newSize)) {
            if (pivotAtCenter) {
                renderNode.setPivotX(width / 2.0f)
                renderNode.setPivotY(height / 2.0f)
            }
            size = newSize
        }
    }

    override fun discardDisplayList() { DisplayListHelper.discard(renderNode) }

    override fun draw(canvas: DrawCanvas) {
        (DrawCanvases.nativeCanvas(canvas) as DisplayListCanvas).drawRenderNode(renderNode)
    }
}
