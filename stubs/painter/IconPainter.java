/*
 * Stand-in for androidx.compose.ui.graphics.painter.Painter under the renamed name
 * painter.IconPainter; c2.b_2, the painter every renamed painter extends, implements it.
 */
package painter;

public interface IconPainter {
}
