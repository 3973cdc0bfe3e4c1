/*
 * Holds message texts, map keys, labels and format fragments as public static String fields, with
 * no methods or instance state. Each field is set once when the class initializes and is read
 * directly by name. The fields are not final, so they are not compile-time constants. Readers
 * fetch the current value at run time, any class may reassign one, and none can serve as a switch
 * case label or an annotation value.
 */
package androidx.appcompat.app.strings;

public class AppCompatStrings {
    public static String actionModeCallbackNullMessage = "ActionMode callback can not be null.";
    /**
     * Opens a brace that it does not close; closeBrace or closeBraceSuffix holds the matching }.
     */
    public static String backStackEntryPrefix = "BackStackEntry{";
    /**
     * Opens a single quote that the string itself never closes.
     */
    public static String withIdSeparator = " with id '";
    public static String dsLabel = "DS";
    public static String invalidOptionCodeMessage = "Invalid option code, must be one of DAU, DHU, N3U";
    public static String emojiCompatName = "emojiCompat";
    public static String dstOutMode = "DST_OUT";
    public static String scaleYName = "scaleY";
    public static String updateEnabledCallbacksDescriptor = "updateEnabledCallbacks()V";
    public static String notImplementNestedPreFlingMessage = " does not implement interface method onNestedPreFling";
    public static String listPreferenceEntriesKey = "ListPreferenceDialogFragment.entries";
    public static String createdFieldLabel = "mCreated=";
    /**
     * Six leading spaces pad the word to nine characters.
     */
    public static String maxLabel = "      max";
    public static String fullyDrawnReporterOwnerKey = "fullyDrawnReporterOwner";
    public static String invalidDnsTtlMessage = "Invalid DNS TTL: ";
    public static String decorViewPath = "window.decorView";
    public static String typeKey = "ty";
    public static String destKey = "dest";
    public static String defaultExtrasKey = "defaultExtras";
    public static String getUriCalledOnMessage = "called getUri() on ";
    public static String builderKey = "builder";
    public static String stepIsZeroMessage = "Step is zero.";
    public static String terminatedState = "TERMINATED";
    public static String a11yActionCompatName = "A11yActionCompat";
    public static String ptKey = "pt";
    public static String ownerKey = "owner";
    public static String elementKey = "element";
    public static String colonSeparator = ":";
    public static String applicationKey = "application";
    public static String uinfoTag = "UINFO";
    public static String mapKey = "map";
    public static String closeBrace = "}";
    /**
     * Same text as closeBrace, but a separate field, so reassigning one leaves the other as it
     * was.
     */
    public static String closeBraceSuffix = "}";
    /**
     * Two double-quote characters, so its length is 2, not 0.
     */
    public static String emptyQuotes = "\"\"";
    public static String getVisibleInsetsDeprecatedMessage = "getVisibleInsets() should not be called on API >= 30. Use WindowInsets.isVisible() instead.";
    public static String viewParentCompatName = "ViewParentCompat";
    public static String preTag = "<pre>";
    public static String vectorViewportHeightMessage = "<vector> tag requires viewportHeight > 0";
    public static String allNodesPresentMessage = "All nodes must be present in the graph before being added as an edge";
    public static String targetFieldLabel = "mTarget=";
    public static String actionPreviousHtmlElement = "ACTION_PREVIOUS_HTML_ELEMENT";
}
