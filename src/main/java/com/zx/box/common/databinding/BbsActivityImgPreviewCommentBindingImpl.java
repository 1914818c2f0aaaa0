package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.BR;
import com.zx.box.common.R;

/**
 * Binds the save, comment and like views of a preview screen to an ImgPreviewCommentViewModel.
 * setData, or a change in one of the model's three LiveData values, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the bits under the lock, reads only the
 * values the set bits need and updates only the views those values feed. The save controls follow
 * isShowBt. The comment and like views appear only when isShowBt is true and commentId is
 * non-zero, and the counts, like color and like icon come from info.
 */
public class BbsActivityImgPreviewCommentBindingImpl extends BbsActivityImgPreviewCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The pager goes in slot 5 of the six-slot array built in the constructor; slots 0 to 4
        // hold the root and the four views bound below.
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView mboundView1;

    public BbsActivityImgPreviewCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BbsActivityImgPreviewCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData fields this binding can observe, matching registration
        // ids 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (com.zx.box.common.widget.TextDrawable) bindings[3]
            , (com.zx.box.common.widget.TextDrawable) bindings[4]
            , (com.zx.box.common.widget.TextDrawable) bindings[2]
            , (com.previewlibrary.wight.PhotoViewPager) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zx.box.common.widget.shape.ShapeView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvComment.setTag(null);
        this.tvLike.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside every mask tested in executeBindings (0x1f, 0x1b, 0x1c,
                // 0x1a), so a full invalidation re-reads and reapplies everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.common.vm.ImgPreviewCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.vm.ImgPreviewCommentViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is also in every mask, so a new model causes all three LiveData values to be
            // re-read and their registrations moved to the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration (0 commentId, 1 isShowBt, 2
        // info), and each one sets dirty bit 1 << id.
        switch (localFieldId) {
            case 0 :
                return onDataCommentIdChanged((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onDataIsShowBtChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onDataInfoChanged((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.bbs.CommentInfoVo>) object, fieldId);
        }
        return false;
    }
    private boolean onDataCommentIdChanged(androidx.lifecycle.MutableLiveData<java.lang.Long> DataCommentId, int fieldId) {
        // Only a whole-value change, BR._all, marks the field dirty; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataIsShowBtChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowBt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataInfoChanged(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.bbs.CommentInfoVo> DataInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during the
        // rebind sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataIsShowBtGetValue = null;
        com.zx.box.common.model.bbs.CommentInfoVo dataInfoGetValue = null;
        com.zx.box.common.vm.ImgPreviewCommentViewModel data = mData;
        // These defaults apply when the model or a value is missing: hidden controls, zero counts
        // and the not-liked branch.
        boolean dataIsShowBt = false;
        int colorDataInfoIsLikedCl_EF5F5DCl_white = 0;
        androidx.lifecycle.LiveData<com.zx.box.common.model.bbs.CommentInfoVo> dataInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsShowBt1 = null;
        int dataInfoLikesNumCount = 0;
        java.lang.Long DataCommentIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> dataCommentId = null;
        boolean dataCommentIdNotZero = false;
        boolean showCommentAndLike = false;
        android.graphics.drawable.Drawable tvLikeAndroidDrawableIsDataInfoIsLikedIc_like_redIcLikeWhite = null;
        int dataInfoIsLiked = 0;
        long dataCommentIdGetValue = 0L;
        int dataInfoReplyCount = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1b includes the commentId bit, so a commentId change also re-reads isShowBt,
            // which showCommentAndLike needs.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (data != null) {
                    // read data.isShowBt
                    dataIsShowBt1 = data.isShowBt();
                }
                // Registering under id 1 observes the current isShowBt LiveData in place of any
                // earlier one; a null model passes null.
                updateLiveDataRegistration(1, dataIsShowBt1);


                if (dataIsShowBt1 != null) {
                    // read data.isShowBt.getValue()
                    dataIsShowBtGetValue = dataIsShowBt1.getValue();
                }


                // read ViewDataBinding.safeUnbox(data.isShowBt.getValue())
                dataIsShowBt = ViewDataBinding.safeUnbox(dataIsShowBtGetValue);
                // Bits 0x40 and 0x20 are set only in the local copy and record which branch
                // isShowBt took, and 0x40 later gates the commentId block.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(dataIsShowBt) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }


            if ((dirtyFlags & 0x1cL) != 0) {


                    if (data != null) {
                        // read data.info
                        dataInfo = data.getInfo();
                    }
                    updateLiveDataRegistration(2, dataInfo);


                    if (dataInfo != null) {
                        // read data.info.getValue()
                        dataInfoGetValue = dataInfo.getValue();
                    }




                if((dirtyFlags & 0x1cL) != 0) {
                    // A null info leaves the like, likes-count and reply values at 0, which gives
                    // the white icon and zero counts.
                    if(dataInfoGetValue != null) {
                        // read data.info.getValue().isLiked()
                        dataInfoIsLiked = dataInfoGetValue.isLiked();
                        // read data.info.getValue().getLikesNumCount()
                        dataInfoLikesNumCount = dataInfoGetValue.getLikesNumCount();
                        // read data.info.getValue().getReplyCount()
                        dataInfoReplyCount = dataInfoGetValue.getReplyCount();
                    }
                }


                // read (data.info.getValue().isLiked()) == (1)
                boolean dataInfoIsLiked1 = (dataInfoIsLiked) == (1);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(dataInfoIsLiked1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (data.info.getValue().isLiked()) == (1) ? @drawable/ic_like_red : @drawable/ic_like_white
                    tvLikeAndroidDrawableIsDataInfoIsLikedIc_like_redIcLikeWhite = dataInfoIsLiked1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_like_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_like_white);
                    // read (data.info.getValue().isLiked()) == (1) ? @color/cl_EF5F5D : @color/cl_white
                    colorDataInfoIsLikedCl_EF5F5DCl_white = dataInfoIsLiked1 ? getColorFromResource(tvLike, R.color.cl_EF5F5D) : getColorFromResource(tvLike, R.color.cl_white);
            }
        }
        // the comment id is only read while the buttons are shown
        if ((dirtyFlags & 0x40L) != 0) {
                // When isShowBt is false this block is skipped, dataCommentIdNotZero stays false
                // and the commentId registration is not updated.
                if (data != null) {
                    // read data.commentId
                    dataCommentId = data.getCommentId();
                }
                updateLiveDataRegistration(0, dataCommentId);


                if (dataCommentId != null) {
                    // read data.commentId.getValue()
                    DataCommentIdGetValue = dataCommentId.getValue();
                }


                // read ViewDataBinding.safeUnbox(data.commentId.getValue())
                dataCommentIdGetValue = ViewDataBinding.safeUnbox(DataCommentIdGetValue);
                // read ViewDataBinding.safeUnbox(data.commentId.getValue()) != 0
                dataCommentIdNotZero = (dataCommentIdGetValue) != (0L);
        }


        // Example: with isShowBt true and commentId 0 the result is false, so save is shown while
        // comment and like are hidden; a null commentId unboxes to 0 and gives the same result.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read data.isShowBt.getValue() ? data.commentId.getValue() != 0 : false
                showCommentAndLike = dataIsShowBt ? dataCommentIdNotZero : false;
        }
        // Mask 0x1a leaves out the commentId and info bits, because the save controls depend only
        // on isShowBt.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView1, dataIsShowBt);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvSave, dataIsShowBt);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvComment, showCommentAndLike);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvLike, showCommentAndLike);
        }
        // The reply count goes to tvComment, and the likes count, color and icon go to tvLike. A
        // liked value of 1 picks ic_like_red with cl_EF5F5D; any other value picks ic_like_white
        // with cl_white.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvComment, (java.lang.String)null, dataInfoReplyCount);
            this.tvLike.setTextColor(colorDataInfoIsLikedCl_EF5F5DCl_white);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, tvLikeAndroidDrawableIsDataInfoIsLikedIc_like_redIcLikeWhite);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvLike, (java.lang.String)null, dataInfoLikesNumCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.commentId
        flag 1 (0x2L): data.isShowBt
        flag 2 (0x4L): data.info
        flag 3 (0x8L): data
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): data.isShowBt.getValue() is false
        flag 6 (0x40L): data.isShowBt.getValue() is true
        flag 7 (0x80L), flag 9 (0x200L): data.info.getValue().isLiked() != 1
        flag 8 (0x100L), flag 10 (0x400L): data.info.getValue().isLiked() == 1
    flag mapping end*/
}
