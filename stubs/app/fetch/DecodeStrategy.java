/*
 * Stand-in for Coil 3's coil3.decode.ExifOrientationStrategy under the renamed name
 * app.fetch.DecodeStrategy: it holds the real strategy.
 */
package app.fetch;

import coil3.decode.ExifOrientationStrategy;

public final class DecodeStrategy {
    public final ExifOrientationStrategy real;

    public DecodeStrategy(ExifOrientationStrategy real) {
        this.real = real;
    }
}
