/*
 * Builds the body of a video detail panel from one EpornerVideoDetail. Kind 0 emits only the title
 * text; any other kind emits a column holding a row of view count, rating and length, then an
 * added line, then a keywords label with a row of up to eight chips. Each optional field is read
 * once, and a null field still opens and closes its own replace group, so the group layout stays
 * balanced whichever fields are present. Nodes are opened with startReusableNode and filled
 * through the UiNodeSetters setters before their children run.
 */
package app.adult.ui;

import com.app.mlounge.data.remote.model.EpornerVideoDetail;

import app.ui3.UiComponentsKt;

import composition.ComposableLambdas;
import composition.LocalValues;

import app.detail.DetailPanelContent;

import fonts.TextWeights;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.ui.layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.RowPolicies;
import layout.RowPolicy;
import app.ui.layout.SizeModifiers;
import layout.SpacedArrangement;
import layout.Spacers;

import material.Surfaces;
import material.TextViews;
import material.TypeScale;
import material.TypeScaleLocal;

import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.ModifierMaterializer;
import modifier.RowAlignment;
import modifier.UiModifier;

import node.NodeFactory;
import node.NodeModifierSetter;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeSetters;

import nodeutil.HashCombiner;

import runtime.ComposeUpdates;
import runtime.UiComposer;

import shapes.CornerShapes;

import strings.Texts;

import text.TextAppearance;

import app.theme.AppTheme;
import app.theme.ThemeStyle;

import app.util.AppUtils;

public final class VideoDetailContent implements Function2 {
    public final int kind;
    /**
     * Shared by both branches; every getter used here may return null, and each use checks for
     * that.
     */
    public final EpornerVideoDetail detail;

