/*
 * Concrete binding that renders an UpGradeViewModel into the upgrade dialog. Three LiveData values
 * drive texts, the progress bar and which sections are visible: upgrade info, an integer state and
 * download data. Changes come in through setData or onFieldChange, and each sets one bit of
 * mDirtyFlags. executeBindings snapshots and clears those bits under the lock, recomputes only the
 * values whose bits are set, writes them to views, then runs the two nested button bindings. The
 * updateLiveDataRegistration calls inside executeBindings subscribe to the LiveData objects of
 * whichever model is current.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.model.UpGradeVo;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.widget.dialog.UpGradeDialog;
import com.zx.box.downloader.GameBo;

public class DialogUpGradeBindingImpl extends DialogUpGradeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in all. Slot 1, llVersionInfo, hosts two includes of
        // bbs_layout_app_base_button, which land at indexes 9 and 10 and become tvConfirm and
        // tvInstall.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"bbs_layout_app_base_button", "bbs_layout_app_base_button"},
            new int[] {9, 10},
            new int[] {R.layout.bbs_layout_app_base_button,
                R.layout.bbs_layout_app_base_button});
        // Views that have ids but no expressions get the fixed indexes 11 to 13, after the root,
        // the bound views and the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 11);
        sViewsWithIds.put(R.id.top_bar, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogUpGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 here must equal the IncludedLayouts size and exceed every index read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogUpGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, matching the ids 0 to 4 that onFieldChange switches on.
        super(bindingComponent, root, 5
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (com.zx.box.common.widget.MaxNestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[5]
            , (com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.ivClose.setTag(null);
        this.llVersionInfo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pbDownloading.setTag(null);
        this.svContent.setTag(null);
        // Links the included button binding to this one as its container.
        setContainedBinding(this.tvConfirm);
        this.tvDownloadSuccess.setTag(null);
        this.tvDownloading.setTag(null);
        setContainedBinding(this.tvInstall);
        this.tvVersionContent.setTag(null);
        this.tvVersionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, invalidate-all, and every mask tested in executeBindings (0x6e,
                // 0x62, 0x64, 0x68) includes it, so the first pass computes every section. The
                // nested bindings keep their own flags, so each is invalidated separately.
                mDirtyFlags = 0x40L;
        }
        tvConfirm.invalidateAll();
        tvInstall.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included button also counts as pending here.
        if (tvConfirm.hasPendingBindings()) {
            return true;
        }
        if (tvInstall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the only variable this binding knows. Any other id returns false, so the
        // caller can tell nothing was applied.
        if (BR.data == variableId) {
            setData((com.zx.box.common.widget.dialog.UpGradeDialog.UpGradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.widget.dialog.UpGradeDialog.UpGradeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 5 (0x20) belongs to the model itself and sits in all three section masks. A new
            // model therefore refreshes upgrade info, state and download together and re-registers
            // all three LiveData sources.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they observe with the same lifecycle owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        tvConfirm.setLifecycleOwner(lifecycleOwner);
        tvInstall.setLifecycleOwner(lifecycleOwner);
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Each case sets the bit listed in the flag mapping at the end of the class. A true
            // result tells ViewDataBinding that a rebind is needed.
            switch (localFieldId) {
            case 0 :
                return onConfirmButtonChanged((com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding) object, fieldId);
            case 1 :
                return onUpGradeChanged((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.UpGradeVo>) object, fieldId);
            case 2 :
                return onStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onDownloadChanged((androidx.lifecycle.MutableLiveData<com.zx.box.downloader.GameBo>) object, fieldId);
            case 4 :
                return onInstallButtonChanged((com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onConfirmButtonChanged(com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding TvConfirm, int fieldId) {
        // Only BR._all, the whole-object change id, sets the bit. Any other field id returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUpGradeChanged(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.UpGradeVo> DataUpGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) feeds only the state block and its seven visibility calls.
     */
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDownloadChanged(androidx.lifecycle.MutableLiveData<com.zx.box.downloader.GameBo> DataDownload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onInstallButtonChanged(com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding TvInstall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and is handled on a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpGradeDialog.UpGradeViewModel data = mData;
        boolean showClose = false;
        String versionTitleText = null;
        String dataUpGradeContent = null;
        boolean stateIsInstall = false;
        boolean stateIsDownloading = false;
        boolean stateIsIdle = false;
        int dataDownloadProgress = 0;
        String downloadSuccessText = null;
        String downloadingText = null;

        // 0x6e is the union of the three section masks. A pass caused only by bit 0 or bit 4 (a
        // button change) skips every model read.
        if ((dirtyFlags & 0x6eL) != 0) {
            // 0x62 means the upgrade LiveData (0x2), a new model (0x20) or invalidate-all (0x40).
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<UpGradeVo> dataUpGrade = null;
                if (data != null) {
                    dataUpGrade = data.getUpGrade();
                }
                // Moves observer slot 1 to the current LiveData, so a replaced model stops feeding
                // old values. A null source just leaves the slot unregistered.
                updateLiveDataRegistration(1, dataUpGrade);
                UpGradeVo dataUpGradeValue = null;
                if (dataUpGrade != null) {
                    dataUpGradeValue = dataUpGrade.getValue();
                }
                // These defaults stand whenever the model, its LiveData or the value is null. An
                // update type of 0 keeps the close button shown.
                int dataUpGradeUpdateType = 0;
                String dataUpGradeVersionName = null;
                if (dataUpGradeValue != null) {
                    dataUpGradeContent = dataUpGradeValue.getContent();
                    dataUpGradeUpdateType = dataUpGradeValue.getUpdateType();
                    dataUpGradeVersionName = dataUpGradeValue.getVersionName();
                }
                // the close button is hidden for update type 1
                showClose = (dataUpGradeUpdateType != 1);
                versionTitleText = String.format(tvVersionTitle.getResources().getString(R.string.upgrade_version_title), dataUpGradeVersionName);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Integer> dataState = null;
                if (data != null) {
                    dataState = data.getState();
                }
                updateLiveDataRegistration(2, dataState);
                // safeUnbox turns a missing or null state into 0, so having no value reads as the
                // idle state.
                int dataStateValue = ViewDataBinding.safeUnbox(dataState != null ? dataState.getValue() : null);
                // Examples: state 2 makes isShow true for the progress bar and downloading text; 4
                // for the success text and install button; 0 for the content, version title and
                // confirm button. Any other value, such as 1 or 3, makes it false for all seven
                // views.
                stateIsInstall = (dataStateValue == 4);
                stateIsDownloading = (dataStateValue == 2);
                stateIsIdle = (dataStateValue == 0);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<GameBo> dataDownload = null;
                if (data != null) {
                    dataDownload = data.getDownload();
                }
                updateLiveDataRegistration(3, dataDownload);
                GameBo dataDownloadValue = null;
                if (dataDownload != null) {
                    dataDownloadValue = dataDownload.getValue();
                }
                String dataDownloadVersionName = null;
                if (dataDownloadValue != null) {
                    dataDownloadVersionName = dataDownloadValue.getVersionName();
                    // Without a download value the progress stays 0, so the bar is set back to
                    // empty.
                    dataDownloadProgress = dataDownloadValue.getProgress();
                }
                downloadSuccessText = String.format(tvDownloadSuccess.getResources().getString(R.string.upgrade_download_success), dataDownloadVersionName);
                // The progress int is passed to String.format, so the upgrade_downloading format
                // must accept an integer argument.
                downloadingText = String.format(tvDownloading.getResources().getString(R.string.upgrade_downloading), dataDownloadProgress);
            }
        }
        // Views are written only after every value is computed. Each write block uses the same
        // mask as its compute block, so sections whose bits are clear keep what they show.
        if ((dirtyFlags & 0x62L) != 0) {
            CommonBindingAdapter.isShow(this.ivClose, showClose);
            TextViewBindingAdapter.setText(this.tvVersionContent, dataUpGradeContent);
            TextViewBindingAdapter.setText(this.tvVersionTitle, versionTitleText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Progress is set in the download block while the bar's visibility is set in the state
            // block. The two update on different bits.
            this.pbDownloading.setProgress(dataDownloadProgress);
            TextViewBindingAdapter.setText(this.tvDownloadSuccess, downloadSuccessText);
            TextViewBindingAdapter.setText(this.tvDownloading, downloadingText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            CommonBindingAdapter.isShow(this.pbDownloading, stateIsDownloading);
            CommonBindingAdapter.isShow(this.svContent, stateIsIdle);
            CommonBindingAdapter.isShow(this.tvConfirm.getRoot(), stateIsIdle);
            CommonBindingAdapter.isShow(this.tvDownloadSuccess, stateIsInstall);
            CommonBindingAdapter.isShow(this.tvDownloading, stateIsDownloading);
            CommonBindingAdapter.isShow(this.tvInstall.getRoot(), stateIsInstall);
            CommonBindingAdapter.isShow(this.tvVersionTitle, stateIsIdle);
        }
        // Nested buttons run their own pending bindings last on every pass, whichever bits were
        // set.
        executeBindingsOn(tvConfirm);
        executeBindingsOn(tvInstall);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvConfirm
        flag 1 (0x2L): data.upGrade
        flag 2 (0x4L): data.state
        flag 3 (0x8L): data.download
        flag 4 (0x10L): tvInstall
        flag 5 (0x20L): data
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
