/*
 * Displays either the privacy policy or the user agreement in one layout, chosen by an int extra.
 * Any value other than TYPE_AGREEMENT, including a missing extra, shows the privacy text.
 */
package com.mivemex.adapp.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.mivemex.adapp.databinding.ActivityPrivacyBinding

/** 隐私政策 / 用户协议。 */
class LegalActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(b.root)
        b.btnBack.setOnClickListener { finish() }

        val type = intent.getIntExtra(EXTRA_TYPE, TYPE_PRIVACY)
        if (type == TYPE_AGREEMENT) {
            b.tvPageTitle.text = "用户协议"
            b.tvBody.text = LegalText.agreement()
        } else {
            b.tvPageTitle.text = "隐私政策"
            b.tvBody.text = LegalText.privacy()
        }
    }

    companion object {
        private const val EXTRA_TYPE = "type"
        const val TYPE_PRIVACY = 1
        const val TYPE_AGREEMENT = 2

        /**
         * The extra key is private, so other classes set the type through this factory.
         */
        fun intent(context: Context, type: Int): Intent =
            Intent(context, LegalActivity::class.java).putExtra(EXTRA_TYPE, type)
    }
}
