/*
 * Turns an Android layout resource id plus the root view of an inflated layout into the matching
 * data-binding class, and also maps between layout tag strings, layout ids and binding-property
 * names. The static table INTERNAL_LAYOUT_ID_LOOKUP first converts each resource id into a small
 * internal number from 1 to 44. getDataBinder then switches on that number, checks that the root
 * view's tag equals the string expected for that layout, and builds the binding class. getLayoutId
 * runs in the other direction, from a tag string to a resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString reads property names from InnerBrLookup. collectDependencies supplies
 * two further mappers from the base adapters and mvvmhabit library packages, which the
 * data-binding runtime can consult as well. Every table is filled once in a static initializer and
 * is only read after that.
 */
package com.brataren.oneapps;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.brataren.oneapps.databinding.ActivityAboutBindingImpl;
import com.brataren.oneapps.databinding.ActivityCaptureBindingImpl;
import com.brataren.oneapps.databinding.ActivityLoginRegisterBindingImpl;
import com.brataren.oneapps.databinding.ActivityMainBindingImpl;
import com.brataren.oneapps.databinding.ActivityMpspBindingImpl;
import com.brataren.oneapps.databinding.ActivityNewLoginBindingImpl;
import com.brataren.oneapps.databinding.ActivityPickContactBindingImpl;
import com.brataren.oneapps.databinding.ActivitySettingBindingImpl;
import com.brataren.oneapps.databinding.ActivityWalletBindingImpl;
import com.brataren.oneapps.databinding.FragmentAreacodeBindingImpl;
import com.brataren.oneapps.databinding.FragmentAuthenticationBindingImpl;
import com.brataren.oneapps.databinding.FragmentChangePwdBindingImpl;
import com.brataren.oneapps.databinding.FragmentConfirmMonthlyfeeBindingImpl;
import com.brataren.oneapps.databinding.FragmentConfirmOrderBindingImpl;
import com.brataren.oneapps.databinding.FragmentConfirmRechargeBindingImpl;
import com.brataren.oneapps.databinding.FragmentDailyBindingImpl;
import com.brataren.oneapps.databinding.FragmentDepositBindingImpl;
import com.brataren.oneapps.databinding.FragmentHomeBindingImpl;
import com.brataren.oneapps.databinding.FragmentListBindingImpl;
import com.brataren.oneapps.databinding.FragmentLoginBindingImpl;
import com.brataren.oneapps.databinding.FragmentMessageBindingImpl;
import com.brataren.oneapps.databinding.FragmentMineBindingImpl;
import com.brataren.oneapps.databinding.FragmentMonthlyfeeBindingImpl;
import com.brataren.oneapps.databinding.FragmentMonthlyfeeDetailBindingImpl;
import com.brataren.oneapps.databinding.FragmentOrderDetailBindingImpl;
import com.brataren.oneapps.databinding.FragmentPaymentRecordBindingImpl;
import com.brataren.oneapps.databinding.FragmentRechargeDetailBindingImpl;
import com.brataren.oneapps.databinding.FragmentRechargeListBindingImpl;
import com.brataren.oneapps.databinding.FragmentRechargeProductBindingImpl;
import com.brataren.oneapps.databinding.FragmentSearchuserBindingImpl;
import com.brataren.oneapps.databinding.FragmentTransferBindingImpl;
import com.brataren.oneapps.databinding.FragmentTransferDetailBindingImpl;
import com.brataren.oneapps.databinding.FragmentViewpagerBindingImpl;
import com.brataren.oneapps.databinding.FragmentWebviewBindingImpl;
import com.brataren.oneapps.databinding.FragmentWithdrawBindingImpl;
import com.brataren.oneapps.databinding.FragmentWithdrawDetailBindingImpl;
import com.brataren.oneapps.databinding.ItemAreaCodeBindingImpl;
import com.brataren.oneapps.databinding.ItemHomeBindingImpl;
import com.brataren.oneapps.databinding.ItemListBindingImpl;
import com.brataren.oneapps.databinding.ItemMessageBindingImpl;
import com.brataren.oneapps.databinding.ItemPaymentRecordBindingImpl;
import com.brataren.oneapps.databinding.ItemRechargeProductBindingImpl;
import com.brataren.oneapps.databinding.ItemTransferBindingImpl;
import com.brataren.oneapps.databinding.ItemViewpagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so all instances behave the same. All lookup state is static and is
 * written only while the class or its nested holder classes are initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * The internal ids run from 1 to 44 with no gaps, and zero is never used. SparseIntArray.get
     * returns 0 for a missing key, so a 0 from the lookup below means the resource id belongs to
     * none of these layouts. To add a layout, four places must change together: a constant here, a
     * put in the static block, a case in the first getDataBinder, and an entry in
     * InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;
    private static final int LAYOUT_ACTIVITYCAPTURE = 2;
    private static final int LAYOUT_ACTIVITYLOGINREGISTER = 3;
    private static final int LAYOUT_ACTIVITYMAIN = 4;
    private static final int LAYOUT_ACTIVITYMPSP = 5;
    private static final int LAYOUT_ACTIVITYNEWLOGIN = 6;
    private static final int LAYOUT_ACTIVITYPICKCONTACT = 7;
    private static final int LAYOUT_ACTIVITYSETTING = 8;
    private static final int LAYOUT_ACTIVITYWALLET = 9;
    /**
     * Fragment layouts take ids 10 through 36, following the nine activity layouts at 1 through 9.
     */
    private static final int LAYOUT_FRAGMENTAREACODE = 10;
    private static final int LAYOUT_FRAGMENTAUTHENTICATION = 11;
    private static final int LAYOUT_FRAGMENTCHANGEPWD = 12;
    private static final int LAYOUT_FRAGMENTCONFIRMMONTHLYFEE = 13;
    private static final int LAYOUT_FRAGMENTCONFIRMORDER = 14;
    private static final int LAYOUT_FRAGMENTCONFIRMRECHARGE = 15;
    private static final int LAYOUT_FRAGMENTDAILY = 16;
    private static final int LAYOUT_FRAGMENTDEPOSIT = 17;
    private static final int LAYOUT_FRAGMENTHOME = 18;
    private static final int LAYOUT_FRAGMENTLIST = 19;
    private static final int LAYOUT_FRAGMENTLOGIN = 20;
    private static final int LAYOUT_FRAGMENTMESSAGE = 21;
    private static final int LAYOUT_FRAGMENTMINE = 22;
    private static final int LAYOUT_FRAGMENTMONTHLYFEE = 23;
    private static final int LAYOUT_FRAGMENTMONTHLYFEEDETAIL = 24;
    private static final int LAYOUT_FRAGMENTORDERDETAIL = 25;
    private static final int LAYOUT_FRAGMENTPAYMENTRECORD = 26;
    private static final int LAYOUT_FRAGMENTRECHARGEDETAIL = 27;
    private static final int LAYOUT_FRAGMENTRECHARGELIST = 28;
    private static final int LAYOUT_FRAGMENTRECHARGEPRODUCT = 29;
    private static final int LAYOUT_FRAGMENTSEARCHUSER = 30;
    private static final int LAYOUT_FRAGMENTTRANSFER = 31;
    private static final int LAYOUT_FRAGMENTTRANSFERDETAIL = 32;
    private static final int LAYOUT_FRAGMENTVIEWPAGER = 33;
    private static final int LAYOUT_FRAGMENTWEBVIEW = 34;
    private static final int LAYOUT_FRAGMENTWITHDRAW = 35;
    private static final int LAYOUT_FRAGMENTWITHDRAWDETAIL = 36;
    /**
     * Item layouts take the last block, ids 37 through 44.
     */
    private static final int LAYOUT_ITEMAREACODE = 37;
    private static final int LAYOUT_ITEMHOME = 38;
    private static final int LAYOUT_ITEMLIST = 39;
    private static final int LAYOUT_ITEMMESSAGE = 40;
    private static final int LAYOUT_ITEMPAYMENTRECORD = 41;
    private static final int LAYOUT_ITEMRECHARGEPRODUCT = 42;
    private static final int LAYOUT_ITEMTRANSFER = 43;
    /**
     * 44 is the highest internal id and also the entry count, which matches the capacity given to
     * both lookup tables.
     */
    private static final int LAYOUT_ITEMVIEWPAGER = 44;
    /**
     * Keys are R.layout resource ids, which are large and scattered. Values are the dense
     * constants above, so the switch in getDataBinder works on small consecutive numbers. The
     * initial capacity of 44 matches the number of puts that follow.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);
    static {
        // Each put pairs one resource id with one internal id. If two puts used the same resource
        // id, the later one would silently replace the earlier one and the first layout would
        // become unreachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mpsp, LAYOUT_ACTIVITYMPSP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_login, LAYOUT_ACTIVITYNEWLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_contact, LAYOUT_ACTIVITYPICKCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_areacode, LAYOUT_FRAGMENTAREACODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication, LAYOUT_FRAGMENTAUTHENTICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pwd, LAYOUT_FRAGMENTCHANGEPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_monthlyfee, LAYOUT_FRAGMENTCONFIRMMONTHLYFEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_order, LAYOUT_FRAGMENTCONFIRMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_recharge, LAYOUT_FRAGMENTCONFIRMRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily, LAYOUT_FRAGMENTDAILY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit, LAYOUT_FRAGMENTDEPOSIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthlyfee, LAYOUT_FRAGMENTMONTHLYFEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthlyfee_detail, LAYOUT_FRAGMENTMONTHLYFEEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_record, LAYOUT_FRAGMENTPAYMENTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_detail, LAYOUT_FRAGMENTRECHARGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_list, LAYOUT_FRAGMENTRECHARGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_product, LAYOUT_FRAGMENTRECHARGEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_searchuser, LAYOUT_FRAGMENTSEARCHUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer, LAYOUT_FRAGMENTTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_detail, LAYOUT_FRAGMENTTRANSFERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_detail, LAYOUT_FRAGMENTWITHDRAWDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_code, LAYOUT_ITEMAREACODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list, LAYOUT_ITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_record, LAYOUT_ITEMPAYMENTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_product, LAYOUT_ITEMRECHARGEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer, LAYOUT_ITEMTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager, LAYOUT_ITEMVIEWPAGER);
    }
    
    /**
     * Resolves a single-root layout in three steps: look up the internal id, verify the root
     * view's tag, and construct the binding class for that case. For example, with layoutId =
     * R.layout.fragment_home the lookup gives 18. The tag must then equal
     * "layout/fragment_home_0", and a FragmentHomeBindingImpl is returned. If the resource id is
     * not in the table, the method returns null without reading the view at all.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The result is 0 when layoutId is not a key, because that is SparseIntArray's default for
        // a missing entry. That is why no internal id is ever 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Every stored value is between 1 and 44, so a positive result always matches exactly one
        // case of the switch below.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known. An unknown layout id therefore never
            // causes a tag failure.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag fails here with a plain RuntimeException,
                // before any case is chosen. It never reaches the per-layout
                // IllegalArgumentException.
                throw new RuntimeException("view must have a tag");
            }
            // Each case block either returns a new binding or throws, so control never falls
            // through to the next case. No default is needed, because the lookup only produces
            // values that have a case.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUT: {
                    // equals is called on the literal, so a tag that is not a String, or is a
                    // String for another layout, compares false and goes to the throw below. Each
                    // expected string must be identical to its key in InnerLayoutIdLookup.
                    if ("layout/activity_about_0".equals(tag)) {
                        // A fresh binding object is created on every call. component and view are
                        // passed through unchanged.
                        return new ActivityAboutBindingImpl(component, view);
                    }
                    // The message is built by string concatenation, which calls toString on the
                    // tag, so it shows whatever object was actually found on the root view.
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCAPTURE: {
                    if ("layout/activity_capture_0".equals(tag)) {
                        return new ActivityCaptureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINREGISTER: {
                    if ("layout/activity_login_register_0".equals(tag)) {
                        return new ActivityLoginRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMPSP: {
                    if ("layout/activity_mpsp_0".equals(tag)) {
                        return new ActivityMpspBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mpsp is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNEWLOGIN: {
                    if ("layout/activity_new_login_0".equals(tag)) {
                        return new ActivityNewLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPICKCONTACT: {
                    if ("layout/activity_pick_contact_0".equals(tag)) {
                        return new ActivityPickContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pick_contact is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWALLET: {
                    if ("layout/activity_wallet_0".equals(tag)) {
                        return new ActivityWalletBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAREACODE: {
                    if ("layout/fragment_areacode_0".equals(tag)) {
                        return new FragmentAreacodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_areacode is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAUTHENTICATION: {
                    if ("layout/fragment_authentication_0".equals(tag)) {
                        return new FragmentAuthenticationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
                }
                // Same pattern as the cases above: an exact tag match constructs the binding, and
                // anything else throws with the received tag in the message.
                case  LAYOUT_FRAGMENTCHANGEPWD: {
                    if ("layout/fragment_change_pwd_0".equals(tag)) {
                        return new FragmentChangePwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMMONTHLYFEE: {
                    if ("layout/fragment_confirm_monthlyfee_0".equals(tag)) {
                        return new FragmentConfirmMonthlyfeeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_monthlyfee is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMORDER: {
                    if ("layout/fragment_confirm_order_0".equals(tag)) {
                        return new FragmentConfirmOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_order is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMRECHARGE: {
                    if ("layout/fragment_confirm_recharge_0".equals(tag)) {
                        return new FragmentConfirmRechargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_recharge is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDAILY: {
                    if ("layout/fragment_daily_0".equals(tag)) {
                        return new FragmentDailyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_daily is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEPOSIT: {
                    if ("layout/fragment_deposit_0".equals(tag)) {
                        return new FragmentDepositBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_deposit is invalid. Received: " + tag);
                }
                // Case 18 is the worked example from the method comment. Only
                // "layout/fragment_home_0" is accepted, so a root view tagged for any other layout
                // throws here, even though its layout id was found.
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLIST: {
                    if ("layout/fragment_list_0".equals(tag)) {
                        return new FragmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGIN: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMESSAGE: {
                    if ("layout/fragment_message_0".equals(tag)) {
                        return new FragmentMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMONTHLYFEE: {
                    if ("layout/fragment_monthlyfee_0".equals(tag)) {
                        return new FragmentMonthlyfeeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_monthlyfee is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMONTHLYFEEDETAIL: {
                    if ("layout/fragment_monthlyfee_detail_0".equals(tag)) {
                        return new FragmentMonthlyfeeDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_monthlyfee_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERDETAIL: {
                    if ("layout/fragment_order_detail_0".equals(tag)) {
                        return new FragmentOrderDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAYMENTRECORD: {
                    if ("layout/fragment_payment_record_0".equals(tag)) {
                        return new FragmentPaymentRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payment_record is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECHARGEDETAIL: {
                    if ("layout/fragment_recharge_detail_0".equals(tag)) {
                        return new FragmentRechargeDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recharge_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECHARGELIST: {
                    if ("layout/fragment_recharge_list_0".equals(tag)) {
                        return new FragmentRechargeListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recharge_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECHARGEPRODUCT: {
                    if ("layout/fragment_recharge_product_0".equals(tag)) {
                        return new FragmentRechargeProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recharge_product is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCHUSER: {
                    if ("layout/fragment_searchuser_0".equals(tag)) {
                        return new FragmentSearchuserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_searchuser is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRANSFER: {
                    if ("layout/fragment_transfer_0".equals(tag)) {
                        return new FragmentTransferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRANSFERDETAIL: {
                    if ("layout/fragment_transfer_detail_0".equals(tag)) {
                        return new FragmentTransferDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transfer_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIEWPAGER: {
                    if ("layout/fragment_viewpager_0".equals(tag)) {
                        return new FragmentViewpagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWEBVIEW: {
                    if ("layout/fragment_webview_0".equals(tag)) {
                        return new FragmentWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWITHDRAW: {
                    if ("layout/fragment_withdraw_0".equals(tag)) {
                        return new FragmentWithdrawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWITHDRAWDETAIL: {
                    if ("layout/fragment_withdraw_detail_0".equals(tag)) {
                        return new FragmentWithdrawDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_withdraw_detail is invalid. Received: " + tag);
                }
                // Item layouts follow the same exact-match rule. Any view passed in must be the
                // tagged root of an inflated item layout, not one of its children.
                case  LAYOUT_ITEMAREACODE: {
                    if ("layout/item_area_code_0".equals(tag)) {
                        return new ItemAreaCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_area_code is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOME: {
                    if ("layout/item_home_0".equals(tag)) {
                        return new ItemHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIST: {
                    if ("layout/item_list_0".equals(tag)) {
                        return new ItemListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMESSAGE: {
                    if ("layout/item_message_0".equals(tag)) {
                        return new ItemMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPAYMENTRECORD: {
                    if ("layout/item_payment_record_0".equals(tag)) {
                        return new ItemPaymentRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_payment_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECHARGEPRODUCT: {
                    if ("layout/item_recharge_product_0".equals(tag)) {
                        return new ItemRechargeProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recharge_product is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRANSFER: {
                    if ("layout/item_transfer_0".equals(tag)) {
                        return new ItemTransferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_transfer is invalid. Received: " + tag);
                }
                // This is the last case, internal id 44. A layout added after it needs its own
                // case block here, or its positive lookup value would leave the switch without a
                // result.
                case  LAYOUT_ITEMVIEWPAGER: {
                    if ("layout/item_viewpager_0".equals(tag)) {
                        return new ItemViewpagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup returned 0, that is, for resource ids that are not in
        // INTERNAL_LAYOUT_ID_LOOKUP. Every known layout has already returned or thrown by this
        // point.
        return null;
    }

    /**
     * Variant for a layout bound from several root views. It uses the same lookup table but has no
     * switch, so none of these layouts produces a binding through this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup. This keeps views[0] below from
        // indexing an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // As in the single-view method, 0 here means the resource id is not one of this class's
        // layouts.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for a known layout. The tags of the
            // other views are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A known layout whose first root view has no tag throws here, which matches the
                // single-view behaviour.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returns null on every path that does not throw, whether or not the layout id was found.
        return null;
    }

    /**
     * Reverse lookup from a root-view tag string to its R.layout resource id. It returns 0 when
     * the tag is not recognized.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 directly without touching the map, so callers get the same "not
        // found" value as for an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integer values. get returns null for any string that is not an exact
        // key, including ones that differ only in the trailing number.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only after the null check, so a missing key gives 0 instead of a
        // NullPointerException. For example, "layout/item_home_0" gives R.layout.item_home, while
        // "layout/item_home_1" gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding-property id to its name. Only ids 0 and 1 are known.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key, so id 1 gives "viewModel", id 0 gives
        // "_all", and any other id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list with two new mapper instances on every call, always in the same order.
     * Callers that keep the list own it, and changing it does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two adds below, so the list never has to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Mapper from the base adapters package, added first.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mapper from the mvvmhabit package, added second.
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder class. Its static block runs on the first access to sKeys, which is the first
     * convertBrIdToString call, so the table is not built if that method is never used.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);
        static {
            // Id 0 is paired with the name "_all", and id 1 below with "viewModel". These two
            // pairs are the entire content of this table.
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
        }
    }

    /**
     * Nested holder class for getLayoutId. It is initialized on the first access to its sKeys, not
     * when the outer class loads. Its entries must cover the same 44 layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The keys are the exact tag strings that getDataBinder compares against. The values are
         * R.layout resource ids, not the internal 1 to 44 numbers, so getLayoutId returns an id
         * the outer lookup table can take directly.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);
        static {
            // Each key must match, character for character, the literal in the corresponding
            // switch case. Otherwise a tag resolved here would be rejected by getDataBinder.
            sKeys.put("layout/activity_about_0", R.layout.activity_about);
            sKeys.put("layout/activity_capture_0", R.layout.activity_capture);
            sKeys.put("layout/activity_login_register_0", R.layout.activity_login_register);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_mpsp_0", R.layout.activity_mpsp);
            sKeys.put("layout/activity_new_login_0", R.layout.activity_new_login);
            sKeys.put("layout/activity_pick_contact_0", R.layout.activity_pick_contact);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
            sKeys.put("layout/fragment_areacode_0", R.layout.fragment_areacode);
            sKeys.put("layout/fragment_authentication_0", R.layout.fragment_authentication);
            sKeys.put("layout/fragment_change_pwd_0", R.layout.fragment_change_pwd);
            sKeys.put("layout/fragment_confirm_monthlyfee_0", R.layout.fragment_confirm_monthlyfee);
            sKeys.put("layout/fragment_confirm_order_0", R.layout.fragment_confirm_order);
            sKeys.put("layout/fragment_confirm_recharge_0", R.layout.fragment_confirm_recharge);
            sKeys.put("layout/fragment_daily_0", R.layout.fragment_daily);
            sKeys.put("layout/fragment_deposit_0", R.layout.fragment_deposit);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_monthlyfee_0", R.layout.fragment_monthlyfee);
            sKeys.put("layout/fragment_monthlyfee_detail_0", R.layout.fragment_monthlyfee_detail);
            sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
            sKeys.put("layout/fragment_payment_record_0", R.layout.fragment_payment_record);
            sKeys.put("layout/fragment_recharge_detail_0", R.layout.fragment_recharge_detail);
            sKeys.put("layout/fragment_recharge_list_0", R.layout.fragment_recharge_list);
            sKeys.put("layout/fragment_recharge_product_0", R.layout.fragment_recharge_product);
            sKeys.put("layout/fragment_searchuser_0", R.layout.fragment_searchuser);
            sKeys.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
            sKeys.put("layout/fragment_transfer_detail_0", R.layout.fragment_transfer_detail);
            sKeys.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
            sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
            sKeys.put("layout/fragment_withdraw_0", R.layout.fragment_withdraw);
            sKeys.put("layout/fragment_withdraw_detail_0", R.layout.fragment_withdraw_detail);
            sKeys.put("layout/item_area_code_0", R.layout.item_area_code);
            sKeys.put("layout/item_home_0", R.layout.item_home);
            sKeys.put("layout/item_list_0", R.layout.item_list);
            sKeys.put("layout/item_message_0", R.layout.item_message);
            sKeys.put("layout/item_payment_record_0", R.layout.item_payment_record);
            sKeys.put("layout/item_recharge_product_0", R.layout.item_recharge_product);
            sKeys.put("layout/item_transfer_0", R.layout.item_transfer);
            // This is the last of the 44 entries, matching LAYOUT_ITEMVIEWPAGER in the outer
            // table. A new layout needs its tag string added here, alongside its constant, its
            // lookup put and its switch case.
            sKeys.put("layout/item_viewpager_0", R.layout.item_viewpager);
        }
    }
}
