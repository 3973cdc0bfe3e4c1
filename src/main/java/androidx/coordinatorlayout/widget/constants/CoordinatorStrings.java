/*
 * Collects status messages, bundle and metadata keys, state names, separators and label fragments
 * as public static String fields, with no methods. Values are assigned in declaration order when
 * the class initializes, and every reader shares them. Because none is final, each read goes
 * through this class at run time, and a reassignment anywhere is seen by all later readers.
 */
package androidx.coordinatorlayout.widget.constants;

public class CoordinatorStrings {
    public static String floatKey = "float";
    public static String layoutInflaterDialogMessage = "getting layout inflater for DialogFragment ";
    public static String mediaUriDescriptionKey = "android.support.v4.media.description.MEDIA_URI";
    public static String emptyCoroutineContextName = "EmptyCoroutineContext";
    public static String nioSelectorStoppedMessage = "dnsjava NIO selector thread stopped";
    public static String defaultExecutorName = "kotlinx.coroutines.DefaultExecutor";
    public static String unsetPrimaryNavState = "UNSET_PRIMARY_NAV";
    public static String unknownLabel = "unknown";
    /**
     * Index i from 0 to 15 gives the uppercase hex digit for that value: charAt(10) is 'A' and
     * charAt(15) is 'F'. A byte 0x3C splits into charAt(3) and charAt(12), giving "3C".
     */
    public static String hexDigits = "0123456789ABCDEF";
    public static String outOfRangeMessage = "is out of range";
    public static String sealedState = "SEALED";
    public static String readMode = "r";
    public static String rectangleShapePrefix = "RectangleShape{position=";
    public static String overrideThemeResIdKey = "OVERRIDE_THEME_RES_ID";
    public static String insetsLeftPrefix = "Insets{left=";
    public static String badLabelTypeMessage = "bad label type";
    public static String horizontalDimensionName = "HORIZONTAL_DIMENSION";
    public static String fragmentAlreadyAddedMessage = "Fragment already added and state has been saved";
    public static String hiddenSuffix = " hidden";
    public static String eventKey = "event";
    public static String replaceMode = "REPLACE";
    /**
     * Standard Java system property name; System.getProperty with it returns the running VM's
     * version text.
     */
    public static String javaVmVersionProperty = "java.vm.version";
    public static String goneState = "GONE";
    public static String ownerName = "owner";
    public static String dormantState = "DORMANT";
    public static String dataListKey = "dataList";
    public static String usageAssistanceSonificationName = "USAGE_ASSISTANCE_SONIFICATION";
    public static String semaphoreSegmentSizeProperty = "kotlinx.coroutines.semaphore.segmentSize";
    public static String discNumberMetadataKey = "android.media.metadata.DISC_NUMBER";
    public static String textInputLayoutName = "TextInputLayout";
    public static String commaSeparator = ",";
    public static String sourceKey = "source";
    public static String startActivityRequestCodeMessage = "Starting activity with a requestCode requires a FragmentActivity host";
    public static String ratingStylePrefix = "Rating:style=";
    public static String activeFragmentsHeader = "Active Fragments:";
    public static String unexpectedByteCountMessage = "Record had unexpected number of bytes";
    public static String getBytesCharsetExpression = "(this as java.lang.String).getBytes(charset)";
    public static String checkedTextViewName = "CheckedTextView";
    public static String removedTaskState = "REMOVED_TASK";
    public static String ghzSuffix = "Ghz)";
    public static String linearKey = "linear";
    public static String resourceKey = "RESOURCE";
    /**
     * Begins with a space and names no value, so it reads as a tail after other text.
     */
    public static String unsigned16BitMessage = " must be an unsigned 16 bit value";
    public static String dotSeparator = ".";
    /**
     * Opens a parenthesis that it leaves unclosed; ghzSuffix and closeParen each end in ).
     */
    public static String wifiPrefix = "WiFi (";
    public static String getCallLabel = "get(...)";
    /**
     * Same text as listSeparator, yet a separate field, so changing one does not change the other.
     */
    public static String commaSpaceSeparator = ", ";
    public static String listSeparator = ", ";
    /**
     * Seventeen characters: six pairs of zeros joined by five colons.
     */
    public static String zeroMacAddress = "00:00:00:00:00:00";
    public static String makeDexElementIoMessage = "I/O exception during makeDexElement";
    public static String actionSelect = "ACTION_SELECT";
    public static String rzKey = "rz";
    public static String onBackPressedCallbackName = "onBackPressedCallback";
    public static String closeParen = ")";
    /**
     * Same text as readOnlyCollectionAltMessage in ParcelStrings and readOnlyOperationMessage in
     * TimePickerStrings, each a separate field.
     */
    public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";
    public static String topState = "TOP";
}
