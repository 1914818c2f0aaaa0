/*
 * Shows the about screen: a title bar whose back arrow closes the activity, and two underlined
 * link texts that each open an in-app web view at a fixed address. Each web view is titled with
 * the same label as the link that opens it. All wiring happens once in initView, after setLayout
 * has supplied the layout the binding is built from.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityAboutBinding

@Route(path = "/mine_module/activity/about")
class AboutActivity : BaseActivity<MineActivityAboutBinding>() {

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The same string resource feeds both the underlined link text and the web view title, so
     * changing it changes both.
     */
    private val onUserLinkClick: View.OnClickListener = View.OnClickListener {
        RouterHelper.Common.jump2WebView(
            ResourceUtils.getString(R.string.mine_about_link_user),
            "https://api.example/protocol/info/161",
        )
    }

    private val onPrivateLinkClick: View.OnClickListener = View.OnClickListener {
        RouterHelper.Common.jump2WebView(
            ResourceUtils.getString(R.string.mine_about_link_private),
            "https://api.example/protocol/info/162",
        )
    }

    override fun setLayout(): Int = R.layout.mine_activity_about

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.apply {
            setTitleText(ResourceUtils.getString(R.string.mine_tv_fun_tips4))
            setTitleTextColor(ResourceUtils.getColor(R.color.cl_141418))
            // The dp value is converted to pixels and then truncated by toInt, because
            // setTitleTextSize takes an Int here.
            setTitleTextSize(
                DensityUtil.dp2px(
                    dpValue = 16f,
                ).toInt(),
            )
            setLeftImageClickListener {
                onBackClick(it)
            }
        }
        val spannableString1 = SpannableString(ResourceUtils.getString(R.string.mine_about_link_user))
        // The span runs from 0 to the string's full length, so the whole label is underlined
        // rather than part of it.
        spannableString1.setSpan(UnderlineSpan(), 0, spannableString1.length, 0)
        mBinding.tvLinkUser.text = spannableString1
        val spannableString2 = SpannableString(ResourceUtils.getString(R.string.mine_about_link_private))
        spannableString2.setSpan(UnderlineSpan(), 0, spannableString2.length, 0)
        mBinding.tvLinkPrivate.text = spannableString2

        // Each listener is a field created with the activity, so the same instance serves every
        // click on its view.
        mBinding.tvLinkUser.setOnClickListener(onUserLinkClick)
        mBinding.tvLinkPrivate.setOnClickListener(onPrivateLinkClick)
    }
}
