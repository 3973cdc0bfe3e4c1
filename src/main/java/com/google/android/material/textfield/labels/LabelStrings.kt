/*
 * Stores message fragments, names and labels as mutable static fields on one object, with no
 * methods and no links between the fields. Several entries carry identical text under different
 * names, such as "key", "accessibility" and "<this>". Each is still a separate field, so
 * reassigning one leaves its twins untouched. Leading and trailing spaces or tabs in the labels
 * are part of the value and matter when pieces are concatenated.
 */
package com.google.android.material.textfield.labels

object LabelStrings {
    /**
     * The trailing space is part of the value, so text appended to it is already separated.
     */
    @JvmField public var dnsHeaderPrefix: String = ";; ->>HEADER<<- "
    @JvmField public var xName: String = "x"
    @JvmField public var invalidEventParamMessage: String = "invalid parameter type. second arg must be an event"
    @JvmField public var boxBackgroundModeMessage: String = "The current box background mode "
    @JvmField public var accessibilityName: String = "accessibility"
    @JvmField public var unknownHostMessage: String = "unknown host"
    @JvmField public var rcName: String = "rc"
    @JvmField public var keyAltName: String = "key"
    @JvmField public var fragmentPrefix: String = "Fragment "
    @JvmField public var elevationName: String = "elevation"
    /**
     * Two leading tabs indent this label one level deeper than masksLabel, which has one. Output
     * built from both lines up by nesting level.
     */
    @JvmField public var parentsLabel: String = "\t\tParents: "
    @JvmField public var superCallsMessage: String = "Super calls with default arguments not supported in this target, function: toCancellationException"
    @JvmField public var menuInflateErrorMessage: String = "Error inflating menu XML"
    @JvmField public var operationName: String = "operation"
    /**
     * The spaces on both sides let it join two values: "5" + this + "list" gives "5 out of range
     * for list". forFragmentLabel works the same way.
     */
    @JvmField public var outOfRangeMessage: String = " out of range for "
    @JvmField public var notAllowedMessage: String = "Not allowed."
    @JvmField public var jobName: String = "job"
    /**
     * This has the same text as accessibilityName above, but it is a separate static field with
     * its own storage.
     */
    @JvmField public var accessibilityAltName: String = "accessibility"
    @JvmField public var emojiMetadataCreateName: String = "EmojiCompat.MetadataRepo.create"
    @JvmField public var typeName: String = "type"
    @JvmField public var masksLabel: String = "\tMasks: "
    @JvmField public var licenseBindMessage: String = "Could not bind with the licensing service."
    @JvmField public var emptyLabel: String = ""
    @JvmField public var onAnyName: String = "ON_ANY"
    @JvmField public var hinfoName: String = "HINFO"
    @JvmField public var mergePathsMessage: String = "Animation contains merge paths but they are disabled."
    @JvmField public var removingSuffix: String = " removing"
    @JvmField public var parentDirMessage: String = ". parent file is a dir "
    @JvmField public var sendDataFailedMessage: String = "Could not send all data for transaction "
    @JvmField public var creationExtrasMessage: String = "CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`"
    @JvmField public var holderName: String = "holder"
    @JvmField public var strokeMiterLimitName: String = "strokeMiterLimit"
    @JvmField public var keyLabel: String = "key"
    @JvmField public var differenceName: String = "DIFFERENCE"
    @JvmField public var forFragmentLabel: String = " for fragment "
    @JvmField public var sizeZeroMessage: String = "size == 0"
    @JvmField public var endDrawableMessage: String = "Please set end drawable using R.attr#closeIcon."
    @JvmField public var viewLabel: String = "view"
    /**
     * The text equals TextStrings.readOnlyCollectionMessage. The two live in different objects, so
     * each must be changed on its own.
     */
    @JvmField public var readOnlyOperationMessage: String = "Operation is not supported for read-only collection"
    @JvmField public var bang: String = "!"
    @JvmField public var thisText: String = "<this>"
    @JvmField public var fontFamilyAttr: String = "font-family"
    @JvmField public var tsigName: String = "TSIG"
    /**
     * This is the standard MIME type for unformatted text, in type/subtype form.
     */
    @JvmField public var textPlainMime: String = "text/plain"
    @JvmField public var unboundSuffix: String = " unbound"
    @JvmField public var bindingName: String = "binding"
    @JvmField public var applicationCastMessage: String = "null cannot be cast to non-null type android.app.Application"
    @JvmField public var settingPrefix: String = "Setting "
    @JvmField public var addedFragmentsTitle: String = "Added Fragments:"
    @JvmField public var ownerName: String = "owner"
}
