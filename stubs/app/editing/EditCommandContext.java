/*
 * Stand-in for Compose foundation's prepared text selection (the context a text field's key
 * command runs in) under the renamed name app.editing.EditCommandContext: the field's text state,
 * the selection packed as TextRange packs it (start in the low 32 bits), and the word and line
 * boundaries before and after the selection's start, null where there is none.
 */
package app.editing;

public abstract class EditCommandContext {
    /** The text of the field being edited. */
    public static class State {
        public String text;
    }

    public State state;
    public long selection;

    public abstract Integer precedingBoundary();

    public abstract Integer followingBoundary();

    public abstract Integer precedingLineBoundary();

    public abstract Integer followingLineBoundary();
}
