/*
 * Stores messages, keys and short fragments as public static fields that are not final, so any
 * assignment elsewhere replaces the value for all later readers. There are no methods. Messages
 * that end in a space or colon take a value appended after them, and some fields repeat text held
 * by other string classes while remaining separate variables.
 */
package com.google.android.material.transformation.util;

// Shared string constants.
public class LibraryStrings {
    /**
     * Ends with "for " so an appended item completes the sentence, e.g. errorMessage_recyclable +
     * "holder" ends in "calls for holder".
     */
    public static String errorMessage_recyclable = "isRecyclable decremented below 0: unmatched pair of setIsRecyable() calls for ";
    public static String NEGATIVE_BUTTON_TEXT_KEY = "NEGATIVE_BUTTON_TEXT_KEY";
    public static String MODULATE_value = "MODULATE";

    public static String ERROR_MESSAGE = "VersionedParcel encountered ClassNotFoundException";
    public static String discard_fragment = "Discarding retained Fragment ";

    public static String FLAGS_ERROR_MSG = "Only MODE_IN and MODE_OUT flags are allowed";
    /**
     * Carries four leading spaces, so the name appears indented by four columns when printed at
     * the start of a line.
     */
    public static String horizontalChainStyle_attr = "    horizontalChainStyle";
    public static String itemAlpha_name = "alpha";
    public static String HD_type = "hd";

    public static String activity_name = "activity";
    public static String HARDWARE_value = "HARDWARE";

    public static String hostType_name_var = "hostTypes";

    public static String reuse_fragment = "Attempting to reuse fragment ";

    public static String state_name_var = "state";
    public static String CRC_type = "crc";

    /**
     * The CSS rule is left open after "background-color:", so the appended text must supply the
     * color and close both the rule and the style element before this forms complete markup.
     */
    public static String HTML_DESCRIPTION_OPEN_STYLE = "<style>body{font-family:sans-serif;margin:0;padding-left:8px;padding-right:8px;background-color:";

    public static String CURRENT_MONTH_KEY = "CURRENT_MONTH_KEY";

    public static String READ_ONLY_COLLECTION_EXCEPTION_MESSAGE = "Operation is not supported for read-only collection";

    public static String maxEmojiCount_error_message = "maxEmojiCount cannot be negative";

    public static String VIEW_MODEL_STORE_OWNER_EXCEPTION_MESSAGE = "Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.";

    public static String support_library_name = "Android Support Libraries";

    public static String INSIDE_CHART_value = "INSIDE_CHART";

    public static String DEFAULT_NAME = "default";

    public static String mSavedViewState = "mSavedViewState=";

    public static String LifecycleOwnerInvalidType_message = "invalid parameter type. Must be one and instanceof LifecycleOwner";
    public static String WindowInsetsCompat_name = "WindowInsetsCompat";
    public static String WARN_value = "WARN";
    public static String button_str = "android.widget.Button";
    public static String exception_init_null_message = "initCallback cannot be null";
    public static String EMOJI_PINCH_ZOOM_value = "PINCH_ZOOM";
    public static String RECYCLER_VIEW = "androidx.recyclerview.widget.RecyclerView";
    public static String mismatch_exception = "The style on this component requires your app theme to be ";
    public static String point = ".";
    public static String letterV = "v";
    public static String tab_char = "\t";
    public static String rBrace = "}";
    public static String UID_name = "UID";
    public static String long_name = "long";
    public static String ValuePxMatrix = "Preparing Value-Px Matrix, xmin: ";
    public static String getNextMatch_key = "getNextMatch";
    /**
     * Holds the literal text getString(...), not the result of any call.
     */
    public static String getString = "getString(...)";
    public static String PropertyAnimationNotSupported = "LottieAnimator does not support setInterpolator.";
    public static String config_viewMinRotaryEncoderFlingVelocity = "config_viewMinRotaryEncoderFlingVelocity";
    /**
     * Keeps a trailing space so appended text stays separate, e.g. NX_DOMAIN_value + "x" gives
     * "NXDOMAIN x".
     */
    public static String NX_DOMAIN_value = "NXDOMAIN ";
    public static String DST_OUT_value = "DST_OUT";
    public static String MultiSelectValues_key = "MultiSelectListPreferenceDialogFragmentCompat.values";
    public static String NOTAUTH_type = "NOTAUTH";
    public static String SPACE = " ";
    public static String missingId = "Missing required view with ID: ";
    /**
     * Ends with a colon and no space, so an appended number follows it directly, e.g.
     * ERROR_PREFIX_NDOTS + 1 gives "ndots:1".
     */
    public static String ERROR_PREFIX_NDOTS = "ndots:";

}
