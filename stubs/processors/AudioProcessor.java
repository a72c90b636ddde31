/*
 * Stand-in for media3's AudioProcessor under the renamed name processors.AudioProcessor, one link
 * of the chain under t5.m_2.
 */
package processors;

public interface AudioProcessor extends t5.m_2 {
}
