/*
 * Shows one withdrawal record from a WithDrawDetailViewModel: ten ObservableField<String> values
 * go to the transfer button and nine text views of the layout. A single long, mDirtyFlags, records
 * what changed: bits 0x1 to 0x200 stand for the ten fields, 0x400 for a new view model and 0x800
 * for a full refresh. Field listeners and setViewModel only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the lock, re-reads and re-registers only
 * the fields whose own bit or the 0x400 or 0x800 bit is set, then writes the matching views. Every
 * read and change of mDirtyFlags happens inside synchronized (this).
 */
package com.brataren.oneapps.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.brataren.oneapps.R;

public class FragmentWithdrawDetailBindingImpl extends FragmentWithdrawDetailBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression sit at fixed slots after the bound ones:
        // view4 at index 12 and tpl_title at 13. That is why mapBindings is asked for 14 slots and
        // the constructor reads bindings[12] and bindings[13].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view4, 12);
        sViewsWithIds.put(R.id.tpl_title, 13);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x800, so
     * the first executeBindings fills every view.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView10;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView7;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView8;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView9;

    public FragmentWithdrawDetailBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Builds the 14-slot view array, indices 0 to 11 for views with bindings plus the two
        // id-only views, and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentWithdrawDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of listener slots, one per observable field, matching the ids 0 to 9
        // used by updateRegistration and onFieldChange. Slots 11, 13 and 12 become btTransfer, the
        // title panel and view4 in the base class.
        super(bindingComponent, root, 10
                , (android.widget.Button) bindings[11]
                , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[13]
                , (android.view.View) bindings[12]
        );
        // Each bound view, the root included, has its tag cleared once it has been located in
        // bindings; setRootTag then links the root view to this binding.
        this.btTransfer.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        setRootTag(root);
        // Comes last, after every view field is assigned, since the rebind it schedules writes to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them: 0x800 is in every mask tested by
            // executeBindings, so this one bit is enough to refresh every field and view.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is until executeBindings has taken the flags; zero
            // means no change is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value must be a WithDrawDetailViewModel or the
        // cast throws ClassCastException. Any other id returns false with nothing changed.
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.mine.vm.WithDrawDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.brataren.oneapps.ui.mine.vm.WithDrawDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x400 is part of every field mask, so a new view model, or null, makes the next
            // pass re-read all ten fields and move each listener slot onto the new model's fields.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 1 changed, then schedules the rebind that
        // applies the new bit.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, from 0 for
        // serialNo to 9 for bankAccount. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSerialNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCreateDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelServiceAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelBankName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelAccountName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelBankAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelBankAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is what an ObservableField reports when its value is set; any other id is ignored
     * and returns false. The handlers below work the same way, each with its own bit: createDate
     * 0x2, status 0x4, description 0x8, serviceAmount 0x10, bankName 0x20, accountName 0x40,
     * amount 0x80, bankAddress 0x100, bankAccount 0x200.
     */
    private boolean onChangeViewModelSerialNo(android.databinding.ObservableField<java.lang.String> ViewModelSerialNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCreateDate(android.databinding.ObservableField<java.lang.String> ViewModelCreateDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatus(android.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(android.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelServiceAmount(android.databinding.ObservableField<java.lang.String> ViewModelServiceAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBankName(android.databinding.ObservableField<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccountName(android.databinding.ObservableField<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmount(android.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBankAddress(android.databinding.ObservableField<java.lang.String> ViewModelBankAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBankAccount(android.databinding.ObservableField<java.lang.String> ViewModelBankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step. A field change that arrives while the
            // views are being written then sets a fresh bit and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below works on the same view model, even if
        // setViewModel runs meanwhile.
        com.brataren.oneapps.ui.mine.vm.WithDrawDetailViewModel ViewModel = mViewModel;
        java.lang.String viewModelSerialNoGet = null;
        java.lang.String viewModelCreateDateGet = null;
        java.lang.String viewModelStatusGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSerialNo = null;
        java.lang.String viewModelDescriptionGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelServiceAmount = null;
        java.lang.String viewModelServiceAmountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCreateDate = null;
        android.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelBankNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBankName = null;
        java.lang.String viewModelAccountNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccountName = null;
        java.lang.String viewModelAmountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelBankAddressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBankAddress = null;
        java.lang.String viewModelBankAccountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBankAccount = null;

        // 0xfff covers all twelve bits; each block below tests its own field bit together with
        // 0x400 and 0x800.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 is 0x800 | 0x400 | 0x1. If only bankName changed, the flags are 0x20, so
            // 0x20 & 0xc01 is zero and this block is skipped. Meanwhile 0x20 & 0xc20 is 0x20, so
            // only the bankName block runs and only mboundView2 is rewritten.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.serialNo
                    viewModelSerialNo = ViewModel.serialNo;
                }
                // Points listener slot 0 at the field just read, dropping any listener on a field
                // from an earlier view model. With a null view model the slot is left without a
                // field, so later changes are not seen.
                updateRegistration(0, viewModelSerialNo);


                // A null view model or a null field leaves the string null, and that null is what
                // gets passed to setText below.
                if (viewModelSerialNo != null) {
                    // read viewModel.serialNo.get()
                    viewModelSerialNoGet = viewModelSerialNo.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.createDate
                    viewModelCreateDate = ViewModel.createDate;
                }
                updateRegistration(1, viewModelCreateDate);


                if (viewModelCreateDate != null) {
                    // read viewModel.createDate.get()
                    viewModelCreateDateGet = viewModelCreateDate.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.status
                    viewModelStatus = ViewModel.status;
                }
                updateRegistration(2, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.description
                    viewModelDescription = ViewModel.description;
                }
                updateRegistration(3, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.serviceAmount
                    viewModelServiceAmount = ViewModel.serviceAmount;
                }
                updateRegistration(4, viewModelServiceAmount);


                if (viewModelServiceAmount != null) {
                    // read viewModel.serviceAmount.get()
                    viewModelServiceAmountGet = viewModelServiceAmount.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.bankName
                    viewModelBankName = ViewModel.bankName;
                }
                updateRegistration(5, viewModelBankName);


                if (viewModelBankName != null) {
                    // read viewModel.bankName.get()
                    viewModelBankNameGet = viewModelBankName.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.accountName
                    viewModelAccountName = ViewModel.accountName;
                }
                updateRegistration(6, viewModelAccountName);


                if (viewModelAccountName != null) {
                    // read viewModel.accountName.get()
                    viewModelAccountNameGet = viewModelAccountName.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = ViewModel.amount;
                }
                updateRegistration(7, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            // Bank address and bank account hold bits 0x100 and 0x200, which share a hex digit
            // with 0x400 and 0x800. Hence the masks are 0xd00 (0x800 | 0x400 | 0x100) and 0xe00
            // (0x800 | 0x400 | 0x200) instead of the 0xc.. form.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.bankAddress
                    viewModelBankAddress = ViewModel.bankAddress;
                }
                updateRegistration(8, viewModelBankAddress);


                if (viewModelBankAddress != null) {
                    // read viewModel.bankAddress.get()
                    viewModelBankAddressGet = viewModelBankAddress.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.bankAccount
                    viewModelBankAccount = ViewModel.bankAccount;
                }
                updateRegistration(9, viewModelBankAccount);


                if (viewModelBankAccount != null) {
                    // read viewModel.bankAccount.get()
                    viewModelBankAccountGet = viewModelBankAccount.get();
                }
            }
        }
        // Views are written only after all reads, using the same masks, so a view is touched only
        // when its own field, the view model or the whole binding was marked. The status text goes
        // to the btTransfer button, not to one of the text views.
        if ((dirtyFlags & 0xc04L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btTransfer, viewModelStatusGet);
        }
        // Layout index and field are not in the same order. Serial number goes to view 10, bank
        // name to 2, bank account to 3, account name to 4, bank address to 5, amount to 6, service
        // amount to 7, create date to 8 and description to 9.
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelSerialNoGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBankAccountGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAccountNameGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBankAddressGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAmountGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelServiceAmountGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCreateDateGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDescriptionGet);
        }
    }
}
