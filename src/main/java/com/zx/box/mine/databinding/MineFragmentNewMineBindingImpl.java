/*
 * Binds the new mine screen layout to a MineNewViewModel, driving the login header, member badge
 * and function list from two LiveData values the view model exposes. Setting the view model or
 * calling invalidateAll sets dirty bits and requests a rebind. executeBindings later reads and
 * clears those bits under the instance lock, re-registers observers on the head-info and
 * function-list LiveData, and pushes their current values into the views. A later change to either
 * LiveData comes back through onFieldChange, which sets only that value's bit, so the next pass
 * updates only the views fed by it.
 */
package com.zx.box.mine.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.widget.GradientTextView;
import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.model.MineFunVo;
import com.zx.box.mine.model.MineHeadVo;
import com.zx.box.mine.vm.MineNewViewModel;

import java.util.List;

@SuppressWarnings("unchecked")
public class MineFragmentNewMineBindingImpl extends MineFragmentNewMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are found by id and given slots 10 to 20 of the
        // bindings array; slots 0 to 9 hold the views the layout tags for binding, and the 21
        // passed to mapBindings is the total slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 10);
        sViewsWithIds.put(R.id.statusView, 11);
        sViewsWithIds.put(R.id.tv_login, 12);
        sViewsWithIds.put(R.id.tv_no_login_tips, 13);
        sViewsWithIds.put(R.id.cl_member_limits_root, 14);
        sViewsWithIds.put(R.id.iv_member_bg, 15);
        sViewsWithIds.put(R.id.iv_member_icon1, 16);
        sViewsWithIds.put(R.id.iv_member_icon2, 17);
        sViewsWithIds.put(R.id.iv_member_icon3, 18);
        sViewsWithIds.put(R.id.tv_adver, 19);
        sViewsWithIds.put(R.id.tv_fun_title, 20);
    }

    /**
     * Bit 1 marks the function-list LiveData as changed, bit 2 the head-info LiveData, bit 4 a new
     * view model and bit 8 a full invalidation; the -1 start value is replaced by 8 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout llMemberBadge;
    @NonNull
    private final ShapeTextView tvMemberDays;
    @NonNull
    private final TextView tvGotoMemberTips;

    public MineFragmentNewMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private MineFragmentNewMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: index 0 is the function list and index 1
        // the head info, matching onFieldChange and the updateLiveDataRegistration calls.
        super(
                bindingComponent,
                root,
                2,
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[6],
                (RoundedImageView) bindings[2],
                (AppCompatImageView) bindings[10],
                (RoundedImageView) bindings[1],
                (ImageView) bindings[15],
                (ImageView) bindings[16],
                (ImageView) bindings[17],
                (ImageView) bindings[18],
                (ShapeLinearLayout) bindings[7],
                (RecyclerView) bindings[9],
                (StatusView) bindings[11],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[4],
                (GradientTextView) bindings[13]
        );
        // Clearing the tags that mapBindings used to locate these views leaves the tags free, and
        // setRootTag links this binding to the root view.
        this.clNoLoginRoot.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivHeadBg.setTag(null);
        this.llGotoBuy.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llMemberBadge = (LinearLayout) bindings[3];
        this.llMemberBadge.setTag(null);
        this.tvMemberDays = (ShapeTextView) bindings[5];
        this.tvMemberDays.setTag(null);
        this.tvGotoMemberTips = (TextView) bindings[8];
        this.tvGotoMemberTips.setTag(null);
        this.rvFun.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial state without waiting for
        // a variable to be set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone reaches every branch of executeBindings,
            // because both the 0xd and 0xe masks include it.
            mDirtyFlags = 8L;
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
        // Only the viewModel variable is accepted; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((MineNewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MineNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in both the 0xd and 0xe masks, so a new view model makes the next pass
            // re-read and re-register both LiveData values.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTotalFunListChanged((MutableLiveData<List<MineFunVo>>) object, fieldId);
            case 1:
                return onHeadInfoChanged((MutableLiveData<MineHeadVo>) object, fieldId);
        }
        return false;
    }

    private boolean onTotalFunListChanged(MutableLiveData<List<MineFunVo>> totalFunList, int fieldId) {
        // Only a whole-object change marks the list dirty; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeadInfoChanged(MutableLiveData<MineHeadVo> headInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // while the views are updating sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineNewViewModel viewModel = mViewModel;
        boolean nikeNameEmpty = false;
        String nikeName = null;
        Drawable avatarDrawable = null;
        String gotoMemberTips = null;
        boolean loggedIn = false;
        List<MineFunVo> totalFunList = null;
        String memberDays = null;
        boolean showBuyEnter = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is bits 1, 4 and 8: a list change, a new view model or a full invalidation.
            // A head-info change alone (bit 2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<List<MineFunVo>> mineTotalFunList = null;
                if (viewModel != null) {
                    // read viewModel.mineTotalFunList
                    mineTotalFunList = viewModel.getMineTotalFunList();
                }
                // Registration is redone on every pass, so the observer follows whatever LiveData
                // the view model currently returns; a null view model passes null here and leaves
                // totalFunList null.
                updateLiveDataRegistration(0, mineTotalFunList);

                if (mineTotalFunList != null) {
                    // read viewModel.mineTotalFunList.getValue()
                    totalFunList = mineTotalFunList.getValue();
                }
            }
            // Mask 0xe is bits 2, 4 and 8; for example, setViewModel alone gives flags 0x4, which
            // passes both this test and the 0xd test.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<MineHeadVo> mineHeadInfo = null;
                if (viewModel != null) {
                    // read viewModel.mineHeadInfo
                    mineHeadInfo = viewModel.getMineHeadInfo();
                }
                updateLiveDataRegistration(1, mineHeadInfo);

                MineHeadVo headInfo = null;
                if (mineHeadInfo != null) {
                    // read viewModel.mineHeadInfo.getValue()
                    headInfo = mineHeadInfo.getValue();
                }

                if (headInfo != null) {
                    // read viewModel.mineHeadInfo.getValue().nikeName
                    nikeName = headInfo.getNikeName();
                    // read viewModel.mineHeadInfo.getValue().memberDays
                    memberDays = headInfo.getMemberDays();
                    // read viewModel.mineHeadInfo.getValue().gotoMemberTips
                    gotoMemberTips = headInfo.gotoMemberTips();
                    // read viewModel.mineHeadInfo.getValue().showBuyEnter
                    showBuyEnter = headInfo.showBuyEnter();
                }

                // read TextUtils.isEmpty(viewModel.mineHeadInfo.getValue().nikeName)
                nikeNameEmpty = TextUtils.isEmpty(nikeName);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (nikeNameEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // Login state is inferred only from the nickname: a null head-info value leaves
                // nikeName null, so TextUtils.isEmpty is true, the ic_user_no_login drawable is
                // chosen and loggedIn is false.
                avatarDrawable = nikeNameEmpty
                        ? AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_user_no_login)
                        : AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.mine_user_login);
                // read !TextUtils.isEmpty(viewModel.mineHeadInfo.getValue().nikeName)
                loggedIn = !nikeNameEmpty;
            }
        }

        // With no head info, the clNoLoginRoot panel shows, the member badge and the buy entry are
        // hidden, and the three texts are set to null.
        if ((dirtyFlags & 0xeL) != 0) {
            CommonBindingAdapter.isVisible(this.clNoLoginRoot, nikeNameEmpty);
            ImageViewBindingAdapter.setImageDrawable(this.ivAvatar, avatarDrawable);
            CommonBindingAdapter.isVisible(this.llGotoBuy, showBuyEnter);
            CommonBindingAdapter.isVisible(this.llMemberBadge, loggedIn);
            TextViewBindingAdapter.setText(this.tvMemberDays, memberDays);
            TextViewBindingAdapter.setText(this.tvGotoMemberTips, gotoMemberTips);
            TextViewBindingAdapter.setText(this.tvName, nikeName);
        }
        // Runs only for bit 8, that is after invalidateAll, and not on a new view model or a
        // LiveData change; for ivAvatar it runs after the drawable set above in the same pass.
        if ((dirtyFlags & 0x8L) != 0) {
            ImageBindingAdapter.setImageUrl(this.ivAvatar, null, null, null, null, null, null, null, true, null, null, null);
            ImageBindingAdapter.setImageUrl(this.ivHeadBg, null, null, null, null, null, null, null, true, null, null, null);
        }
        // The list goes to the RecyclerView adapter helper whenever it may have changed, including
        // null when there is no view model or no value.
        if ((dirtyFlags & 0xdL) != 0) {
            RecyclerViewBindingAdapter.data(this.rvFun, totalFunList);
        }
    }

}
