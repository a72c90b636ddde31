/*
 * Immutable value holding a device's largest decodable video size and whether it decodes HEVC, 4K
 * HEVC, AV1 and Dolby Vision; equality and hashing cover all six fields, so two probes with
 * identical results compare equal.
 */
package app.logging;

import hashing.HashCombiner;

import text.KeyBuilder;

public final class DeviceVideoCaps {
    public DeviceVideoCaps(int maxWidth, int maxHeight, boolean hevc, boolean hevc4k, boolean av1, boolean dolbyVision) {
        this.maxWidth = maxWidth; this.maxHeight = maxHeight; this.hevc = hevc;
        this.hevc4k = hevc4k; this.av1 = av1; this.dolbyVision = dolbyVision;
    }
    public final int maxWidth;
    public final int maxHeight;
    public final boolean hevc;
    public final boolean hevc4k;
    public final boolean av1;
    public final boolean dolbyVision;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceVideoCaps)) return false;
        DeviceVideoCaps other = (DeviceVideoCaps) o;
        return maxWidth == other.maxWidth && maxHeight == other.maxHeight && hevc == other.hevc
                && hevc4k == other.hevc4k && av1 == other.av1 && dolbyVision == other.dolbyVision;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order with multiplier 31: it starts from
        // maxWidth times 31, mixes in maxHeight and each boolean through HashCombiner, and finally
        // adds the hash of dolbyVision.
        int result = Integer.hashCode(maxWidth) * 31;
        int combined = HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(
                HashCombiner.mixInt(maxHeight, result, 31), 31, hevc), 31, hevc4k), 31, av1);
        return Boolean.hashCode(dolbyVision) + combined;
    }

    @Override
    public final String toString() {
        // KeyBuilder.startWithInts receives both sizes and the labels that go with them; the
        // remaining fields are appended one by one, ending with a closing parenthesis.
        return KeyBuilder.startWithInts("Video(maxWidth=", maxWidth, maxHeight, ", maxHeight=", ", hevc=")
                .append(hevc).append(", hevc4k=").append(hevc4k)
                .append(", av1=").append(av1).append(", dolbyVision=").append(dolbyVision).append(")").toString();
    }
}
