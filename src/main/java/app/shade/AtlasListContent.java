/*
 * Emits Compose UI nodes for three screens built over a list of ServerConfig entries held in
 * MutableState. These are a scrolling list with a select action and an X control per entry plus an
 * add button, a picker column with circle markers and a "Scan QR Code" box, and a full-screen box
 * holding an interop view with a close control. Each branch repeats one cycle per node: build a
 * measure policy, read the key hash and local map, materialize the modifier, start or reuse a
 * node, set its properties, emit children, then close the group. Click actions are stored in
 * composer slots and rebuilt only when the inputs they capture change.
 */
package app.shade;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import app.internal.Dimens;
import app.internal.ScrollModifiers;
import app.ui.bridge.Activity2;
import app.ui.bridge.NodeUpdates;
import kotlin.Unit;
import checks.Preconditions;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import graphics.Colors;
import graphics.Graphics;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.AxisArrangement;
import layout.Boxes;
import layout.ColumnPolicy;
import layout.Columns;
import layout.HorizontalArrangement;
import layout.PaddingValues;
import layout.RowPolicy;
import layout.Rows;
import layout.SpacedArrangement;
import layout.Spacers;
import locals.LocalMap;
import material.ButtonDefaults;
import material.Buttons;
import material.Texts;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeOps;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.Updaters;
import shape.CornerShape;
import shape.Shapes;
import text.FontWeights;
import app.job.Alignments;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import app.job.Modifier;
import app.job.VerticalAlignment;

/**
 * One composable lambda class serving three screens; the constructor chosen fixes variant, and
 * invoke() switches on it. The same fields hold different things per variant, so field names only
 * loosely match each screen's use.
 */
public final class AtlasListContent implements Function2 {
    // Selects which screen is rendered: 0 = atlas list, 1 = atlas picker, 2 = QR scanner.
    public final int variant;
    /**
     * The controller passed to every action object built in invoke. Each remember check compares
     * it by instance through changedInstance, so swapping in another controller rebuilds every
     * action that holds it.
     */
    public final Activity2 activity;
    /**
     * Variants 0 and 1 read this as a List of ServerConfig to iterate, so it must hold that type
     * or the cast in invoke fails. Every variant also passes it to an action or handler object,
     * which receives the state holder itself rather than a copy of the list.
     */
    public final MutableState atlases;

    /**
     * The current selection. Variant 0 casts it to ServerConfig and treats null as nothing
     * selected, variant 1 compares entries against it by equality, and variant 2 passes it to its
     * handler.
     */
    public final MutableState selectedAtlas;

    /**
     * Its type depends on the variant: a MutableState in variants 0 and 1, passed as the second
     * argument of the toggle action, and a CoroutineScope in variant 2. Each constructor stores
     * the type its own variant casts to, so the casts in invoke match.
     */
    public final Object extra;
    /**
     * Never read directly by the UI code here. It only reaches the toggle actions in variants 0
     * and 1, and both the interop handler and the close action in variant 2.
     */
    public final MutableState scannerVisible;

    /**
     * Builds variant 2. Parameters land by position, not by name: stateToUpdate becomes atlases,
     * atlasesModel becomes selectedAtlas, coroutineScope becomes extra, and atlasStateHolder
     * becomes scannerVisible.
     */
    public AtlasListContent(Activity2 context, MutableState stateToUpdate, MutableState atlasesModel, CoroutineScope coroutineScope, MutableState atlasStateHolder) {
        this.variant = 2;
        this.activity = context;
        this.atlases = stateToUpdate;
        this.selectedAtlas = atlasesModel;
        this.extra = coroutineScope;
        this.scannerVisible = atlasStateHolder;
    }

    /**
     * Builds variant 1. resultLauncher goes to atlases, snackbarHostState to activity,
     * coroutineScope to selectedAtlas, stateToUpdate to scannerVisible and context to extra.
     * Callers must therefore pass arguments in this order whatever the names suggest.
     */
    public AtlasListContent(MutableState resultLauncher, Activity2 snackbarHostState, MutableState coroutineScope, MutableState stateToUpdate, MutableState context) {
        variant = 1;
        atlases = resultLauncher;
        activity = snackbarHostState;
        selectedAtlas = coroutineScope;
        scannerVisible = stateToUpdate;
        extra = context;
    }

