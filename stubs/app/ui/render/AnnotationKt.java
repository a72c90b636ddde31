/*
 * Stand-in for the static int that SwitchFunction's text-edit kinds read and do not use, under the
 * renamed name app.ui.render.AnnotationKt.value.
 */
package app.ui.render;

public final class AnnotationKt {
    public static int value;

    private AnnotationKt() {
    }
}
