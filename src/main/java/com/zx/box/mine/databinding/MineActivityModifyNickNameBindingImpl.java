/*
 * Binds the modify-nickname layout to a ModifyNickNameViewModel and keeps an EditText and the
 * model's nick name LiveData in step in both directions. setData stores the model and sets a dirty
 * bit. executeBindings then reads the LiveData, puts its value into the text field, and derives
 * one boolean that it passes to the delete icon and the OK button adapters. Typing flows back
 * through etSearchChangeListener into the same LiveData. Tapping the delete icon reaches
 * _internalCallbackOnClick, which resets the name through the model. Every setter and change
 * handler only sets bits in mDirtyFlags under the object's lock, and executeBindings decides from
 * those bits which view updates to run.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.generated.callback.OnClickListener;

public class MineActivityModifyNickNameBindingImpl extends MineActivityModifyNickNameBinding implements com.zx.box.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 4 to 8
        // are found by id, slots 1 to 3 are the bound views found through layout tags, and slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_nav, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.sl_nike_name, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The only click listener. The OnClickListener wrapper forwards clicks with source id 1 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Writes the edited text back into data.getNikeName()
    private InverseBindingListener etSearchChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            com.zx.box.mine.vm.ModifyNickNameViewModel vm = mData;
            // vm.getNikeName()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNikeName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getNikeName() != null
            boolean vmNikeNameJavaLangObjectNull = false;



            // The edit is dropped when no model is set or its nick name LiveData is null;
            // otherwise the field's text becomes the LiveData's new value.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNikeName = vm.getNikeName();

                vmNikeNameJavaLangObjectNull = (vmNikeName) != (null);
                if (vmNikeNameJavaLangObjectNull) {




                    vmNikeName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public MineActivityModifyNickNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the three tagged views and the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivityModifyNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here the nick name LiveData at index 0. The
        // casts follow the base constructor's parameter order, so these slot numbers must agree
        // with sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[8]
            , (com.zx.box.common.widget.CommonButtonView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.etSearch.setTag(null);
        this.ivDelete.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 rather than OR-ing it in. Because the 0x7 mask in
                // executeBindings covers 0x4, a full invalidation also rereads the nick name.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted; any other id returns false. An object of the wrong type fails
        // with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.ModifyNickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.ModifyNickNameViewModel Data) {
        // The field is written before the flag is set, so the next executeBindings sees the new
        // model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataNickName(androidx.lifecycle.MutableLiveData<java.lang.String> DataNikeName, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true to ask for a rebind;
        // changes reported under any other property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while the views
        // update sets fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNikeNameGetValue = null;
        com.zx.box.mine.vm.ModifyNickNameViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataNikeName = null;
        boolean dataNikeNameGetValueIsEmptyDataNikeNameGetValueJavaLangStringEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.getNikeName()
                    dataNikeName = data.getNikeName();
                }
                // Called even with null so the observer on a previous model's LiveData is replaced
                // by the current one or removed.
                updateLiveDataRegistration(0, dataNikeName);


                if (dataNikeName != null) {
                    // read data.getNikeName().getValue()
                    dataNikeNameGetValue = dataNikeName.getValue();
                }


                // read (data.getNikeName().getValue()).isEmpty()
                dataNikeNameGetValueIsEmptyDataNikeNameGetValueJavaLangStringEmpty = !(dataNikeNameGetValue != null ? dataNikeNameGetValue.isEmpty() : false);
        }
        // The flag is false only for an empty string: null gives !false = true, "" gives !true =
        // false, and "Ann" gives !false = true.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, dataNikeNameGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivDelete, dataNikeNameGetValueIsEmptyDataNikeNameGetValueJavaLangStringEmpty);
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvOk, dataNikeNameGetValueIsEmptyDataNikeNameGetValueJavaLangStringEmpty);
        }
        // 0x4 comes only from invalidateAll, so the text watcher, the input regex and the click
        // listener are attached once rather than on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchChangeListener);
            {
                java.lang.String etSearchResourcesGetStringMineGuildNameRegex = etSearch.getResources().getString(R.string.mine_guild_name_regex);
                com.zx.box.common.util.binding.TextBindingAdapter.setEditTextRegex(this.etSearch, etSearchResourcesGetStringMineGuildNameRegex, 0);
            }
            this.ivDelete.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zx.box.mine.vm.ModifyNickNameViewModel vm = mData;





        // vm != null
        boolean vmJavaLangObjectNull = false;





        // sourceId is not checked because mCallback1 is the only listener. With no model the tap
        // does nothing; otherwise setNikeName receives the R.string.empty resource.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.setNikeName(ivDelete.getResources().getString(R.string.empty));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.nikeName
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
