package com.tortavik.lens.customviews.faceverification

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortavik.lens.databinding.ViewFaceVerificationBinding

/**
 * The selfie overlay: a circle the face must stay in, the face's outline, a ring showing how far
 * the head has turned each way, an instruction and a reset button.
 */
class FaceVerificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding = ViewFaceVerificationBinding.inflate(LayoutInflater.from(context), this, true)
    private var resetCallback: (() -> Unit)? = null

    init {
        binding.resetButton.setOnClickListener {
            reset()
            resetCallback?.invoke()
        }
    }

    fun reset() {
        for (i in 0 until 4) binding.progressRingView.setQuarter(i, 0f)
        binding.boundingBoxOverlay.box = null
        binding.boundingBoxOverlay.failed = false
    }

    fun setCutoutDiameter(diameter: Int?) {
        binding.cutoutView.diameter = diameter ?: 0
        binding.progressRingView.radius = binding.cutoutView.radius
    }

    fun setInstructionText(text: String) {
        binding.instructionTextView.text = text
    }

    fun setResetCallback(callback: () -> Unit) {
        resetCallback = callback
    }

    fun failed() {
        binding.boundingBoxOverlay.failed = true
    }

    fun setBoundingBox(box: Rect?) {
        binding.boundingBoxOverlay.failed = false
        binding.boundingBoxOverlay.box = box
    }

    /** True when there is a face and its centre lies in the cutout circle. */
    fun isInsideCutout(box: Rect?): Boolean {
        if (box == null) return false
        val dx = box.exactCenterX() - width / 2f
        val dy = box.exactCenterY() - height / 2f
        val r = binding.cutoutView.radius
        return dx * dx + dy * dy <= r * r
    }

    fun setTopProgress(progress: Float) = binding.progressRingView.setQuarter(0, progress)

    fun setRightProgress(progress: Float) = binding.progressRingView.setQuarter(1, progress)

    fun setBottomProgress(progress: Float) = binding.progressRingView.setQuarter(2, progress)

    fun setLeftProgress(progress: Float) = binding.progressRingView.setQuarter(3, progress)
}
