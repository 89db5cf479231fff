/*
 * Maps layout resource IDs and root-view tags to data binding classes for twenty-four layouts, and
 * also maps tags back to layout IDs and binding-variable indexes back to names. A call to
 * getDataBinder first turns the resource ID into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string that layout
 * expects before it constructs the binding. getLayoutId reads the reverse table in
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The three tables are static
 * and filled once in static initializers, so a new layout needs its constant, both lookup tables
 * and a switch case added together, or lookups for it return 0 or null.
 */
package com.game.rummy7777;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.rummy7777.databinding.ItemBannerBindingImpl;
import com.game.rummy7777.databinding.ItemFaqsBindingImpl;
import com.game.rummy7777.databinding.ItemGamesCardBindingImpl;
import com.game.rummy7777.databinding.ItemHelpAndSupportBindingImpl;
import com.game.rummy7777.databinding.ItemIgbOnboardBindingImpl;
import com.game.rummy7777.databinding.ItemIpOnboardBindingImpl;
import com.game.rummy7777.databinding.ItemNetBankingBindingImpl;
import com.game.rummy7777.databinding.ItemOnboardBindingImpl;
import com.game.rummy7777.databinding.ItemOpencardUsernameBindingImpl;
import com.game.rummy7777.databinding.ItemOpencardUsernameDealBindingImpl;
import com.game.rummy7777.databinding.ItemOpencardUsernamePoolBindingImpl;
import com.game.rummy7777.databinding.ItemPanBindingImpl;
import com.game.rummy7777.databinding.ItemPoolGamesBindingImpl;
import com.game.rummy7777.databinding.ItemRummyPoolGamesBindingImpl;
import com.game.rummy7777.databinding.ItemRummyWinnerBindingImpl;
import com.game.rummy7777.databinding.ItemSelectStateBindingImpl;
import com.game.rummy7777.databinding.ItemTandcBindingImpl;
import com.game.rummy7777.databinding.ItemUserAvatarsBindingImpl;
import com.game.rummy7777.databinding.ItemUserLevelsBindingImpl;
import com.game.rummy7777.databinding.LayoutAvatarBottomSheetBindingImpl;
import com.game.rummy7777.databinding.LayoutGenderBottomSheetBindingImpl;
import com.game.rummy7777.databinding.LayoutNetworkInfoBottomSheetBindingImpl;
import com.game.rummy7777.databinding.LayoutPanInfoBottomSheetBindingImpl;
import com.game.rummy7777.databinding.LayoutPlayGameBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Returns null or 0 for any layout or tag it does not know, and names one further mapper in
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats 0 as an unknown layout; each value from 1 to 24 belongs to exactly
   * one layout.
   */
  private static final int LAYOUT_ITEMBANNER = 1;

  private static final int LAYOUT_ITEMFAQS = 2;

  private static final int LAYOUT_ITEMGAMESCARD = 3;

  private static final int LAYOUT_ITEMHELPANDSUPPORT = 4;

  private static final int LAYOUT_ITEMIGBONBOARD = 5;

  private static final int LAYOUT_ITEMIPONBOARD = 6;

  private static final int LAYOUT_ITEMNETBANKING = 7;

  private static final int LAYOUT_ITEMONBOARD = 8;

  private static final int LAYOUT_ITEMOPENCARDUSERNAME = 9;

  private static final int LAYOUT_ITEMOPENCARDUSERNAMEDEAL = 10;

  private static final int LAYOUT_ITEMOPENCARDUSERNAMEPOOL = 11;

  private static final int LAYOUT_ITEMPAN = 12;

  private static final int LAYOUT_ITEMPOOLGAMES = 13;

  private static final int LAYOUT_ITEMRUMMYPOOLGAMES = 14;

  private static final int LAYOUT_ITEMRUMMYWINNER = 15;

  private static final int LAYOUT_ITEMSELECTSTATE = 16;

  private static final int LAYOUT_ITEMTANDC = 17;

  private static final int LAYOUT_ITEMUSERAVATARS = 18;

  private static final int LAYOUT_ITEMUSERLEVELS = 19;

  private static final int LAYOUT_LAYOUTAVATARBOTTOMSHEET = 20;

  private static final int LAYOUT_LAYOUTGENDERBOTTOMSHEET = 21;

  private static final int LAYOUT_LAYOUTNETWORKINFOBOTTOMSHEET = 22;

  private static final int LAYOUT_LAYOUTPANINFOBOTTOMSHEET = 23;

  private static final int LAYOUT_LAYOUTPLAYGAMEBOTTOMSHEET = 24;

  /**
   * Keys are R.layout resource IDs and values are the local numbers above; the initial capacity of
   * 24 equals the number of entries put below, so filling it never grows the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Entries follow the same order as the constants, but order does not affect lookups because
    // SparseIntArray keeps its keys sorted and searches them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faqs, LAYOUT_ITEMFAQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_games_card, LAYOUT_ITEMGAMESCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_and_support, LAYOUT_ITEMHELPANDSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_igb_onboard, LAYOUT_ITEMIGBONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ip_onboard, LAYOUT_ITEMIPONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_banking, LAYOUT_ITEMNETBANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboard, LAYOUT_ITEMONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opencard_username, LAYOUT_ITEMOPENCARDUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opencard_username_deal, LAYOUT_ITEMOPENCARDUSERNAMEDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opencard_username_pool, LAYOUT_ITEMOPENCARDUSERNAMEPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pan, LAYOUT_ITEMPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pool_games, LAYOUT_ITEMPOOLGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rummy_pool_games, LAYOUT_ITEMRUMMYPOOLGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rummy_winner, LAYOUT_ITEMRUMMYWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_state, LAYOUT_ITEMSELECTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tandc, LAYOUT_ITEMTANDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_avatars, LAYOUT_ITEMUSERAVATARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_levels, LAYOUT_ITEMUSERLEVELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_avatar_bottom_sheet, LAYOUT_LAYOUTAVATARBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gender_bottom_sheet, LAYOUT_LAYOUTGENDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_info_bottom_sheet, LAYOUT_LAYOUTNETWORKINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pan_info_bottom_sheet, LAYOUT_LAYOUTPANINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_play_game_bottom_sheet, LAYOUT_LAYOUTPLAYGAMEBOTTOMSHEET);
  }

  /**
   * Builds the binding for a single root view. A known layout with the expected tag yields a new
   * binding instance on each call, a known layout with a missing or wrong tag throws, and an
   * unknown layout ID returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId gives 0 here, which skips the tag checks entirely and falls through
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag holds the layout name plus a suffix, such as layout/item_faqs_0, and is compared
      // with String equals, so a tag of another type or with a different suffix fails the check in
      // its case.
      final Object tag = view.getTag();
      // A null tag is rejected with RuntimeException before the switch, so every case below can
      // assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: for R.layout.item_faqs the lookup yields 2, so case LAYOUT_ITEMFAQS runs and a
      // view tagged layout/item_faqs_0 returns a new ItemFaqsBindingImpl; any other tag throws
      // IllegalArgumentException naming item_faqs and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBANNER: {
          // Calling equals on the literal rather than on the tag keeps the comparison from
          // throwing on a tag of any type.
          if("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQS: {
          if("layout/item_faqs_0".equals(tag)) {
            return new ItemFaqsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faqs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMESCARD: {
          if("layout/item_games_card_0".equals(tag)) {
            return new ItemGamesCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_games_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPANDSUPPORT: {
          if("layout/item_help_and_support_0".equals(tag)) {
            return new ItemHelpAndSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_and_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIGBONBOARD: {
          if("layout/item_igb_onboard_0".equals(tag)) {
            return new ItemIgbOnboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_igb_onboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIPONBOARD: {
          if("layout/item_ip_onboard_0".equals(tag)) {
            return new ItemIpOnboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ip_onboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETBANKING: {
          if("layout/item_net_banking_0".equals(tag)) {
            return new ItemNetBankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_banking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARD: {
          if("layout/item_onboard_0".equals(tag)) {
            return new ItemOnboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENCARDUSERNAME: {
          if("layout/item_opencard_username_0".equals(tag)) {
            return new ItemOpencardUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_opencard_username is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENCARDUSERNAMEDEAL: {
          if("layout/item_opencard_username_deal_0".equals(tag)) {
            return new ItemOpencardUsernameDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_opencard_username_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENCARDUSERNAMEPOOL: {
          if("layout/item_opencard_username_pool_0".equals(tag)) {
            return new ItemOpencardUsernamePoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_opencard_username_pool is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAN: {
          if("layout/item_pan_0".equals(tag)) {
            return new ItemPanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOOLGAMES: {
          if("layout/item_pool_games_0".equals(tag)) {
            return new ItemPoolGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pool_games is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRUMMYPOOLGAMES: {
          if("layout/item_rummy_pool_games_0".equals(tag)) {
            return new ItemRummyPoolGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rummy_pool_games is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRUMMYWINNER: {
          if("layout/item_rummy_winner_0".equals(tag)) {
            return new ItemRummyWinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rummy_winner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSTATE: {
          if("layout/item_select_state_0".equals(tag)) {
            return new ItemSelectStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTANDC: {
          if("layout/item_tandc_0".equals(tag)) {
            return new ItemTandcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tandc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERAVATARS: {
          if("layout/item_user_avatars_0".equals(tag)) {
            return new ItemUserAvatarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_avatars is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLEVELS: {
          if("layout/item_user_levels_0".equals(tag)) {
            return new ItemUserLevelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_levels is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVATARBOTTOMSHEET: {
          if("layout/layout_avatar_bottom_sheet_0".equals(tag)) {
            return new LayoutAvatarBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_avatar_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGENDERBOTTOMSHEET: {
          if("layout/layout_gender_bottom_sheet_0".equals(tag)) {
            return new LayoutGenderBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gender_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNETWORKINFOBOTTOMSHEET: {
          if("layout/layout_network_info_bottom_sheet_0".equals(tag)) {
            return new LayoutNetworkInfoBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_network_info_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANINFOBOTTOMSHEET: {
          if("layout/layout_pan_info_bottom_sheet_0".equals(tag)) {
            return new LayoutPanInfoBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pan_info_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYGAMEBOTTOMSHEET: {
          if("layout/layout_play_game_bottom_sheet_0".equals(tag)) {
            return new LayoutPlayGameBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_play_game_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws and each local number from 1 to 24 has a case.
    return null;
  }

  /**
   * Handles a layout given as several root views; none of the twenty-four layouts has a case here,
   * so the method returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which keeps the index below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout a missing tag throws
      // RuntimeException, the same rule as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached with a non-null tag for a known layout, since no multi-view binding is built.
    return null;
  }

  /**
   * Reverses the tag match used by getDataBinder: a tag such as layout/item_pan_0 returns
   * R.layout.item_pan, while null or an unlisted tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class, so its
    // HashMap is built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because converting a null Integer to int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable index into its name, for example 1 into dataItem; an index other than
   * 0, 1 or 2 returns null because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the base adapters
   * library's mapper, so the data binding runtime can consult that mapper as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the index-to-name table for binding variables in its own nested class, so it is filled
   * on first use by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Index 0 is named _all, and indexes 1 and 2 name the variables dataItem and dataModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "dataItem");
      sKeys.put(2, "dataModel");
    }
  }

  /**
   * Keeps the tag-to-layout table; its keys are exactly the tag strings the switch in
   * getDataBinder accepts, and each maps to the same R.layout ID that INTERNAL_LAYOUT_ID_LOOKUP
   * registers.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 24 up to 32 buckets, so with the default load factor of 0.75
     * the 24 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_faqs_0", R.layout.item_faqs);
      sKeys.put("layout/item_games_card_0", R.layout.item_games_card);
      sKeys.put("layout/item_help_and_support_0", R.layout.item_help_and_support);
      sKeys.put("layout/item_igb_onboard_0", R.layout.item_igb_onboard);
      sKeys.put("layout/item_ip_onboard_0", R.layout.item_ip_onboard);
      sKeys.put("layout/item_net_banking_0", R.layout.item_net_banking);
      sKeys.put("layout/item_onboard_0", R.layout.item_onboard);
      sKeys.put("layout/item_opencard_username_0", R.layout.item_opencard_username);
      sKeys.put("layout/item_opencard_username_deal_0", R.layout.item_opencard_username_deal);
      sKeys.put("layout/item_opencard_username_pool_0", R.layout.item_opencard_username_pool);
      sKeys.put("layout/item_pan_0", R.layout.item_pan);
      sKeys.put("layout/item_pool_games_0", R.layout.item_pool_games);
      sKeys.put("layout/item_rummy_pool_games_0", R.layout.item_rummy_pool_games);
      sKeys.put("layout/item_rummy_winner_0", R.layout.item_rummy_winner);
      sKeys.put("layout/item_select_state_0", R.layout.item_select_state);
      sKeys.put("layout/item_tandc_0", R.layout.item_tandc);
      sKeys.put("layout/item_user_avatars_0", R.layout.item_user_avatars);
      sKeys.put("layout/item_user_levels_0", R.layout.item_user_levels);
      sKeys.put("layout/layout_avatar_bottom_sheet_0", R.layout.layout_avatar_bottom_sheet);
      sKeys.put("layout/layout_gender_bottom_sheet_0", R.layout.layout_gender_bottom_sheet);
      sKeys.put("layout/layout_network_info_bottom_sheet_0", R.layout.layout_network_info_bottom_sheet);
      sKeys.put("layout/layout_pan_info_bottom_sheet_0", R.layout.layout_pan_info_bottom_sheet);
      // This table must keep one entry per layout handled by getDataBinder, or getLayoutId returns
      // 0 for a tag that getDataBinder would accept.
      sKeys.put("layout/layout_play_game_bottom_sheet_0", R.layout.layout_play_game_bottom_sheet);
    }
  }
}
