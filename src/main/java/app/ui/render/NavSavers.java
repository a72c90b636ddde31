/*
 * Holds shared saver objects, all created once in the static initializer from numbered save and
 * restore lambdas. Each is either a TaggedHolder or a SaverAdapter wrapped around two functions.
 * saveIfPresent is the helper that save functions such as ContentLambda use for nested values. It
 * turns missing values into Boolean.FALSE, so saved lists keep fixed positions.
 */
package app.ui.render;

import app.core.MappingLambda;
import app.support.TaggedHolder;

import app.saving.ComposeNodeSlot;
import app.saving.ComposeNodeState;

public abstract class NavSavers {
    /**
     * Each saver pairs a save lambda id with a restore lambda id, and the ids do not follow field
     * order, so editing one id changes which function that saver uses.
     */
    public static final TaggedHolder focusSaver;
    public static final TaggedHolder startOffsetSaver;
    public static final TaggedHolder dialogSaver;
    public static final TaggedHolder matchListSaver;
    public static final TaggedHolder orientationSaver;
    public static final TaggedHolder posterSaver;
    public static final TaggedHolder streamSaver;
    public static final TaggedHolder partSaver;
    public static final TaggedHolder styleSetSaver;
    public static final TaggedHolder headerSaver;
    public static final TaggedHolder footerSaver;
    public static final TaggedHolder endOffsetSaver;
    public static final TaggedHolder captionSaver;
    public static final TaggedHolder badgeSaver;
    public static final TaggedHolder genreSaver;
    public static final SaverAdapter themeFlagSaver;
    public static final SaverAdapter searchSaver;
    public static final SaverAdapter historySaver;
    public static final SaverAdapter profileSaver;
    public static final TaggedHolder titleSaver;
    public static final TaggedHolder channelSaver;
    public static final SaverAdapter episodeSaver;
    public static final SaverAdapter seasonSaver;
    public static final SaverAdapter subtitleSaver;
    public static final TaggedHolder libraryHeaderSaver;
    public static final TaggedHolder ratingSaver;
    public static final TaggedHolder backdropSaver;
    public static final SaverAdapter trailerSaver;
    public static final SaverAdapter castSaver;
    public static final SaverAdapter crewSaver;

    static {
        // Every TaggedHolder here gets the same trailing false and 14 arguments.
        new TaggedHolder(new SaveLambda(0), new MappingLambda(7), false, 14);
        focusSaver = new TaggedHolder(new SaveLambda(7), new MappingLambda(19), false, 14);
        startOffsetSaver = new TaggedHolder(new SaveLambda(19), new RestoreLambda(1), false, 14);
        dialogSaver = new TaggedHolder(new SaveLambda(26), new RestoreLambda(3), false, 14);
        matchListSaver = new TaggedHolder(new SaveLambda(28), new RestoreLambda(4), false, 14);
        orientationSaver = new TaggedHolder(new SaveLambda(5), new MappingLambda(16), false, 14);
        posterSaver = new TaggedHolder(new SaveLambda(16), new MappingLambda(27), false, 14);
        streamSaver = new TaggedHolder(new SaveLambda(27), new RestoreLambda(5), false, 14);
        partSaver = new TaggedHolder(new SaveLambda(29), new RestoreLambda(6), false, 14);
        // The save side is ContentLambda 0, which reads partSaver when invoked, not during
        // construction; partSaver is in any case assigned on the line above.
        styleSetSaver = new TaggedHolder(new ContentLambda(0), new MappingLambda(6), false, 14);
        headerSaver = new TaggedHolder(new SaveLambda(1), new MappingLambda(8), false, 14);
        footerSaver = new TaggedHolder(new SaveLambda(2), new MappingLambda(9), false, 14);
        endOffsetSaver = new TaggedHolder(new SaveLambda(3), new MappingLambda(10), false, 14);
        captionSaver = new TaggedHolder(new SaveLambda(4), new MappingLambda(11), false, 14);
        badgeSaver = new TaggedHolder(new SaveLambda(6), new MappingLambda(12), false, 14);
        new TaggedHolder(new SaveLambda(8), new MappingLambda(13), false, 14);
        genreSaver = new TaggedHolder(new SaveLambda(9), new MappingLambda(14), false, 14);
        // The only saver built from singleton functions: ThemeFlagFunction saves and
        // ThemeFlagRestoreFunction restores.
        themeFlagSaver = new SaverAdapter(ThemeFlagFunction.INSTANCE, ThemeFlagRestoreFunction.INSTANCE);
        searchSaver = new SaverAdapter(new SaveLambda(10), new MappingLambda(15));
        historySaver = new SaverAdapter(new SaveLambda(11), new MappingLambda(17));
        profileSaver = new SaverAdapter(new SaveLambda(12), new MappingLambda(18));
        titleSaver = new TaggedHolder(new SaveLambda(13), new MappingLambda(20), false, 14);
        channelSaver = new TaggedHolder(new SaveLambda(14), new MappingLambda(21), false, 14);
        episodeSaver = new SaverAdapter(new SaveLambda(15), new MappingLambda(22));
        seasonSaver = new SaverAdapter(new SaveLambda(17), new MappingLambda(23));
        subtitleSaver = new SaverAdapter(new SaveLambda(18), new MappingLambda(24));
        libraryHeaderSaver = new TaggedHolder(new SaveLambda(20), new MappingLambda(25), false, 14);
        ratingSaver = new TaggedHolder(new SaveLambda(21), new MappingLambda(26), false, 14);
        backdropSaver = new TaggedHolder(new SaveLambda(22), new MappingLambda(28), false, 14);
        trailerSaver = new SaverAdapter(new SaveLambda(23), new MappingLambda(29));
        // castSaver and crewSaver restore through RestoreLambda, like startOffsetSaver,
        // dialogSaver, matchListSaver, streamSaver and partSaver, while the other savers use
        // MappingLambda.
        castSaver = new SaverAdapter(new SaveLambda(24), new RestoreLambda(0));
        crewSaver = new SaverAdapter(new SaveLambda(25), new RestoreLambda(2));
    }

    /**
     * Returns saver.save(scope, source) when source is non-null and that result is non-null, and
     * Boolean.FALSE otherwise. The saver is never called with null, and null never appears in the
     * output. A stored Boolean.FALSE therefore reads back the same as a missing value.
     */
    public static final Object saveIfPresent(Object source, ComposeNodeSlot saver,
                                             ComposeNodeState scope) {
        Object saved;
        return (source != null && (saved = saver.save(scope, source)) != null) ? saved : Boolean.FALSE;
    }
}
