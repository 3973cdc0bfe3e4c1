/*
 * Collects string values as public static fields that are not final, so they can be reassigned at
 * run time, and every reader then sees the new value. Several fields are label fragments that
 * begin or end with spaces or punctuation, so a value concatenated onto them reads as one message.
 * Others are keys, type names and complete error messages. The class holds no methods.
 */
package androidx.appcompat.widget.fragment;

// Shared string constants.
public class FragmentStrings {
    /**
     * The leading space lets this label follow earlier text directly, e.g. "Fragment" + mResumed +
     * true gives "Fragment mResumed=true".
     */
    public static String mResumed = " mResumed=";
    public static String SpecialEffectsController = "SpecialEffectsController: ";
    public static String ResourcesCompat = "ResourcesCompat";
    public static String retaining_instance = " retainInstance";
    public static String via_reflection = " via reflection";
    /**
     * Begins with a closing parenthesis, e.g. "(id" + for_fragment + "f" gives "(id) for fragment
     * f".
     */
    public static String for_fragment = ") for fragment ";
    public static String mVisible = "; visible: ";
    public static String closeIcon = "Please set end drawable using R.attr#closeIcon.";
    public static String EXTENSION_OTF = ".otf";
    public static String COMMA = ",";
    public static String SELECTOR_TIMEOUT_PROPS = "dnsjava.nio.selector_timeout";
    public static String HANDLES_PROVIDER_CLASS_NAME = "androidx.lifecycle.internal.SavedStateHandlesProvider";
    public static String COLOR_BURN_value = "COLOR_BURN";
    public static String mPreviousLayoutItemCount = ", mPreviousLayoutItemCount=";
    public static String SLASH = "/";
    /**
     * Unlike SLASH, this separator has a space on each side, so "a" + sep + "b" gives "a > b".
     */
    public static String sep = " > ";
    public static String INPUT_MODE_KEY_value = "INPUT_MODE_KEY";
    public static String lazyMessage = "Lazy value not initialized yet.";
    public static String binding_name = "binding";
    public static String ai_key = "ai";
    public static String ACTION_CONTEXT_CLICK_value = "ACTION_CONTEXT_CLICK";
    public static String tFragError = "Target fragment must implement TargetFragment interface";
    public static String HINFO_type = "HINFO";
    public static String fillEnabled_name = "fillEnabled";
    public static String top_name = "top";
    public static String NAPTR_type = "NAPTR";
    public static String key_label = "key";
    public static String extraSubject_name = "android.intent.extra.SUBJECT";
    public static String intrinsic_width_exception = "<vector> tag requires width > 0";
    public static String c_key = "c";
    public static String deleting_old_file = "Trying to delete old file ";
    /**
     * The trailing space separates the appended value, so udp_label + 53 gives "; udp: 53".
     */
    public static String udp_label = "; udp: ";
    public static String cant_retain_message = "This container does not support retaining Map.Entry objects";
    /**
     * thisPlaceholder, toTypedArray and thisPlaceholder2 each hold "<this>" but are separate non-final
     * fields, so reassigning one leaves the others unchanged.
     */
    public static String thisPlaceholder = "<this>";
    public static String notAllowedMessage = "Not allowed.";
    /**
     * Holds the four-letter text, not a null reference, so NULL_NAME.equals(x) is false when x is
     * an actual null.
     */
    public static String NULL_NAME = "null";
    public static String hide_label = "hide: ";
    public static String Key_for_transaction = "Key for transaction ";
    public static String mEndFrame = ", endFrame=";
    public static String EXTENSION_CLASSES = ".classes";
    public static String toTypedArray = "<this>";
    public static String fragmentPrefix = "fragment_";
    public static String thisPlaceholder2 = "<this>";
    public static String chipIconVisible = "chipIconVisible";
    public static String UL_type = "UL";

}
