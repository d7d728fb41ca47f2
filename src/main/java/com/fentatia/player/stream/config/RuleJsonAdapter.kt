/*
 * Converts Rule objects to and from JSON objects with Moshi, using one reused adapter per value
 * type. Reading walks the object key by key and matches each name by index against a fixed option
 * table. Each value is kept in a local, alongside a flag recording that its key appeared. After
 * the object closes, a Rule is built through a reflectively found constructor with every default
 * in place, and only flagged properties are overwritten, so absent keys keep their defaults.
 * Writing emits every property under the same 39 names, in the same order the option table lists
 * them.
 */
package com.fentatia.player.stream.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unnamed.ConstructorMarkers
import java.lang.reflect.Constructor

/**
 * Holds adapters built once from the given Moshi in the constructor. The per-call state of
 * fromJson lives in locals, and the only field written after construction is the cached
 * constructor.
 */
class RuleJsonAdapter(moshi: Moshi) : JsonAdapter<Rule>() {
    /**
     * The position of each name here is the index selectName returns, and the branches in fromJson
     * are keyed by those indices: matcher is 0 and useDolbyOptimizedBuffer is 38. Inserting or
     * reordering a name shifts every later index, so the when branches must be renumbered with it
     * or values land in the wrong property.
     */
    private val options = JsonReader.Options.of("matcher", "matcherList", "percentage", "rules", "allowAtmos", "allowAtmosOnTvBuiltInSpeaker", "allowDolbyVision", "allowHDR", "allowUHD", "bandwidthFraction", "bufferForPlaybackAfterRebufferMs", "bufferForPlaybackMs", "bufferTargetDurationMultiplier", "decoderRetryDelayMs", "enableBufferCounter", "enableTunneledVideoPlayback", "matchedRuleNames", "matchedRulesIndices", "maxAllowedChannelCount", "maxBufferByteSize", "maxBufferMs", "maxResolutionHeight", "maximumBitrateKbps", "minBitrateKbps", "minBufferMs", "minDurationForQualityIncreaseMs", "minDurationToRetainAfterDiscardMs", "minResolutionHeight", "minResolutionWidth", "minTimeBetweenBufferReevaluationMs", "playbackScenario", "recoverableDecoderErrorRetryLimit", "recoverableHDCPErrorRetryLimit", "revertPlaybackQualityRestrictionsDelayMs", "shouldUseBAMTrackSelectionLogic", "skipScreenCheck", "startingBitrateKbps", "supportsH265Codec", "useDolbyOptimizedBuffer")

