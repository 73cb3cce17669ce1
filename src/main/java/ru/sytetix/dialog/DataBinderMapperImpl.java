/*
 * Maps Android layout resource ids and view tags to the data binding classes for this app's
 * layouts. A static table turns each R.layout id into a small internal number from 1 to 23, and
 * getDataBinder switches on that number, checks the root view's tag string and builds the matching
 * binding class. Two nested lookup holders answer the reverse questions: which layout a tag names,
 * and which binding-property name a numeric id stands for. collectDependencies adds the data
 * binding library's base-adapter mapper to the lookup chain. The constants, the lookup table, the
 * switch cases and the tag table must all list the same layouts in step.
 */
package ru.sytetix.dialog;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.sytetix.dialog.databinding.ActivityAccountInfoBindingImpl;
import ru.sytetix.dialog.databinding.ActivityAccountInfoItemBindingImpl;
import ru.sytetix.dialog.databinding.ActivityAuthorizationBindingImpl;
import ru.sytetix.dialog.databinding.ActivityChangePasswordBindingImpl;
import ru.sytetix.dialog.databinding.ActivityDcBindingImpl;
import ru.sytetix.dialog.databinding.ActivityEditUserInfoBindingImpl;
import ru.sytetix.dialog.databinding.ActivityEmergencyBindingImpl;
import ru.sytetix.dialog.databinding.ActivityEmergencyRegistrationBindingImpl;
import ru.sytetix.dialog.databinding.ActivityListBindingImpl;
import ru.sytetix.dialog.databinding.ActivityMenuBindingImpl;
import ru.sytetix.dialog.databinding.ActivityRegistrationBindingImpl;
import ru.sytetix.dialog.databinding.ButtonLongBindingImpl;
import ru.sytetix.dialog.databinding.ButtonSquareWithImageBindingImpl;
import ru.sytetix.dialog.databinding.FragmentRegistrationUserBindingImpl;
import ru.sytetix.dialog.databinding.ItemCallBindingImpl;
import ru.sytetix.dialog.databinding.ItemChatMessageCompanionBindingImpl;
import ru.sytetix.dialog.databinding.ItemChatMessageMeBindingImpl;
import ru.sytetix.dialog.databinding.ItemTypingBindingImpl;
import ru.sytetix.dialog.databinding.ProgressBarBindingImpl;
import ru.sytetix.dialog.databinding.ProgressBarWithBackgroundBindingImpl;
import ru.sytetix.dialog.databinding.ViewChatBindingImpl;
import ru.sytetix.dialog.databinding.ViewSplashBindingImpl;
import ru.sytetix.dialog.databinding.ViewWebviewBindingImpl;

