/*
 * Keeps the order-detail screen in step with OrderDetailViewModel by giving each of its eleven
 * ObservableFields its own observable slot and dirty bit. Field changes arrive through
 * onFieldChange, a new view model through setViewModel and a full reset through invalidateAll.
 * Each sets bits under the object lock and requests a rebind. executeBindings then snapshots and
 * clears the bits, rereads and re-registers only the fields whose mask matches, and writes ten
 * texts plus tvLuckydraw's visibility. Bits 11 (new view model) and 12 (full reset) sit in every
 * mask, so either one refreshes everything.
 */
package com.brataren.oneapps.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brataren.oneapps.R;

/**
 * Shows the order of OrderDetailViewModel: ten one-way texts, and the lucky-draw line whose
 * visibility comes from visiableLuckydraw (a View visibility constant).
 */
public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {

    /**
     * No included layouts, so mapBindings needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression; mapBindings puts them in array slots 12 to
        // 17 so the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view4, 12);
        sViewsWithIds.put(R.id.tpl_title, 13);
        sViewsWithIds.put(R.id.linearlayout, 14);
        sViewsWithIds.put(R.id.nnviName, 15);
        sViewsWithIds.put(R.id.nnviPwd, 16);
        sViewsWithIds.put(R.id.nnviPwd1, 17);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Text targets in executeBindings: 1 billNo, 2 fuwushang, 3 account, 4 accountName, 5 address,
     * 6 totalAmount, 7 amount, 8 payAmount, 9 time, 10 serialNo.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public FragmentOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: 0 the root, 1 to 10 the bound text views, 11 tvLuckydraw, 12 to 17 the
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven observable slots, one per ObservableField; the views follow the base-class
        // parameter order, which is not slot order (14 to 17, then 13, 11, 12).
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the marker tag mapBindings used to find this view; every bound view below gets
        // the same.
        this.tvLuckydraw.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Queues the first pass with the full-reset bit, which every mask in executeBindings
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: bit 12 alone satisfies every mask, so keeping older bits would
                // change nothing.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the read uses the lock the writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 (viewModel) is accepted; false for anything else tells the caller this layout
        // lacks that variable.
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.main.vm.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.main.vm.OrderDetailViewModel viewModel) {
        // Stored before the bit is set so the queued pass reads the new view model; bit 11 then
        // makes every field be reread and re-registered against it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 1, viewModel, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, and each handler
        // sets the bit 1 shifted left by its slot; for example slot 6, totalAmount, sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFuwushang((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBillNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAccountName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTotalAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSerialNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPayAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelVisiableLuckydraw((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(android.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        // Only field id 0 counts as a change; true asks for a rebind, while false leaves the flags
        // untouched. The other ten handlers follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFuwushang(android.databinding.ObservableField<java.lang.String> ViewModelFuwushang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillNo(android.databinding.ObservableField<java.lang.String> ViewModelBillNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountName(android.databinding.ObservableField<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(android.databinding.ObservableField<java.lang.String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(android.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSerialNo(android.databinding.ObservableField<java.lang.String> ViewModelSerialNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayAmount(android.databinding.ObservableField<java.lang.String> ViewModelPayAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisiableLuckydraw(android.databinding.ObservableField<java.lang.Integer> ViewModelVisiableLuckydraw, int fieldId) {
        // The one Integer field; its bit 0x400 drives tvLuckydraw's visibility rather than a text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step: a change that lands mid-pass sets fresh bits
        // and gets its own pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy, so every branch of this pass works against the same view model.
        com.brataren.oneapps.ui.main.vm.OrderDetailViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelAccountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelFuwushang = null;
        java.lang.String viewModelFuwushangGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBillNo = null;
        java.lang.String viewModelBillNoGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccountName = null;
        java.lang.String viewModelAccountNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalAmount = null;
        java.lang.String viewModelTotalAmountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelAmountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSerialNo = null;
        java.lang.String viewModelSerialNoGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPayAmount = null;
        java.lang.String viewModelPayAmountGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelVisiableLuckydraw = null;
        // Stays 0 when the field or the view model is null, and 0 is View.VISIBLE, so the
        // lucky-draw line then shows.
        int viewModelVisiableLuckydrawGet = 0;

        // Mask 0x1801 is bit 0 (account) plus bits 11 and 12. If only time changed, flags are 0x2:
        // 0x2 & 0x1801 is 0 so account is skipped, while 0x2 & 0x1802 is nonzero so time alone is
        // reread.
        if ((dirtyFlags & 0x1801L) != 0) {


                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.account;
                }
                // Moves slot 0's listener to the current field; a null here drops the listener on
                // a field from an earlier view model.
                updateRegistration(0, viewModelAccount);


                // A null field leaves the text null for the write below.
                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
        }
        if ((dirtyFlags & 0x1802L) != 0) {


                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                updateRegistration(1, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
        }
        if ((dirtyFlags & 0x1804L) != 0) {


                if (viewModel != null) {
                    // read viewModel.fuwushang
                    viewModelFuwushang = viewModel.fuwushang;
                }
                updateRegistration(2, viewModelFuwushang);


                if (viewModelFuwushang != null) {
                    // read viewModel.fuwushang.get()
                    viewModelFuwushangGet = viewModelFuwushang.get();
                }
        }
        // billNo sits in slot 3 yet feeds mboundView1, the first text view.
        if ((dirtyFlags & 0x1808L) != 0) {


                if (viewModel != null) {
                    // read viewModel.billNo
                    viewModelBillNo = viewModel.billNo;
                }
                updateRegistration(3, viewModelBillNo);


                if (viewModelBillNo != null) {
                    // read viewModel.billNo.get()
                    viewModelBillNoGet = viewModelBillNo.get();
                }
        }
        if ((dirtyFlags & 0x1810L) != 0) {


                if (viewModel != null) {
                    // read viewModel.accountName
                    viewModelAccountName = viewModel.accountName;
                }
                updateRegistration(4, viewModelAccountName);


                if (viewModelAccountName != null) {
                    // read viewModel.accountName.get()
                    viewModelAccountNameGet = viewModelAccountName.get();
                }
        }
        if ((dirtyFlags & 0x1820L) != 0) {


                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(5, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
        }
        if ((dirtyFlags & 0x1840L) != 0) {


                if (viewModel != null) {
                    // read viewModel.totalAmount
                    viewModelTotalAmount = viewModel.totalAmount;
                }
                updateRegistration(6, viewModelTotalAmount);


                if (viewModelTotalAmount != null) {
                    // read viewModel.totalAmount.get()
                    viewModelTotalAmountGet = viewModelTotalAmount.get();
                }
        }
        if ((dirtyFlags & 0x1880L) != 0) {


                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.amount;
                }
                updateRegistration(7, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
        }
        // Mask 0x1900 is bit 8 (serialNo) plus bits 11 and 12; the value goes to mboundView10.
        if ((dirtyFlags & 0x1900L) != 0) {


                if (viewModel != null) {
                    // read viewModel.serialNo
                    viewModelSerialNo = viewModel.serialNo;
                }
                updateRegistration(8, viewModelSerialNo);


                if (viewModelSerialNo != null) {
                    // read viewModel.serialNo.get()
                    viewModelSerialNoGet = viewModelSerialNo.get();
                }
        }
        // Mask 0x1a00 is bit 9 (payAmount) plus bits 11 and 12; the value goes to mboundView8.
        if ((dirtyFlags & 0x1a00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.payAmount
                    viewModelPayAmount = viewModel.payAmount;
                }
                updateRegistration(9, viewModelPayAmount);


                if (viewModelPayAmount != null) {
                    // read viewModel.payAmount.get()
                    viewModelPayAmountGet = viewModelPayAmount.get();
                }
        }
        // Mask 0x1c00 is bit 10 plus bits 11 and 12, and no other mask contains bit 10.
        if ((dirtyFlags & 0x1c00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.visiableLuckydraw
                    viewModelVisiableLuckydraw = viewModel.visiableLuckydraw;
                }
                updateRegistration(10, viewModelVisiableLuckydraw);


                if (viewModelVisiableLuckydraw != null) {
                    // read viewModel.visiableLuckydraw.get()
                    viewModelVisiableLuckydrawGet = safeUnbox(viewModelVisiableLuckydraw.get());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1808L) != 0) {

            // Each write reuses the mask of the read that produced its value, so a view is touched
            // only when its own field, the view model or the whole binding changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBillNoGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFuwushangGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAccountNameGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTotalAmountGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPayAmountGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelSerialNoGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // With flags 0x400 alone, this is the only view write the pass makes, since no text
            // mask contains bit 10.
            this.tvLuckydraw.setVisibility(viewModelVisiableLuckydrawGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.fuwushang
        flag 3 (0x8L): viewModel.billNo
        flag 4 (0x10L): viewModel.accountName
        flag 5 (0x20L): viewModel.address
        flag 6 (0x40L): viewModel.totalAmount
        flag 7 (0x80L): viewModel.amount
        flag 8 (0x100L): viewModel.serialNo
        flag 9 (0x200L): viewModel.payAmount
        flag 10 (0x400L): viewModel.visiableLuckydraw
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
