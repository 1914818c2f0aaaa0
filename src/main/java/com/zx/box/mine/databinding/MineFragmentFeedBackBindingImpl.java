/*
 * Binds a feedback form to a FeedBackViewModel. The feedback text and the contact text flow both
 * ways between two EditTexts and the model's LiveData. The photo list fills a RecyclerView, and an
 * active flag styles the submit button. Pending work is kept as bits in mDirtyFlags: the four
 * LiveData observers set 0x1 to 0x8, setData sets 0x10 and invalidateAll sets 0x20.
 * executeBindings takes and clears that mask under the lock and refreshes only the views whose
 * bits are set. A click on the icon next to the contact field goes through mCallback5 into
 * _internalCallbackOnClick.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

/**
 * 反馈页面
 */
public class MineFragmentFeedBackBindingImpl extends MineFragmentFeedBackBinding implements com.zx.box.mine.generated.callback.OnClickListener.Listener {

    /**
     * Always null, because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to their slots 7 to 10 in the
     * bindings array that the constructor unpacks.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Icon beside the contact field. It is shown only while the contact value is not a non-null
     * empty string, and clicking it resets that value through the model.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBackandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each user edit of etBack and copies the text into data.content. While no
        // model is bound, or the model's content LiveData is null, the edit is dropped and the
        // model is left unchanged.
        @Override
        public void onChange() {
            // Inverse of data.content
            //         is data != null ? data.content.getValue() : null
            java.lang.String dataContentGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBack);
            // data
            com.zx.box.mine.vm.FeedBackViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.content
            androidx.lifecycle.MutableLiveData<java.lang.String> dataContent = null;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataContent = data.getContent();

                boolean dataContentJavaLangObjectNull = false;
                dataContentJavaLangObjectNull = (dataContent) != (null);
                if (dataContentJavaLangObjectNull) {




                    // setValue fires this binding's own observer on content, which sets bit 0x4
                    // and schedules a rebind that writes the same text back to etBack and updates
                    // the counter.
                    dataContent.setValue(((java.lang.String) (dataContentGetValue)));
                }
            }
        }
    };
    /**
     * Mirror of the content listener for etQq and data.qq. It also drops edits while the model or
     * its qq LiveData is null.
     */
    private androidx.databinding.InverseBindingListener etQqandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.qq
            //         is data != null ? data.qq.getValue() : null
            java.lang.String dataQqGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQq);
            // data
            com.zx.box.mine.vm.FeedBackViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.qq
            androidx.lifecycle.MutableLiveData<java.lang.String> dataQq = null;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataQq = data.getQq();

                boolean dataQqJavaLangObjectNull = false;
                dataQqJavaLangObjectNull = (dataQq) != (null);
                if (dataQqJavaLangObjectNull) {




                    dataQq.setValue(((java.lang.String) (dataQqGetValue)));
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 qq, 0x2 photoList, 0x4 content, 0x8 active, 0x10 data variable, 0x20 full
     * rebind. The starting value of -1 is overwritten with 0x20 by the constructor's call to
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each value is the view's index in the bindings array, and every index must stay below
        // the array size of 11 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_et_bg, 7);
        sViewsWithIds.put(R.id.tv_image_tag, 8);
        sViewsWithIds.put(R.id.tv_call_tag, 9);
        sViewsWithIds.put(R.id.sl_qq, 10);
    }

    public MineFragmentFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array that the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MineFragmentFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, and ids 0 to 3 are the ones
        // onFieldChange dispatches on. The order of the view arguments must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 4
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.zx.box.common.widget.CommonButtonView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.zx.box.common.widget.shape.ShapeView) bindings[7]
        );
        // Clears the tags that mapBindings used to find these views, so the views carry no binding
        // tag afterwards.
        this.etBack.setTag(null);
        this.etQq.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvImage.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTextNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.zx.box.mine.generated.callback.OnClickListener(this, 1);
        // Forces a full first bind, which is the only pass that installs the text watchers, the
        // input filter and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which replaces any older bits. 0x20 is part of every mask
            // in executeBindings, so this one bit refreshes everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including ones set while a bind is running, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false and leaves this binding unchanged.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.FeedBackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.FeedBackViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x10 is part of every section mask, so swapping the model re-reads and re-registers
            // all four LiveData. The one-time setup under 0x20 does not run again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration in
        // executeBindings: 0 qq, 1 photoList, 2 content, 3 active.
        switch (localFieldId) {
            case 0:
                return onChangeDataQq((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDataPhotoList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.SelectImageVo>>) object, fieldId);
            case 2:
                return onChangeDataContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeDataActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataQq(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        // LiveData changes arrive as BR._all. Any other fieldId returns false, which means no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataPhotoList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.SelectImageVo>> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataContent(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is snapshotted and cleared inside the lock, so a change that arrives
            // mid-bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.mine.vm.FeedBackViewModel data = mData;
        androidx.lifecycle.LiveData<java.lang.String> dataQq = null;
        java.lang.String dataQqGetValue = null;
        boolean qqNotEmpty = false;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.mine.model.SelectImageVo>> dataPhotoList = null;
        java.util.List<com.zx.box.mine.model.SelectImageVo> dataPhotoListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataContent = null;
        java.lang.String dataContentGetValue = null;
        int dataGetMAXCONTENTLENGTH = 0;
        java.lang.String textNum = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataActive = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataActiveGetValue = false;

        // 0x3f covers all six bits, so any pending change enters this read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is full rebind, data swap or a qq change.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read data.qq
                    dataQq = ((data) != (null)) ? data.getQq() : null;
                // Points observer slot 0 at the current qq LiveData, or unregisters it when there
                // is no model.
                updateLiveDataRegistration(0, dataQq);

                // With no model or no value, dataQqGetValue stays null and qqNotEmpty comes out
                // true, so the icon shows. Only a non-null empty string hides it.
                if (dataQq != null) {
                    // read data.qq.getValue()
                    dataQqGetValue = dataQq.getValue();
                }
                // read !data.qq.getValue().isEmpty(), a missing value counts as not empty
                qqNotEmpty = !(dataQqGetValue != null ? dataQqGetValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read data.photoList
                    dataPhotoList = ((data) != (null)) ? data.getPhotoList() : null;
                updateLiveDataRegistration(1, dataPhotoList);

                if (dataPhotoList != null) {
                    // read data.photoList.getValue()
                    dataPhotoListGetValue = dataPhotoList.getValue();
                }
            }
            // The maximum length is read only in this branch and is not observed, so a change to
            // it alone does not refresh the counter until content, data or a full rebind marks
            // this section.
            if ((dirtyFlags & 0x34L) != 0) {

                if ((data) != (null)) {
                    // read data.content
                    dataContent = data.getContent();
                    // read data.getMAX_CONTENT_LENGTH()
                    dataGetMAXCONTENTLENGTH = data.getMAX_CONTENT_LENGTH();
                }
                updateLiveDataRegistration(2, dataContent);

                // Example: content "hello" with a maximum of 200 gives "5/200". With no model
                // bound the counter reads "0/0".
                if (dataContent != null) {
                    // read data.content.getValue()
                    dataContentGetValue = dataContent.getValue();
                }
                // read "length/max"
                textNum = java.lang.String.valueOf(dataContentGetValue != null ? dataContentGetValue.length() : 0) + "/" + java.lang.String.valueOf(dataGetMAXCONTENTLENGTH);
            }
            // safeUnbox turns a missing model, a null LiveData or a null value into false.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read data.isActive()
                    dataActive = ((data) != (null)) ? data.isActive() : null;
                updateLiveDataRegistration(3, dataActive);

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isActive().getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataActive != null ? dataActive.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBack, dataContentGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextNum, textNum);
        }
        // Runs only when bit 0x20 is set. The watchers read mData each time text changes, so they
        // follow a model swapped in later without being installed again.
        if ((dirtyFlags & 0x20L) != 0) {

            com.zx.box.common.util.binding.TextBindingAdapter.isNestedScroll(this.etBack, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBack, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBackandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQq, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQqandroidTextAttrChanged);
            // Applies the regex string resource as an input rule to the contact field. Its text is
            // defined in resources.
            com.zx.box.common.util.binding.TextBindingAdapter.setEditTextRegex(this.etQq, etQq.getResources().getString(R.string.mine_guild_name_regex), 0);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQq, dataQqGetValue);
            // Shows or hides the icon according to qqNotEmpty as computed above.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView5, qqNotEmpty);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the list as is, so it may be null when there is no model or no value.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rvImage, dataPhotoListGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Styles the submit button from the active flag, which is false whenever the model or
            // its value is missing.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvSubmit, androidxDatabindingViewDataBindingSafeUnboxDataActiveGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.zx.box.mine.vm.FeedBackViewModel data = mData;


        // sourceId is not checked, because mCallback5 is the only callback this class creates.
        // With no model bound, a click does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // Passes the R.string.empty resource to setQQ. The change then reaches etQq and the
            // icon through the qq observer.
            data.setQQ(mboundView5.getResources().getString(R.string.empty));
        }
    }
}
