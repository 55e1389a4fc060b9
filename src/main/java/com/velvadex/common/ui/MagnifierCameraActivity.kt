package com.velvadex.common.ui

import android.os.Bundle
import android.util.Log
import android.widget.SeekBar
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityMagnifierCameraBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

/** Camera magnifier: the preview zoomed by the scale bar, with a front/back and a torch toggle. */
class MagnifierCameraActivity :
    BaseActivity<ActivityMagnifierCameraBinding, BaseViewModel>(R.layout.activity_magnifier_camera) {

    private var camera: Camera? = null

    private fun bindCamera(front: Boolean) {
        try {
            val cameraProvider = ProcessCameraProvider.getInstance(this).get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.pv.surfaceProvider)
            val selector = if (front) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
            cameraProvider.unbindAll()
            camera = cameraProvider.bindToLifecycle(this, selector, preview).apply {
                cameraControl.setLinearZoom(binding.sbScale.progress / binding.sbScale.max.toFloat())
                cameraControl.enableTorch(binding.btLight.isChecked)
            }
        } catch (e: Exception) {
            Log.e("MagnifierCamera", "no camera to bind", e)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindCamera(binding.btCamera.isChecked)
        binding.btCamera.setOnCheckedChangeListener { _, front -> bindCamera(front) }
        binding.btLight.setOnCheckedChangeListener { _, on -> camera?.cameraControl?.enableTorch(on) }
        binding.sbScale.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                camera?.cameraControl?.setLinearZoom(progress / seekBar.max.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
