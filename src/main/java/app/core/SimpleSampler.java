/*
 * Same sample call as Sampler, but without the connection argument.
 */
package app.core;

public interface SimpleSampler {

    public abstract int sample(m3.k measurable, long size, int count);

}
