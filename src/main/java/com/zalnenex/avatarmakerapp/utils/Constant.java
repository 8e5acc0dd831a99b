/*
 * Holds the string tags that the tab fragments, colour pickers and editors pass to each other,
 * along with the intent extra keys, the speech-bubble colour and font lists, and three helpers.
 * SELECT_GENDER is mutable static state, so it holds whichever gender was set last. The
 * preferences go to two stores: SaveBool writes to the app's own named file, while catPrefReset
 * clears the category unlock flags through PrefUtils.
 */
package com.zalnenex.avatarmakerapp.utils;

import android.content.Context;
import android.util.Log;

/**
 * Shared tags, keys and small helpers. The category and colour tags are compared with == by the
 * editors, so every tag within a group holds a different string.
 */
public class Constant {

    // Part categories, put into AvatarModel/HairModel by the tab fragments.
    public static final String FACE_CAT_FACE = "face_cat_face";
    public static final String FACE_CAT_HAIR = "face_cat_hair";
    public static final String FACE_CAT_CLOTH = "face_cat_cloth";
    public static final String FACE_CAT_EYEBROW = "face_cat_eyebrow";
    public static final String FACE_CAT_NOSE = "face_cat_nose";
    public static final String FACE_CAT_EYE = "face_cat_eye";
    public static final String FACE_CAT_EAR = "face_cat_ear";
    public static final String FACE_CAT_GOGGLES = "face_cat_goggles";
    public static final String FACE_CAT_LIP = "face_cat_lip";
    public static final String FACE_CAT_MUSTACHE = "face_cat_mustache";
    public static final String FACE_CAT_STRETCHES = "face_cat_stretches";
    public static final String FACE_CAT_GADGETS = "face_cat_gadgets";
    public static final String FACE_CAT_DETAILS = "face_cat_details";
    public static final String FACE_CAT_OTHER_SIGNS = "face_cat_other_signs";
    public static final String AVATAR_BG = "avatar_bg";
    public static final String AVATAR_BG_PATTERN = "avatar_bg_pattern";
    public static final String FACE_ON_STICKERS = "face_on_stickers";

    // Colour types, handed to setColors.
    public static final String COLOR_TYPE_FACE = "color_type_face";
    public static final String COLOR_TYPE_HAIR = "color_type_hair";
    public static final String COLOR_TYPE_EYE = "color_type_eye";
    public static final String COLOR_TYPE_LIP = "color_type_lip";
    public static final String COLOR_TYPE_BEARD = "color_type_beard";
    public static final String COLOR_TYPE_PATTERN = "color_type_pattern";
    public static final String COLOR_TYPE_CLOTH = "color_type_cloth";
    public static final String COLOR_TYPE_BG_FILLED = "color_type_bg_filled";
    public static final String COLOR_TYPE_TEXT = "color_type_text";

    /**
     * MainActivity puts one of these two values under GENDER_TYPE when it opens the single editor.
     */
    public static final String AVATAR_MALE = "avatar_male";
    public static final String AVATAR_FEMALE = "avatar_female";
    /** The gender of the avatar being edited; set by both editors. */
    public static String SELECT_GENDER;

    /**
     * Extras are looked up by string, so the sending and the reading side must both use these same
     * constants.
     */
    public static final String GENDER_TYPE = "gender_type";
    /**
     * The extra under which the editor sends the saved picture to the preview, as a Uri string
     * that is read back with Uri.parse: a content Uri normally, or a file Uri below Android 10.
     */
    public static final String IMAGE_FILE = "image_file";
    public static final String KEY_TYPE_FACE = "key_type_face";
    public static final String KEY_TYPE_HAIR = "key_type_hair";
    public static final String KEY_TYPE_CLOTH = "key_type_cloth";
    public static final String KEY_TYPE_EYEBROWS = "key_type_eyebrows";
    public static final String KEY_TYPE_EYE = "key_type_eye";
    public static final String KEY_TYPE_LIP = "key_type_lip";

    /** Text colours of the two-player speech bubbles. */
    public static String[] colorListText = {"#000000", "#FFFFFF", "#F44336", "#E91E63", "#9C27B0", "#3F51B5",
            "#2196F3", "#009688", "#4CAF50", "#FFEB3B", "#FF9800", "#795548"};
    /** Fonts of the two-player speech bubbles, files under assets/fonts/. */
    public static String[] fontListText = {"DejaVuSans.ttf", "DejaVuSans-Bold.ttf",
            "DejaVuSansMono.ttf", "DejaVuSerif.ttf"};

    /** Unlock flags of the categories, written by the grids once a category is unlocked. */
    private static final String[] CAT_PREFS = {"theme_pref", "cloth_pref", "detail_pref", "ear_pref", "eyebrow_pref",
            "eye_pref", "face_pref", "scr_pref", "gadget_pref", "goggle_pref", "lip_pref", "mus_pref", "nose_pref",
            "sign_pref", "pattern_pref", "sticker_pref"};

    /** The app's own flags; kept apart from the default file, where some keys hold ints. */
    private static final String PREF_CONFIG = "avatar_maker_config";

    /** Records a screen event. No analytics service is in the app, so it is a log line. */
    public static void event(String id, String name, Context context) {
        // The context's class name is logged so that each event shows which screen sent it.
        Log.i("Event", id + " " + name + " " + context.getClass().getSimpleName());
    }

    public static void SaveBool(String key, boolean value, Context context) {
        // apply() queues the disk write and returns at once, and the new value can already be read
        // from the same file in memory.
        context.getSharedPreferences(PREF_CONFIG, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /** Locks again every category unlocked during this editing session. */
    public static void catPrefReset(Context context) {
        // Writes false to every key in CAT_PREFS whether it was set or not, so calling it twice,
        // or on a fresh install, changes nothing visible.
        for (String key : CAT_PREFS) {
            PrefUtils.saveBoolean(key, false, context);
        }
    }
}
