package com.zx.box.mine.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.mine.model.SelectImageVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import java.io.File

/**
 * 意见反馈: text (required), up to MAX_PHOTO images and a QQ, sent as one multipart request;
 * requestCode 22 tells the screen it was sent.
 */
class FeedBackViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy { MineRepository() }

    val MAX_CONTENT_LENGTH = 200

    private val MAX_PHOTO = 5

    val content = MutableLiveData("")

    val qq = MutableLiveData("")

    val isActive = MutableLiveData(false)

    /** The paths chosen so far, handed back to the image picker as its starting choice. */
    var selectPaths = ArrayList<String>()

    private val photos = MutableLiveData<List<SelectImageVo>>(buildPhotoList())

    val photoList: LiveData<List<SelectImageVo>> = photos

    fun setPhotoList(paths: ArrayList<String>) {
        selectPaths = ArrayList(paths.take(MAX_PHOTO))
        photos.value = buildPhotoList()
    }

    fun removePhoneItem(position: Int) {
        if (position in selectPaths.indices) {
            selectPaths.removeAt(position)
            photos.value = buildPhotoList()
        }
    }

    private fun buildPhotoList(): List<SelectImageVo> {
        val list = selectPaths.map { SelectImageVo(it, 0) }.toMutableList()
        if (list.size < MAX_PHOTO) list.add(SelectImageVo(itemType = 1))
        return list
    }

    fun setQQ(value: String) {
        qq.value = value
    }

    fun updateActive() {
        isActive.value = !content.value.isNullOrBlank()
    }

    fun addFeedback() {
        val text = content.value?.trim() ?: ""
        if (text.isEmpty()) return
        setLoadDialog(true)
        launchResult2({
            mineRepository.addFeedback(text, selectPaths.map { File(it) }, qq.value, null)
        }, {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }) {
            it.adapterUiFromResponseSingle2({
                content.value = ""
                qq.value = ""
                setPhotoList(ArrayList())
                setLoadDialog(false, requestCode = 22)
            }, { _, msg ->
                setLoadDialog(false)
                setError(msg)
            })
        }
    }
}
