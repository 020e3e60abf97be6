/*
 * Maps binding layouts to their binding classes. getLayoutId turns a root view's tag string into a
 * layout resource id, getDataBinder turns that id and the view into a binding through each class's
 * static bind, and convertBrIdToString turns a variable id into its name. Tag and layout id have
 * to agree, because FragmentTabbedBinding.bind, for one, checks the tag again and throws on a
 * mismatch. An unknown tag, layout or id yields 0 or null rather than an exception.
 */
package android.databinding;

import android.view.View;

import calvinia.videos.shaunthesheep.cartoon.R;
import calvinia.videos.shaunthesheep.cartoon.databinding.FragmentAboutBinding;
import calvinia.videos.shaunthesheep.cartoon.databinding.FragmentAllDataBinding;
import calvinia.videos.shaunthesheep.cartoon.databinding.FragmentCategoriesBinding;
import calvinia.videos.shaunthesheep.cartoon.databinding.FragmentPrivacyPolicyBinding;
import calvinia.videos.shaunthesheep.cartoon.databinding.FragmentTabbedBinding;
import calvinia.videos.shaunthesheep.cartoon.databinding.ListItemAboutBinding;
import calvinia.videos.shaunthesheep.cartoon.databinding.ListItemCategoriesBinding;
import calvinia.videos.shaunthesheep.cartoon.databinding.ListItemWallpaperBinding;

/**
 * The app's half of data binding, as the data binding plugin would generate it: DataBindingUtil
 * asks it for the binding of each binding layout.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 15;

    public DataBinderMapper() {
    }

    /**
     * Dispatches on the layout resource id, and any layout not listed returns null, so callers
     * must handle null. Example: R.layout.fragment_tabbed goes to FragmentTabbedBinding.bind,
     * which first verifies that the view's tag is "layout/fragment_tabbed_0".
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.fragment_about:
                return FragmentAboutBinding.bind(view, bindingComponent);
            case R.layout.fragment_all_data:
                return FragmentAllDataBinding.bind(view, bindingComponent);
            case R.layout.fragment_categories:
                return FragmentCategoriesBinding.bind(view, bindingComponent);
            case R.layout.fragment_privacy_policy:
                return FragmentPrivacyPolicyBinding.bind(view, bindingComponent);
            case R.layout.fragment_tabbed:
                return FragmentTabbedBinding.bind(view, bindingComponent);
            case R.layout.list_item_about:
                return ListItemAboutBinding.bind(view, bindingComponent);
            case R.layout.list_item_categories:
                return ListItemCategoriesBinding.bind(view, bindingComponent);
            case R.layout.list_item_wallpaper:
                return ListItemWallpaperBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * The overload for several root views returns null for every layout, so none of these layouts
     * can be bound from an array of views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        // Null is checked first because a switch on a null String throws NullPointerException.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/fragment_about_0":
                return R.layout.fragment_about;
            case "layout/fragment_all_data_0":
                return R.layout.fragment_all_data;
            case "layout/fragment_categories_0":
                return R.layout.fragment_categories;
            case "layout/fragment_privacy_policy_0":
                return R.layout.fragment_privacy_policy;
            case "layout/fragment_tabbed_0":
                return R.layout.fragment_tabbed;
            case "layout/list_item_about_0":
                return R.layout.list_item_about;
            case "layout/list_item_categories_0":
                return R.layout.list_item_categories;
            case "layout/list_item_wallpaper_0":
                return R.layout.list_item_wallpaper;
        }
        // An unlisted tag gives 0, the same value as a null tag.
        return 0;
    }

    String convertBrIdToString(int id) {
        // Indexes sKeys directly, so ids outside 0 to length-1 return null. Example: 1 gives
        // "about", 2 gives "wallpaper", 3 gives null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    private static class InnerBrLookup {
        /**
         * The array index is the variable id, so reordering these entries changes what every id
         * maps to.
         */
        static String[] sKeys = new String[]{
                "_all",
                "about",
                "wallpaper"};
    }
}
