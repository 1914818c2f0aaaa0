/*
 * Binds the guild creation form to a GuildCreateViewModel given through setData. Three LiveData
 * fields are observed in fixed slots: guildLabelList (slot 0, dirty bit 1), isActiveCreate (slot
 * 1, bit 2) and guildName (slot 2, bit 4); bit 8 marks a new model and bit 16 a full invalidation.
 * The name field is two-way: executeBindings copies guildName into etSearch, and
 * etSearchandroidTextAttrChanged copies typed text back into guildName. Tapping ivDelete runs
 * _internalCallbackOnClick, which passes the R.string.empty resource text to the model's
 * setGuildName.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.TagFlowViewBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.flowlayout.TagFlowLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.generated.callback.OnClickListener;
import com.zx.box.mine.model.GuildLabelVo;
import com.zx.box.mine.vm.GuildCreateViewModel;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that the mCallback1 wrapper can forward clicks here along
 * with its source id.
 */
public class MineActivityGuildCreateBindingImpl extends MineActivityGuildCreateBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Built once with source id 1, and attached to ivDelete whenever bit 16 is set.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags;

  @NonNull
  private final NestedScrollView mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_guild, 5);
    sViewsWithIds.put(R.id.view_guild_divide, 6);
    sViewsWithIds.put(R.id.tv_guild_create_name, 7);
    sViewsWithIds.put(R.id.sl_guild, 8);
    sViewsWithIds.put(R.id.tv_guild_create_label, 9);
    sViewsWithIds.put(R.id.tv_guild_create_note_title, 10);
    sViewsWithIds.put(R.id.tv_guild_create_note, 11);
  }

  public MineActivityGuildCreateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: 0 to 4 are the root and the four bound views without ids, and 5 to 11 follow
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private MineActivityGuildCreateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 3 matches the three LiveData slots handled in onFieldChange.
    super(bindingComponent, root, 3, (EditText) bindings[1], (ImageView) bindings[2], (ShapeLinearLayout) bindings[8], (TitleBar) bindings[5], (TagFlowLayout) bindings[3], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[10], (CommonButtonView) bindings[4], (View) bindings[6]);
    this.mDirtyFlags = -1L;
    this.etSearch.setTag(null);
    this.ivDelete.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.tflGuildLabel.setTag(null);
    this.tvGuildCreateOk.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Comes after mCallback1 is assigned, so the first bind attaches a real listener to ivDelete.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 16 is 0x10, the bit for one-time setup. It also satisfies every mask in executeBindings,
      // so all views refresh.
      mDirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((GuildCreateViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable GuildCreateViewModel data) {
    this.mData = data;
    synchronized(this) {
      // Bit 8 falls inside masks 0x19, 0x1a and 0x1c, so a new model makes the binding re-read and
      // re-register all three LiveData fields.
      mDirtyFlags |= 8;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeGuildLabelList((MutableLiveData<List<GuildLabelVo>>) object, fieldId);
      case 1 :
      return onChangeIsActiveCreate((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
      return onChangeGuildName((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeGuildLabelList(MutableLiveData<List<GuildLabelVo>> guildLabelList,
      int fieldId) {
    // Only a change reported as _all marks the list dirty; any other id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIsActiveCreate(MutableLiveData<Boolean> isActiveCreate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeGuildName(MutableLiveData<String> guildName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Takes a snapshot and clears the bits under the lock, so changes arriving mid-pass set bits
      // for the next pass.
      mDirtyFlags = 0;
    }
    GuildCreateViewModel data = mData;
    LiveData<List<GuildLabelVo>> guildLabelList = null;
    List<GuildLabelVo> guildLabelListGetValue = null;
    LiveData<Boolean> isActiveCreate = null;
    boolean isActiveCreateValue = false;
    LiveData<String> guildName = null;
    String guildNameGetValue = null;
    boolean guildNameNotEmpty = false;

    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 is 16, 8 and 1 combined. For example, a list change alone gives 0x01 & 0x19 = 1, so
      // only this block and the label update run.
      if ((dirtyFlags & 0x19L) != 0) {
        if (data != null) {
          guildLabelList = data.getGuildLabelList();
        }
        // Keeps observing the current model's list, or stops observing when data is null.
        updateLiveDataRegistration(0, guildLabelList);
        if (guildLabelList != null) {
          guildLabelListGetValue = guildLabelList.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (data != null) {
          isActiveCreate = data.isActiveCreate();
        }
        updateLiveDataRegistration(1, isActiveCreate);
        // A missing model or value unboxes to false.
        isActiveCreateValue = ViewDataBinding.safeUnbox(isActiveCreate != null ? isActiveCreate.getValue() : null);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (data != null) {
          guildName = data.getGuildName();
        }
        updateLiveDataRegistration(2, guildName);
        if (guildName != null) {
          guildNameGetValue = guildName.getValue();
        }
        // the delete button is shown only while a name is entered
        guildNameNotEmpty = !(guildNameGetValue != null ? guildNameGetValue.isEmpty() : false);
      }
    }
    // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, which
    // stops the echo from the inverse listener from becoming a loop.
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.etSearch, guildNameGetValue);
      CommonBindingAdapter.isShow(this.ivDelete, guildNameNotEmpty);
    }
    // Installed only when bit 16 is present: the text watcher that feeds
    // etSearchandroidTextAttrChanged, the input regex from R.string.mine_guild_name_regex, and the
    // delete click listener.
    if ((dirtyFlags & 0x10L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etSearchandroidTextAttrChanged);
      TextBindingAdapter.setEditTextRegex(this.etSearch, etSearch.getResources().getString(R.string.mine_guild_name_regex), 0);
      this.ivDelete.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Passes the current list value to the tag flow; the value is null when there is no model or
      // no value.
      TagFlowViewBindingAdapter.data(this.tflGuildLabel, guildLabelListGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // Styles the create button from isActiveCreate; the flag is false whenever there is no model
      // or value.
      ButtonBindingAdapter.isPositiveButton(this.tvGuildCreateOk, isActiveCreateValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // data
    com.zx.box.mine.vm.GuildCreateViewModel data = mData;
    // data != null
    boolean dataJavaLangObjectNull = false;



    dataJavaLangObjectNull = (data) != (null);
    // Without a model the tap does nothing. sourceId is not checked because mCallback1 is the only
    // callback.
    if (dataJavaLangObjectNull) {






      // Reads the R.string.empty text from ivDelete's resources and hands it to setGuildName.
      data.setGuildName(ivDelete.getResources().getString(R.string.empty));
    }
  }

  // Inverse Binding Event Handlers
  private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher after each edit. It reads etSearch's text and stores it in
        // the model's guildName LiveData, which the slot 2 registration reports back as bit 4.
        // setText then skips the rebind because the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of mData.getGuildName()
            //         is mData.getGuildName().setValue((String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // mData
            com.zx.box.mine.vm.GuildCreateViewModel mData = MineActivityGuildCreateBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.getGuildName()
            androidx.lifecycle.MutableLiveData<java.lang.String> mDataGuildName = null;
            // mData.getGuildName() != null
            boolean mDataGuildNameJavaLangObjectNull = false;


            mDataJavaLangObjectNull = (mData) != (null);
            // Edits made with no model, or with a model that has no guildName LiveData, are
            // dropped.
            if (mDataJavaLangObjectNull) {


                mDataGuildName = mData.getGuildName();

                mDataGuildNameJavaLangObjectNull = (mDataGuildName) != (null);
                if (mDataGuildNameJavaLangObjectNull) {




                    mDataGuildName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
