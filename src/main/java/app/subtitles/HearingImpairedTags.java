/*
 * Holds a case-insensitive pattern that matches hi, sdh or cc as a separate delimited token in
 * text.
 */
package app.subtitles;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public abstract class HearingImpairedTags {
   public static final Regex PATTERN = new Regex("(^|[.\\s_\\-(\\[])(hi|sdh|cc)([.\\s_\\-)\\]]|$)", RegexOption.IGNORE_CASE);
}
