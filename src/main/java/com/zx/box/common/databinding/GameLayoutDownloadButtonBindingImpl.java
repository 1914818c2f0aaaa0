package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zx.box.common.R;
import com.zx.box.common.widget.DownloadButton;

public class GameLayoutDownloadButtonBindingImpl extends GameLayoutDownloadButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.view_text, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GameLayoutDownloadButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GameLayoutDownloadButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields: progress 0, activeText 1, normalText 2, status 3, isCloudGame 4.
        super(bindingComponent, root, 5
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.zx.box.common.BR.progress == variableId) {
            setProgress((ObservableInt) variable);
        }
        else if (com.zx.box.common.BR.activeText == variableId) {
            setActiveText((ObservableField<String>) variable);
        }
        else if (com.zx.box.common.BR.normalText == variableId) {
            setNormalText((ObservableField<String>) variable);
        }
        else if (com.zx.box.common.BR.status == variableId) {
            setStatus((ObservableField<DownloadButton.DrawableStatus>) variable);
        }
        else if (com.zx.box.common.BR.isCloudGame == variableId) {
            setIsCloudGame((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgress(@Nullable ObservableInt Progress) {
        updateRegistration(0, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zx.box.common.BR.progress);
        super.requestRebind();
    }

    public void setActiveText(@Nullable ObservableField<String> ActiveText) {
        updateRegistration(1, ActiveText);
        this.mActiveText = ActiveText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zx.box.common.BR.activeText);
        super.requestRebind();
    }

    public void setNormalText(@Nullable ObservableField<String> NormalText) {
        updateRegistration(2, NormalText);
        this.mNormalText = NormalText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zx.box.common.BR.normalText);
        super.requestRebind();
    }

    public void setStatus(@Nullable ObservableField<DownloadButton.DrawableStatus> Status) {
        updateRegistration(3, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.zx.box.common.BR.status);
        super.requestRebind();
    }

    public void setIsCloudGame(@Nullable ObservableBoolean IsCloudGame) {
        updateRegistration(4, IsCloudGame);
        this.mIsCloudGame = IsCloudGame;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.zx.box.common.BR.isCloudGame);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == com.zx.box.common.BR._all && localFieldId >= 0 && localFieldId < 5) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progress = mProgress != null ? mProgress.get() : 0;
        String activeText = mActiveText != null ? mActiveText.get() : null;
        String normalText = mNormalText != null ? mNormalText.get() : null;
        DownloadButton.DrawableStatus status = mStatus != null ? mStatus.get() : null;
        if ((dirtyFlags & 0x29L) != 0) {
            // The bar fills behind the text only while a download is active.
            progressBar.setProgress(progress);
            progressBar.setVisibility(status == DownloadButton.DrawableStatus.ACTIVE ? View.VISIBLE : View.INVISIBLE);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            DownloadButton.isActive(viewText, status, normalText, activeText);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
