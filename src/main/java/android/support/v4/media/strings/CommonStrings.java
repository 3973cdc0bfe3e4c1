/*
 * Holds text fragments, keys and messages as public static fields that are not final, so any code
 * can read them, and any assignment changes the value every later reader sees. The class has no
 * methods and no logic; each field is only a string value.
 */
package android.support.v4.media.strings;

// Shared string constants.
public class CommonStrings {
    /**
     * Ends with an equals sign so a value concatenated right after it reads as a pair, e.g.
     * mRetainInstanceNameVal + true gives "mRetainInstance=true".
     */
    public static String mRetainInstanceNameVal = "mRetainInstance=";

    public static String ACCESSIBILITY_CLICKABLE_SPAN_ID_KEY = "ACCESSIBILITY_CLICKABLE_SPAN_ID";

    public static String jClass = "jClass";

    public static String EMPTY_ELEMENTS_MSG = "ArrayDeque is empty.";
    public static String TOO_BIG_ARRAY_MSG = "Deque is too big.";

    public static String TOOLTIP_KEY_VALUE = "androidx.view.accessibility.AccessibilityNodeInfoCompat.TOOLTIP_TEXT_KEY";
    public static String SUFFIX_ARROW = "> ";
    public static String RESOURCE_SLASH = "Resource \"";
    public static String NAME_KEY = "key";
    public static String RESOURCE_S = "s";

    /**
     * Starts with a tab, so text built from it is indented one tab stop.
     */
    public static String MASK = "\tMasks: ";
    public static String unsigned16BitMessage = " must be an unsigned 16 bit value";

    public static String RecyclerView = "RecyclerView";

    public static String dialogFragmentContainerMessage = "DialogFragment can not be attached to a container view";
    public static String Canvas_value = "canvas";
    public static String W_value = "W";
    public static String DH_value = "DH";
    public static String C_value = "c";
    public static String PingActivity_name = "PingActivity";
    public static String font_family = "font-family";
    public static String at = " at path ";
    public static String ignored = " ignored";

    public static String point = ".";
    public static String location = "location";
    public static String ACTION_CUT_value = "ACTION_CUT";

    public static String event_value = "event";

    public static String fail_to_rename_pre = "Failed to rename \"";
    public static String requires_non_negative_message = "Custom size must be non-negative";
    public static String moveto_started = "moveto STARTED: ";

}
