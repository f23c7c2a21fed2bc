/*
 * Turns an inflated layout's root view into the matching data-binding object, and answers the
 * reverse lookups the binding runtime asks a mapper for. getDataBinder first turns a layout
 * resource id into a dense internal number from 1 to 60 through LAYOUT_IDS. It then checks the
 * root view's tag and, by block of fifty, picks one of two switch methods that build the binding
 * class for that layout. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns a binding variable number into its name, each through a static table
 * in a nested holder class. The tables and the two switches must list the same layouts with
 * matching numbers and tag strings.
 */
package engage.smartoffice;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import engage.smartoffice.databinding.ActivityAboutUsBinding;
import engage.smartoffice.databinding.ActivityHomeBinding;
import engage.smartoffice.databinding.ActivityLoginBinding;
import engage.smartoffice.databinding.ActivitySplashScreenBinding;
import engage.smartoffice.databinding.DummyBinding;
import engage.smartoffice.databinding.FragmentBoardBinding;
import engage.smartoffice.databinding.FragmentChangePwdBinding;
import engage.smartoffice.databinding.FragmentChildTicketCategoryBinding;
import engage.smartoffice.databinding.FragmentCreatePostBinding;
import engage.smartoffice.databinding.FragmentEventsBinding;
import engage.smartoffice.databinding.FragmentInviteVisitorBinding;
import engage.smartoffice.databinding.FragmentLocationsBinding;
import engage.smartoffice.databinding.FragmentMeetingsBinding;
import engage.smartoffice.databinding.FragmentNavigationLeftDrawerBinding;
import engage.smartoffice.databinding.FragmentNotificationsBinding;
import engage.smartoffice.databinding.FragmentOrdersBinding;
import engage.smartoffice.databinding.FragmentPostCommentsBinding;
import engage.smartoffice.databinding.FragmentPostUserProfileBinding;
import engage.smartoffice.databinding.FragmentSubmitTicketBinding;
import engage.smartoffice.databinding.FragmentTabBinding;
import engage.smartoffice.databinding.FragmentTicketCategoriesBinding;
import engage.smartoffice.databinding.FragmentTicketInfoBinding;
import engage.smartoffice.databinding.FragmentTicketsBinding;
import engage.smartoffice.databinding.FragmentUpdateInterestsBinding;
import engage.smartoffice.databinding.FragmentUpdateProfileBinding;
import engage.smartoffice.databinding.FragmentUserProfileBinding;
import engage.smartoffice.databinding.FragmentVisitorLogBinding;
import engage.smartoffice.databinding.FragmentVisitorsBinding;
import engage.smartoffice.databinding.FragmentWalletBinding;
import engage.smartoffice.databinding.ItemBoardBinding;
import engage.smartoffice.databinding.ItemBoardPlaceholderBinding;
import engage.smartoffice.databinding.ItemChatPlaceholderBinding;
import engage.smartoffice.databinding.ItemChildCommentsBinding;
import engage.smartoffice.databinding.ItemChildTicketCategoryBinding;
import engage.smartoffice.databinding.ItemCityAreasBinding;
import engage.smartoffice.databinding.ItemCityLocationsBinding;
import engage.smartoffice.databinding.ItemEventsBinding;
import engage.smartoffice.databinding.ItemEventsPlaceholderBinding;
import engage.smartoffice.databinding.ItemInterestBinding;
import engage.smartoffice.databinding.ItemInterestSearchBinding;
import engage.smartoffice.databinding.ItemInviteLogBinding;
import engage.smartoffice.databinding.ItemInviteVisitorBinding;
import engage.smartoffice.databinding.ItemMeetingsBinding;
import engage.smartoffice.databinding.ItemMeetingsPlaceholderBinding;
import engage.smartoffice.databinding.ItemNotificationsBinding;
import engage.smartoffice.databinding.ItemOrdersBinding;
import engage.smartoffice.databinding.ItemOrdersPlaceholderBinding;
import engage.smartoffice.databinding.ItemParentCommentsBinding;
import engage.smartoffice.databinding.ItemParentTicketCategoryBinding;
import engage.smartoffice.databinding.ItemRemoveInterestBinding;
import engage.smartoffice.databinding.ItemSkillBinding;
import engage.smartoffice.databinding.ItemSkillPlaceholderBinding;
import engage.smartoffice.databinding.ItemTicketsBinding;
import engage.smartoffice.databinding.ItemTicketsPlaceholderBinding;
import engage.smartoffice.databinding.ItemTransactionsBinding;
import engage.smartoffice.databinding.ItemUsersDataBinding;
import engage.smartoffice.databinding.ItemUsersSearchBinding;
import engage.smartoffice.databinding.ItemVisitorBinding;
import engage.smartoffice.databinding.NavigationMenuLeftItemBinding;
import engage.smartoffice.databinding.ToolBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses DataBinderMapper so the binding runtime can hand per-layout work to this class. It
 * covers the layouts of this package only, and collectDependencies names the base adapters mapper
 * as the one other mapper it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids from R.layout, and values are the internal numbers 1 to 60 that
   * the switch cases use. The capacity of 60 matches the number of entries put below. An absent
   * resource id reads back as 0 from SparseIntArray.get, so callers treat 0 as "not a layout of
   * this mapper".
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(60);

  static {
    // Numbers run from 1 to 60 with no gaps, in the same order as the layout names, and 0 is never
    // stored because it is the missing-key result. Changing a number means changing the matching
    // case label too, and any value above 50 is routed to internalGetViewDataBinding1 by the block
    // arithmetic in getDataBinder.
    LAYOUT_IDS.put(R.layout.activity_about_us, 1);
    LAYOUT_IDS.put(R.layout.activity_home, 2);
    LAYOUT_IDS.put(R.layout.activity_login, 3);
    LAYOUT_IDS.put(R.layout.activity_splash_screen, 4);
    LAYOUT_IDS.put(R.layout.dummy, 5);
    LAYOUT_IDS.put(R.layout.fragment_board, 6);
    LAYOUT_IDS.put(R.layout.fragment_change_pwd, 7);
    LAYOUT_IDS.put(R.layout.fragment_child_ticket_category, 8);
    LAYOUT_IDS.put(R.layout.fragment_create_post, 9);
    LAYOUT_IDS.put(R.layout.fragment_events, 10);
    LAYOUT_IDS.put(R.layout.fragment_invite_visitor, 11);
    LAYOUT_IDS.put(R.layout.fragment_locations, 12);
    LAYOUT_IDS.put(R.layout.fragment_meetings, 13);
    LAYOUT_IDS.put(R.layout.fragment_navigation_left_drawer, 14);
    LAYOUT_IDS.put(R.layout.fragment_notifications, 15);
    LAYOUT_IDS.put(R.layout.fragment_orders, 16);
    LAYOUT_IDS.put(R.layout.fragment_post_comments, 17);
    LAYOUT_IDS.put(R.layout.fragment_post_user_profile, 18);
    LAYOUT_IDS.put(R.layout.fragment_submit_ticket, 19);
    LAYOUT_IDS.put(R.layout.fragment_tab, 20);
    LAYOUT_IDS.put(R.layout.fragment_ticket_categories, 21);
    LAYOUT_IDS.put(R.layout.fragment_ticket_info, 22);
    LAYOUT_IDS.put(R.layout.fragment_tickets, 23);
    LAYOUT_IDS.put(R.layout.fragment_update_interests, 24);
    LAYOUT_IDS.put(R.layout.fragment_update_profile, 25);
    LAYOUT_IDS.put(R.layout.fragment_user_profile, 26);
    LAYOUT_IDS.put(R.layout.fragment_visitor_log, 27);
    LAYOUT_IDS.put(R.layout.fragment_visitors, 28);
    LAYOUT_IDS.put(R.layout.fragment_wallet, 29);
    LAYOUT_IDS.put(R.layout.item_board, 30);
    LAYOUT_IDS.put(R.layout.item_board_placeholder, 31);
    LAYOUT_IDS.put(R.layout.item_chat_placeholder, 32);
    LAYOUT_IDS.put(R.layout.item_child_comments, 33);
    LAYOUT_IDS.put(R.layout.item_child_ticket_category, 34);
    LAYOUT_IDS.put(R.layout.item_city_areas, 35);
    LAYOUT_IDS.put(R.layout.item_city_locations, 36);
    LAYOUT_IDS.put(R.layout.item_events, 37);
    LAYOUT_IDS.put(R.layout.item_events_placeholder, 38);
    LAYOUT_IDS.put(R.layout.item_interest, 39);
    LAYOUT_IDS.put(R.layout.item_interest_search, 40);
    LAYOUT_IDS.put(R.layout.item_invite_log, 41);
    LAYOUT_IDS.put(R.layout.item_invite_visitor, 42);
    LAYOUT_IDS.put(R.layout.item_meetings, 43);
    LAYOUT_IDS.put(R.layout.item_meetings_placeholder, 44);
    LAYOUT_IDS.put(R.layout.item_notifications, 45);
    LAYOUT_IDS.put(R.layout.item_orders, 46);
    LAYOUT_IDS.put(R.layout.item_orders_placeholder, 47);
    LAYOUT_IDS.put(R.layout.item_parent_comments, 48);
    LAYOUT_IDS.put(R.layout.item_parent_ticket_category, 49);
    LAYOUT_IDS.put(R.layout.item_remove_interest, 50);
    // item_skill gets 51, the first number past the first block, so it is the first layout built
    // by internalGetViewDataBinding1: (51 - 1) / 50 = 1.
    LAYOUT_IDS.put(R.layout.item_skill, 51);
    LAYOUT_IDS.put(R.layout.item_skill_placeholder, 52);
    LAYOUT_IDS.put(R.layout.item_tickets, 53);
    LAYOUT_IDS.put(R.layout.item_tickets_placeholder, 54);
    LAYOUT_IDS.put(R.layout.item_transactions, 55);
    LAYOUT_IDS.put(R.layout.item_users_data, 56);
    LAYOUT_IDS.put(R.layout.item_users_search, 57);
    LAYOUT_IDS.put(R.layout.item_visitor, 58);
    LAYOUT_IDS.put(R.layout.navigation_menu_left_item, 59);
    // tool_bar takes the highest number, 60, and (60 - 1) / 50 = 1. The second block therefore
    // spans 51 to 100, and a number above 100 would give block index 2, which no case in
    // getDataBinder handles, so it would return null.
    LAYOUT_IDS.put(R.layout.tool_bar, 60);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the view's tag with the
   * one tag string its layout expects and, on a match, constructs that layout's binding class over
   * the given component and view. A mismatch throws IllegalArgumentException naming the layout and
   * the tag received, and a number outside 1 to 50 falls past the switch and yields null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Every case puts the string literal on the left of equals, so a null tag would fail the
      // match and reach the throw rather than raise NullPointerException. getDataBinder already
      // rejects null tags before calling here.
      case  1:{
        // The expected tag is "layout/" plus the layout name plus "_0". The same strings are keys
        // in InnerLayoutIdLookup, so "layout/activity_about_us_0" maps back to
        // R.layout.activity_about_us there, and LAYOUT_IDS maps that id to 1, which is this case.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBinding(component, view);
        }
        // If a caller passes the resource id of activity_about_us with a view whose tag belongs to
        // another layout, the strings differ and this throw reports both the layout name and the
        // tag that arrived.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  2:{
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  3:{
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  4:{
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new ActivitySplashScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case  5:{
        if ("layout/dummy_0".equals(tag)) {
          return new DummyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dummy is invalid. Received: " + tag);
      }
      case  6:{
        if ("layout/fragment_board_0".equals(tag)) {
          return new FragmentBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_board is invalid. Received: " + tag);
      }
      case  7:{
        if ("layout/fragment_change_pwd_0".equals(tag)) {
          return new FragmentChangePwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pwd is invalid. Received: " + tag);
      }
      case  8:{
        if ("layout/fragment_child_ticket_category_0".equals(tag)) {
          return new FragmentChildTicketCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_ticket_category is invalid. Received: " + tag);
      }
      case  9:{
        if ("layout/fragment_create_post_0".equals(tag)) {
          return new FragmentCreatePostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_post is invalid. Received: " + tag);
      }
      case  10:{
        if ("layout/fragment_events_0".equals(tag)) {
          return new FragmentEventsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
      }
      case  11:{
        if ("layout/fragment_invite_visitor_0".equals(tag)) {
          return new FragmentInviteVisitorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_visitor is invalid. Received: " + tag);
      }
      case  12:{
        if ("layout/fragment_locations_0".equals(tag)) {
          return new FragmentLocationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locations is invalid. Received: " + tag);
      }
      case  13:{
        if ("layout/fragment_meetings_0".equals(tag)) {
          return new FragmentMeetingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetings is invalid. Received: " + tag);
      }
      case  14:{
        if ("layout/fragment_navigation_left_drawer_0".equals(tag)) {
          return new FragmentNavigationLeftDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation_left_drawer is invalid. Received: " + tag);
      }
      case  15:{
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  16:{
        if ("layout/fragment_orders_0".equals(tag)) {
          return new FragmentOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
      }
      case  17:{
        if ("layout/fragment_post_comments_0".equals(tag)) {
          return new FragmentPostCommentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_comments is invalid. Received: " + tag);
      }
      case  18:{
        if ("layout/fragment_post_user_profile_0".equals(tag)) {
          return new FragmentPostUserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_user_profile is invalid. Received: " + tag);
      }
      case  19:{
        if ("layout/fragment_submit_ticket_0".equals(tag)) {
          return new FragmentSubmitTicketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_ticket is invalid. Received: " + tag);
      }
      case  20:{
        if ("layout/fragment_tab_0".equals(tag)) {
          return new FragmentTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
      }
      case  21:{
        if ("layout/fragment_ticket_categories_0".equals(tag)) {
          return new FragmentTicketCategoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_categories is invalid. Received: " + tag);
      }
      case  22:{
        if ("layout/fragment_ticket_info_0".equals(tag)) {
          return new FragmentTicketInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_info is invalid. Received: " + tag);
      }
      case  23:{
        if ("layout/fragment_tickets_0".equals(tag)) {
          return new FragmentTicketsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tickets is invalid. Received: " + tag);
      }
      case  24:{
        if ("layout/fragment_update_interests_0".equals(tag)) {
          return new FragmentUpdateInterestsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_interests is invalid. Received: " + tag);
      }
      case  25:{
        if ("layout/fragment_update_profile_0".equals(tag)) {
          return new FragmentUpdateProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_profile is invalid. Received: " + tag);
      }
      case  26:{
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  27:{
        if ("layout/fragment_visitor_log_0".equals(tag)) {
          return new FragmentVisitorLogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor_log is invalid. Received: " + tag);
      }
      case  28:{
        if ("layout/fragment_visitors_0".equals(tag)) {
          return new FragmentVisitorsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitors is invalid. Received: " + tag);
      }
      case  29:{
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  30:{
        if ("layout/item_board_0".equals(tag)) {
          return new ItemBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board is invalid. Received: " + tag);
      }
      case  31:{
        if ("layout/item_board_placeholder_0".equals(tag)) {
          return new ItemBoardPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_placeholder is invalid. Received: " + tag);
      }
      case  32:{
        if ("layout/item_chat_placeholder_0".equals(tag)) {
          return new ItemChatPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_placeholder is invalid. Received: " + tag);
      }
      case  33:{
        if ("layout/item_child_comments_0".equals(tag)) {
          return new ItemChildCommentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_comments is invalid. Received: " + tag);
      }
      case  34:{
        if ("layout/item_child_ticket_category_0".equals(tag)) {
          return new ItemChildTicketCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_ticket_category is invalid. Received: " + tag);
      }
      case  35:{
        if ("layout/item_city_areas_0".equals(tag)) {
          return new ItemCityAreasBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_areas is invalid. Received: " + tag);
      }
      case  36:{
        if ("layout/item_city_locations_0".equals(tag)) {
          return new ItemCityLocationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_locations is invalid. Received: " + tag);
      }
      case  37:{
        if ("layout/item_events_0".equals(tag)) {
          return new ItemEventsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_events is invalid. Received: " + tag);
      }
      case  38:{
        if ("layout/item_events_placeholder_0".equals(tag)) {
          return new ItemEventsPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_events_placeholder is invalid. Received: " + tag);
      }
      case  39:{
        if ("layout/item_interest_0".equals(tag)) {
          return new ItemInterestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interest is invalid. Received: " + tag);
      }
      case  40:{
        if ("layout/item_interest_search_0".equals(tag)) {
          return new ItemInterestSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interest_search is invalid. Received: " + tag);
      }
      case  41:{
        if ("layout/item_invite_log_0".equals(tag)) {
          return new ItemInviteLogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_log is invalid. Received: " + tag);
      }
      case  42:{
        if ("layout/item_invite_visitor_0".equals(tag)) {
          return new ItemInviteVisitorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_visitor is invalid. Received: " + tag);
      }
      case  43:{
        if ("layout/item_meetings_0".equals(tag)) {
          return new ItemMeetingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetings is invalid. Received: " + tag);
      }
      case  44:{
        if ("layout/item_meetings_placeholder_0".equals(tag)) {
          return new ItemMeetingsPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meetings_placeholder is invalid. Received: " + tag);
      }
      case  45:{
        if ("layout/item_notifications_0".equals(tag)) {
          return new ItemNotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifications is invalid. Received: " + tag);
      }
      case  46:{
        if ("layout/item_orders_0".equals(tag)) {
          return new ItemOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_orders is invalid. Received: " + tag);
      }
      case  47:{
        if ("layout/item_orders_placeholder_0".equals(tag)) {
          return new ItemOrdersPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_orders_placeholder is invalid. Received: " + tag);
      }
      case  48:{
        if ("layout/item_parent_comments_0".equals(tag)) {
          return new ItemParentCommentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parent_comments is invalid. Received: " + tag);
      }
      case  49:{
        if ("layout/item_parent_ticket_category_0".equals(tag)) {
          return new ItemParentTicketCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parent_ticket_category is invalid. Received: " + tag);
      }
      case  50:{
        if ("layout/item_remove_interest_0".equals(tag)) {
          return new ItemRemoveInterestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remove_interest is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not one of 1 to 50. getDataBinder never routes such a number
    // here, because block 0 covers exactly 1 to 50, so only a direct call with an out-of-range
    // number gets this null.
    return null;
  }

  /**
   * Second block, for internal numbers 51 to 60, built the same way as
   * internalGetViewDataBinding0. An exact tag match constructs the binding, any other tag throws
   * IllegalArgumentException, and a number outside this block returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case labels continue from 51 and do not overlap the first method's labels, so each
      // internal number is handled in exactly one of the two switch methods.
      case  51:{
        if ("layout/item_skill_0".equals(tag)) {
          return new ItemSkillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill is invalid. Received: " + tag);
      }
      case  52:{
        if ("layout/item_skill_placeholder_0".equals(tag)) {
          return new ItemSkillPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_placeholder is invalid. Received: " + tag);
      }
      case  53:{
        if ("layout/item_tickets_0".equals(tag)) {
          return new ItemTicketsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tickets is invalid. Received: " + tag);
      }
      case  54:{
        if ("layout/item_tickets_placeholder_0".equals(tag)) {
          return new ItemTicketsPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tickets_placeholder is invalid. Received: " + tag);
      }
      case  55:{
        if ("layout/item_transactions_0".equals(tag)) {
          return new ItemTransactionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transactions is invalid. Received: " + tag);
      }
      case  56:{
        if ("layout/item_users_data_0".equals(tag)) {
          return new ItemUsersDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_users_data is invalid. Received: " + tag);
      }
      case  57:{
        if ("layout/item_users_search_0".equals(tag)) {
          return new ItemUsersSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_users_search is invalid. Received: " + tag);
      }
      case  58:{
        if ("layout/item_visitor_0".equals(tag)) {
          return new ItemVisitorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitor is invalid. Received: " + tag);
      }
      case  59:{
        if ("layout/navigation_menu_left_item_0".equals(tag)) {
          return new NavigationMenuLeftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_menu_left_item is invalid. Received: " + tag);
      }
      // The last case, for number 60, follows the same rule as all the others: one exact tag
      // string is accepted and anything else throws.
      case  60:{
        if ("layout/tool_bar_0".equals(tag)) {
          return new ToolBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
      }
    }
    // Null here means the number is not one of 51 to 60. getDataBinder sends numbers 51 to 100
    // here, so 61 to 100 would land on this line if LAYOUT_IDS ever held them.
    return null;
  }

  /**
   * Resolves one root view to its binding in three steps: map the resource id to an internal
   * number, require a non-null tag on the view, then dispatch by block. An id not in LAYOUT_IDS
   * returns null without reading the view at all, so a tagless view is accepted in that case. A
   * known id with a wrong tag throws from the switch methods.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and every stored value is at least 1, so 0
    // here always means an unknown layout.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; the switch methods then compare it with the exact
      // string that layout expects.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be checked, so this raises
        // RuntimeException instead of returning null. The null return at the end of the method is
        // left for layouts this mapper does not list.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Example: internal number 50 gives (50 - 1) / 50 = 0 and is handled here, while 51 gives
        // 50 / 50 = 1 and goes to the next case. Subtracting 1 first keeps the exact multiple of
        // 50 in the lower block.
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
          // Numbers 51 to 100 arrive at this case, and only 51 to 60 are in LAYOUT_IDS. A block
          // index of 2 or more matches no case and drops through to the null return.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for any layout id not in LAYOUT_IDS and for a block index with no case.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It returns null for a null or empty
   * array and for unknown layouts, and throws RuntimeException for a known layout whose first view
   * lacks a tag. If that check passes it returns null again, because this method constructs no
   * binding from an array, so null or an exception are its only outcomes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: given a root view's tag string, it returns the R.layout id that tag
   * belongs to, so "layout/fragment_wallet_0" yields R.layout.fragment_wallet. It returns 0 for a
   * null tag and for any string not in InnerLayoutIdLookup, matching the 0-means-unknown rule of
   * LAYOUT_IDS.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here also avoids touching InnerLayoutIdLookup, whose first use runs its static
    // block and fills all 60 entries.
    if (tag == null) {
      return 0;
    }
    // The lookup yields a boxed Integer so that a miss shows up as null. Unboxing that null
    // directly would throw NullPointerException, which is why the conditional maps it to 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable number into its name through InnerBrLookup. SparseArray.get returns
   * null for a number with no entry, such as 42 or any negative number, so callers get null rather
   * than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new single-element list on every call, holding a fresh instance of the base adapters
   * mapper; the capacity of 1 matches that one element. The fully qualified name tells that class
   * apart from this one, which has the same simple name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested static class it is initialised, and its static
   * block run, only when sKeys is first reached, which in this class happens only through
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by variable number. The numbers stored run from 0 to 41 with no gaps, which is 42
     * entries under a capacity of 43.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // The table starts at 0 with "_all" and then holds one name per number, so every number from
      // 0 to 41 resolves to a string.
      sKeys.put(0, "_all");
      sKeys.put(1, "topiccomments");
      sKeys.put(2, "visitorsfragment");
      sKeys.put(3, "walletfragment");
      sKeys.put(4, "ticketsfragment");
      sKeys.put(5, "invitevisitorfragment");
      sKeys.put(6, "menuName");
      sKeys.put(7, "postuserprofilefragment");
      sKeys.put(8, "commentfragment");
      sKeys.put(9, "citylocation");
      sKeys.put(10, "transactionmodel");
      sKeys.put(11, "notification");
      sKeys.put(12, "visitorlog");
      sKeys.put(13, "interest");
      sKeys.put(14, "usersearch");
      // "ChildTicketFragment" here and "childTicketFragment" at number 27 differ only in the case
      // of the first letter. They are separate names with separate numbers, and a lookup by number
      // returns exactly one of them.
      sKeys.put(15, "ChildTicketFragment");
      sKeys.put(16, "supportcategory");
      sKeys.put(17, "skill");
      sKeys.put(18, "submitticketfragment");
      sKeys.put(19, "createpostfragment");
      sKeys.put(20, "leftnavigationbean");
      sKeys.put(21, "ivtime");
      sKeys.put(22, "event");
      sKeys.put(23, "loginactivity");
      sKeys.put(24, "changepwdfragment");
      sKeys.put(25, "userinfo");
      sKeys.put(26, "boardfragment");
      sKeys.put(27, "childTicketFragment");
      sKeys.put(28, "userprofilefragment");
      sKeys.put(29, "transactions");
      sKeys.put(30, "toolbar");
      sKeys.put(31, "meetingroom");
      sKeys.put(32, "homeActivity");
      sKeys.put(33, "supportticket");
      sKeys.put(34, "meetingsfragment");
      sKeys.put(35, "ticketcategoriesfragment");
      sKeys.put(36, "topic");
      sKeys.put(37, "location");
      sKeys.put(38, "profileeditfragment");
      sKeys.put(39, "ticketinfofragment");
      sKeys.put(40, "child");
      sKeys.put(41, "visitorlogfragment");
    }
  }

  /**
   * Holder for the tag-to-layout lookup used by getLayoutId, filled like InnerBrLookup on first
   * access to sKeys. Its keys are exactly the tag strings the switch cases accept, and each is
   * paired with the resource id that LAYOUT_IDS maps to the same internal number.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, so lookups are exact and case-sensitive. It holds 60 entries,
     * one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each entry here matches one case in the switch methods and one line in LAYOUT_IDS. Adding
      // a layout to one of the three places without the others leaves getLayoutId and
      // getDataBinder disagreeing about that layout.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/dummy_0", R.layout.dummy);
      sKeys.put("layout/fragment_board_0", R.layout.fragment_board);
      sKeys.put("layout/fragment_change_pwd_0", R.layout.fragment_change_pwd);
      sKeys.put("layout/fragment_child_ticket_category_0", R.layout.fragment_child_ticket_category);
      sKeys.put("layout/fragment_create_post_0", R.layout.fragment_create_post);
      sKeys.put("layout/fragment_events_0", R.layout.fragment_events);
      sKeys.put("layout/fragment_invite_visitor_0", R.layout.fragment_invite_visitor);
      sKeys.put("layout/fragment_locations_0", R.layout.fragment_locations);
      sKeys.put("layout/fragment_meetings_0", R.layout.fragment_meetings);
      sKeys.put("layout/fragment_navigation_left_drawer_0", R.layout.fragment_navigation_left_drawer);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_post_comments_0", R.layout.fragment_post_comments);
      sKeys.put("layout/fragment_post_user_profile_0", R.layout.fragment_post_user_profile);
      sKeys.put("layout/fragment_submit_ticket_0", R.layout.fragment_submit_ticket);
      sKeys.put("layout/fragment_tab_0", R.layout.fragment_tab);
      sKeys.put("layout/fragment_ticket_categories_0", R.layout.fragment_ticket_categories);
      sKeys.put("layout/fragment_ticket_info_0", R.layout.fragment_ticket_info);
      sKeys.put("layout/fragment_tickets_0", R.layout.fragment_tickets);
      sKeys.put("layout/fragment_update_interests_0", R.layout.fragment_update_interests);
      sKeys.put("layout/fragment_update_profile_0", R.layout.fragment_update_profile);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_visitor_log_0", R.layout.fragment_visitor_log);
      sKeys.put("layout/fragment_visitors_0", R.layout.fragment_visitors);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/item_board_0", R.layout.item_board);
      sKeys.put("layout/item_board_placeholder_0", R.layout.item_board_placeholder);
      sKeys.put("layout/item_chat_placeholder_0", R.layout.item_chat_placeholder);
      sKeys.put("layout/item_child_comments_0", R.layout.item_child_comments);
      sKeys.put("layout/item_child_ticket_category_0", R.layout.item_child_ticket_category);
      sKeys.put("layout/item_city_areas_0", R.layout.item_city_areas);
      sKeys.put("layout/item_city_locations_0", R.layout.item_city_locations);
      sKeys.put("layout/item_events_0", R.layout.item_events);
      sKeys.put("layout/item_events_placeholder_0", R.layout.item_events_placeholder);
      sKeys.put("layout/item_interest_0", R.layout.item_interest);
      sKeys.put("layout/item_interest_search_0", R.layout.item_interest_search);
      sKeys.put("layout/item_invite_log_0", R.layout.item_invite_log);
      sKeys.put("layout/item_invite_visitor_0", R.layout.item_invite_visitor);
      sKeys.put("layout/item_meetings_0", R.layout.item_meetings);
      sKeys.put("layout/item_meetings_placeholder_0", R.layout.item_meetings_placeholder);
      sKeys.put("layout/item_notifications_0", R.layout.item_notifications);
      sKeys.put("layout/item_orders_0", R.layout.item_orders);
      sKeys.put("layout/item_orders_placeholder_0", R.layout.item_orders_placeholder);
      sKeys.put("layout/item_parent_comments_0", R.layout.item_parent_comments);
      sKeys.put("layout/item_parent_ticket_category_0", R.layout.item_parent_ticket_category);
      sKeys.put("layout/item_remove_interest_0", R.layout.item_remove_interest);
      // From here on the layouts are those with internal numbers 51 and above, which are built in
      // internalGetViewDataBinding1. This map is a single flat table and is not split into blocks.
      sKeys.put("layout/item_skill_0", R.layout.item_skill);
      sKeys.put("layout/item_skill_placeholder_0", R.layout.item_skill_placeholder);
      sKeys.put("layout/item_tickets_0", R.layout.item_tickets);
      sKeys.put("layout/item_tickets_placeholder_0", R.layout.item_tickets_placeholder);
      sKeys.put("layout/item_transactions_0", R.layout.item_transactions);
      sKeys.put("layout/item_users_data_0", R.layout.item_users_data);
      sKeys.put("layout/item_users_search_0", R.layout.item_users_search);
      sKeys.put("layout/item_visitor_0", R.layout.item_visitor);
      sKeys.put("layout/navigation_menu_left_item_0", R.layout.navigation_menu_left_item);
      // Last of the 60 entries; it pairs with internal number 60 in LAYOUT_IDS and with the final
      // case of internalGetViewDataBinding1.
      sKeys.put("layout/tool_bar_0", R.layout.tool_bar);
    }
  }
}
