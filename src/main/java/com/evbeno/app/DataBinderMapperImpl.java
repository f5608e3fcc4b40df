/*
 * Turns an Android layout resource id and its inflated root view into the matching
 * ViewDataBinding, as an androidx data binding mapper. getDataBinder first translates the resource
 * id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two switch
 * helpers by block of 50, and the chosen case checks the root view's tag before constructing the
 * binding class. getLayoutId works in the reverse direction, from a tag string to a resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString maps binding variable ids to names through
 * InnerBrLookup. All tables are static and filled once in static initializers, so a layout works
 * both ways only if its tag string and resource id appear consistently in both the lookup tables
 * and the switch cases.
 */
package com.evbeno.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbeno.app.databinding.ActivityAboutWeBindingImpl;
import com.evbeno.app.databinding.ActivityAccountBindingImpl;
import com.evbeno.app.databinding.ActivityAgentWebviewBindingImpl;
import com.evbeno.app.databinding.ActivityAgentwebBindingImpl;
import com.evbeno.app.databinding.ActivityAreaLoginBindingImpl;
import com.evbeno.app.databinding.ActivityBandBindingImpl;
import com.evbeno.app.databinding.ActivityBlanceBindingImpl;
import com.evbeno.app.databinding.ActivityCertifyABindingImpl;
import com.evbeno.app.databinding.ActivityCertifyMBindingImpl;
import com.evbeno.app.databinding.ActivityCityBindingImpl;
import com.evbeno.app.databinding.ActivityCustomerBindingImpl;
import com.evbeno.app.databinding.ActivityDetailBindingImpl;
import com.evbeno.app.databinding.ActivityDeviceDetailBindingImpl;
import com.evbeno.app.databinding.ActivityDeviceManagerProBindingImpl;
import com.evbeno.app.databinding.ActivityHelpcenterBindingImpl;
import com.evbeno.app.databinding.ActivityLineBindingImpl;
import com.evbeno.app.databinding.ActivityLineDetailBindingImpl;
import com.evbeno.app.databinding.ActivityLoginEmailBindingImpl;
import com.evbeno.app.databinding.ActivityLoginHomeBindingImpl;
import com.evbeno.app.databinding.ActivityMainBindingImpl;
import com.evbeno.app.databinding.ActivityMoreSetBindingImpl;
import com.evbeno.app.databinding.ActivityNoticeBindingImpl;
import com.evbeno.app.databinding.ActivityOrderShopBindingImpl;
import com.evbeno.app.databinding.ActivityOtherBindPhoneBindingImpl;
import com.evbeno.app.databinding.ActivityOtherCertifyBindingImpl;
import com.evbeno.app.databinding.ActivityPhoneCodeBindingImpl;
import com.evbeno.app.databinding.ActivityPhonePassBindingImpl;
import com.evbeno.app.databinding.ActivityPhoneResetSpaceBindingImpl;
import com.evbeno.app.databinding.ActivityProvinceBindingImpl;
import com.evbeno.app.databinding.ActivityQyCertifyBindingImpl;
import com.evbeno.app.databinding.ActivityResetEmailBindingImpl;
import com.evbeno.app.databinding.ActivityResetPhoneBindingImpl;
import com.evbeno.app.databinding.ActivityResetPhoneCodeSpaceBindingImpl;
import com.evbeno.app.databinding.ActivityRigterPassBindingImpl;
import com.evbeno.app.databinding.ActivitySearchLineBindingImpl;
import com.evbeno.app.databinding.ActivitySelectGameBindingImpl;
import com.evbeno.app.databinding.ActivitySettingBindingImpl;
import com.evbeno.app.databinding.ActivityStaticLogBindingImpl;
import com.evbeno.app.databinding.ActivityWebBindingImpl;
import com.evbeno.app.databinding.ActivityZhuxiaozhanghuBindingImpl;
import com.evbeno.app.databinding.DialogChangeLineTipBindingImpl;
import com.evbeno.app.databinding.DialogCustomRenameBindingImpl;
import com.evbeno.app.databinding.DialogIndexBgBindingImpl;
import com.evbeno.app.databinding.DialogJumpBindingImpl;
import com.evbeno.app.databinding.DialogPayTipBindingImpl;
import com.evbeno.app.databinding.DialogSendCodeBindingImpl;
import com.evbeno.app.databinding.DialogTipDesBindingImpl;
import com.evbeno.app.databinding.FragmentLineGroupSBindingImpl;
import com.evbeno.app.databinding.FragmentMyBindingImpl;
import com.evbeno.app.databinding.FragmentShopBindingImpl;
import com.evbeno.app.databinding.FragmentVpnBindingImpl;
import com.evbeno.app.databinding.ItemGroupLineBindingImpl;
import com.evbeno.app.databinding.RenzhengInfoBindingImpl;
import com.evbeno.app.databinding.RenzhengNextInfoBindingImpl;
import com.evbeno.app.databinding.LayoutTipDialogBindingImpl;
import com.evbeno.app.databinding.ActivityRegisterBindingImpl;
import com.evbeno.app.databinding.ActivityCodeLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every member it reads is a static table, so separate instances behave
 * identically and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense and run from 1 to 66. 0 is reserved to mean "not found" in the
   * SparseIntArray lookup. The numbering fixes which helper method handles each layout through the
   * block-of-50 split in getDataBinder. Renumbering or inserting a constant moves later ids across
   * the 50/51 boundary, and their case blocks must move with them.
   */
  private static final int LAYOUT_ACTIVITYABOUTWE = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYAGENTWEBVIEW = 3;

  private static final int LAYOUT_ACTIVITYAGENTWEB = 4;

  private static final int LAYOUT_ACTIVITYAREALOGIN = 5;

  private static final int LAYOUT_ACTIVITYBAND = 6;

  private static final int LAYOUT_ACTIVITYBLANCE = 7;

  private static final int LAYOUT_ACTIVITYCERTIFYA = 8;

  private static final int LAYOUT_ACTIVITYCERTIFYM = 9;

  private static final int LAYOUT_ACTIVITYCITY = 10;

  private static final int LAYOUT_ACTIVITYCUSTOMER = 11;

  private static final int LAYOUT_ACTIVITYDETAIL = 12;

  private static final int LAYOUT_ACTIVITYDEVICEDETAIL = 13;

  private static final int LAYOUT_ACTIVITYDEVICEMANAGERPRO = 14;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 15;

  private static final int LAYOUT_ACTIVITYLINE = 16;

  private static final int LAYOUT_ACTIVITYLINEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYLOGINEMAIL = 18;

  private static final int LAYOUT_ACTIVITYLOGINHOME = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMORESET = 21;

  private static final int LAYOUT_ACTIVITYNOTICE = 22;

  /**
   * Value 23 is skipped, so the ids are unique and positive but not consecutive. The lookup and
   * both switches depend only on each value being distinct, above zero and in the right block of
   * 50.
   */
  private static final int LAYOUT_ACTIVITYORDERSHOP = 24;

  private static final int LAYOUT_ACTIVITYOTHERBINDPHONE = 25;

  private static final int LAYOUT_ACTIVITYOTHERCERTIFY = 26;

  private static final int LAYOUT_ACTIVITYPHONECODE = 27;

  private static final int LAYOUT_ACTIVITYPHONEPASS = 28;

  private static final int LAYOUT_ACTIVITYPHONERESETSPACE = 29;

  private static final int LAYOUT_ACTIVITYPROVINCE = 30;

  private static final int LAYOUT_ACTIVITYQYCERTIFY = 31;

  private static final int LAYOUT_ACTIVITYRESETEMAIL = 32;

  private static final int LAYOUT_ACTIVITYRESETPHONE = 33;

  private static final int LAYOUT_ACTIVITYRESETPHONECODESPACE = 34;

  private static final int LAYOUT_ACTIVITYRIGTERPASS = 35;

  private static final int LAYOUT_ACTIVITYSEARCHLINE = 36;

  private static final int LAYOUT_ACTIVITYSELECTGAME = 37;

  private static final int LAYOUT_ACTIVITYSETTING = 38;

  /**
   * 39 is unused, as are 41 and 43 just below. Since INTERNAL_LAYOUT_ID_LOOKUP never returns those
   * values, the gaps never reach a switch.
   */
  private static final int LAYOUT_ACTIVITYSTATICLOG = 40;

  private static final int LAYOUT_ACTIVITYWEB = 42;

  private static final int LAYOUT_ACTIVITYZHUXIAOZHANGHU = 44;

  private static final int LAYOUT_DIALOGCHANGELINETIP = 45;

  private static final int LAYOUT_DIALOGCUSTOMRENAME = 46;

  private static final int LAYOUT_DIALOGINDEXBG = 47;

  private static final int LAYOUT_DIALOGJUMP = 48;

  private static final int LAYOUT_DIALOGPAYTIP = 49;

  /**
   * 50 is the last id that the formula (id - 1) / 50 sends to internalGetViewDataBinding0, since
   * 49 / 50 = 0, so its case lives in that helper.
   */
  private static final int LAYOUT_DIALOGSENDCODE = 50;

  /**
   * 52 is the first used id of the second block, because (52 - 1) / 50 = 1 and 51 is not assigned.
   * internalGetViewDataBinding1 therefore begins with this case.
   */
  private static final int LAYOUT_DIALOGTIPDES = 52;

  /**
   * 55, 57 and 59 leave 53, 54, 56 and 58 unassigned. Like the other gaps, these only limit which
   * values the switches can ever see.
   */
  private static final int LAYOUT_FRAGMENTLINEGROUPS = 55;

  private static final int LAYOUT_FRAGMENTMY = 57;

  private static final int LAYOUT_FRAGMENTSHOP = 59;

  private static final int LAYOUT_FRAGMENTVPN = 60;

  private static final int LAYOUT_ITEMGROUPLINE = 61;

  private static final int LAYOUT_RENZHENGINFO = 62;

  private static final int LAYOUT_RENZHENGNEXTINFO = 63;

  // PermissDialog's layout, added after the generated block.
  private static final int LAYOUT_LAYOUTTIPDIALOG = 64;

  // The older registration and SMS-login screens, added the same way.
  private static final int LAYOUT_ACTIVITYREGISTER = 65;

  /**
   * 66 is the largest id, and (66 - 1) / 50 = 1 still selects internalGetViewDataBinding1. An id
   * of 101 or more would give block 2, match no case in getDataBinder and yield null.
   */
  private static final int LAYOUT_ACTIVITYCODELOGIN = 66;

  /**
   * Key is the R.layout resource id and value the internal id. SparseIntArray.get returns 0 for an
   * absent key, which is why no internal id may be 0. The 63 is only an initial capacity: the
   * block below inserts 57 entries, and the array grows if it needs to.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Maps the resource ids from R.layout, which are not small consecutive numbers, onto the dense
    // internal ids 1 to 66. This lets the switch statements work on a compact range of values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_about_we, LAYOUT_ACTIVITYABOUTWE);
    // INTERNAL_LAYOUT_ID_LOOKUP is private and written only in this block, so it is read-only
    // after class initialization. A duplicate resource id key would keep only the later put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_agent_webview, LAYOUT_ACTIVITYAGENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_agentweb, LAYOUT_ACTIVITYAGENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_area_login, LAYOUT_ACTIVITYAREALOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_band, LAYOUT_ACTIVITYBAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_blance, LAYOUT_ACTIVITYBLANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_certify_a, LAYOUT_ACTIVITYCERTIFYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_certify_m, LAYOUT_ACTIVITYCERTIFYM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_city, LAYOUT_ACTIVITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_device_detail, LAYOUT_ACTIVITYDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_device_manager_pro, LAYOUT_ACTIVITYDEVICEMANAGERPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_helpcenter, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_line, LAYOUT_ACTIVITYLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_line_detail, LAYOUT_ACTIVITYLINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_login_email, LAYOUT_ACTIVITYLOGINEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_login_home, LAYOUT_ACTIVITYLOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_more_set, LAYOUT_ACTIVITYMORESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_order_shop, LAYOUT_ACTIVITYORDERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_other_bind_phone, LAYOUT_ACTIVITYOTHERBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_other_certify, LAYOUT_ACTIVITYOTHERCERTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_phone_code, LAYOUT_ACTIVITYPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_phone_pass, LAYOUT_ACTIVITYPHONEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_phone_reset_space, LAYOUT_ACTIVITYPHONERESETSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_province, LAYOUT_ACTIVITYPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_qy_certify, LAYOUT_ACTIVITYQYCERTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_reset_email, LAYOUT_ACTIVITYRESETEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_reset_phone, LAYOUT_ACTIVITYRESETPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_reset_phone_code_space, LAYOUT_ACTIVITYRESETPHONECODESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_rigter_pass, LAYOUT_ACTIVITYRIGTERPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_search_line, LAYOUT_ACTIVITYSEARCHLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_select_game, LAYOUT_ACTIVITYSELECTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_static_log, LAYOUT_ACTIVITYSTATICLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_zhuxiaozhanghu, LAYOUT_ACTIVITYZHUXIAOZHANGHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.dialog_change_line_tip, LAYOUT_DIALOGCHANGELINETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.dialog_custom_rename, LAYOUT_DIALOGCUSTOMRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.dialog_index_bg, LAYOUT_DIALOGINDEXBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.dialog_jump, LAYOUT_DIALOGJUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.dialog_pay_tip, LAYOUT_DIALOGPAYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.dialog_send_code, LAYOUT_DIALOGSENDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.dialog_tip_des, LAYOUT_DIALOGTIPDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.fragment_line_group_s, LAYOUT_FRAGMENTLINEGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.fragment_vpn, LAYOUT_FRAGMENTVPN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.item_group_line, LAYOUT_ITEMGROUPLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.renzheng_info, LAYOUT_RENZHENGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.renzheng_next_info, LAYOUT_RENZHENGNEXTINFO);
    // These last three entries feed internal ids 64 to 66, which getDataBinder routes to
    // internalGetViewDataBinding1. A layout left out of this block yields internal id 0, and
    // getDataBinder then returns null for it without reading the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.layout_tip_dialog, LAYOUT_LAYOUTTIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbeno.app.R.layout.activity_code_login, LAYOUT_ACTIVITYCODELOGIN);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the root view's tag with the exact string for
   * its layout and builds that layout's binding on a match. Any other tag throws
   * IllegalArgumentException naming the layout and the tag received, so a view inflated from a
   * different layout, or one whose tag was replaced, fails here instead of being bound to the
   * wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId comes from INTERNAL_LAYOUT_ID_LOOKUP through getDataBinder, the only caller, so
    // here it is always one of the assigned values from 1 to 50. Unassigned values such as 23 or
    // 39 never arrive.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTWE: {
        // The literal is on the left, so equals is called on a non-null object. A tag that is not
        // a String, or a String with different text, fails the test and falls through to the
        // throw.
        if ("layout/activity_about_we_0".equals(tag)) {
          // The binding receives the same component and root view that getDataBinder received; no
          // other state of this mapper is involved.
          return new ActivityAboutWeBindingImpl(component, view);
        }
        // String concatenation converts the tag with String.valueOf semantics, so a non-String tag
        // still appears readably in the message.
        throw new IllegalArgumentException("The tag for activity_about_we is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENTWEBVIEW: {
        if ("layout/activity_agent_webview_0".equals(tag)) {
          return new ActivityAgentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENTWEB: {
        if ("layout/activity_agentweb_0".equals(tag)) {
          return new ActivityAgentwebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agentweb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAREALOGIN: {
        if ("layout/activity_area_login_0".equals(tag)) {
          return new ActivityAreaLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAND: {
        if ("layout/activity_band_0".equals(tag)) {
          return new ActivityBandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_band is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLANCE: {
        if ("layout/activity_blance_0".equals(tag)) {
          return new ActivityBlanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFYA: {
        if ("layout/activity_certify_a_0".equals(tag)) {
          return new ActivityCertifyABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certify_a is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFYM: {
        if ("layout/activity_certify_m_0".equals(tag)) {
          return new ActivityCertifyMBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certify_m is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITY: {
        if ("layout/activity_city_0".equals(tag)) {
          return new ActivityCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMER: {
        if ("layout/activity_customer_0".equals(tag)) {
          return new ActivityCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAIL: {
        if ("layout/activity_detail_0".equals(tag)) {
          return new ActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEDETAIL: {
        if ("layout/activity_device_detail_0".equals(tag)) {
          return new ActivityDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEMANAGERPRO: {
        if ("layout/activity_device_manager_pro_0".equals(tag)) {
          return new ActivityDeviceManagerProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_manager_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPCENTER: {
        if ("layout/activity_helpcenter_0".equals(tag)) {
          return new ActivityHelpcenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_helpcenter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINE: {
        if ("layout/activity_line_0".equals(tag)) {
          return new ActivityLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINEDETAIL: {
        if ("layout/activity_line_detail_0".equals(tag)) {
          return new ActivityLineDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_line_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINEMAIL: {
        if ("layout/activity_login_email_0".equals(tag)) {
          return new ActivityLoginEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINHOME: {
        if ("layout/activity_login_home_0".equals(tag)) {
          return new ActivityLoginHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORESET: {
        if ("layout/activity_more_set_0".equals(tag)) {
          return new ActivityMoreSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      // Case 24 follows case 22 directly because 23 is not assigned to any layout.
      case  LAYOUT_ACTIVITYORDERSHOP: {
        if ("layout/activity_order_shop_0".equals(tag)) {
          return new ActivityOrderShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERBINDPHONE: {
        if ("layout/activity_other_bind_phone_0".equals(tag)) {
          return new ActivityOtherBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERCERTIFY: {
        if ("layout/activity_other_certify_0".equals(tag)) {
          return new ActivityOtherCertifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_certify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONECODE: {
        if ("layout/activity_phone_code_0".equals(tag)) {
          return new ActivityPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEPASS: {
        if ("layout/activity_phone_pass_0".equals(tag)) {
          return new ActivityPhonePassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONERESETSPACE: {
        if ("layout/activity_phone_reset_space_0".equals(tag)) {
          return new ActivityPhoneResetSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_reset_space is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROVINCE: {
        if ("layout/activity_province_0".equals(tag)) {
          return new ActivityProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_province is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQYCERTIFY: {
        if ("layout/activity_qy_certify_0".equals(tag)) {
          return new ActivityQyCertifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qy_certify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETEMAIL: {
        if ("layout/activity_reset_email_0".equals(tag)) {
          return new ActivityResetEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPHONE: {
        if ("layout/activity_reset_phone_0".equals(tag)) {
          return new ActivityResetPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPHONECODESPACE: {
        if ("layout/activity_reset_phone_code_space_0".equals(tag)) {
          return new ActivityResetPhoneCodeSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_phone_code_space is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIGTERPASS: {
        if ("layout/activity_rigter_pass_0".equals(tag)) {
          return new ActivityRigterPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rigter_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHLINE: {
        if ("layout/activity_search_line_0".equals(tag)) {
          return new ActivitySearchLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTGAME: {
        if ("layout/activity_select_game_0".equals(tag)) {
          return new ActivitySelectGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Cases 40, 42 and 44 each follow an unassigned value (39, 41, 43). The order of cases
      // inside a switch has no effect on dispatch; only the case value does.
      case  LAYOUT_ACTIVITYSTATICLOG: {
        if ("layout/activity_static_log_0".equals(tag)) {
          return new ActivityStaticLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_static_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHUXIAOZHANGHU: {
        if ("layout/activity_zhuxiaozhanghu_0".equals(tag)) {
          return new ActivityZhuxiaozhanghuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhuxiaozhanghu is invalid. Received: " + tag);
      }
      // The dialog layouts follow the same tag rule as the activity layouts; only the tag string
      // and the binding class differ per case.
      case  LAYOUT_DIALOGCHANGELINETIP: {
        if ("layout/dialog_change_line_tip_0".equals(tag)) {
          return new DialogChangeLineTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_line_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMRENAME: {
        if ("layout/dialog_custom_rename_0".equals(tag)) {
          return new DialogCustomRenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_rename is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINDEXBG: {
        if ("layout/dialog_index_bg_0".equals(tag)) {
          return new DialogIndexBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_index_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJUMP: {
        if ("layout/dialog_jump_0".equals(tag)) {
          return new DialogJumpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_jump is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYTIP: {
        if ("layout/dialog_pay_tip_0".equals(tag)) {
          return new DialogPayTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_tip is invalid. Received: " + tag);
      }
      // Case 50 is the highest value this helper can be given, since (50 - 1) / 50 = 0 while 51
      // already maps to block 1.
      case  LAYOUT_DIALOGSENDCODE: {
        if ("layout/dialog_send_code_0".equals(tag)) {
          return new DialogSendCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_code is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 1 to 50 that has no case. With the current table every id sent
    // here has one, so each call either returns a binding or throws.
    return null;
  }

  /**
   * Handles internal ids 51 to 66, under the same tag rule as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // As in internalGetViewDataBinding0, each case returns a new binding on a tag match and throws
    // IllegalArgumentException otherwise. The values it can receive are 52, 55, 57, 59 and 60 to
    // 66.
    switch(internalId) {
      case  LAYOUT_DIALOGTIPDES: {
        if ("layout/dialog_tip_des_0".equals(tag)) {
          return new DialogTipDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_des is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINEGROUPS: {
        if ("layout/fragment_line_group_s_0".equals(tag)) {
          return new FragmentLineGroupSBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_line_group_s is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      // Worked example: R.layout.fragment_vpn maps to 60, (60 - 1) / 50 = 1 routes it to this
      // helper, and a root tagged "layout/fragment_vpn_0" yields FragmentVpnBindingImpl.
      case  LAYOUT_FRAGMENTVPN: {
        if ("layout/fragment_vpn_0".equals(tag)) {
          return new FragmentVpnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vpn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPLINE: {
        if ("layout/item_group_line_0".equals(tag)) {
          return new ItemGroupLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_line is invalid. Received: " + tag);
      }
      case  LAYOUT_RENZHENGINFO: {
        if ("layout/renzheng_info_0".equals(tag)) {
          return new RenzhengInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renzheng_info is invalid. Received: " + tag);
      }
      case  LAYOUT_RENZHENGNEXTINFO: {
        if ("layout/renzheng_next_info_0".equals(tag)) {
          return new RenzhengNextInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renzheng_next_info is invalid. Received: " + tag);
      }
      // The tag string here, the InnerLayoutIdLookup key and the binding class must all name the
      // same layout for both directions of lookup to agree.
      case  LAYOUT_LAYOUTTIPDIALOG: {
        if ("layout/layout_tip_dialog_0".equals(tag)) {
          return new LayoutTipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tip_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // Worked example: R.layout.activity_code_login maps to 66, (66 - 1) / 50 = 1 selects this
      // helper, and a root tagged "layout/activity_code_login_0" yields
      // ActivityCodeLoginBindingImpl.
      case  LAYOUT_ACTIVITYCODELOGIN: {
        if ("layout/activity_code_login_0".equals(tag)) {
          return new ActivityCodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_code_login is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases 51 to 66. The block-of-50 split in
    // getDataBinder sends only that range here.
    return null;
  }

  /**
   * Returns a binding for a single-root layout, or null when layoutId is not registered here. The
   * tag is read only after the lookup succeeds, so an unregistered layout returns null even if its
   * view has no tag. A registered layout with an untagged root throws RuntimeException, and any
   * IllegalArgumentException from a helper reaches the caller unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown resource id, and the next test treats 0 as not
    // handled.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the root view's own tag is examined; tags on child views play no part in choosing the
      // binding.
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch, so the helpers never see null. Their equals tests
      // would not throw on null anyway, because equals is called on the literal.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The dispatch splits internal ids into blocks of 50, one helper method per block. Ids 1 to
      // 50 give (id - 1) / 50 = 0 and go to internalGetViewDataBinding0; ids 51 to 66 give 1 and
      // go to internalGetViewDataBinding1. For example, 50 gives 49 / 50 = 0, 51 gives 50 / 50 =
      // 1, and 63 gives 62 / 50 = 1. A case placed in the wrong helper is never reached for its
      // id. That helper then falls through to return null, even though the layout is registered.
      switch((internalId - 1) / 50) {
        case 0:  {
          // Example: R.layout.activity_main gives internal id 20, and (20 - 1) / 50 = 0, so this
          // call runs case 20 and returns ActivityMainBindingImpl when the tag is
          // "layout/activity_main_0".
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block 1 covers ids 51 to 100. Only ids up to 66 are assigned, and each of those has a
        // case in internalGetViewDataBinding1.
        case 1:  {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached when layoutId is unknown (internal id 0), or when the block number is neither 0 nor
    // 1, which no current id produces.
    return null;
  }

  /**
   * Variant for layouts whose root yields several views. A null or empty array returns null at
   * once. For a registered layoutId it requires a tag on the first view and throws
   * RuntimeException if that tag is null. In every other case, including a tagged first view, it
   * returns null, since this method has no switch that builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only views[0] is checked; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id; null tags and unknown strings both
   * give 0. Example: "layout/fragment_my_0" gives R.layout.fragment_my, while
   * "layout/fragment_my_1" is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The ternary below checks for that before
    // unboxing, because returning tmpVal directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Only ids 0 to 4 are defined, and
   * SparseArray.get returns null for any other id, which is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding two fresh mapper instances is built on every call. The initial capacity
    // of 2 matches the two add calls, and the list order follows those calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cc.taylorzhang.singleclick.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the variable-name table in a nested class means, under the JVM's class-initialization
   * rules, that it is built only when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 4 are the binding variable ids, and the capacity 5 equals the number of puts
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Names are stored exactly as written here, and convertBrIdToString returns them without
      // change; id 0 maps to "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "onClick");
      sKeys.put(3, "vm");
      sKeys.put(4, "vmChild");
    }
  }

  /**
   * Initialized on the first getLayoutId call with a non-null tag, by the same nested-class rule
   * as InnerBrLookup. Its keys are the tag strings the switch cases compare against. Its values
   * are the resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 57 entries go into a HashMap created with capacity 63. HashMap rounds that up to 64 buckets
     * and, under the default 0.75 load factor, resizes once the map holds more than 48 entries.
     * That happens once during this block and does not change lookup results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // A tag string that appears here but not in a switch case, or the reverse, would make
      // getLayoutId and getDataBinder disagree about that layout. Every key here currently matches
      // exactly one case string.
      sKeys.put("layout/activity_about_we_0", com.evbeno.app.R.layout.activity_about_we);
      sKeys.put("layout/activity_account_0", com.evbeno.app.R.layout.activity_account);
      sKeys.put("layout/activity_agent_webview_0", com.evbeno.app.R.layout.activity_agent_webview);
      sKeys.put("layout/activity_agentweb_0", com.evbeno.app.R.layout.activity_agentweb);
      sKeys.put("layout/activity_area_login_0", com.evbeno.app.R.layout.activity_area_login);
      sKeys.put("layout/activity_band_0", com.evbeno.app.R.layout.activity_band);
      sKeys.put("layout/activity_blance_0", com.evbeno.app.R.layout.activity_blance);
      sKeys.put("layout/activity_certify_a_0", com.evbeno.app.R.layout.activity_certify_a);
      sKeys.put("layout/activity_certify_m_0", com.evbeno.app.R.layout.activity_certify_m);
      sKeys.put("layout/activity_city_0", com.evbeno.app.R.layout.activity_city);
      sKeys.put("layout/activity_customer_0", com.evbeno.app.R.layout.activity_customer);
      sKeys.put("layout/activity_detail_0", com.evbeno.app.R.layout.activity_detail);
      sKeys.put("layout/activity_device_detail_0", com.evbeno.app.R.layout.activity_device_detail);
      sKeys.put("layout/activity_device_manager_pro_0", com.evbeno.app.R.layout.activity_device_manager_pro);
      sKeys.put("layout/activity_helpcenter_0", com.evbeno.app.R.layout.activity_helpcenter);
      sKeys.put("layout/activity_line_0", com.evbeno.app.R.layout.activity_line);
      sKeys.put("layout/activity_line_detail_0", com.evbeno.app.R.layout.activity_line_detail);
      sKeys.put("layout/activity_login_email_0", com.evbeno.app.R.layout.activity_login_email);
      sKeys.put("layout/activity_login_home_0", com.evbeno.app.R.layout.activity_login_home);
      sKeys.put("layout/activity_main_0", com.evbeno.app.R.layout.activity_main);
      sKeys.put("layout/activity_more_set_0", com.evbeno.app.R.layout.activity_more_set);
      sKeys.put("layout/activity_notice_0", com.evbeno.app.R.layout.activity_notice);
      sKeys.put("layout/activity_order_shop_0", com.evbeno.app.R.layout.activity_order_shop);
      sKeys.put("layout/activity_other_bind_phone_0", com.evbeno.app.R.layout.activity_other_bind_phone);
      sKeys.put("layout/activity_other_certify_0", com.evbeno.app.R.layout.activity_other_certify);
      sKeys.put("layout/activity_phone_code_0", com.evbeno.app.R.layout.activity_phone_code);
      sKeys.put("layout/activity_phone_pass_0", com.evbeno.app.R.layout.activity_phone_pass);
      sKeys.put("layout/activity_phone_reset_space_0", com.evbeno.app.R.layout.activity_phone_reset_space);
      sKeys.put("layout/activity_province_0", com.evbeno.app.R.layout.activity_province);
      sKeys.put("layout/activity_qy_certify_0", com.evbeno.app.R.layout.activity_qy_certify);
      sKeys.put("layout/activity_reset_email_0", com.evbeno.app.R.layout.activity_reset_email);
      sKeys.put("layout/activity_reset_phone_0", com.evbeno.app.R.layout.activity_reset_phone);
      sKeys.put("layout/activity_reset_phone_code_space_0", com.evbeno.app.R.layout.activity_reset_phone_code_space);
      sKeys.put("layout/activity_rigter_pass_0", com.evbeno.app.R.layout.activity_rigter_pass);
      sKeys.put("layout/activity_search_line_0", com.evbeno.app.R.layout.activity_search_line);
      sKeys.put("layout/activity_select_game_0", com.evbeno.app.R.layout.activity_select_game);
      sKeys.put("layout/activity_setting_0", com.evbeno.app.R.layout.activity_setting);
      sKeys.put("layout/activity_static_log_0", com.evbeno.app.R.layout.activity_static_log);
      sKeys.put("layout/activity_web_0", com.evbeno.app.R.layout.activity_web);
      sKeys.put("layout/activity_zhuxiaozhanghu_0", com.evbeno.app.R.layout.activity_zhuxiaozhanghu);
      sKeys.put("layout/dialog_change_line_tip_0", com.evbeno.app.R.layout.dialog_change_line_tip);
      sKeys.put("layout/dialog_custom_rename_0", com.evbeno.app.R.layout.dialog_custom_rename);
      sKeys.put("layout/dialog_index_bg_0", com.evbeno.app.R.layout.dialog_index_bg);
      sKeys.put("layout/dialog_jump_0", com.evbeno.app.R.layout.dialog_jump);
      sKeys.put("layout/dialog_pay_tip_0", com.evbeno.app.R.layout.dialog_pay_tip);
      sKeys.put("layout/dialog_send_code_0", com.evbeno.app.R.layout.dialog_send_code);
      sKeys.put("layout/dialog_tip_des_0", com.evbeno.app.R.layout.dialog_tip_des);
      sKeys.put("layout/fragment_line_group_s_0", com.evbeno.app.R.layout.fragment_line_group_s);
      sKeys.put("layout/fragment_my_0", com.evbeno.app.R.layout.fragment_my);
      sKeys.put("layout/fragment_shop_0", com.evbeno.app.R.layout.fragment_shop);
      sKeys.put("layout/fragment_vpn_0", com.evbeno.app.R.layout.fragment_vpn);
      sKeys.put("layout/item_group_line_0", com.evbeno.app.R.layout.item_group_line);
      sKeys.put("layout/renzheng_info_0", com.evbeno.app.R.layout.renzheng_info);
      sKeys.put("layout/renzheng_next_info_0", com.evbeno.app.R.layout.renzheng_next_info);
      // The last three keys pair with internal ids 64 to 66 through their resource ids. They are
      // the same three layouts added at the end of the static block that fills
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_tip_dialog_0", com.evbeno.app.R.layout.layout_tip_dialog);
      sKeys.put("layout/activity_register_0", com.evbeno.app.R.layout.activity_register);
      sKeys.put("layout/activity_code_login_0", com.evbeno.app.R.layout.activity_code_login);
    }
  }
}
