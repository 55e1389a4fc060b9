package com.velvadex.common.ui

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityMagnifierPictureBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

/** Picture magnifier: a picked picture under the magnifying glass, whose scale and size follow the bars. */
class MagnifierPictureActivity :
    BaseActivity<ActivityMagnifierPictureBinding, BaseViewModel>(R.layout.activity_magnifier_picture) {

    private val pick = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { binding.ivContent.setImageURI(it) }
    }

    private fun SeekBar.onChange(block: (Int) -> Unit) = setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = block(progress)

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })

    override fun initView(savedInstanceState: Bundle?) {
        binding.btPicture.setOnClickListener { pick.launch("image/*") }
        binding.btCamera.setOnClickListener {
            startActivity(Intent(this, MagnifierCameraActivity::class.java))
            finish()
        }
        // scale 1x..5x, glass radius 50..350 px over the bars' range
        binding.sbScale.onChange { binding.ml.setScale(1f + 4f * it / binding.sbScale.max) }
        binding.sbSize.onChange { binding.ml.setSize(50f + 300f * it / binding.sbSize.max) }
    }
}
