/*
 * Serves as an immutable composite key of source, options and tag, with equality over all three
 * and a hash fixed at construction.
 */
package app.lookup;

import java.util.Arrays;

import app.support.TaggedHolder;

import objects.ObjectUtils;

import options.LookupOptions;

public final class LookupKey {
   public final TaggedHolder source;
   public final LookupOptions options;
   public final String tag;
   // Hash computed once at construction.
   public final int hash;

   public LookupKey(TaggedHolder source, LookupOptions options, String tag) {
      this.source = source;
      this.options = options;
      this.tag = tag;
      // Arrays.hashCode counts a null element as 0, so any of the three parts may be null; the
      // cached value matches equals only while the referenced objects keep their own hashes
      // unchanged.
      this.hash = Arrays.hashCode(new Object[]{source, options, tag});
   }

   @Override
   public final boolean equals(Object other) {
      // Checks null, then identity, then type, then compares source, options and tag in turn with
      // ObjectUtils.areEqual, stopping at the first difference.
      if (other == null) {
         return false;
      } else if (other == this) {
         return true;
      } else if (!(other instanceof LookupKey)) {
         return false;
      } else {
         LookupKey otherKey = (LookupKey)other;
         if (!ObjectUtils.areEqual(this.source, otherKey.source)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.options, otherKey.options)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.tag, otherKey.tag);
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }
}
