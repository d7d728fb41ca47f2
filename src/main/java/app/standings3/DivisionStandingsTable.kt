package app.standings3

import alignment.Alignment
import androidx.compose.ui.Modifier
import app.events.Spacer
import app.theme.getColors
import app.theme.getTypography
import com.obdezo.gc1112.free.R
import composition.AnimatedHelper
import composition.ComposeNodeUpdate
import font.FontWeight
import foundation.BoxSizeModifier
import foundation.ScrollState
import foundation.ViewModelStoreOwner
import lambda.ComposableLambda
import layout.Arrangement
import layout.BoxLayout2
import app.ui.interaction.Text
import measure.ComposableMeasure
import node.LayoutNode.LayoutNodeSetters
import platform.PlaylistTypeToken
import resources.StringResources
import runtime.Applier
import runtime.ChangedFlags
import runtime.ComposeRuntime
import runtime.Composer
import runtime.CompositionLocalProvider
import runtime.SkippableUpdater
import runtime.Updater
import style.TextDecorationStyle
import unit.Density
import util.MathHelper

// Header row of a division table: the division name, then the horizontally
// scrolling column labels. Widths grow with the font scale when it is above 1.
fun showTable(
    division: String,
    scrollState: ScrollState,
    content3: Composer,
    changed: Int
) {
    var composer: Composer
    // The key passed to startRestartGroup identifies this function's group in the composition. It
    // must stay the same from one composition to the next, and it must be balanced by the
    // endRestartGroup call at the bottom.
    composer = content3.startRestartGroup(-95095750)
    // localField collects, for each parameter, whether it changed since the last composition. It
    // starts from the caller's flags, and the checks below fill in any parameter slot the caller
    // left at zero.
    var localField = changed

    // Bits 0xe are the slot for division. A zero slot means the caller did not know, so the
    // composer compares the value itself. It sets 4 when the value differs and 2 when it is the
    // same.
    if ((changed and 0xe) == 0) {
        localField = localField or if (composer.changed(division)) 4 else 2
    }
    // Bits 0x70 are the slot for scrollState, the same scheme shifted left by three bits. It sets
    // 32 when the value differs and 16 when it is the same.
    if ((changed and 0x70) == 0) {
        localField = localField or if (composer.changed(scrollState)) 32 else 16
    }
    // This copy of the flags is captured by the content lambda. The title Text takes its division
    // slot from here, so it can skip when the name is unchanged.
    val colh_homeSeparator2 = localField
    // Mask 0x5b covers both parameter slots and bit 0. The value 18 means both parameters are the
    // same and no forced recomposition was asked for. Only in that case, and only while the
    // composer is skipping, is the whole body skipped.
    if ((localField and 0x5b) != 18 || !composer.skipping()) {
        // overscroll is provided as null for everything inside, so the header row and its
        // scrolling label row run under that local. The 48 at the end is the flag word for this
        // provide call.
        CompositionLocalProvider.provide(ViewModelStoreOwner.overscroll.provides(null), ComposableLambda.create(
            composer,
            394651898,
            { composer3: Composer, changed3: Int ->
                if ((changed3 and 0xb) != 2 || !composer3.skipping()) {
                    // The density local is read once here so the composer records the read. Each
                    // width block below consumes it again, so a change of font scale recomposes
                    // the widths.
                    val local = PlaylistTypeToken.localDensity
                    composer3.consume(local)
                    // The outer row is built on this modifier with the value 1f. The inner label
                    // row gets its own scroll modifier further down.
                    val cmp = androidx.compose.foundation.layout.g_2.d(Modifier, 1f)
                    val columnArrangement = Arrangement.divisionRow
                    val columnAlignment = Alignment.AlignmentCompanion.divisionRow
                    // Every startReplaceableGroup and startReusableNode below must be closed by a
                    // matching end call, in reverse order. The chain of end calls at the bottom of
                    // the lambda depends on this exact nesting. Adding or removing a step means
                    // changing both places together.
                    composer3.startReplaceableGroup(693286680)
                    val columnPolicy = BoxLayout2.rowMeasurePolicy(columnArrangement, columnAlignment, composer3)
                    composer3.startReplaceableGroup(-1323940314)
                    val hashCode = composer3.compoundKeyHash()
                    val currentCompositionLocalScope = composer3.currentLocalMap()
                    val eVarA2 = LayoutNodeSetters.nodeFactory
                    val composedModifier = ComposableMeasure.materializerOf(cmp)
                    // Nodes can only be emitted through an Applier. If any other applier is
                    // present, invalidApplier is called before a node is created.
                    if (!(composer3.applier() is Applier<*>)) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer3.startReusableNode()
                    // On first insertion a new layout node is created from the factory. On later
                    // compositions the existing node is reused, so the setters below update it
                    // rather than rebuild it.
                    if (composer3.inserting()) {
                        composer3.createNode(eVarA2)
                    } else {
                        composer3.useNode()
                    }
                    // The measure policy and the local map are written through Updater.set. That
                    // setter applies a value only when it differs from the one already stored on
                    // the node.
                    Updater.set(
                        composer3,
                        columnPolicy,
                        LayoutNodeSetters.setMeasurePolicy
                    )
                    Updater.set(
                        composer3,
                        currentCompositionLocalScope,
                        LayoutNodeSetters.setLocalMap
                    )
                    // The key hash is written on insertion or when the remembered hash no longer
                    // matches. Without this, a reused node could keep the hash of an earlier
                    // position.
                    if (composer3.inserting() || composer3.rememberedValue() != hashCode) {
                        ComposeNodeUpdate.updateKeyHash(
                            hashCode,
                            composer3,
                            hashCode,
                            LayoutNodeSetters.setKeyHash
                        )
                    }
                    // The materialized modifier is applied after the node exists and its setters
                    // have run. The modifier needs the node in place.
                    AnimatedHelper.materialize(
                        0,
                        composedModifier,
                        SkippableUpdater(composer3),
                        composer3,
                        2058660585
                    )
                    val titleStyle =
                        getTypography(composer3).getDisplayLarge(FontWeight.heading)
                    composer3.startReplaceableGroup(-2028222364)
                    // The title width starts at 138. Above a font scale of 1 it goes through
                    // MathHelper.scale with the arguments (scale, 1, 3, 1, 138), not a plain
                    // multiply as every label column uses. At a scale of 1 or below it stays at
                    // exactly 138.
                    var f = 138f
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity3 = composer3.consume(local) as Density
                    val floatA = localDensity3.fontScale()
                    // The test is strictly greater than 1. A font scale below 1 never narrows a
                    // column, so small text keeps the base widths.
                    if (floatA > 1.0f) {
                        f = MathHelper.scale(floatA, 1f, 3.0f, 1f, f)
                    }
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    // The title uses only the division slot of the parent flags, which is bits
                    // 0xe. The trailing 3072 and 56824 are fixed flag words for this call, and all
                    // labels share them.
                    Text.render(
                        division,
                        androidx.compose.foundation.layout.g_2.n(Modifier, f),
                        getColors(composer3).headerText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextDecorationStyle(5),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        titleStyle,
                        composer3,
                        colh_homeSeparator2 and 0xe,
                        3072,
                        56824
                    )
                    composer3.startReplaceableGroup(-2028222364)
                    // The gap between the title and the label row is 14 at a scale of 1 or below.
                    // Above that it is multiplied, so a scale of 1.5 gives 21.
                    var f2 = 14f
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity4 = composer3.consume(local) as Density
                    val floatA2 = localDensity4.fontScale()
                    if (floatA2 > 1.0f) {
                        f2 *= floatA2
                    }
                    composer3.endReplaceableGroup()
                    Spacer.horizontal(composer3, Modifier, f2, composer3)
                    // Only the inner row scrolls, through the caller's scrollState. The title
                    // stays fixed while the labels move sideways. The same state passed to the
                    // body rows keeps their columns aligned with these labels.
                    val c0cA = BoxSizeModifier.scroll(Modifier, scrollState)
                    composer3.startReplaceableGroup(693286680)
                    val rowArrangement = Arrangement.labelRow
                    val rowAlignment = Alignment.AlignmentCompanion.labelRow
                    val rowPolicy = BoxLayout2.rowMeasurePolicy(rowArrangement, rowAlignment, composer3)
                    composer3.startReplaceableGroup(-1323940314)
                    val hashCode2 = composer3.compoundKeyHash()
                    val currentCompositionLocalScope2 = composer3.currentLocalMap()
                    val composedModifier2 = ComposableMeasure.materializerOf(c0cA)
                    if (!(composer3.applier() is Applier<*>)) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer3.startReusableNode()
                    if (composer3.inserting()) {
                        // The inner row reuses the node factory read for the outer row. Both are
                        // the same kind of layout node and differ only in their policy and
                        // modifier.
                        composer3.createNode(eVarA2)
                    } else {
                        composer3.useNode()
                    }
                    Updater.set(
                        composer3,
                        rowPolicy,
                        LayoutNodeSetters.setMeasurePolicy
                    )
                    Updater.set(
                        composer3,
                        currentCompositionLocalScope2,
                        LayoutNodeSetters.setLocalMap
                    )
                    if (composer3.inserting() || composer3.rememberedValue() != hashCode2) {
                        ComposeNodeUpdate.updateKeyHash(
                            hashCode2,
                            composer3,
                            hashCode2,
                            LayoutNodeSetters.setKeyHash
                        )
                    }
                    AnimatedHelper.materialize(
                        0,
                        composedModifier2,
                        SkippableUpdater(composer3),
                        composer3,
                        2058660585
                    )
                    // The column labels come from string resources. They are read within the
                    // composition, so a change of configuration yields new text.
                    val stringResourcesF = StringResources.stringResource(
                        composer3,
                        R.string.standings_table_gp
                    )
                    val colh_rowInsets =
                        getTypography(composer3).getDisplayLarge(FontWeight.heading)
                    composer3.startReplaceableGroup(-2028222364)
                    // A base width of 31 is shared by the GP, W, L, OT, RW, GF and GA columns.
                    // With the multiply rule, a font scale of 1.3 gives 40.3 for each of them.
                    val f3 = 31f
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity5 = composer3.consume(local) as Density
                    val floatA3 = localDensity5.fontScale()
                    // The label widths all follow one rule: the base width times the font scale,
                    // applied only when the scale is above 1. For example, 31 at a scale of 2
                    // becomes 62.
                    val finalColumnWidth = if (floatA3 > 1.0f) {
                        floatA3 * f3
                    } else {
                        f3
                    }
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    // Every label is limited to one line and takes the header color and the shared
                    // heading style. The fixed width set here is what keeps a label over its data
                    // column.
                    Text.render(
                        stringResourcesF,
                        androidx.compose.foundation.layout.g_2.n(Modifier, finalColumnWidth),
                        getColors(composer3).headerText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextDecorationStyle(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        colh_rowInsets,
                        composer3,
                        0,
                        3072,
                        56824
                    )
                    composer3.startReplaceableGroup(-2028222364)
                    // The gap after GP, W, L, P%, RW and ROW is 18, scaled the same way. At a
                    // scale of 1.5 it becomes 27.
                    val f4 = 18f
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity6 = composer3.consume(local) as Density
                    val floatA4 = localDensity6.fontScale()
                    val f6 = if (floatA4 > 1.0f) {
                        floatA4 * f4
                    } else {
                        f4
                    }
                    composer3.endReplaceableGroup()
                    Spacer.horizontal(composer3, Modifier, f6, composer3)
                    val stringResourcesF2 = StringResources.stringResource(
                        composer3,
                        R.string.standings_table_wins
                    )
                    val displayLargeTypography =
                        getTypography(composer3).getDisplayLarge(FontWeight.heading)
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity7 = composer3.consume(local) as Density
                    val floatA5 = localDensity7.fontScale()
                    val finalColumnWidth2 = if (floatA5 > 1.0f) {
                        floatA5 * f3
                    } else {
                        f3
                    }
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    Text.render(
                        stringResourcesF2,
                        androidx.compose.foundation.layout.g_2.n(Modifier, finalColumnWidth2),
                        getColors(composer3).headerText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextDecorationStyle(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        displayLargeTypography,
                        composer3,
                        0,
                        3072,
                        56824
                    )
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity8 = composer3.consume(local) as Density
                    val floatA6 = localDensity8.fontScale()
                    val f8 = if (floatA6 > 1.0f) {
                        floatA6 * f4
                    } else {
                        f4
                    }
                    composer3.endReplaceableGroup()
                    Spacer.horizontal(composer3, Modifier, f8, composer3)
                    val stringResourcesF3 = StringResources.stringResource(
                        composer3,
                        R.string.standings_table_losses
                    )
                    val lowerCaseExtractor =
                        getTypography(composer3).getDisplayLarge(FontWeight.heading)
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity9 = composer3.consume(local) as Density
                    val floatA7 = localDensity9.fontScale()
                    val finalColumnWidth3 = if (floatA7 > 1.0f) {
                        floatA7 * f3
                    } else {
                        f3
                    }
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    Text.render(
                        stringResourcesF3,
                        androidx.compose.foundation.layout.g_2.n(Modifier, finalColumnWidth3),
                        getColors(composer3).headerText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextDecorationStyle(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        lowerCaseExtractor,
                        composer3,
                        0,
                        3072,
                        56824
                    )
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity10 = composer3.consume(local) as Density
                    val floatA8 = localDensity10.fontScale()
                    val f10 = if (floatA8 > 1.0f) {
                        floatA8 * f4
                    } else {
                        f4
                    }
                    composer3.endReplaceableGroup()
                    Spacer.horizontal(composer3, Modifier, f10, composer3)
                    val stringResourcesF4 = StringResources.stringResource(
                        composer3,
                        R.string.standings_table_ot_losses
                    )
                    val colh_rowImage =
                        getTypography(composer3).getDisplayLarge(FontWeight.heading)
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity11 = composer3.consume(local) as Density
                    val floatA9 = localDensity11.fontScale()
                    val finalColumnWidth4 = if (floatA9 > 1.0f) {
                        floatA9 * f3
                    } else {
                        f3
                    }
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    Text.render(
                        stringResourcesF4,
                        androidx.compose.foundation.layout.g_2.n(Modifier, finalColumnWidth4),
                        getColors(composer3).headerText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextDecorationStyle(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        colh_rowImage,
                        composer3,
                        0,
                        3072,
                        56824
                    )
                    composer3.startReplaceableGroup(-2028222364)
                    // The gap after OT, and the gaps between the Home, Road, S/O, L10 and Streak
                    // columns, are 16.
                    val f7 = 16f
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity12 = composer3.consume(local) as Density
                    val floatA10 = localDensity12.fontScale()
                    val f12 = if (floatA10 > 1.0f) {
                        floatA10 * f7
                    } else {
                        f7
                    }
                    composer3.endReplaceableGroup()
                    Spacer.horizontal(composer3, Modifier, f12, composer3)
                    val stringResourcesF5 =
                        StringResources.stringResource(composer3, R.string.standings_table_pts)
                    val lowerCaseExtractor2 =
                        getTypography(composer3).getDisplayLarge(FontWeight.heading)
                    composer3.startReplaceableGroup(-2028222364)
                    // A base width of 40 is shared by PTS, P-diff and S/O. At a scale of 1.25 it
                    // becomes 50.
                    val f13 = 40f
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity13 = composer3.consume(local) as Density
                    val floatA11 = localDensity13.fontScale()
                    val finalColumnWidth5 = if (floatA11 > 1.0f) {
                        floatA11 * f13
                    } else {
                        f13
                    }
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    Text.render(
                        stringResourcesF5,
                        androidx.compose.foundation.layout.g_2.n(Modifier, finalColumnWidth5),
                        getColors(composer3).headerText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextDecorationStyle(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        lowerCaseExtractor2,
                        composer3,
                        0,
                        3072,
                        56824
                    )
                    composer3.startReplaceableGroup(-2028222364)
                    // The gap before P% is 22, which sets it apart from the standard 18 gaps.
                    val f11 = 22f
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity14 = composer3.consume(local) as Density
                    val floatA12 = localDensity14.fontScale()
                    val f14 = if (floatA12 > 1.0f) {
                        floatA12 * f11
                    } else {
                        f11
                    }
                    composer3.endReplaceableGroup()
                    Spacer.horizontal(composer3, Modifier, f14, composer3)
                    val stringResourcesF6 =
                        StringResources.stringResource(composer3, R.string.standings_table_p_percent)
                    val colh_rowInsets2 =
                        getTypography(composer3).getDisplayLarge(FontWeight.heading)
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity15 = composer3.consume(local) as Density
                    val floatA13 = localDensity15.fontScale()
                    val finalColumnWidth6 = if (floatA13 > 1.0f) {
                        // P% and ROW use a base width of 48, so at a scale of 1.5 each is 72.
                        floatA13 * 48f
                    } else {
                        48f
                    }
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    Text.render(
                        stringResourcesF6,
                        androidx.compose.foundation.layout.g_2.n(Modifier, finalColumnWidth6),
                        getColors(composer3).headerText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextDecorationStyle(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        colh_rowInsets2,
                        composer3,
                        0,
                        3072,
                        56824
                    )
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity16 = composer3.consume(local) as Density
                    val floatA14 = localDensity16.fontScale()
                    val f15 = if (floatA14 > 1.0f) {
                        floatA14 * f4
                    } else {
                        f4
                    }
                    composer3.endReplaceableGroup()
                    Spacer.horizontal(composer3, Modifier, f15, composer3)
                    val stringResourcesF7 = StringResources.stringResource(
                        composer3,
                        R.string.standings_table_regulation_wins
                    )
                    val colh_rowImage2 =
                        getTypography(composer3).getDisplayLarge(FontWeight.heading)
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity17 = composer3.consume(local) as Density
                    val floatA15 = localDensity17.fontScale()
                    val finalColumnWidth7 = if (floatA15 > 1.0f) {
                        floatA15 * f3
                    } else {
                        f3
                    }
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    Text.render(
                        stringResourcesF7,
                        androidx.compose.foundation.layout.g_2.n(Modifier, finalColumnWidth7),
                        getColors(composer3).headerText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextDecorationStyle(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        colh_rowImage2,
                        composer3,
                        0,
                        3072,
                        56824
                    )
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity18 = composer3.consume(local) as Density
                    val floatA16 = localDensity18.fontScale()
                    val f17 = if (floatA16 > 1.0f) {
                        floatA16 * f4
                    } else {
                        f4
                    }
                    composer3.endReplaceableGroup()
                    Spacer.horizontal(composer3, Modifier, f17, composer3)
                    val stringResourcesF8 = StringResources.stringResource(
                        composer3,
                        R.string.standings_table_regulation_plus_ot_wins
                    )
                    val colh_calendarElement =
                        getTypography(composer3).getDisplayLarge(FontWeight.heading)
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity19 = composer3.consume(local) as Density
                    val floatA17 = localDensity19.fontScale()
                    val f18 = if (floatA17 > 1.0f) {
                        floatA17 * 48f
                    } else {
                        48f
                    }
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    Text.render(
                        stringResourcesF8,
                        androidx.compose.foundation.layout.g_2.n(Modifier, f18),
                        getColors(composer3).headerText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextDecorationStyle(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        colh_calendarElement,
                        composer3,
                        0,
                        3072,
                        56824
                    )
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity20 = composer3.consume(local) as Density
                    val floatA18 = localDensity20.fontScale()
                    val f19 = if (floatA18 > 1.0f) {
                        floatA18 * f4
                    } else {
                        f4
                    }
                    composer3.endReplaceableGroup()
                    Spacer.horizontal(composer3, Modifier, f19, composer3)
                    val stringResourcesF9 =
                        StringResources.stringResource(composer3, R.string.standings_table_goal_for)
                    val colh_rowImage3 =
                        getTypography(composer3).getDisplayLarge(FontWeight.heading)
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity21 = composer3.consume(local) as Density
                    val floatA19 = localDensity21.fontScale()
                    val finalColumnWidth8 = if (floatA19 > 1.0f) {
                        floatA19 * f3
                    } else {
                        f3
                    }
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    Text.render(
                        stringResourcesF9,
                        androidx.compose.foundation.layout.g_2.n(Modifier, finalColumnWidth8),
                        getColors(composer3).headerText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextDecorationStyle(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        colh_rowImage3,
                        composer3,
                        0,
                        3072,
                        56824
                    )
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity22 = composer3.consume(local) as Density
                    val floatA20 = localDensity22.fontScale()
                    val f20 = if (floatA20 > 1.0f) {
                        floatA20 * f4
                    } else {
                        f4
                    }
                    composer3.endReplaceableGroup()
                    Spacer.horizontal(composer3, Modifier, f20, composer3)
                    val stringResourcesF10 = StringResources.stringResource(
                        composer3,
                        R.string.standings_table_goal_against
                    )
                    val lowerCaseExtractor3 =
                        getTypography(composer3).getDisplayLarge(FontWeight.heading)
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity23 = composer3.consume(local) as Density
                    val floatA21 = localDensity23.fontScale()
                    val finalColumnWidth9 = if (floatA21 > 1.0f) {
                        floatA21 * f3
                    } else {
                        f3
                    }
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    Text.render(
                        stringResourcesF10,
                        androidx.compose.foundation.layout.g_2.n(Modifier, finalColumnWidth9),
                        getColors(composer3).headerText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextDecorationStyle(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        lowerCaseExtractor3,
                        composer3,
                        0,
                        3072,
                        56824
                    )
                    composer3.startReplaceableGroup(-2028222364)
                    // The gap after GA is 24, the widest gap in the row.
                    val f21 = 24f
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity24 = composer3.consume(local) as Density
                    val floatA22 = localDensity24.fontScale()
                    val f22 = if (floatA22 > 1.0f) {
                        floatA22 * f21
                    } else {
                        f21
                    }
                    composer3.endReplaceableGroup()
                    Spacer.horizontal(composer3, Modifier, f22, composer3)
                    val stringResourcesF11 =
                        StringResources.stringResource(composer3, R.string.standings_table_p_diff)
                    val colh_rowInsets3 =
                        getTypography(composer3).getDisplayLarge(FontWeight.heading)
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity25 = composer3.consume(local) as Density
                    val floatA23 = localDensity25.fontScale()
                    val f23 = if (floatA23 > 1.0f) {
                        floatA23 * f13
                    } else {
                        f13
                    }
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    Text.render(
                        stringResourcesF11,
                        androidx.compose.foundation.layout.g_2.n(Modifier, f23),
                        getColors(composer3).headerText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextDecorationStyle(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        colh_rowInsets3,
                        composer3,
                        0,
                        3072,
                        56824
                    )
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity26 = composer3.consume(local) as Density
                    val floatA24 = localDensity26.fontScale()
                    val f24 = if (floatA24 > 1.0f) {
                        floatA24 * f7
                    } else {
                        f7
                    }
                    composer3.endReplaceableGroup()
                    Spacer.horizontal(composer3, Modifier, f24, composer3)
                    val stringResourcesF12 =
                        StringResources.stringResource(composer3, R.string.standings_table_home)
                    val displayLargeTypography2 =
                        getTypography(composer3).getDisplayLarge(FontWeight.heading)
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity27 = composer3.consume(local) as Density
                    val floatA25 = localDensity27.fontScale()
                    val finalColumnWidth10 = if (floatA25 > 1.0f) {
                        // Home, Road and L10 use a base width of 60, so at a scale of 1.2 each is
                        // 72.
                        floatA25 * 60f
                    } else {
                        60f
                    }
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    Text.render(
                        stringResourcesF12,
                        androidx.compose.foundation.layout.g_2.n(Modifier, finalColumnWidth10),
                        getColors(composer3).headerText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextDecorationStyle(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        displayLargeTypography2,
                        composer3,
                        0,
                        3072,
                        56824
                    )
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity28 = composer3.consume(local) as Density
                    val floatA26 = localDensity28.fontScale()
                    val f25 = if (floatA26 > 1.0f) {
                        floatA26 * f7
                    } else {
                        f7
                    }
                    composer3.endReplaceableGroup()
                    Spacer.horizontal(composer3, Modifier, f25, composer3)
                    val stringResourcesF13 =
                        StringResources.stringResource(composer3, R.string.standings_table_road)
                    val colh_rowImage4 =
                        getTypography(composer3).getDisplayLarge(FontWeight.heading)
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity29 = composer3.consume(local) as Density
                    val floatA27 = localDensity29.fontScale()
                    val finalColumnWidth11 = if (floatA27 > 1.0f) {
                        floatA27 * 60f
                    } else {
                        60f
                    }
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    Text.render(
                        stringResourcesF13,
                        androidx.compose.foundation.layout.g_2.n(Modifier, finalColumnWidth11),
                        getColors(composer3).headerText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextDecorationStyle(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        colh_rowImage4,
                        composer3,
                        0,
                        3072,
                        56824
                    )
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity30 = composer3.consume(local) as Density
                    val floatA28 = localDensity30.fontScale()
                    val f26 = if (floatA28 > 1.0f) {
                        floatA28 * f7
                    } else {
                        f7
                    }
                    composer3.endReplaceableGroup()
                    Spacer.horizontal(composer3, Modifier, f26, composer3)
                    val stringResourcesF14 =
                        StringResources.stringResource(composer3, R.string.standings_table_shootout)
                    val lowerCaseExtractor4 =
                        getTypography(composer3).getDisplayLarge(FontWeight.heading)
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity31 = composer3.consume(local) as Density
                    val floatA29 = localDensity31.fontScale()
                    val finalColumnWidth12 = if (floatA29 > 1.0f) {
                        floatA29 * f13
                    } else {
                        f13
                    }
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    Text.render(
                        stringResourcesF14,
                        androidx.compose.foundation.layout.g_2.n(Modifier, finalColumnWidth12),
                        getColors(composer3).headerText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextDecorationStyle(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        lowerCaseExtractor4,
                        composer3,
                        0,
                        3072,
                        56824
                    )
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity32 = composer3.consume(local) as Density
                    val floatA30 = localDensity32.fontScale()
                    val f27 = if (floatA30 > 1.0f) {
                        floatA30 * f7
                    } else {
                        f7
                    }
                    composer3.endReplaceableGroup()
                    Spacer.horizontal(composer3, Modifier, f27, composer3)
                    val stringResourcesF15 =
                        StringResources.stringResource(composer3, R.string.standings_table_l10)
                    val colh_rowInsets4 =
                        getTypography(composer3).getDisplayLarge(FontWeight.heading)
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity33 = composer3.consume(local) as Density
                    val floatA31 = localDensity33.fontScale()
                    val finalColumnWidth13 = if (floatA31 > 1.0f) {
                        floatA31 * 60f
                    } else {
                        60f
                    }
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    Text.render(
                        stringResourcesF15,
                        androidx.compose.foundation.layout.g_2.n(Modifier, finalColumnWidth13),
                        getColors(composer3).headerText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextDecorationStyle(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        colh_rowInsets4,
                        composer3,
                        0,
                        3072,
                        56824
                    )
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity34 = composer3.consume(local) as Density
                    val floatA32 = localDensity34.fontScale()
                    val f28 = if (floatA32 > 1.0f) {
                        floatA32 * f7
                    } else {
                        f7
                    }
                    composer3.endReplaceableGroup()
                    Spacer.horizontal(composer3, Modifier, f28, composer3)
                    val stringResourcesF16 =
                        StringResources.stringResource(composer3, R.string.standings_table_streak)
                    val lowerCaseExtractor5 =
                        getTypography(composer3).getDisplayLarge(FontWeight.heading)
                    composer3.startReplaceableGroup(-2028222364)
                    composer3.startReplaceableGroup(-761778424)
                    val localDensity35 = composer3.consume(local) as Density
                    val floatA33 = localDensity35.fontScale()
                    val finalColumnWidth14 = if (floatA33 > 1.0f) {
                        // Streak uses a base width of 46, so at a scale of 2 it is 92.
                        floatA33 * 46f
                    } else {
                        46f
                    }
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    Text.render(
                        stringResourcesF16,
                        androidx.compose.foundation.layout.g_2.n(Modifier, finalColumnWidth14),
                        getColors(composer3).headerText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextDecorationStyle(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        lowerCaseExtractor5,
                        composer3,
                        0,
                        3072,
                        56824
                    )
                    // These end calls close the groups and nodes opened above, innermost first.
                    // The first endNode finishes the scrolling label row and the second finishes
                    // the outer row.
                    composer3.endReplaceableGroup()
                    composer3.endNode()
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                    composer3.endNode()
                    composer3.endReplaceableGroup()
                    composer3.endReplaceableGroup()
                } else {
                    composer3.skipToGroupEnd()
                }
            }
        ), composer, 48)
    } else {
        // When nothing changed, the composer jumps past this group and keeps the nodes already
        // emitted.
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing in this function read state that could call for
    // recomposition. In that case no restart block is attached.
    val scopeZ = composer.endRestartGroup()
    // The restart block calls this function again with the same arguments on a fresh composer. Bit
    // 1 is set in the flags passed back, which stops the skip test at the top from skipping the
    // body on that pass.
    scopeZ?.block = { d2: Composer, changed2: Int ->
        showTable(
            division,
            scrollState,
            d2,
            ChangedFlags.update(changed or 1)
        )
    }
}
