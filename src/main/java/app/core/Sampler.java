/*
 * Declares one int-returning sample call over a measurable, a packed size, a count and a
 * connection.
 */
package app.core;

public interface Sampler {

    public abstract int sample(m3.k measurable, long size, int count, m3.m_2 connection);

}
