/*
 * Shows a swipeable full-screen image preview on top of GPreviewActivity, with a save button and a
 * page counter. initView lets the base class build the pager and fragments first, then setListener
 * attaches the listeners, because they read fragments, currentIndex and imgUrls from the base.
 * Page changes update currentIndex, and the save button reads it.
 */
package com.zx.box.common.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.previewlibrary.GPreviewActivity
import com.previewlibrary.view.BaseFragment
import com.zx.box.common.R
import com.zx.box.common.databinding.ActivityImgPreviewBigCommentBinding
import com.zx.box.common.util.toast.ToastUtil

class ImgBigCommentActivity : GPreviewActivity() {
    lateinit var mBinding: ActivityImgPreviewBigCommentBinding

    private fun setListener() {
        mBinding.btnSave.setOnClickListener {
            // Only the bitmap of the page at currentIndex is saved, and only when that fragment
            // already has one; the toast is shown right after the save call.
            if ((fragments[currentIndex] as BaseFragment).bitmap != null) {
                saveBitmapToAlbum(
                    this,
                    (fragments[currentIndex] as BaseFragment).bitmap
                )
                ToastUtil.toastWithShortTime(msg = "图片已保存至手机相册")
            }
        }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            @SuppressLint("StringFormatMatches")
            override fun onPageSelected(position: Int) {
                // The counter is one-based: selecting position 2 of 5 images formats string_count
                // with 3 and 5.
                mBinding.ltAddDot.text = getString(
                    R.string.string_count,
                    position + 1,
                    imgUrls.size
                )
                // Keeps the base class's index in step with the pager so that saving acts on the
                // visible image.
                currentIndex = position
                viewPager.setCurrentItem(currentIndex, true)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }

    override fun setContentView() {
        // Inflates through data binding instead of the base layout call, so mBinding exists before
        // setListener uses it. The decor view also gets this activity as its view-tree lifecycle
        // owner.
        mBinding = DataBindingUtil.setContentView(this, setContentLayout())
        mBinding.lifecycleOwner = this
        window.decorView.setViewTreeLifecycleOwner(this)
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_img_preview_big_comment
    }

    override fun initMyView() {
        super.initMyView()
        // Runs after the base setup so that the counter view ends up visible.
        ltAddDot.visibility = View.VISIBLE
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setListener()
    }

}