    /**
     * Shared by matcher, matchedRuleNames, matchedRulesIndices and playbackScenario. The name
     * passed last is only the one Moshi uses in its error messages, even though other properties
     * reuse the adapter.
     */
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "matcher")

    /**
     * Built from the parameterized type List<String>, so Moshi returns a collection adapter that
     * reads a JSON array element by element. A plain JSON string under matcherList is rejected
     * rather than wrapped into a list.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "matcherList")

    /**
     * Asks for the boxed Double rather than the primitive. Moshi's standard adapters for boxed
     * types accept JSON null, so a null percentage reads as null instead of throwing.
     */
    private val doubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet(), "percentage")

    /**
     * A Rule can nest Rule objects, so each element is read by whatever adapter this Moshi
     * instance supplies for Rule. A rules array of two objects yields a list of two Rules, each
     * parsed with its own defaults.
     */
    private val listOfRuleAdapter = moshi.adapter<List<Rule>>(Types.newParameterizedType(List::class.java, Rule::class.java), emptySet(), "rules")

    /**
     * Used for all eleven boolean properties; like the other boxed adapters, it accepts JSON null.
     */
    private val booleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowAtmos")

    /**
     * Only bandwidthFraction uses this adapter.
     */
    private val floatAdapter = moshi.adapter(Float::class.javaObjectType, emptySet(), "bandwidthFraction")

    /**
     * Shared by every Int property. Moshi's int reading demands a whole number that fits in 32
     * bits, so 2500 parses while 2500.5 or 3000000000 fails with a JsonDataException.
     */
    private val integerAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "bufferForPlaybackAfterRebufferMs")

    /**
     * Used for the three Long properties: decoderRetryDelayMs, minTimeBetweenBufferReevaluationMs
     * and revertPlaybackQualityRestrictionsDelayMs. They accept values beyond the Int range, such
     * as 3000000000, that the Int properties reject.
     */
    private val longAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(), "decoderRetryDelayMs")

    @Volatile
    private var constructorRef: Constructor<Rule>? = null

    /**
     * Reads one JSON object into a Rule. Unknown keys are skipped, a repeated key keeps its last
     * value, and no key is required, so {} yields a Rule holding only its defaults. The result is
     * never null here: a JSON null fails in beginObject unless the adapter is wrapped with
     * nullSafe.
     */
    override fun fromJson(reader: JsonReader): Rule? {
        // Each property has a value local and a Set flag. The flag separates a key that was absent
        // from one given as JSON null: both leave the local null, but only the second sets the
        // flag and later replaces the default with null.
        var matcher: String? = null
        var matcherSet = false
        var matcherList: List<String>? = null
        var matcherListSet = false
        var percentage: Double? = null
        var percentageSet = false
        var rules: List<Rule>? = null
        var rulesSet = false
        var allowAtmos: Boolean? = null
        var allowAtmosSet = false
        var allowAtmosOnTvBuiltInSpeaker: Boolean? = null
        var allowAtmosOnTvBuiltInSpeakerSet = false
        var allowDolbyVision: Boolean? = null
        var allowDolbyVisionSet = false
        var allowHDR: Boolean? = null
        var allowHDRSet = false
        var allowUHD: Boolean? = null
        var allowUHDSet = false
        var bandwidthFraction: Float? = null
        var bandwidthFractionSet = false
        var bufferForPlaybackAfterRebufferMs: Int? = null
        var bufferForPlaybackAfterRebufferMsSet = false
        var bufferForPlaybackMs: Int? = null
        var bufferForPlaybackMsSet = false
        var bufferTargetDurationMultiplier: Int? = null
        var bufferTargetDurationMultiplierSet = false
        var decoderRetryDelayMs: Long? = null
        var decoderRetryDelayMsSet = false
        var enableBufferCounter: Boolean? = null
        var enableBufferCounterSet = false
        var enableTunneledVideoPlayback: Boolean? = null
        var enableTunneledVideoPlaybackSet = false
        var matchedRuleNames: String? = null
        var matchedRuleNamesSet = false
        var matchedRulesIndices: String? = null
        var matchedRulesIndicesSet = false
        var maxAllowedChannelCount: Int? = null
        var maxAllowedChannelCountSet = false
        var maxBufferByteSize: Int? = null
        var maxBufferByteSizeSet = false
        var maxBufferMs: Int? = null
        var maxBufferMsSet = false
        var maxResolutionHeight: Int? = null
        var maxResolutionHeightSet = false
        var maximumBitrateKbps: Int? = null
        var maximumBitrateKbpsSet = false
        var minBitrateKbps: Int? = null
        var minBitrateKbpsSet = false
        var minBufferMs: Int? = null
        var minBufferMsSet = false
        var minDurationForQualityIncreaseMs: Int? = null
        var minDurationForQualityIncreaseMsSet = false
        var minDurationToRetainAfterDiscardMs: Int? = null
        var minDurationToRetainAfterDiscardMsSet = false
        var minResolutionHeight: Int? = null
        var minResolutionHeightSet = false
        var minResolutionWidth: Int? = null
        var minResolutionWidthSet = false
        var minTimeBetweenBufferReevaluationMs: Long? = null
        var minTimeBetweenBufferReevaluationMsSet = false
        var playbackScenario: String? = null
        var playbackScenarioSet = false
        var recoverableDecoderErrorRetryLimit: Int? = null
        var recoverableDecoderErrorRetryLimitSet = false
        var recoverableHDCPErrorRetryLimit: Int? = null
        var recoverableHDCPErrorRetryLimitSet = false
        var revertPlaybackQualityRestrictionsDelayMs: Long? = null
        var revertPlaybackQualityRestrictionsDelayMsSet = false
        var shouldUseBAMTrackSelectionLogic: Boolean? = null
        var shouldUseBAMTrackSelectionLogicSet = false
        var skipScreenCheck: Boolean? = null
        var skipScreenCheckSet = false
        var startingBitrateKbps: Int? = null
        var startingBitrateKbpsSet = false
        var supportsH265Codec: Boolean? = null
        var supportsH265CodecSet = false
        var useDolbyOptimizedBuffer: Boolean? = null
        var useDolbyOptimizedBufferSet = false
        // Throws JsonDataException when the next token is not the start of an object, for example
        // an array or a bare value.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name when it matches an option and returns its index. On no
            // match it returns -1 and leaves the name unread, which is why that branch must skip
            // the name before the value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values, including whole nested objects or arrays, are
                    // discarded so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Each branch reads the value with the adapter for its type and then sets the
                    // flag. If the value has the wrong JSON type, the adapter throws and parsing
                    // stops with no Rule returned.
                    matcher = this.stringAdapter.fromJson(reader)
                    matcherSet = true
                }
                1 -> {
                    // A list read here replaces any default list wholesale; its elements are not
                    // merged with the default's.
                    matcherList = this.listOfStringAdapter.fromJson(reader)
                    matcherListSet = true
                }
                2 -> {
                    percentage = this.doubleAdapter.fromJson(reader)
                    percentageSet = true
                }
                3 -> {
                    // Each nested rule is parsed completely before this loop moves on to the next
                    // key, so a tree of rules is read depth first.
                    rules = this.listOfRuleAdapter.fromJson(reader)
                    rulesSet = true
                }
                4 -> {
                    allowAtmos = this.booleanAdapter.fromJson(reader)
                    allowAtmosSet = true
                }
                5 -> {
                    allowAtmosOnTvBuiltInSpeaker = this.booleanAdapter.fromJson(reader)
                    allowAtmosOnTvBuiltInSpeakerSet = true
                }
                6 -> {
                    allowDolbyVision = this.booleanAdapter.fromJson(reader)
                    allowDolbyVisionSet = true
                }
                7 -> {
                    allowHDR = this.booleanAdapter.fromJson(reader)
                    allowHDRSet = true
                }
                8 -> {
                    allowUHD = this.booleanAdapter.fromJson(reader)
                    allowUHDSet = true
                }
                9 -> {
                    // A JSON value such as 0.5 is read and narrowed to a Float, so
                    // bandwidthFraction holds 0.5f. Digits beyond a Float's precision are lost.
                    bandwidthFraction = this.floatAdapter.fromJson(reader)
                    bandwidthFractionSet = true
                }
                10 -> {
                    bufferForPlaybackAfterRebufferMs = this.integerAdapter.fromJson(reader)
                    bufferForPlaybackAfterRebufferMsSet = true
                }
                11 -> {
                    bufferForPlaybackMs = this.integerAdapter.fromJson(reader)
                    bufferForPlaybackMsSet = true
                }
                12 -> {
                    bufferTargetDurationMultiplier = this.integerAdapter.fromJson(reader)
                    bufferTargetDurationMultiplierSet = true
                }
                13 -> {
                    decoderRetryDelayMs = this.longAdapter.fromJson(reader)
                    decoderRetryDelayMsSet = true
                }
                14 -> {
                    enableBufferCounter = this.booleanAdapter.fromJson(reader)
                    enableBufferCounterSet = true
                }
                15 -> {
                    enableTunneledVideoPlayback = this.booleanAdapter.fromJson(reader)
                    enableTunneledVideoPlaybackSet = true
                }
                16 -> {
                    // matchedRuleNames and matchedRulesIndices are read as single strings, not
                    // arrays, so a JSON array under either key fails with a JsonDataException.
                    matchedRuleNames = this.stringAdapter.fromJson(reader)
                    matchedRuleNamesSet = true
                }
                17 -> {
                    matchedRulesIndices = this.stringAdapter.fromJson(reader)
                    matchedRulesIndicesSet = true
                }
                18 -> {
                    maxAllowedChannelCount = this.integerAdapter.fromJson(reader)
                    maxAllowedChannelCountSet = true
                }
                19 -> {
                    // maxBufferByteSize is read as an Int, so a byte size above 2147483647 fails
                    // to parse rather than being clamped.
                    maxBufferByteSize = this.integerAdapter.fromJson(reader)
                    maxBufferByteSizeSet = true
                }
                20 -> {
                    maxBufferMs = this.integerAdapter.fromJson(reader)
                    maxBufferMsSet = true
                }
                21 -> {
                    maxResolutionHeight = this.integerAdapter.fromJson(reader)
                    maxResolutionHeightSet = true
                }
                22 -> {
                    maximumBitrateKbps = this.integerAdapter.fromJson(reader)
                    maximumBitrateKbpsSet = true
                }
                23 -> {
                    minBitrateKbps = this.integerAdapter.fromJson(reader)
                    minBitrateKbpsSet = true
                }
                24 -> {
                    minBufferMs = this.integerAdapter.fromJson(reader)
                    minBufferMsSet = true
                }
                25 -> {
                    minDurationForQualityIncreaseMs = this.integerAdapter.fromJson(reader)
                    minDurationForQualityIncreaseMsSet = true
                }
                26 -> {
                    minDurationToRetainAfterDiscardMs = this.integerAdapter.fromJson(reader)
                    minDurationToRetainAfterDiscardMsSet = true
                }
                27 -> {
                    minResolutionHeight = this.integerAdapter.fromJson(reader)
                    minResolutionHeightSet = true
                }
                28 -> {
                    minResolutionWidth = this.integerAdapter.fromJson(reader)
                    minResolutionWidthSet = true
                }
                29 -> {
                    minTimeBetweenBufferReevaluationMs = this.longAdapter.fromJson(reader)
                    minTimeBetweenBufferReevaluationMsSet = true
                }
                30 -> {
                    // playbackScenario is stored as whatever string arrives; its contents are not
                    // checked here.
                    playbackScenario = this.stringAdapter.fromJson(reader)
                    playbackScenarioSet = true
                }
                31 -> {
                    recoverableDecoderErrorRetryLimit = this.integerAdapter.fromJson(reader)
                    recoverableDecoderErrorRetryLimitSet = true
                }
                32 -> {
                    recoverableHDCPErrorRetryLimit = this.integerAdapter.fromJson(reader)
                    recoverableHDCPErrorRetryLimitSet = true
                }
                33 -> {
                    revertPlaybackQualityRestrictionsDelayMs = this.longAdapter.fromJson(reader)
                    revertPlaybackQualityRestrictionsDelayMsSet = true
                }
                34 -> {
                    shouldUseBAMTrackSelectionLogic = this.booleanAdapter.fromJson(reader)
                    shouldUseBAMTrackSelectionLogicSet = true
                }
                35 -> {
                    skipScreenCheck = this.booleanAdapter.fromJson(reader)
                    skipScreenCheckSet = true
                }
                36 -> {
                    startingBitrateKbps = this.integerAdapter.fromJson(reader)
                    startingBitrateKbpsSet = true
                }
                37 -> {
                    supportsH265Codec = this.booleanAdapter.fromJson(reader)
                    supportsH265CodecSet = true
                }
                38 -> {
                    useDolbyOptimizedBuffer = this.booleanAdapter.fromJson(reader)
                    useDolbyOptimizedBufferSet = true
                }
            }
        }
        // Consumes the closing brace. The loop has already read every name and value, so the
        // reader sits at the object's end once hasNext is false.
        reader.endObject()

        // Looks up, once, the constructor taking a Map, an int and a
        // ConstructorMarkers.DEFAULT_CONSTRUCTOR_MARKER, then stores it in constructorRef. Nothing
        // is cached on failure, so a Rule class without that exact parameter list makes
        // getDeclaredConstructor throw NoSuchMethodException on every call.
        val localConstructor: Constructor<Rule> = constructorRef ?: Rule::class.java.getDeclaredConstructor(Map::class.java, Int::class.javaPrimitiveType, ConstructorMarkers.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A mask of -1 lets every constructor parameter take its default value
        val localInstance = localConstructor.newInstance(null, -1, null)
        // Every property here is assigned a nullable local, so each Rule property must be a
        // mutable var that accepts null. The assignments run after construction, so the
        // constructor's defaults are visible through this.
        return localInstance.apply {
            // Each line keeps the constructor's default unless the key appeared. For example, with
            // input {"percentage": 0.25} only percentageSet is true, so percentage becomes 0.25
            // and every other property, matcher included, keeps whatever the constructor assigned.
            this.matcher = if (matcherSet) matcher else this.matcher
            this.matcherList = if (matcherListSet) matcherList else this.matcherList
            this.percentage = if (percentageSet) percentage else this.percentage
            this.rules = if (rulesSet) rules else this.rules
            this.allowAtmos = if (allowAtmosSet) allowAtmos else this.allowAtmos
            this.allowAtmosOnTvBuiltInSpeaker = if (allowAtmosOnTvBuiltInSpeakerSet) allowAtmosOnTvBuiltInSpeaker else this.allowAtmosOnTvBuiltInSpeaker
            this.allowDolbyVision = if (allowDolbyVisionSet) allowDolbyVision else this.allowDolbyVision
            this.allowHDR = if (allowHDRSet) allowHDR else this.allowHDR
            this.allowUHD = if (allowUHDSet) allowUHD else this.allowUHD
            this.bandwidthFraction = if (bandwidthFractionSet) bandwidthFraction else this.bandwidthFraction
            this.bufferForPlaybackAfterRebufferMs = if (bufferForPlaybackAfterRebufferMsSet) bufferForPlaybackAfterRebufferMs else this.bufferForPlaybackAfterRebufferMs
            this.bufferForPlaybackMs = if (bufferForPlaybackMsSet) bufferForPlaybackMs else this.bufferForPlaybackMs
            this.bufferTargetDurationMultiplier = if (bufferTargetDurationMultiplierSet) bufferTargetDurationMultiplier else this.bufferTargetDurationMultiplier
            this.decoderRetryDelayMs = if (decoderRetryDelayMsSet) decoderRetryDelayMs else this.decoderRetryDelayMs
            this.enableBufferCounter = if (enableBufferCounterSet) enableBufferCounter else this.enableBufferCounter
            this.enableTunneledVideoPlayback = if (enableTunneledVideoPlaybackSet) enableTunneledVideoPlayback else this.enableTunneledVideoPlayback
            this.matchedRuleNames = if (matchedRuleNamesSet) matchedRuleNames else this.matchedRuleNames
            this.matchedRulesIndices = if (matchedRulesIndicesSet) matchedRulesIndices else this.matchedRulesIndices
            this.maxAllowedChannelCount = if (maxAllowedChannelCountSet) maxAllowedChannelCount else this.maxAllowedChannelCount
            this.maxBufferByteSize = if (maxBufferByteSizeSet) maxBufferByteSize else this.maxBufferByteSize
            this.maxBufferMs = if (maxBufferMsSet) maxBufferMs else this.maxBufferMs
            this.maxResolutionHeight = if (maxResolutionHeightSet) maxResolutionHeight else this.maxResolutionHeight
            this.maximumBitrateKbps = if (maximumBitrateKbpsSet) maximumBitrateKbps else this.maximumBitrateKbps
            this.minBitrateKbps = if (minBitrateKbpsSet) minBitrateKbps else this.minBitrateKbps
            this.minBufferMs = if (minBufferMsSet) minBufferMs else this.minBufferMs
            this.minDurationForQualityIncreaseMs = if (minDurationForQualityIncreaseMsSet) minDurationForQualityIncreaseMs else this.minDurationForQualityIncreaseMs
            this.minDurationToRetainAfterDiscardMs = if (minDurationToRetainAfterDiscardMsSet) minDurationToRetainAfterDiscardMs else this.minDurationToRetainAfterDiscardMs
            this.minResolutionHeight = if (minResolutionHeightSet) minResolutionHeight else this.minResolutionHeight
            this.minResolutionWidth = if (minResolutionWidthSet) minResolutionWidth else this.minResolutionWidth
            this.minTimeBetweenBufferReevaluationMs = if (minTimeBetweenBufferReevaluationMsSet) minTimeBetweenBufferReevaluationMs else this.minTimeBetweenBufferReevaluationMs
            this.playbackScenario = if (playbackScenarioSet) playbackScenario else this.playbackScenario
            this.recoverableDecoderErrorRetryLimit = if (recoverableDecoderErrorRetryLimitSet) recoverableDecoderErrorRetryLimit else this.recoverableDecoderErrorRetryLimit
            this.recoverableHDCPErrorRetryLimit = if (recoverableHDCPErrorRetryLimitSet) recoverableHDCPErrorRetryLimit else this.recoverableHDCPErrorRetryLimit
            this.revertPlaybackQualityRestrictionsDelayMs = if (revertPlaybackQualityRestrictionsDelayMsSet) revertPlaybackQualityRestrictionsDelayMs else this.revertPlaybackQualityRestrictionsDelayMs
            this.shouldUseBAMTrackSelectionLogic = if (shouldUseBAMTrackSelectionLogicSet) shouldUseBAMTrackSelectionLogic else this.shouldUseBAMTrackSelectionLogic
            this.skipScreenCheck = if (skipScreenCheckSet) skipScreenCheck else this.skipScreenCheck
            this.startingBitrateKbps = if (startingBitrateKbpsSet) startingBitrateKbps else this.startingBitrateKbps
            this.supportsH265Codec = if (supportsH265CodecSet) supportsH265Codec else this.supportsH265Codec
            this.useDolbyOptimizedBuffer = if (useDolbyOptimizedBufferSet) useDolbyOptimizedBuffer else this.useDolbyOptimizedBuffer
        }
    }

    /**
     * Writes the Rule as one JSON object, naming each key in the option table's order, so output
     * read back through fromJson finds every property under its expected name.
     */
    override fun toJson(writer: JsonWriter, value: Rule?) {
        // Throwing before beginObject leaves the writer untouched, so nothing partial is emitted
        // for a null Rule.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties go through the boxed adapters as JSON null. With the writer's
        // serializeNulls off, Moshi drops the name as well, so on reading back that key is absent
        // and the property returns to its default rather than staying null.
        writer.name("matcher")
        this.stringAdapter.toJson(writer, value.matcher)
        writer.name("matcherList")
        this.listOfStringAdapter.toJson(writer, value.matcherList)
        writer.name("percentage")
        this.doubleAdapter.toJson(writer, value.percentage)
        writer.name("rules")
        // Each nested Rule is written by the adapter Moshi supplies for Rule, producing a full key
        // list one level down.
        this.listOfRuleAdapter.toJson(writer, value.rules)
        writer.name("allowAtmos")
        this.booleanAdapter.toJson(writer, value.allowAtmos)
        writer.name("allowAtmosOnTvBuiltInSpeaker")
        this.booleanAdapter.toJson(writer, value.allowAtmosOnTvBuiltInSpeaker)
        writer.name("allowDolbyVision")
        this.booleanAdapter.toJson(writer, value.allowDolbyVision)
        writer.name("allowHDR")
        this.booleanAdapter.toJson(writer, value.allowHDR)
        writer.name("allowUHD")
        this.booleanAdapter.toJson(writer, value.allowUHD)
        writer.name("bandwidthFraction")
        this.floatAdapter.toJson(writer, value.bandwidthFraction)
        writer.name("bufferForPlaybackAfterRebufferMs")
        this.integerAdapter.toJson(writer, value.bufferForPlaybackAfterRebufferMs)
        writer.name("bufferForPlaybackMs")
        this.integerAdapter.toJson(writer, value.bufferForPlaybackMs)
        writer.name("bufferTargetDurationMultiplier")
        this.integerAdapter.toJson(writer, value.bufferTargetDurationMultiplier)
        writer.name("decoderRetryDelayMs")
        this.longAdapter.toJson(writer, value.decoderRetryDelayMs)
        writer.name("enableBufferCounter")
        this.booleanAdapter.toJson(writer, value.enableBufferCounter)
        writer.name("enableTunneledVideoPlayback")
        this.booleanAdapter.toJson(writer, value.enableTunneledVideoPlayback)
        writer.name("matchedRuleNames")
        this.stringAdapter.toJson(writer, value.matchedRuleNames)
        writer.name("matchedRulesIndices")
        this.stringAdapter.toJson(writer, value.matchedRulesIndices)
        writer.name("maxAllowedChannelCount")
        this.integerAdapter.toJson(writer, value.maxAllowedChannelCount)
        writer.name("maxBufferByteSize")
        this.integerAdapter.toJson(writer, value.maxBufferByteSize)
        writer.name("maxBufferMs")
        this.integerAdapter.toJson(writer, value.maxBufferMs)
        writer.name("maxResolutionHeight")
        this.integerAdapter.toJson(writer, value.maxResolutionHeight)
        writer.name("maximumBitrateKbps")
        this.integerAdapter.toJson(writer, value.maximumBitrateKbps)
        writer.name("minBitrateKbps")
        this.integerAdapter.toJson(writer, value.minBitrateKbps)
        writer.name("minBufferMs")
        this.integerAdapter.toJson(writer, value.minBufferMs)
        writer.name("minDurationForQualityIncreaseMs")
        this.integerAdapter.toJson(writer, value.minDurationForQualityIncreaseMs)
        writer.name("minDurationToRetainAfterDiscardMs")
        this.integerAdapter.toJson(writer, value.minDurationToRetainAfterDiscardMs)
        writer.name("minResolutionHeight")
        this.integerAdapter.toJson(writer, value.minResolutionHeight)
        writer.name("minResolutionWidth")
        this.integerAdapter.toJson(writer, value.minResolutionWidth)
        writer.name("minTimeBetweenBufferReevaluationMs")
        this.longAdapter.toJson(writer, value.minTimeBetweenBufferReevaluationMs)
        writer.name("playbackScenario")
        this.stringAdapter.toJson(writer, value.playbackScenario)
        writer.name("recoverableDecoderErrorRetryLimit")
        this.integerAdapter.toJson(writer, value.recoverableDecoderErrorRetryLimit)
        writer.name("recoverableHDCPErrorRetryLimit")
        this.integerAdapter.toJson(writer, value.recoverableHDCPErrorRetryLimit)
        writer.name("revertPlaybackQualityRestrictionsDelayMs")
        this.longAdapter.toJson(writer, value.revertPlaybackQualityRestrictionsDelayMs)
        writer.name("shouldUseBAMTrackSelectionLogic")
        this.booleanAdapter.toJson(writer, value.shouldUseBAMTrackSelectionLogic)
        writer.name("skipScreenCheck")
        this.booleanAdapter.toJson(writer, value.skipScreenCheck)
        writer.name("startingBitrateKbps")
        this.integerAdapter.toJson(writer, value.startingBitrateKbps)
        writer.name("supportsH265Codec")
        this.booleanAdapter.toJson(writer, value.supportsH265Codec)
        writer.name("useDolbyOptimizedBuffer")
        this.booleanAdapter.toJson(writer, value.useDolbyOptimizedBuffer)
        // Closes the object opened above. Each name call before it is paired with exactly one
        // value, which the adapter call after it supplies.
        writer.endObject()
    }

    /**
     * Returns the label GeneratedJsonAdapter(Rule), which is the text shown when the adapter is
     * logged or printed.
     */
    override fun toString(): String {
        // The capacity 26 is the label's exact length: 21 characters for GeneratedJsonAdapter and
        // its opening parenthesis, 4 for Rule and 1 for the closing parenthesis, so the builder
        // never grows.
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Rule").append(')')
        }
    }
}
