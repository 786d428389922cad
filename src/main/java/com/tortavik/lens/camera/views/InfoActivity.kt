/*
 * Shows the fragment supplied by TortavikLensHelper.settings.showInfoButton inside its content
 * layout.
 */
package com.tortavik.lens.camera.views

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tortavik.lens.databinding.ActivityTortavikInfoViewBinding
import com.tortavik.lens.helpers.TortavikLensHelper

class InfoActivity: AppCompatActivity() {

    private lateinit var binding: ActivityTortavikInfoViewBinding

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTortavikInfoViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val fragment = TortavikLensHelper.settings.showInfoButton
        // Added only on first creation, because the fragment manager restores it after recreation.
        // A null value leaves the layout empty.
        if (fragment != null && savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.tortavikLensLayoutContent.id, fragment)
                .commit()
        }
    }

}
