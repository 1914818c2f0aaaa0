/*
 * Fills one fans or follow list row from a FansOrFollowVo: avatar, optional frame, level icon,
 * name, follow time, an unread dot and a follow button. setData or invalidateAll sets a dirty bit
 * and requests a rebind. executeBindings reads every field once, derives the visibility and button
 * state, and applies them all together. No field is observed, so edits to the same object appear
 * only after setData or invalidateAll is called again.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.model.FansOrFollowVo;

@SuppressWarnings("unchecked")
public class MineItemFansBindingImpl extends MineItemFansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_guild_name carries no binding expression, so it is found by id into slot 8 and its
        // tag is not cleared below.
        sViewsWithIds.put(R.id.tv_guild_name, 8);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public MineItemFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MineItemFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the casts place slots 1 to 8 into the named views, and slot 0, the
        // root, is taken separately.
        super(
                bindingComponent,
                root,
                0,
                (CommonButtonView) bindings[6],
                (AppCompatImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (ShapeView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5]
        );
        this.btnFollow.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.svDot.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is a full invalidation and bit 1 a new data object; every step in
            // executeBindings is gated by 0x3, so either one redoes the whole row.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the data variable is accepted; other ids return false.
        if (BR.data == variableId) {
            setData((FansOrFollowVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the data ORs in bit 1 and requests a rebind; the views keep the old row until
     * executeBindings runs.
     */
    public void setData(@Nullable FansOrFollowVo Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FansOrFollowVo data = mData;
        String dataFrameIcon = null;
        String dataFollowTime = null;
        String dataLevelIcon = null;
        String dataNickName = null;
        String dataUserIcon = null;
        String followText = null;
        int levelIconPlaceholder = 0;
        boolean hasFrameIcon = false;
        boolean showDot = false;
        boolean negativeButton = false;

        if ((dirtyFlags & 0x3L) != 0) {
            levelIconPlaceholder = R.drawable.common_ic_default;
            int dataIsChecked = 0;
            int dataState = 0;
            // With null data every field keeps its default: isChecked 0 shows the dot, state 0
            // gives the follow text and the negative button style, and all strings are null.
            if (data != null) {
                // read data.frameIcon
                dataFrameIcon = data.getFrameIcon();
                // read data.isChecked
                dataIsChecked = data.isChecked();
                // read data.followTime
                dataFollowTime = data.getFollowTime();
                // read data.state
                dataState = data.getState();
                // read data.nickName
                dataNickName = data.getNickName();
                // read data.userIcon
                dataUserIcon = data.getUserIcon();
                // read data.levelIcon
                dataLevelIcon = data.getLevelIcon();
            }

            // read data.frameIcon != null
            hasFrameIcon = dataFrameIcon != null;
            // the dot is shown while the entry is not checked yet
            showDot = dataIsChecked == 0;
            // read data.state != 2
            negativeButton = dataState != 2;
            // read data.state == 2
            boolean followed = dataState == 2;
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x20 records a non-null frame icon, so the length check below reads the
                // string only in that case.
                if (hasFrameIcon) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (followed) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read data.state == 2 ? @string/mine_fans_followed : @string/mine_fans_follow
            followText = btnFollow.getResources().getString(followed ? R.string.mine_fans_followed : R.string.mine_fans_follow);
        }

        // Worked cases: a null frame icon sets no 0x20 bit and hides the frame; an empty string
        // passes the null check but has length 0, so it stays hidden; a non-empty URL shows it.
        boolean frameIconNotEmpty = (dirtyFlags & 0x20L) != 0 && (dataFrameIcon != null ? dataFrameIcon.length() : 0) > 0;
        boolean showFrame = (dirtyFlags & 0x3L) != 0 ? (hasFrameIcon ? frameIconNotEmpty : false) : false;

        // Button text and style both come from state: state 2 counts as followed, giving
        // mine_fans_followed with no negative style, while any other state, for example 1, gives
        // mine_fans_follow with the negative style.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnFollow, followText);
            ButtonBindingAdapter.isCommonNegativeButton(this.btnFollow, negativeButton);
            ImageBindingAdapter.setImage(this.ivAvatar, dataUserIcon, true);
            CommonBindingAdapter.isShow(this.ivFrame, showFrame);
            // The frame URL is applied even when showFrame hides the view.
            ImageBindingAdapter.setImageUrl(this.ivFrame, dataFrameIcon, null, null, null, null, null, null, null, null, null, null);
            // Only the level icon passes a resource, common_ic_default, in setImageUrl's second
            // argument; the frame passes null there.
            ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataLevelIcon, levelIconPlaceholder, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapter.isShow(this.svDot, showDot);
            TextViewBindingAdapter.setText(this.tvName, dataNickName);
            TextViewBindingAdapter.setText(this.tvTime, dataFollowTime);
        }
    }

}
