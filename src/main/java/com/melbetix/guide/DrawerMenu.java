package com.melbetix.guide;

import com.melbetix.guide.web.WebviewFragment;

import java.util.ArrayList;
import java.util.List;

public class DrawerMenu {
    //Modify this list as per your required menu
    public static List<NavItem> configuration() {
        // Items appear in the drawer in the order they are added; a SECTION carries only a title,
        // with no icon, fragment or URL.
        List<NavItem> menu = new ArrayList<NavItem>();

        /** [ For menu]: NavItem ( Name, Icon, Type, Fragment, URL ) Type: (ITEM, EXTRA or SECTION )
         *  [ For Basic Menu structure             ] - Use ITEM and = FragRotating
         *  [ For Menu Section                     ] - Use SECTION
         *  [ For fixed ITEM position in the menu  ] - Use NavItem and use EXTRA = FragPinned
         *  [ If you need any custom fragment      ] - Create a Class for example: AboutFragment.java into com.melbetix.guide.CUSTOM
         *  [ then you need to define that Fragment] - like this:  NavItem("About",  R.drawable.ic_pref_about, NavItem.ITEM, AboutFragment.class),
         **/
        menu.add(new NavItem("Home", R.drawable.ic_action_home, NavItem.ITEM, WebviewFragment.class, "http://home.example/web/"));

        menu.add(new NavItem("Device", NavItem.SECTION));

        // EXTRA marks this item as pinned rather than part of the regular list; its URL is null
        // because the fragment needs none.
        menu.add(new NavItem("Other", R.drawable.ic_pref_more, NavItem.EXTRA, SettingsFragment.class, null));
        return menu;
    }
}
