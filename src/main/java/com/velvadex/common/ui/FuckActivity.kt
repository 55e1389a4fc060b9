package com.velvadex.common.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityFuckBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

/** Complaint: one reason chosen in the group, then committed. */
class FuckActivity : BaseActivity<ActivityFuckBinding, BaseViewModel>(R.layout.activity_fuck) {

    override fun initView(savedInstanceState: Bundle?) {
        binding.btCommit.setOnClickListener {
            if (binding.rgFuck.checkedRadioButtonId == View.NO_ID) {
                Toast.makeText(this, R.string.mine_complaint_choose, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            Toast.makeText(this, R.string.mine_complaint_thanks, Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