/**
 * Each of the 23 layouts appears four times here: as a LAYOUT_ constant, as a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, as a switch case in getDataBinder and as a tag entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means changing all four together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and not 0 because SparseIntArray.get returns 0 for a missing key,
   * which leaves 0 free to mean an unknown layout.
   */
  public static final int LAYOUT_ACTIVITYACCOUNTINFO = 1;

  public static final int LAYOUT_ACTIVITYACCOUNTINFOITEM = 2;

  public static final int LAYOUT_ACTIVITYAUTHORIZATION = 3;

  public static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  public static final int LAYOUT_ACTIVITYDC = 5;

  public static final int LAYOUT_ACTIVITYEDITUSERINFO = 6;

  public static final int LAYOUT_ACTIVITYEMERGENCY = 7;

  public static final int LAYOUT_ACTIVITYEMERGENCYREGISTRATION = 8;

  public static final int LAYOUT_ACTIVITYLIST = 9;

  public static final int LAYOUT_ACTIVITYMENU = 10;

  public static final int LAYOUT_ACTIVITYREGISTRATION = 11;

  public static final int LAYOUT_BUTTONLONG = 12;

  public static final int LAYOUT_BUTTONSQUAREWITHIMAGE = 13;

  public static final int LAYOUT_FRAGMENTREGISTRATIONUSER = 14;

  public static final int LAYOUT_ITEMCALL = 15;

  public static final int LAYOUT_ITEMCHATMESSAGECOMPANION = 16;

  public static final int LAYOUT_ITEMCHATMESSAGEME = 17;

  public static final int LAYOUT_ITEMTYPING = 18;

  public static final int LAYOUT_PROGRESSBAR = 19;

  public static final int LAYOUT_PROGRESSBARWITHBACKGROUND = 20;

  public static final int LAYOUT_VIEWCHAT = 21;

  public static final int LAYOUT_VIEWSPLASH = 22;

  public static final int LAYOUT_VIEWWEBVIEW = 23;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants; the initial capacity of 23
   * matches the number of puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Filled once during class initialization, before any getDataBinder call can read the table; a
    // layout left out here counts as unknown, and both getDataBinder overloads then return null
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info_item, LAYOUT_ACTIVITYACCOUNTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorization, LAYOUT_ACTIVITYAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dc, LAYOUT_ACTIVITYDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency, LAYOUT_ACTIVITYEMERGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_registration, LAYOUT_ACTIVITYEMERGENCYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_long, LAYOUT_BUTTONLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_square_with_image, LAYOUT_BUTTONSQUAREWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_user, LAYOUT_FRAGMENTREGISTRATIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call, LAYOUT_ITEMCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_companion, LAYOUT_ITEMCHATMESSAGECOMPANION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_me, LAYOUT_ITEMCHATMESSAGEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_typing, LAYOUT_ITEMTYPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar_with_background, LAYOUT_PROGRESSBARWITHBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat, LAYOUT_VIEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_splash, LAYOUT_VIEWSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_webview, LAYOUT_VIEWWEBVIEW);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.item_call maps to 15 and the
   * switch reaches LAYOUT_ITEMCALL. If the view's tag is "layout/item_call_0", an
   * ItemCallBindingImpl is returned; any other tag throws IllegalArgumentException naming the
   * layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is rejected with RuntimeException before any
      // comparison, since every case decides by comparing the tag string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag literal. There is no default branch, but the lookup
      // table only ever yields values from 1 to 23, all of which are covered.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTINFO: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and leads to the IllegalArgumentException rather than a ClassCastException.
          if("layout/activity_account_info_0".equals(tag)) {
            return new ActivityAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTINFOITEM: {
          if("layout/activity_account_info_item_0".equals(tag)) {
            return new ActivityAccountInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORIZATION: {
          if("layout/activity_authorization_0".equals(tag)) {
            return new ActivityAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDC: {
          if("layout/activity_dc_0".equals(tag)) {
            return new ActivityDcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          if("layout/activity_edit_user_info_0".equals(tag)) {
            return new ActivityEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMERGENCY: {
          if("layout/activity_emergency_0".equals(tag)) {
            return new ActivityEmergencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emergency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMERGENCYREGISTRATION: {
          if("layout/activity_emergency_registration_0".equals(tag)) {
            return new ActivityEmergencyRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emergency_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENU: {
          if("layout/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONLONG: {
          if("layout/button_long_0".equals(tag)) {
            return new ButtonLongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_long is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONSQUAREWITHIMAGE: {
          if("layout/button_square_with_image_0".equals(tag)) {
            return new ButtonSquareWithImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_square_with_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONUSER: {
          if("layout/fragment_registration_user_0".equals(tag)) {
            return new FragmentRegistrationUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALL: {
          if("layout/item_call_0".equals(tag)) {
            return new ItemCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMESSAGECOMPANION: {
          if("layout/item_chat_message_companion_0".equals(tag)) {
            return new ItemChatMessageCompanionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_message_companion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMESSAGEME: {
          if("layout/item_chat_message_me_0".equals(tag)) {
            return new ItemChatMessageMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_message_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPING: {
          if("layout/item_typing_0".equals(tag)) {
            return new ItemTypingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_typing is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBAR: {
          if("layout/progress_bar_0".equals(tag)) {
            return new ProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARWITHBACKGROUND: {
          if("layout/progress_bar_with_background_0".equals(tag)) {
            return new ProgressBarWithBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar_with_background is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHAT: {
          if("layout/view_chat_0".equals(tag)) {
            return new ViewChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPLASH: {
          if("layout/view_splash_0".equals(tag)) {
            return new ViewSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEBVIEW: {
          if("layout/view_webview_0".equals(tag)) {
            return new ViewWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_webview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // case either returns a binding or throws.
    return null;
  }

  /**
   * Overload for several root views. A null or empty array returns null at once. For a known
   * layout it requires views[0] to carry a tag and throws RuntimeException if it does not;
   * otherwise it returns null as well, since no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id through InnerLayoutIdLookup. For
   * example, "layout/view_chat_0" gives R.layout.view_chat, while a null or unrecognized tag gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the holder class, so InnerLayoutIdLookup is not
    // initialized on that path.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys here runs that class's static initializer, under
    // ordinary Java class initialization.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when non-null, so a missing tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-property id into its name, for example 22 to "vm" and 0 to "_all".
   * SparseArray.get returns null for an id with no entry, and that null is passed straight back to
   * the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the base-adapters mapper from the data binding library, so
   * that mapper is consulted as well as this one. A new list and mapper instance are created on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table; as a static nested class it is initialized only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Ids run consecutively from 0 to 25, with 0 registered as "_all" alongside the named
      // properties.
      sKeys.put(0, "_all");
      sKeys.put(1, "chatButtonVisible");
      sKeys.put(2, "progressVisible");
      sKeys.put(3, "isListVisible");
      sKeys.put(4, "title");
      sKeys.put(5, "callHistoryClicker");
      sKeys.put(6, "dummy");
      sKeys.put(7, "codeFormVisibility");
      sKeys.put(8, "disabled");
      sKeys.put(9, "text");
      sKeys.put(10, "changePasswordVisibilityListener");
      sKeys.put(11, "info");
      sKeys.put(12, "image");
      sKeys.put(13, "sendSMSClickListener");
      sKeys.put(14, "adapter");
      sKeys.put(15, "visibility");
      sKeys.put(16, "timeZone");
      sKeys.put(17, "gone");
      sKeys.put(18, "logoutClicker");
      sKeys.put(19, "call");
      sKeys.put(20, "phoneNumber");
      sKeys.put(21, "layoutManager");
      sKeys.put(22, "vm");
      sKeys.put(23, "viewModel");
      sKeys.put(24, "clicker");
      sKeys.put(25, "backgroundEnabled");
    }

    public InnerBrLookup() {}
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, initialized lazily on first access
   * like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key follows the pattern layout/<layout name>_0 and must equal the literal that
      // getDataBinder compares against for the same layout, so the two must be edited together.
      sKeys.put("layout/activity_account_info_0", R.layout.activity_account_info);
      sKeys.put("layout/activity_account_info_item_0", R.layout.activity_account_info_item);
      sKeys.put("layout/activity_authorization_0", R.layout.activity_authorization);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_dc_0", R.layout.activity_dc);
      sKeys.put("layout/activity_edit_user_info_0", R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_emergency_0", R.layout.activity_emergency);
      sKeys.put("layout/activity_emergency_registration_0", R.layout.activity_emergency_registration);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_menu_0", R.layout.activity_menu);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/button_long_0", R.layout.button_long);
      sKeys.put("layout/button_square_with_image_0", R.layout.button_square_with_image);
      sKeys.put("layout/fragment_registration_user_0", R.layout.fragment_registration_user);
      sKeys.put("layout/item_call_0", R.layout.item_call);
      sKeys.put("layout/item_chat_message_companion_0", R.layout.item_chat_message_companion);
      sKeys.put("layout/item_chat_message_me_0", R.layout.item_chat_message_me);
      sKeys.put("layout/item_typing_0", R.layout.item_typing);
      sKeys.put("layout/progress_bar_0", R.layout.progress_bar);
      sKeys.put("layout/progress_bar_with_background_0", R.layout.progress_bar_with_background);
      sKeys.put("layout/view_chat_0", R.layout.view_chat);
      sKeys.put("layout/view_splash_0", R.layout.view_splash);
      sKeys.put("layout/view_webview_0", R.layout.view_webview);
    }

    public InnerLayoutIdLookup() {}
  }
}