    /**
     * Builds variant 0. configs feeds the list, update holds the selection, dialogVisible becomes
     * scannerVisible, and scope (a MutableState here) becomes extra.
     */
    public AtlasListContent(MutableState configs, MutableState update, Activity2 active, MutableState dialogVisible, MutableState scope) {
        this.variant = 0;
        atlases = configs;
        selectedAtlas = update;
        activity = active;
        scannerVisible = dialogVisible;
        extra = scope;
    }

    /**
     * Expects a Composer and a boxed Integer of change bits, and returns Unit.INSTANCE on every
     * path. Fields and constants are copied into locals before the switch so each branch shares
     * them. For the change bits: with changed = 2, shouldExecute receives 0 and false; with
     * changed = 3 it receives 1 and true; with changed = 0 it receives 0 and true.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentVariant = variant;
        MutableState scannerState = scannerVisible;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // rememberedValue returns this marker for a slot that has never been written. Comparing
        // against it is how each remembered action detects its first composition.
        EmptyMarker empty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object extraValue = extra;
        // variant is final and only the constructors set it, to 0, 1 or 2, so the default branch
        // runs only for the scanner variant.
        switch (currentVariant) {
            case 0: {
                MutableState toggleTarget = (MutableState) extraValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                HorizontalAlignment start = Alignments.START;
                // When shouldExecute returns false, the body is skipped with skipToGroupEnd,
                // leaving what this group emitted on the previous pass in place.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The scroll state is remembered through the composer, so the scroll position
                    // survives recompositions. The scroll modifier wraps the whole column,
                    // including the add button at the end.
                    Modifier scrollModifier = ScrollModifiers.verticalScroll(modifier, ScrollModifiers.rememberScrollState(composer));
                    HorizontalArrangement arrangement = Arrangements.START;
                    // Children of the outer column are spaced 6 apart and aligned to the start
                    // edge.
                    ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(6), start, composer, 6);
                    int compositeKeyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier combinedModifier = ComposedModifiers.materialize(scrollModifier, composer);
                    NodeFactory constructor = UiNodeOps.CONSTRUCTOR;
                    // Node pattern used throughout: startReusableNode opens a group. On first
                    // composition (inserting), createNode builds a node from the factory; on later
                    // passes useNode adopts the node already at this slot. Properties then follow
                    // in a fixed order, and the group is closed by endGroup(true), here at the
                    // very end of this branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(columnPolicy, UiNodeOps.SET_MEASURE_POLICY, composer);
                    Updaters.set(localMap, UiNodeOps.SET_LOCAL_MAP, composer);
                    NodeSetter setCompositeKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
                    // The key hash is re-applied only when the node is new or the stored slot
                    // value no longer equals compoundKeyHash. An unchanged hash therefore costs a
                    // single comparison per pass.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        NodeUpdates.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    Updaters.set(combinedModifier, UiNodeOps.SET_MODIFIER, composer);
                    MutableState atlasConfigs = atlases;
                    // An unchecked cast: atlases must hold a List whose elements are ServerConfig,
                    // since the loop below casts each element.
                    List list = (List) atlasConfigs.getValue();
                    MutableState selectedAtlasState = selectedAtlas;
                    ServerConfig selected = (ServerConfig) selectedAtlasState.getValue();
                    // The empty and non-empty branches open replace groups with different keys.
                    // This lets the composer tell them apart when the list flips between empty and
                    // non-empty, so content from one branch is not reused for the other.
                    if (list.isEmpty()) {
                        composer.startReplaceGroup(715908465);
                        long textSize = Dimens.sp(14);
                        // An empty list shows only this 14sp muted message and a spacer. The add
                        // button after the branch is still emitted, so a new atlas can be added.
                        Texts.text("No atlases connected.", null, Colors.MUTED, textSize, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 3462, 0, 131058);
                        Spacers.spacer(androidx.compose.foundation.layout.b_2.d(modifier, 8), composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(716191433);
                        // This inner replace group wraps the loop and is closed just after it; the
                        // outer group from the line above is closed after the trailing spacer.
                        composer.startReplaceGroup(-392538328);
                        // Each entry emits one row node containing a dot box, a spacer, a text
                        // column and an X box. No per-entry key group is opened, so rows map to
                        // slots by their position in the list. For example, with three configs
                        // where the selection matches the second, only the second row gets the
                        // selected background and dot colors.
                        for (ServerConfig config : (List<ServerConfig>) list) {
                            // An entry counts as selected only when both host and atlas match the
                            // selection; no selection (null) marks no entry.
                            boolean isSelected = selected != null && Intrinsics.areEqual(config.host, selected.host)
                                    && Intrinsics.areEqual(config.atlas, selected.atlas);
                            VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
                            // isSelected picks the row background color here and the dot color
                            // further down, so both always agree.
                            Modifier modifierBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.a,
                                    isSelected ? Graphics.color(4278217556L) : Graphics.color(4281545523L), Shapes.rounded(8));
                            Activity2 controller = activity;
                            // The non-short-circuit | makes every changed() call run on each pass,
                            // so each keeps comparing against its own stored value. If the list
                            // shifts and a different config lands in this slot, changed(config) is
                            // true and a new action capturing that config is stored.
                            boolean selectChanged = composer.changedInstance(controller) | composer.changed(config) | composer.changed(selectedAtlasState);
                            Object selectAction = composer.rememberedValue();
                            if (selectChanged || selectAction == empty) {
                                selectAction = new AtlasActionTask(controller, config, selectedAtlasState, 0);
                                composer.updateRememberedValue(selectAction);
                            }
                            // The remembered select action, cast to Function0, is attached to the
                            // rounded background modifier of the whole row.
                            Modifier atlasModifier = androidx.compose.foundation.a_2.d(modifierBackground, false, null, (Function0) selectAction, 7);
                            float dotSize = 12;
                            float spacing = 10;
                            // dotSize (12) and spacing (10) are reused below for the dot box and
                            // the gap after it. Changing them here changes those as well.
                            Modifier padding = androidx.compose.foundation.layout.a_2.f(atlasModifier, dotSize, spacing);
                            // The row lays out its children from the start edge and centers them
                            // vertically.
                            RowPolicy rowMeasurePolicy = Rows.measurePolicy(Arrangements.START, alignment, composer, 48);
                            int compositeKeyHash2 = composer.compoundKeyHash;
                            LocalMap rowLocalMap = composer.currentLocalMap();
                            Modifier combinedModifier2 = ComposedModifiers.materialize(padding, composer);
                            NodeFactory rowConstructor = UiNodeOps.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                            Updaters.set(rowMeasurePolicy, setMeasurePolicy, composer);
                            NodeSetter setLocalMap = UiNodeOps.SET_LOCAL_MAP;
                            Updaters.set(rowLocalMap, setLocalMap, composer);
                            NodeSetter setCompositeKeyHash2 = UiNodeOps.SET_COMPOSITE_KEY_HASH;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                                NodeUpdates.applyKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash2);
                            }
                            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
                            Updaters.set(combinedModifier2, setModifier, composer);
                            Modifier combinedModifier3 = androidx.compose.foundation.layout.b_2.h(modifier, dotSize);
                            long labelColor = Graphics.color(isSelected ? 4278249078L : 4284900966L);
                            CornerShape circle = Shapes.CIRCLE;
                            // The dot is a circle whose color follows isSelected, drawn with the
                            // same circle shape later used behind the X.
                            Boxes.box(androidx.compose.foundation.a_2.a(combinedModifier3, labelColor, circle), composer, 0);
                            Spacers.spacer(androidx.compose.foundation.layout.b_2.l(spacing), composer);
                            if (!(1.0F > 0.0)) {
                                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            // A weight of 1 with fill true makes the text column take the width
                            // left over by the dot, the spacer and the X box.
                            LayoutWeightElement weightedModifier = new LayoutWeightElement(1.0F, true);
                            ColumnPolicy textColumnPolicy = Columns.measurePolicy(Arrangements.TOP, start, composer, 0);
                            int compositeKeyHash3 = composer.compoundKeyHash;
                            LocalMap columnLocalMap = composer.currentLocalMap();
                            Modifier combinedModifier4 = ComposedModifiers.materialize(weightedModifier, composer);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                // The same factory builds every node here (row, column, box). Node
                                // kinds differ only by the measure policy set on them.
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(textColumnPolicy, setMeasurePolicy, composer);
                            Updaters.set(columnLocalMap, setLocalMap, composer);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                                NodeUpdates.applyKeyHash(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash2);
                            }
                            Updaters.set(combinedModifier4, setModifier, composer);
                            String name = config.displayName;
                            // An empty displayName falls back to the config's atlas, so the title
                            // is never blank when atlas is set.
                            if (name.length() == 0) {
                                name = config.atlas;
                            }
                            // Title in bold 14sp, with the host below it in 11sp.
                            Texts.text(name, null, Colors.LIGHT, Dimens.sp(14), FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 200064, 0, 131026);
                            Texts.text(config.host, null, Graphics.color(4289374890L), Dimens.sp(11), null, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 3456, 0, 131058);
                            // Closes the text column node; the row stays open for the X box.
                            composer.endGroup(true);
                            Modifier removeBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.h(modifier,
                                    28), Graphics.colorFromInt(1155282245), circle);
                            // The X action is keyed on four inputs, including the list state,
                            // because its action object receives both the list and selection
                            // holders.
                            boolean removeChanged = composer.changedInstance(controller) | composer.changed(config) | composer.changed(atlasConfigs)
                                    | composer.changed(selectedAtlasState);
                            Object removeAction = composer.rememberedValue();
                            if (removeChanged || removeAction == empty) {
                                removeAction = new LoadRegionsTask(controller, config, atlasConfigs, selectedAtlasState, 0);
                                composer.updateRememberedValue(removeAction);
                            }
                            Modifier clickableModifier = androidx.compose.foundation.a_2.d(removeBackground, false, null, (Function0) removeAction, 7);
                            // The box centers the X text inside its circular background.
                            MeasurePolicy boxMeasurePolicy = Boxes.measurePolicy(Alignments.CENTER, false);
                            int currentCompositeKeyHash = composer.compoundKeyHash;
                            LocalMap boxLocalMap = composer.currentLocalMap();
                            Modifier combinedModifier5 = ComposedModifiers.materialize(clickableModifier, composer);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(boxMeasurePolicy, setMeasurePolicy, composer);
                            Updaters.set(boxLocalMap, setLocalMap, composer);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                                NodeUpdates.applyKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash2);
                            }
                            Updaters.set(combinedModifier5, setModifier, composer);
                            Texts.text("X", null, Graphics.color(4292621637L), Dimens.sp(12), FontWeights.MEDIUM, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 200070, 0, 131026);
                            // The first endGroup closes the X box and the second closes the entry
                            // row.
                            composer.endGroup(true);
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                        // A spacer separates the last row from the add button.
                        Spacers.spacer(androidx.compose.foundation.layout.b_2.d(modifier, 4), composer);
                        composer.endGroup(false);
                    }
                    // Built once with no inputs to compare, this action keeps the scannerState and
                    // toggleTarget read on the first pass for the life of this slot.
                    Object addAction = composer.rememberedValue();
                    if (addAction == empty) {
                        addAction = new ToggleAction(scannerState, toggleTarget, 1);
                        composer.updateRememberedValue(addAction);
                    }
                    Function0 onAdd = (Function0) addAction;
                    PaddingValues contentPadding = ButtonDefaults.CONTENT_PADDING;
                    // The button uses the shared content lambda from AtlasComposables and a custom
                    // container color.
                    Buttons.button(onAdd, null, false, null, ButtonDefaults.colors(Graphics.color(4278217556L), composer), null, null, null,
                            AtlasComposables.BUTTON_CONTENT, composer, 805306374, 494);
                    // Closes the scrolling column opened at the top of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                MutableState toggleTarget = (MutableState) extraValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                HorizontalAlignment start = Alignments.START;
                // Same skip test as the list screen. When it fails, nothing in this branch is
                // re-emitted.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HorizontalArrangement arrangement = Arrangements.START;
                    float gap = 8;
                    // gap (8) spaces the outer column and the info row, is passed to the X text's
                    // modifier, and rounds the scan box corners, so one edit changes all four.
                    ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(gap), start, composer, 6);
                    int compositeKeyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    // Unlike the list screen, this column has no scroll modifier.
                    Modifier combinedModifier = ComposedModifiers.materialize(modifier, composer);
                    NodeFactory constructor = UiNodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(columnPolicy, UiNodeOps.SET_MEASURE_POLICY, composer);
                    Updaters.set(localMap, UiNodeOps.SET_LOCAL_MAP, composer);
                    NodeSetter setCompositeKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        NodeUpdates.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    Updaters.set(combinedModifier, UiNodeOps.SET_MODIFIER, composer);
                    // This replace group wraps the loop and is closed right after it. No
                    // empty-state branch exists, so an empty list emits only the scan box.
                    composer.startReplaceGroup(-2114584304);
                    MutableState atlasConfigs = atlases;
                    for (ServerConfig config : (List<ServerConfig>) atlasConfigs.getValue()) {
                        FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
                        AxisArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
                        VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
                        // Space-between places the info row at the start and the ✕ at the far end.
                        RowPolicy rowMeasurePolicy = Rows.measurePolicy(spaceBetween, alignment, composer, 54);
                        int rowKeyHash = composer.compoundKeyHash;
                        LocalMap rowLocalMap = composer.currentLocalMap();
                        Modifier rowModifier = ComposedModifiers.materialize(fillWidth, composer);
                        NodeFactory rowConstructor = UiNodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                        Updaters.set(rowMeasurePolicy, setMeasurePolicy, composer);
                        NodeSetter setLocalMap = UiNodeOps.SET_LOCAL_MAP;
                        Updaters.set(rowLocalMap, setLocalMap, composer);
                        NodeSetter setRowKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            NodeUpdates.applyKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                        }
                        NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
                        Updaters.set(rowModifier, setModifier, composer);
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Weight 1 lets the info row absorb the free width, pushing the ✕ to the
                        // end.
                        LayoutWeightElement weightedModifier = new LayoutWeightElement(1.0F, true);
                        Activity2 controller = activity;
                        // As on the list screen, | keeps every changed() call running. The select
                        // action is rebuilt when the controller, the config in this slot or the
                        // selection holder changes.
                        boolean configChanged = composer.changedInstance(controller) | composer.changed(config);
                        MutableState selectedAtlasState = selectedAtlas;
                        boolean selectChanged = configChanged | composer.changed(selectedAtlasState);
                        Object selectAction = composer.rememberedValue();
                        if (selectChanged || selectAction == empty) {
                            selectAction = new AtlasActionTask(controller, config, selectedAtlasState, 1);
                            composer.updateRememberedValue(selectAction);
                        }
                        Modifier conditionalModifier = androidx.compose.foundation.a_2.d(weightedModifier, false, null, (Function0) selectAction, 7);
                        // The circle marker and the text column are spaced by gap.
                        RowPolicy infoMeasurePolicy = Rows.measurePolicy(new SpacedArrangement(gap), alignment, composer, 54);
                        int infoKeyHash = composer.compoundKeyHash;
                        LocalMap infoLocalMap = composer.currentLocalMap();
                        Modifier nestedModifier = ComposedModifiers.materialize(conditionalModifier, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(infoMeasurePolicy, setMeasurePolicy, composer);
                        Updaters.set(infoLocalMap, setLocalMap, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), infoKeyHash)) {
                            NodeUpdates.applyKeyHash(infoKeyHash, composer, infoKeyHash, setRowKeyHash);
                        }
                        Updaters.set(nestedModifier, setModifier, composer);
                        // Filled or hollow circle shows the selection. Here selection uses full
                        // equality of the config, unlike the host and atlas match on the list
                        // screen.
                        Texts.text(Intrinsics.areEqual(config, selectedAtlasState.getValue()) ? "\u25cf" : "\u25cb", null,
                                Intrinsics.areEqual(config, selectedAtlasState.getValue()) ? Graphics.color(4283215696L) : Colors.MUTED, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                        // A plain column stacks the atlas name above the host.
                        ColumnPolicy textColumnPolicy = Columns.measurePolicy(Arrangements.TOP, start, composer, 0);
                        int columnKeyHash = composer.compoundKeyHash;
                        LocalMap columnLocalMap = composer.currentLocalMap();
                        Modifier columnModifier = ComposedModifiers.materialize(modifier, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(textColumnPolicy, setMeasurePolicy, composer);
                        Updaters.set(columnLocalMap, setLocalMap, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            NodeUpdates.applyKeyHash(columnKeyHash, composer, columnKeyHash, setRowKeyHash);
                        }
                        Updaters.set(columnModifier, setModifier, composer);
                        // This title is always config.atlas; the displayName fallback used on the
                        // list screen is not applied here.
                        Texts.text(config.atlas, null, 0L, 0L, FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608,
                                0, 131038);
                        String url = config.host;
                        long urlSize = Dimens.sp(12);
                        // The host is drawn at 12sp in the muted color.
                        Texts.text(url, null, Colors.MUTED, urlSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                                131058);
                        // The first endGroup closes the text column and the second closes the info
                        // row.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        long removeColor = Colors.ACCENT;
                        // Same four inputs as the list screen's X action, for the same reason: the
                        // action receives the list and selection holders.
                        boolean removeChanged = composer.changedInstance(controller) | composer.changed(config) | composer.changed(atlasConfigs)
                                | composer.changed(selectedAtlasState);
                        Object removeAction = composer.rememberedValue();
                        if (removeChanged || removeAction == empty) {
                            removeAction = new LoadRegionsTask(controller, config, atlasConfigs, selectedAtlasState, 1);
                            composer.updateRememberedValue(removeAction);
                        }
                        // Here the ✕ is a text with its click modifier attached directly, with no
                        // enclosing box node as on the list screen.
                        Texts.text("\u2715",
                                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.d(modifier, false,
                                null, (Function0) removeAction, 7), gap), removeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                390, 0, 131064);
                        // Closes the entry row.
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    // The scan box background uses the same gap value for its rounded corners.
                    Modifier menuBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.a,
                            Graphics.color(4280391411L), Shapes.rounded(gap));
                    // Remembered once without inputs, like the add action on the list screen, so
                    // it keeps the state holders read on the first pass.
                    Object scanAction = composer.rememberedValue();
                    if (scanAction == empty) {
                        scanAction = new ToggleAction(scannerState, toggleTarget, 7);
                        composer.updateRememberedValue(scanAction);
                    }
                    Modifier scanButtonModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.d(menuBackground,
                            false, null, (Function0) scanAction, 7), 0.0F, 10, 1);
                    MeasurePolicy boxMeasurePolicy = Boxes.measurePolicy(Alignments.CENTER, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    LocalMap boxLocalMap = composer.currentLocalMap();
                    Modifier boxModifier = ComposedModifiers.materialize(scanButtonModifier, composer);
                    NodeFactory boxConstructor = UiNodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(boxConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(boxMeasurePolicy, UiNodeOps.SET_MEASURE_POLICY, composer);
                    Updaters.set(boxLocalMap, UiNodeOps.SET_LOCAL_MAP, composer);
                    NodeSetter setBoxKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        NodeUpdates.applyKeyHash(boxKeyHash, composer, boxKeyHash, setBoxKeyHash);
                    }
                    Updaters.set(boxModifier, UiNodeOps.SET_MODIFIER, composer);
                    Texts.text("Scan QR Code", null, Colors.LIGHT, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390,
                            0, 131066);
                    // The first endGroup closes the scan box and the second closes the outer
                    // column.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Only this branch treats extra as a CoroutineScope; it is handed to the handler
                // below.
                CoroutineScope coroutineScope = (CoroutineScope) extraValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The Context read from the composition locals keys the effect object. A
                    // different Context instance rebuilds it.
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                    boolean contextChanged = composer.changedInstance(context);
                    Object effect = composer.rememberedValue();
                    if (contextChanged || effect == empty) {
                        effect = new SwitchFunction(0, context);
                        composer.updateRememberedValue(effect);
                    }
                    // The effect is registered with Unit as its key.
                    Updaters.disposableEffect(unit, (Function1) effect, composer);
                    // The same fill element sizes both the backdrop box and the interop view
                    // passed below.
                    FillElement scanSurface = androidx.compose.foundation.layout.b_2.b;
                    Modifier surfaceModifier = androidx.compose.foundation.a_2.a(scanSurface, Colors.BACKDROP, Graphics.RECTANGLE);
                    MeasurePolicy rootMeasurePolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
                    int compositeKeyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier combinedModifier = ComposedModifiers.materialize(surfaceModifier, composer);
                    // Despite its name, this is the same generic node factory used everywhere
                    // else. It also builds the close-button box.
                    NodeFactory cameraView = UiNodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(cameraView);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                    Updaters.set(rootMeasurePolicy, setMeasurePolicy, composer);
                    NodeSetter setLocalMap = UiNodeOps.SET_LOCAL_MAP;
                    Updaters.set(localMap, setLocalMap, composer);
                    NodeSetter setCompositeKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        NodeUpdates.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
                    Updaters.set(combinedModifier, setModifier, composer);
                    Activity2 controller = activity;
                    boolean controllerChanged = composer.changedInstance(controller);
                    MutableState atlasesState = atlases;
                    boolean atlasesChanged = controllerChanged | composer.changed(atlasesState);
                    MutableState atlasConfig = selectedAtlas;
                    // The handler is rebuilt when the controller, either state holder or the
                    // coroutine scope changes. All four changed() calls run on each pass because
                    // of |.
                    boolean handlerChanged = atlasesChanged | composer.changed(atlasConfig) | composer.changedInstance(coroutineScope);
                    Object handler = composer.rememberedValue();
                    MutableState visibleState = scannerVisible;
                    if (handlerChanged || handler == empty) {
                        // The handler also receives scannerVisible, the same holder the close
                        // action uses, so both work on one visibility state.
                        handler = new SunshadeStateHandler(controller, atlasesState, atlasConfig, coroutineScope, visibleState, 1);
                        composer.updateRememberedValue(handler);
                    }
                    // The remembered handler is passed as a Function1 to the view-interop call
                    // together with the fill element.
                    androidx.compose.ui.viewinterop.a_2.b((Function1) handler, scanSurface, null, composer, 48);
                    // The close control's circular background is aligned to the top-end corner of
                    // the root box.
                    Modifier closeBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.a_2.c(modifier,
                            Alignments.TOP_END), 16), Graphics.color(2852126720L), Shapes.CIRCLE);
                    // The close action is built once and keeps the visibleState read on the first
                    // pass.
                    Object resetHandler = composer.rememberedValue();
                    if (resetHandler == empty) {
                        resetHandler = new ResetStateAction(visibleState, 24);
                        composer.updateRememberedValue(resetHandler);
                    }
                    Modifier closeButton = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(closeBackground,
                            false, null, (Function0) resetHandler, 7), 40);
                    MeasurePolicy closeMeasurePolicy = Boxes.measurePolicy(Alignments.CENTER, false);
                    int closeKeyHash = composer.compoundKeyHash;
                    LocalMap closeLocalMap = composer.currentLocalMap();
                    Modifier closeModifier = ComposedModifiers.materialize(closeButton, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(cameraView);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(closeMeasurePolicy, setMeasurePolicy, composer);
                    Updaters.set(closeLocalMap, setLocalMap, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), closeKeyHash)) {
                        NodeUpdates.applyKeyHash(closeKeyHash, composer, closeKeyHash, setCompositeKeyHash);
                    }
                    Updaters.set(closeModifier, setModifier, composer);
                    long textColor = Colors.LIGHT;
                    Texts.text("\u2715", null, textColor, Dimens.sp(20), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0,
                            131058);
                    // Closes the close-button box. The root box stays open for the prompt text.
                    composer.endGroup(true);
                    // Children of the root box stack in emission order, so the close control and
                    // this prompt are drawn over the interop view emitted before them.
                    Texts.text("Point at a SunShade QR code",
                            androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.c(modifier,
                            Alignments.BOTTOM_CENTER), 0.0F, 0.0F, 0.0F, 48, 7), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 390, 0, 131064);
                    // Closes the root box opened at the start of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
