/*
 * Stores error messages, preference dialog keys, XML names, label fragments and two {}-style
 * templates as public static String fields, with no methods. Each field is set when the class
 * initializes and is read by name. None is final, so no value is inlined into callers, and a
 * reassignment is visible to all later reads.
 */
package androidx.versionedparcelable.internal;

public class ParcelStrings {
    public static String xmlParseFailedPrefix = "Failed to parse xml resource ";
    /**
     * Single space; spaceSeparator holds the same text in its own field.
     */
    public static String spaceOne = " ";
    public static String exceptionsLabel = ", exceptions=";
    public static String accessPointType = "ACCESS_POINT";
    public static String illegalValueTypePrefix = "Illegal value type ";
    public static String includeTag = "include";
    public static String negativeTextKey = "PreferenceDialogFragment.negativeText";
    public static String yxDomainName = "YXDOMAIN";
    /**
     * Starts with a comma and a space and ends with =, so it reads as one more key=value pair
     * after earlier text.
     */
    public static String flagsLabel = ", flags=";
    public static String breakStrategyLabel = ", breakStrategy=";
    /**
     * The well-known Android resource XML namespace URI.
     */
    public static String androidResNamespace = "http://schemas.android.com/apk/res/android";
    public static String butItIsMessage = " but it is ";
    public static String viewModelDetachedMessage = "Can't access ViewModels from detached fragment";
    public static String browserHeadersAction = "com.android.browser.headers";
    public static String dKey = "d";
    public static String typeLabel = ", type = ";
    public static String reportedExceptionHeader = "Reported exception:";
    public static String alreadyAttachedRecyclerMessage = " is already attached to a RecyclerView:";
    public static String animatorTypeMessage = "Animator must be an ObjectAnimator: ";
    /**
     * Holds two {} markers, the first after the name label and the second after "seeking to".
     */
    public static String seekingNameTemplate = "current name '{}', seeking to {}";
    public static String spaceSeparator = " ";
    public static String urlKey = "url";
    public static String alreadyResumedMessage = "Already resumed";
    public static String groupCallLabel = "group(...)";
    public static String thisPlaceholder = "<this>";
    public static String fillEnabledKey = "fillEnabled";
    public static String keyName = "key";
    public static String initialStateKey = "initialState";
    public static String chipMultiLineMessage = "Chip does not support multi-line text";
    public static String backgroundColorName = "BackgroundColor";
    /**
     * One character, the carriage return U+000D, with no line feed after it.
     */
    public static String carriageReturn = "\r";
    public static String moduleNameKey = "moduleName";
    /**
     * Same text as dKey, kept as a separate field.
     */
    public static String dValue = "d";
    public static String newLabel = "New";
    public static String vectorHeightMessage = "<vector> tag requires height > 0";
    public static String dayViewDecoratorKey = "DAY_VIEW_DECORATOR_KEY";
    public static String expandedKey = "expanded";
    public static String yCoordinateLabel = ", y: ";
    /**
     * Holds three {} markers; the second and third are joined by a slash.
     */
    public static String cachingTemplate = "Caching {} for {}/{}";
    /**
     * Same text as keyName; reassigning either one leaves the other unchanged.
     */
    public static String keyAltName = "key";
    public static String repeatCountLabel = " repeatCount: ";
    public static String interpolatorDurationMessage = "If you provide an interpolator, you must set a positive duration";
    public static String foundBindingPrefix = "Found binding in [";
    public static String opKey = "op";
    public static String applyTrimPathName = "applyTrimPathIfNeeded";
    /**
     * Ends with a trailing space, so text appended to it stays separated.
     */
    public static String detachAlreadyDetachedMessage = "called detach on an already detached child ";
    public static String titleMetadataKey = "android.media.metadata.TITLE";
    public static String stateIsPrefix = "State is ";
    public static String normalMode = "NORMAL";
    public static String iconUriErrorMessage = "Unable to get icon uri";
    /**
     * Same text as readOnlyCollectionMessage in CoordinatorStrings, but a distinct field.
     */
    public static String readOnlyCollectionAltMessage = "Operation is not supported for read-only collection";
    public static String iconKey = "PreferenceDialogFragment.icon";
    public static String pingAdapterName = "pingAdapter";
}
