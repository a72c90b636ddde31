/*
 * Holds a single shared instance, a provider name and a fixed list of thirty uppercase two-letter
 * language codes, all set once when the class loads.
 */
package app.subtitles;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SubdlSettings {
   public static final SubdlSettings INSTANCE;
   public static final List LANGUAGE_CODES;
   public static final String PROVIDER_NAME = "SubDL";

   static {
      SubdlSettings settings = new SubdlSettings();
      INSTANCE = settings;
      // listOf keeps the given order, so the codes stay in exactly this sequence; the list holds
      // thirty entries.
      LANGUAGE_CODES = CollectionsKt.listOf(new String[]{
            "EN",
            "ES",
            "FR",
            "DE",
            "IT",
            "PT",
            "RU",
            "JA",
            "KO",
            "ZH",
            "AR",
            "HI",
            "TR",
            "PL",
            "NL",
            "ID",
            "TH",
            "VI",
            "UK",
            "SV",
            "NO",
            "DA",
            "FI",
            "CS",
            "HU",
            "EL",
            "HE",
            "RO",
            "BG",
            "HR"
      });
   }
}
