/*
 * Backs an image-preview dialog for a post. It keeps the viewer's user id, the post id and info,
 * and a show-buttons flag as LiveData. Saving hands the URL to BitmapUtil and turns the result
 * into a success or error message id.
 */
package com.zx.box.common.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.R
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.box.common.util.BitmapUtil

class ImgPreviewPostViewModel: BaseDialogViewModel() {

    var myUserId = MutableLiveData(0L)
    var postId = MutableLiveData(0L)
    var info = MutableLiveData<PostInfoVo>()
    var isShowBt = MutableLiveData(false)
    var isGotoComment = false

    init {
        updateUserInfo()
    }

    /**
     * Set before a save begins and reset inside the callback after the message is posted, so
     * overlapping saveImg calls do nothing.
     */
    var isSaving = false
    private fun setInfoValue(value:PostInfoVo?){
        info.value = value
    }
    fun saveImg(url: String?){
        // A null or empty URL returns before the lock, leaving isSaving unchanged.
        if(url.isNullOrEmpty()) return
        synchronized(this) {
            if(!isSaving){
                isSaving = true
                BitmapUtil.saveUrlToGallery(url) {
                    if(it) {
                        setSuccessId(R.string.save_gallery_success)
                    } else {
                        setErrorId(R.string.save_gallery_fail)
                    }
                    isSaving = false
                }
            }
        }
    }

    fun updateUserInfo(){
        // Re-reads the cached user; a missing user or id gives 0.
        myUserId.value = CacheManager.getUserInfoCache().getUserInfo()?.id?:0L
    }

}
