/*
 * Maps each layout of the app to its binding class and back, for the data-binding runtime.
 * getLayoutId turns a root view tag such as "layout/about_0" into a layout resource id, and
 * getDataBinder turns that id plus the inflated view into the matching binding object.
 * convertBrIdToString turns a numeric bindable-property id from BR into its name through a lookup
 * table whose order must match the BR constants. The class keeps no per-call state: every method
 * works only from its arguments and static tables, so the methods can be called in any order.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;
  public DataBinderMapper() {
  }
  /**
   * Picks the binding class with a switch on the layout resource id and calls its static bind with
   * the already inflated view and the given component. Layouts that use data binding each have one
   * case here; any other id falls through to null, so callers must treat null as "this layout has
   * no binding".
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
        case com.raltetro.easyvpn.R.layout.about:
          return com.raltetro.easyvpn.databinding.AboutBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.activity_local_vpn:
          return com.raltetro.easyvpn.databinding.ActivityLocalVpnBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.authentication:
          return com.raltetro.easyvpn.databinding.AuthenticationBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.disconnect_popup:
          return com.raltetro.easyvpn.databinding.DisconnectPopupBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.feedback:
          return com.raltetro.easyvpn.databinding.FeedbackBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.feedback_item:
          return com.raltetro.easyvpn.databinding.FeedbackItemBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.home_activity:
          return com.raltetro.easyvpn.databinding.HomeActivityBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.home_header:
          return com.raltetro.easyvpn.databinding.HomeHeaderBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.personalization:
          return com.raltetro.easyvpn.databinding.PersonalizationBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.personalization_create_profile:
          return com.raltetro.easyvpn.databinding.PersonalizationCreateProfileBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.personalization_item:
          return com.raltetro.easyvpn.databinding.PersonalizationItemBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.privacy_policy:
          return com.raltetro.easyvpn.databinding.PrivacyPolicyBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.rate_activity:
          return com.raltetro.easyvpn.databinding.RateActivityBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.serverlist_activity:
          return com.raltetro.easyvpn.databinding.ServerlistActivityBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.serverlist_item:
          return com.raltetro.easyvpn.databinding.ServerlistItemBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.sliding_menu:
          return com.raltetro.easyvpn.databinding.SlidingMenuBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.sliding_menu_item:
          return com.raltetro.easyvpn.databinding.SlidingMenuItemBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.splash:
          return com.raltetro.easyvpn.databinding.SplashBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.terms_and_conditions:
          return com.raltetro.easyvpn.databinding.TermsAndConditionsBinding.bind(view, bindingComponent);
        case com.raltetro.easyvpn.R.layout.vip_activity:
          return com.raltetro.easyvpn.databinding.VipActivityBinding.bind(view, bindingComponent);
    }
    // Reached for any layout id not listed above, including 0 as returned by getLayoutId for an
    // unknown tag.
    return null;
  }
  /**
   * Returns null for every input.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
  /**
   * Resolves a root view tag to its layout id, or 0 when the tag is null or matches none of the
   * known tags. For example "layout/splash_0" gives R.layout.splash, while "layout/splash_1" or
   * "splash" gives 0.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Switching on the hash narrows the search to one case, and the equals check inside each case
    // is still needed because different strings can share a hashCode; a colliding tag then breaks
    // out and ends at return 0.
    final int code = tag.hashCode();
    switch(code) {
      case -1978167811: {
        if(tag.equals("layout/serverlist_item_0")) {
          return com.raltetro.easyvpn.R.layout.serverlist_item;
        }
        break;
      }
      case -1815743431: {
        if(tag.equals("layout/home_header_0")) {
          return com.raltetro.easyvpn.R.layout.home_header;
        }
        break;
      }
      case -1810567674: {
        if(tag.equals("layout/sliding_menu_0")) {
          return com.raltetro.easyvpn.R.layout.sliding_menu;
        }
        break;
      }
      case -1762214652: {
        if(tag.equals("layout/personalization_item_0")) {
          return com.raltetro.easyvpn.R.layout.personalization_item;
        }
        break;
      }
      case -1485314113: {
        if(tag.equals("layout/disconnect_popup_0")) {
          return com.raltetro.easyvpn.R.layout.disconnect_popup;
        }
        break;
      }
      case -1387121895: {
        if(tag.equals("layout/feedback_item_0")) {
          return com.raltetro.easyvpn.R.layout.feedback_item;
        }
        break;
      }
      case -1141223785: {
        if(tag.equals("layout/personalization_create_profile_0")) {
          return com.raltetro.easyvpn.R.layout.personalization_create_profile;
        }
        break;
      }
      case -1133055696: {
        if(tag.equals("layout/personalization_0")) {
          return com.raltetro.easyvpn.R.layout.personalization;
        }
        break;
      }
      case -1101887109: {
        if(tag.equals("layout/home_activity_0")) {
          return com.raltetro.easyvpn.R.layout.home_activity;
        }
        break;
      }
      case -663588754: {
        if(tag.equals("layout/authentication_0")) {
          return com.raltetro.easyvpn.R.layout.authentication;
        }
        break;
      }
      case -487243269: {
        if(tag.equals("layout/feedback_0")) {
          return com.raltetro.easyvpn.R.layout.feedback;
        }
        break;
      }
      case -325979265: {
        if(tag.equals("layout/privacy_policy_0")) {
          return com.raltetro.easyvpn.R.layout.privacy_policy;
        }
        break;
      }
      case 312839581: {
        if(tag.equals("layout/splash_0")) {
          return com.raltetro.easyvpn.R.layout.splash;
        }
        break;
      }
      case 558976487: {
        if(tag.equals("layout/vip_activity_0")) {
          return com.raltetro.easyvpn.R.layout.vip_activity;
        }
        break;
      }
      case 915933710: {
        if(tag.equals("layout/terms_and_conditions_0")) {
          return com.raltetro.easyvpn.R.layout.terms_and_conditions;
        }
        break;
      }
      case 1775325817: {
        if(tag.equals("layout/serverlist_activity_0")) {
          return com.raltetro.easyvpn.R.layout.serverlist_activity;
        }
        break;
      }
      case 1810060782: {
        if(tag.equals("layout/sliding_menu_item_0")) {
          return com.raltetro.easyvpn.R.layout.sliding_menu_item;
        }
        break;
      }
      case 1817761498: {
        if(tag.equals("layout/rate_activity_0")) {
          return com.raltetro.easyvpn.R.layout.rate_activity;
        }
        break;
      }
      case 1879307878: {
        if(tag.equals("layout/activity_local_vpn_0")) {
          return com.raltetro.easyvpn.R.layout.activity_local_vpn;
        }
        break;
      }
      case 2064379417: {
        if(tag.equals("layout/about_0")) {
          return com.raltetro.easyvpn.R.layout.about;
        }
        break;
      }
    }
    // Covers a tag whose hash matched no case, or whose hash matched but whose text differed.
    return 0;
  }
  /**
   * Looks up a property name by its BR id, using the id directly as an array index. For example id
   * 9 gives "local_vpn", matching BR.local_vpn = 9.
   */
  String convertBrIdToString(int id) {
    // Rejects ids outside 0 to sKeys.length - 1 with null instead of throwing; with 21 names, both
    // -1 and 21 return null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Nested holder for the name table; the JVM initializes it only when convertBrIdToString first
   * touches it.
   */
  private static class InnerBrLookup {
    /**
     * Position i holds the name of the BR constant whose value is i, from _all at 0 to
     * terms_conditions_activity at 20, so adding or reordering a BR id means changing this list in
     * the same order.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"about_activity"
      ,"activity"
      ,"authentication_screen"
      ,"error"
      ,"feedback_activity"
      ,"handlers"
      ,"handlers2"
      ,"home_base"
      ,"local_vpn"
      ,"message"
      ,"personalization"
      ,"personalization_fragment"
      ,"personalization_fragment_create_profile"
      ,"privacy_policy"
      ,"rate_activity"
      ,"slide_menu"
      ,"sliding_menu"
      ,"splash"
      ,"success"
      ,"terms_conditions_activity"};
  }
}
