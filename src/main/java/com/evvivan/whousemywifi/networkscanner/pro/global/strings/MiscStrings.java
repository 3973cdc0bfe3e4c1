/*
 * Keeps strings as public static fields that are not final, with no methods, so each value can be
 * read or reassigned from anywhere. Some entries share the same text yet stay independent fields.
 * Several are fragments with leading or trailing separators for building messages by
 * concatenation.
 */
package com.evvivan.whousemywifi.networkscanner.pro.global.strings;

// Shared string constants.
public class MiscStrings {
    public static String this_placeholder = "<this>";

    public static String container_name = "__container";
    public static String PRIMITIVE_CHAR_kotlin = "kotlin.Char";
    public static String at_view = " on view ";
    public static String mGapDir = ", mGapDir=";
    public static String TAB = "\t";
    public static String mSavedFragmentState ="mSavedFragmentState=";
    /**
     * A comma followed by a line break, so items joined with it each start on a new line.
     */
    public static String COMMA_NEWLINE = ",\n";
    public static String STORE = "store";

    /**
     * Ends with a colon and a space so a count appended directly follows it, e.g.
     * control_points_message + 4 ends in "Shape 1: 4".
     */
    public static String control_points_message = "Curves must have the same number of control points. Shape 1: ";
    public static String json_strictness_message = "Use JsonReader.setLenient(true) to accept malformed JSON";
    public static String item_at = "item position ";
    public static String dimen_type = "dimen";
    public static String result_code_key = "result_code";
    public static String init_name = "<init>";
    public static String autoStoreLocales = "autoStoreLocales";
    public static String OPENPGPKEY_type = "OPENPGPKEY";
    public static String SINGLE_SPACE = " ";

    public static String NSEC3PARAM_type = "NSEC3PARAM";
    public static String SPACE = " ";

    public static String add_from_attach = "add from attach: ";
    public static String PreferenceGroup = "PreferenceGroup";
    public static String invert_value = "INVERT";
    /**
     * SINGLE_SPACE, SPACE and SPACE2 all hold one space character but are distinct non-final
     * fields, so reassigning one does not change the other two.
     */
    public static String SPACE2 = " ";

    public static String negativeButtonContentDescriptionKey = "NEGATIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY";
    public static String lj_key = "lj";
    public static String DATE_SELECTOR_KEY_value = "DATE_SELECTOR_KEY";

    public static String COLON = ":";

    public static String EXPECTED = "Expected size ";
    public static String uri_label = " uri=";
    public static String COMMA = ",";
    public static String stateLabel = "State";
    public static String NAME_value = "NAME";

    /**
     * Starts with a closing brace and ends with an opening parenthesis, e.g. "X" +
     * fragments_count_label + 2 gives "X} Fragments (2".
     */
    public static String fragments_count_label = "} Fragments (";
    public static String EmptyString = "";
    public static String textSizeString = "The auto-size step granularity (";
    public static String ID_key = "id";
    public static String attach_info_insets_message = "Failed to get insets from AttachInfo. ";
    public static String mSource = "source";
    public static String scanType_wifi = "wifi";
    public static String ExtractionNeed = "Extraction is needed for file ";
    public static String mOff = " off=";
    public static String ListPreferenceIndex_key = "ListPreferenceDialogFragment.index";
    public static String no_activity = "No activity";
    public static String letterV = "v";
    public static String addFontFromBuffer_name = "addFontFromBuffer";
}
