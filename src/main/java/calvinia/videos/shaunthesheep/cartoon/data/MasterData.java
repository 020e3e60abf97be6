/*
 * Holds fixed app content as constants and as methods that build their values again on every call:
 * ad unit IDs, a contact email, the share and privacy-policy text, the about-screen rows and the
 * wallpaper categories. The two collection getters create new containers on each call, so a caller
 * that changes the result does not alter what later callers receive. Nothing here reads state, so
 * the methods can be called in any order.
 */
package calvinia.videos.shaunthesheep.cartoon.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MasterData {
    /**
     * AdMob app ID
     */
    public static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    /**
     * banner ad unit ID :
     */
    public static final String BANNER_AD_ID = "YOUR_BANNER_AD_UNIT_ID";
    /**
     * interstial Ad Unit ID :
     */
    public static final String INTERSTIAL_AD_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";


    public static final String EMAIL_ADDRESS = "contact@mail.example";

    public String getShareMessage() {
        // The title and the store link are joined by a newline, so the link sits on its own line
        // in the shared text.
        return "Shaun the sheep video :" + "\n https://play.google.com/store/apps/details?id=lumbra.videos.shaunthesheep.cartoon";
    }

    public String getPrivacyPolice() {
        // One literal string built with concatenation, with blank lines between sections made from
        // paired newline characters.
        return "LUMBRA APPS (“Service”, “LUMBRA”, \"we,\" \"us,\" or \"our\") collects information from you in order to provide better service and a better user experience. Your privacy is a top priority to us, and this Privacy Policy explains how we collect, use, and protect your information.\n" +
                "\n" +
                "What information we use and how we use it:\n" +
                "Read phone status and identity\n" +
                "This permission allows LUMBRA APPS to recognize an incoming / outgoing call and to switch between the User System interface and call interface or announces / shows the caller name while some one is calling, you will identify it without looking to your smart phone.\n" +
                "\n" +
                "Read your text messages (SMS or MMS)\n" +
                "We do not save or upload your messages. We use this permission to read your text messages when you search messages in search bar or announce the sender name while some one is send you a message, you will identify it without looking to your smart phone.";
    }

    public List<About> getAbout() {
        // Wrapping Arrays.asList in an ArrayList gives a resizable list. Rows passed an About.Type
        // carry a kind such as EMAIL or URL, and the other rows use the two-argument constructor.
        return new ArrayList<>(Arrays.asList(
                new About("App Name", "Shaun the sheep video"),
                new About("Email", "CONTACT@MAIL.EXAMPLE", About.Type.EMAIL),
                new About("Website", "https://play.google.com/store/apps/developer?id=lumbra", About.Type.URL),
                new About("Version", "2.3"),
                new About("Developer", "Lumbra")));
    }

    public Map<String, List<Wallpaper>> getWallpapers() {
        // Each key is a category name, and its list holds the Wallpaper items shown under that
        // category.
        Map<String, List<Wallpaper>> res = new LinkedHashMap<>(); //Keep in order
        // The only category gets an empty list, so a caller iterating this map finds one key and
        // zero items.
        res.put("Mash", new ArrayList<Wallpaper>(Arrays.asList()));
        return res;
    }
}
