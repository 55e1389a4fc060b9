/*
 * Shows a set of shortcut tiles that open a camera magnifier, a picture magnifier, a calendar and
 * a font-size screen, and toggle the phone's torch. Taps on the camera, picture and torch tiles
 * first pass a runtime permission check keyed by request codes 0, 1 and 2. That same code is
 * handed to next, either at once when already granted or later from onRequestPermissionsResult.
 * The torch path binds the back camera to this fragment's lifecycle on first use, keeps it in
 * camera, and afterwards only flips the torch through its camera control.
 */
package com.velvadex.common.fragment

import app.guide.lifecycle.StringDecoder

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Toast

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider

import com.velvadex.common.R
import com.velvadex.common.databinding.FragmentMagnifierLayoutBinding
import com.velvadex.common.ui.CalendarActivity
import com.velvadex.common.ui.FontSizeActivity
import com.velvadex.common.ui.MagnifierCameraActivity
import com.velvadex.common.ui.MagnifierPictureActivity
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel

class MagnifierFragment : BaseFragment<FragmentMagnifierLayoutBinding, BaseViewModel>(
    R.layout.fragment_magnifier_layout
) {

    /**
     * Null until the first torch tap binds successfully; once set, later taps skip binding and
     * reuse it.
     */
    private var camera: Camera? = null
    /**
     * Flipped on every torch tap before the camera is touched, so the first tap sets it true and
     * the first bind turns the torch on.
     */
    private var lightOn = false

    /**
     * Example: first tap flips lightOn to true, finds camera null, binds and calls
     * enableTorch(true); the second tap flips it to false and only calls enableTorch(false).
     */
    private fun light() {
        lightOn = !lightOn
        if (camera == null) {
            try {
                // get() blocks the calling thread until the provider future completes.
                val cameraProvider = ProcessCameraProvider.getInstance(requireContext()).get()
                // 配置视图
                val preview = Preview.Builder().build()
                // Gives the preview use case a surface from the layout's pv view.
                preview.setSurfaceProvider(binding.pv.surfaceProvider)
                //选择后置摄像头
                val cameraSelector =
                    CameraSelector.DEFAULT_BACK_CAMERA

                // 避免多次添加
                cameraProvider.unbindAll()
                // Binding to this fragment ties the camera's open and close to the fragment
                // lifecycle.
                camera =
                    cameraProvider.bindToLifecycle(this, cameraSelector, preview)
                camera?.let {
                    it.cameraControl.enableTorch(lightOn)
                }
            } catch (e: Exception) {
                // Any failure while getting the provider or binding is logged with the exception
                // and leaves camera null, so the next tap tries to bind again.
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    e
                )
            }
        } else {
            camera?.cameraControl?.enableTorch(lightOn)
        }
    }

    /**
     * Request codes 0, 1 and 2 must match those passed to permission in initView; any other code
     * does nothing.
     */
    private fun next(requestCode: Int) {
        when (requestCode) {
            0 -> startActivity(Intent(requireActivity(), MagnifierCameraActivity::class.java))
            1 -> startActivity(Intent(requireActivity(), MagnifierPictureActivity::class.java))
            2 -> light()
        }
    }

    /**
     * Below API 23 runtime permissions don't exist, so the action runs directly.
     */
    private fun permission(requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requireActivity().checkSelfPermission(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                next(requestCode)
            } else {
                // The outcome arrives in onRequestPermissionsResult with this same request code.
                requestPermissions(
                    arrayOf<String>(), requestCode
                )
            }
        } else {
            next(requestCode)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.cameraLl.setOnClickListener {
            permission(0)
        }
        binding.pictureLl.setOnClickListener {
            permission(1)
        }
        binding.lightLl.setOnClickListener {
            permission(2)
        }
        binding.calendarLl.setOnClickListener {
            // The calendar opens with no permission check.
            startActivity(Intent(requireActivity(), CalendarActivity::class.java))
        }
        binding.fontLl.setOnClickListener {
            // From API 23 the font screen needs the write-settings permission, which is granted on
            // a system settings screen rather than by a runtime dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //获取写的权限
                if (Settings.System.canWrite(requireContext())) {
                    startActivity(
                        Intent(
                            requireContext(), FontSizeActivity::class.java
                        )
                    )
                } else {
                    //若没有权限，提示获取.
                    val intent = Intent(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    // The data URI ends with this app's package name so the settings screen opens
                    // for this app.
                    intent.data =
                        Uri.parse(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ) + requireContext().packageName
                        )

                    Toast.makeText(
                        requireContext(),
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        Toast.LENGTH_LONG
                    )
                        .show()
                    // canWrite is checked again only on the next tap of this tile.
                    startActivity(intent)
                }

            } else {
                //版本小于6.0 无需动态获取权限
                startActivity(
                    Intent(
                        requireContext(), FontSizeActivity::class.java
                    )
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 只看第一个结果
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            next(requestCode)
        } else {
            Toast.makeText(
                requireContext(),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