    public VideoDetailContent(EpornerVideoDetail detail, int kind) {
        this.kind = kind;
        this.detail = detail;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        EpornerVideoDetail epornerVideoDetail = this.detail;
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The body runs only when shouldExecute accepts the low change bits; otherwise
                // skipToGroupEnd keeps what was emitted on the previous pass.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String title = epornerVideoDetail.getTitle();
                    // A missing title becomes an empty string, so the text call never receives
                    // null.
                    if (title == null) {
                        title = "";
                    }
                    // The weight depends on the active theme style: emphasized for CFLIX, standard
                    // for every other style; colour and titleStyle come from the active scheme and
                    // the type scale in the composer's locals.
                    TextViews.text(title, null, AppTheme.getActiveScheme().primaryText, 0L, AppTheme.getStyle() == ThemeStyle.CFLIX ? TextWeights.emphasized : TextWeights.standard, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocal.current)).titleStyle, composer, 0, 0, 131002);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // Outer column node
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer2, 0);
                    // The compound key hash, current locals and materialized modifier are captured
                    // before the node is started, because the setters below write them into that
                    // node.
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalValues locals = composer2.currentLocals();
                    EmptyModifier emptyModifier = EmptyModifier.instance;
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer2, emptyModifier);
                    UiNode.Companion.getClass();
                    NodeFactory nodeFactory = UiNodeSetters.factory;
                    // On a first pass (inserting) a fresh node comes from the factory; on later
                    // passes useNode reuses the existing one and the same setters update it. The
                    // node stays open until the endGroup(true) at the end of this branch.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdates.set(composer2, columnPolicy, UiNodeSetters.measurePolicySetter);
                    ComposeUpdates.set(composer2, locals, UiNodeSetters.localsSetter);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    NodeSetter keyHashSetter = UiNodeSetters.keyHashSetter;
                    ComposeUpdates.setKeyHash(composer2, keyHashValue, keyHashSetter);
                    NodeModifierSetter modifierCallback = UiNodeSetters.modifierCallback;
                    ComposeUpdates.runSetter(composer2, modifierCallback);
                    ComposeUpdates.set(composer2, columnModifier, UiNodeSetters.modifierSetter);
                    // The same 8 unit gap is reused before the keywords block.
                    float spacing = 8;
                    Spacers.spacer(composer2, SizeModifiers.height(emptyModifier, spacing));
                    // Row with views, rating and length
                    SpacedArrangement rowArrangement = Arrangements.spaced(16);
                    RowAlignment rowAlignment = Alignments.rowAlignment;
                    // The row spaces its children 16 apart and is closed by the endGroup(true)
                    // after the length text.
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer2, 6);
                    int rowKeyHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalValues rowLocals = composer2.currentLocals();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer2, emptyModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter measurePolicySetter = UiNodeSetters.measurePolicySetter;
                    ComposeUpdates.set(composer2, rowPolicy, measurePolicySetter);
                    NodeSetter localsSetter = UiNodeSetters.localsSetter;
                    ComposeUpdates.set(composer2, rowLocals, localsSetter);
                    // applyKeyHash takes the same key hash setter and modifier callback that the
                    // outer column applied through two separate calls.
                    HashCombiner.applyKeyHash(rowKeyHash, composer2, keyHashSetter, composer2, modifierCallback);
                    ComposeUpdates.set(composer2, rowModifier, UiNodeSetters.modifierSetter);
                    // The null and present cases open groups with different keys (-801402869 and
                    // -801402868), so the two cases never share a group.
                    Number views = epornerVideoDetail.getViews();
                    if (views == null) {
                        composer2.startReplaceGroup(-801402869);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-801402868);
                        // views is a Number and is narrowed with longValue before formatting, so a
                        // fractional count such as 1234.9 is shown as 1234.
                        String formatStringResource = AppUtils.formatStringResource(com.app.alnezo.R.string.detail_view_count, new Object[]{Long.valueOf(views.longValue())}, composer2);
                        TextAppearance textStyle = ((TypeScale) composer2.consume(TypeScaleLocal.current)).bodyStyle;
                        TextViews.text(formatStringResource, null, AppTheme.getActiveScheme().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131066);
                        Unit unit = Unit.INSTANCE;
                        composer2.endGroup(false);
                    }
                    String rating = epornerVideoDetail.getRating();
                    if (rating == null) {
                        composer2.startReplaceGroup(-801193371);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-801193370);
                        // The rating string goes into the percent format unchanged and a star plus
                        // space is put in front of the result; it is drawn in the scheme's
                        // ratingText colour rather than secondaryText.
                        String ratingText = Texts.concat("★ ", AppUtils.formatStringResource(com.app.alnezo.R.string.detail_rating_percent, new Object[]{rating}, composer2));
                        TextAppearance textStyle2 = ((TypeScale) composer2.consume(TypeScaleLocal.current)).bodyStyle;
                        TextViews.text(ratingText, null, AppTheme.getActiveScheme().ratingText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 0, 0, 131066);
                        Unit unit2 = Unit.INSTANCE;
                        composer2.endGroup(false);
                    }
                    String length = epornerVideoDetail.getLength();
                    if (length == null) {
                        composer2.startReplaceGroup(-800974139);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-800974138);
                        // The raw length string goes through UiComponentsKt.formatLength with the
                        // composer before display.
                        String lengthText = UiComponentsKt.formatLength(length, composer2);
                        TextAppearance textStyle3 = ((TypeScale) composer2.consume(TypeScaleLocal.current)).bodyStyle;
                        TextViews.text(lengthText, null, AppTheme.getActiveScheme().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer2, 0, 0, 131066);
                        Unit unit3 = Unit.INSTANCE;
                        composer2.endGroup(false);
                    }
                    // Closes the stats row node, so the added and keywords entries below sit in
                    // the outer column, not in the row.
                    composer2.endGroup(true);
                    String added = epornerVideoDetail.getAdded();
                    if (added == null) {
                        composer2.startReplaceGroup(805340099);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(805340100);
                        // The format argument is StringsKt.j0 applied to added with "T"; the line
                        // is drawn in mutedText.
                        String formatStringResource2 = AppUtils.formatStringResource(com.app.alnezo.R.string.detail_added, new Object[]{StringsKt.j0(added, "T")}, composer2);
                        TextAppearance textStyle4 = ((TypeScale) composer2.consume(TypeScaleLocal.current)).bodyStyle;
                        TextViews.text(formatStringResource2, null, AppTheme.getActiveScheme().mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer2, 0, 0, 131066);
                        Unit unit4 = Unit.INSTANCE;
                        composer2.endGroup(false);
                    }
                    String keywords = epornerVideoDetail.getKeywords();
                    if (keywords == null) {
                        composer2.startReplaceGroup(805579574);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(805579575);
                        // Only a present keywords string adds the extra 8 gap, the label and the
                        // 12 gap, so an absent field leaves no empty space.
                        Spacers.spacer(composer2, SizeModifiers.height(emptyModifier, spacing));
                        String keywordsLabel = AppUtils.stringResource(com.app.alnezo.R.string.detail_keywords, composer2);
                        TextAppearance textStyle5 = ((TypeScale) composer2.consume(TypeScaleLocal.current)).labelStyle;
                        TextViews.text(keywordsLabel, null, AppTheme.getActiveScheme().primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer2, 0, 0, 131066);
                        Spacers.spacer(composer2, SizeModifiers.height(emptyModifier, 12));
                        // The chip row fills the full width (fraction 1.0) and spaces chips 4
                        // apart.
                        UiModifier fillModifier = SizeModifiers.fillWidth(emptyModifier, 1.0f);
                        // Row of keyword chips
                        RowPolicy chipRowPolicy = RowPolicies.rowPolicy(Arrangements.spaced(4), rowAlignment, composer2, 6);
                        int chipKeyHash = Long.hashCode(composer2.compoundKeyHash);
                        LocalValues chipLocals = composer2.currentLocals();
                        UiModifier chipModifier = ModifierMaterializer.materialize(composer2, fillModifier);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeUpdates.set(composer2, chipRowPolicy, measurePolicySetter);
                        ComposeUpdates.set(composer2, chipLocals, localsSetter);
                        HashCombiner.applyKeyHash(chipKeyHash, composer2, keyHashSetter, composer2, modifierCallback);
                        ComposeUpdates.set(composer2, chipModifier, UiNodeSetters.modifierSetter);
                        // The loop sits in its own replace group, so a varying number of chips
                        // stays inside one group of the chip row.
                        composer2.startReplaceGroup(-676665034);
                        // At most the first 8 entries returned by StringsKt.T for the keywords and
                        // a "," argument become chips; take drops any further entries.
                        for (String keyword : CollectionsKt.take(StringsKt.T(keywords, new String[]{","}, 0, 6), 8)) {
                            // Each chip is a surface with 4-radius rounded corners on
                            // chipBackground; its content lambda is a DetailPanelContent of kind
                            // 21 wrapping the keyword, created through ComposableLambdas.create
                            // with a fixed key.
                            Surfaces.surface(null, CornerShapes.rounded(4), AppTheme.getActiveScheme().chipBackground, 0L, 0.0f, 0.0f, ComposableLambdas.create(2106159336, new DetailPanelContent(keyword, 21), composer2), composer2, 12582912, 121);
                        }
                        composer2.endGroup(false);
                        // endGroup(true) closes the chip row node; the following endGroup(false)
                        // closes the keywords replace group opened with key 805579575.
                        composer2.endGroup(true);
                        Unit unit5 = Unit.INSTANCE;
                        composer2.endGroup(false);
                    }
                    // Closes the outer column node started at the top of this branch.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
