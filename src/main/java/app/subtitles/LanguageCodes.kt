/*
 * Builds a fixed table from 3-letter language codes to Language values, each holding a 2-letter
 * code and a display name, and matches loose input against it. The init block fills LANGUAGES once
 * through register, which gives all aliases in one call the same Language instance. findLanguage
 * looks up 3-letter codes and builds a Language from the input when the code is not found.
 * parseLanguage picks a path by input length: a 2-letter scan, findLanguage, or a name search.
 * Every input yields some Language, and none of these paths throws.
 */
package app.subtitles

/**
 * Maps 3-letter language codes to languages with their 2-letter ISO 639-1 code.
 */
object LanguageCodes {

    /**
     * Read-only after init. Keys are lowercase 3-letter codes, but several Language values share
     * one 2-letter code (es, pt, zh, sr), so a lookup by 2-letter code has more than one answer
     * and entry order decides it.
     */
    val LANGUAGES: Map<String, Language>

    /**
     * Creates one Language and stores it under every alias in code2, so "fre" and "fra" map to the
     * same instance. With no aliases nothing is stored, and an alias that is already present is
     * overwritten by the later call.
     */
    fun register(map: MutableMap<String, Language>, code1: String, name: String, vararg code2: String) {
        val lang = Language(code1, name)
        for (code in code2) {
            map[code] = lang
        }
    }

    // ---- Populate all languages ----
    init {
        // buildMap keeps insertion order, and parseLanguage relies on it: its scans over values
        // return the first registered match, so plain entries placed before their regional
        // variants win. For example, parseLanguage("es") gives Spanish, not Spanish (Latin
        // America).
        LANGUAGES = buildMap {
            register(this, "en", "English", "eng")
            register(this, "fr", "French", "fre", "fra")
            register(this, "es", "Spanish", "spa")
            register(this, "es", "Spanish (Latin America)", "spl")
            register(this, "pt", "Portuguese", "por")
            register(this, "pt", "Portuguese (Brazil)", "pob")
            register(this, "de", "German", "ger", "deu")
            register(this, "it", "Italian", "ita")
            register(this, "nl", "Dutch", "dut", "nld")
            register(this, "ru", "Russian", "rus")
            register(this, "ja", "Japanese", "jpn")
            register(this, "ko", "Korean", "kor")
            register(this, "zh", "Chinese", "chi", "zho", "zhe")
            register(this, "zh", "Chinese (Traditional)", "zht")
            register(this, "ar", "Arabic", "ara")
            register(this, "hi", "Hindi", "hin")
            register(this, "pl", "Polish", "pol")
            register(this, "sv", "Swedish", "swe")
            register(this, "da", "Danish", "dan")
            register(this, "fi", "Finnish", "fin")
            register(this, "no", "Norwegian", "nor", "nob", "nno")
            register(this, "cs", "Czech", "cze", "ces")
            register(this, "hu", "Hungarian", "hun")
            register(this, "ro", "Romanian", "ron", "rum")
            register(this, "vi", "Vietnamese", "vie")
            register(this, "th", "Thai", "tha")
            register(this, "tr", "Turkish", "tur")
            register(this, "el", "Greek", "ell", "gre")
            register(this, "he", "Hebrew", "heb")
            register(this, "id", "Indonesian", "ind")
            register(this, "ms", "Malay", "may", "msa")
            register(this, "uk", "Ukrainian", "ukr")
            register(this, "bg", "Bulgarian", "bul")
            register(this, "sr", "Serbian", "srp", "scc")
            register(this, "sr", "Montenegrin", "mne")
            register(this, "hr", "Croatian", "hrv")
            register(this, "sk", "Slovak", "slo", "slk")
            register(this, "sl", "Slovenian", "slv")
            register(this, "lt", "Lithuanian", "lit")
            register(this, "lv", "Latvian", "lav")
            register(this, "et", "Estonian", "est")
            register(this, "ca", "Catalan", "cat")
            register(this, "gl", "Galician", "glg")
            register(this, "eu", "Basque", "baq", "eus")
            register(this, "af", "Afrikaans", "afr")
            register(this, "sw", "Swahili", "swa")
            register(this, "tl", "Filipino", "tgl", "fil")
            register(this, "mn", "Mongolian", "mon")
            register(this, "ne", "Nepali", "nep")
            register(this, "sq", "Albanian", "alb", "sqi")
            register(this, "hy", "Armenian", "arm", "hye")
            register(this, "ka", "Georgian", "geo", "kat")
            register(this, "fa", "Persian", "per", "fas")
            register(this, "ur", "Urdu", "urd")
            register(this, "am", "Amharic", "amh")
            register(this, "my", "Burmese", "bur", "mya")
            register(this, "km", "Khmer", "khm")
            register(this, "lo", "Lao", "lao")
            register(this, "si", "Sinhala", "sin")
            register(this, "ta", "Tamil", "tam")
            register(this, "te", "Telugu", "tel")
            register(this, "kn", "Kannada", "kan")
            register(this, "ml", "Malayalam", "mal")
            register(this, "mr", "Marathi", "mar")
            register(this, "gu", "Gujarati", "guj")
            register(this, "pa", "Punjabi", "pan")
            register(this, "bn", "Bengali", "ben")
            register(this, "bo", "Tibetan", "tib", "bod")
            register(this, "ps", "Pashto", "pus")
            register(this, "tk", "Turkmen", "tuk")
            register(this, "uz", "Uzbek", "uzb")
            register(this, "kk", "Kazakh", "kaz")
            register(this, "ky", "Kyrgyz", "kir")
            register(this, "tg", "Tajik", "tgk")
            register(this, "az", "Azerbaijani", "aze")
            register(this, "be", "Belarusian", "bel")
            register(this, "is", "Icelandic", "ice", "isl")
            register(this, "ga", "Irish", "gle", "iri")
            register(this, "cy", "Welsh", "wel", "cym")
            register(this, "mt", "Maltese", "mlt")
            register(this, "lb", "Luxembourgish", "ltz")
            register(this, "mk", "Macedonian", "mac", "mkd")
            register(this, "bs", "Bosnian", "bos")
            register(this, "oc", "Occitan", "oci")
            register(this, "la", "Latin", "lat")
            register(this, "eo", "Esperanto", "epo")
            register(this, "br", "Breton", "bre")
            register(this, "sy", "Syriac", "syr")
            register(this, "as", "Assamese", "asm")
            register(this, "or", "Odia", "ori")
            register(this, "sa", "Sanskrit", "san")
            register(this, "sd", "Sindhi", "snd")
            register(this, "ti", "Tigrinya", "tir")
            register(this, "ha", "Hausa", "hau")
            register(this, "yo", "Yoruba", "yor")
            register(this, "ig", "Igbo", "ibo")
            register(this, "zu", "Zulu", "zul")
            register(this, "xh", "Xhosa", "xho")
            register(this, "so", "Somali", "som")
            register(this, "ht", "Haitian Creole", "hat")
        }
    }

    /**
     * Look up a Language by its 3-letter code, falling back to one built from the code itself.
     */
    fun findLanguage(code: String): Language {
        val normalized = code.trim().lowercase()
        // Input is trimmed and lowercased before the key lookup, so " ENG " finds English. On a
        // miss, the first two characters become the code and the uppercased input becomes the
        // name: "xyz" gives Language("xy", "XYZ"), and blank input gives code "" with name
        // Unknown.
        return LANGUAGES[normalized] ?: Language(normalized.take(2), code.uppercase().ifBlank { "Unknown" })
    }

    /**
     * Convert a full language name or ISO code to a Language object.
     * Handles common variations like "english", "ENG", "EN", etc.
     */
    fun parseLanguage(raw: String): Language {
        val cleaned = raw.trim().lowercase()
        // Empty or whitespace-only input defaults to English instead of going on to the lookups.
        if (cleaned.isEmpty()) return Language("en", "English")

        // Exact 2-letter code
        if (cleaned.length == 2) {
            // Scans values in insertion order and returns the first Language with this code, so
            // "EN" gives English. An unregistered pair such as "xx" becomes Language("xx", "XX").
            return LANGUAGES.values.find { it.code == cleaned }
                ?: Language(cleaned, cleaned.uppercase())
        }

        // Exact 3-letter code
        if (cleaned.length == 3) {
            // Three characters are always treated as a code, never as a name.
            return findLanguage(cleaned)
        }

        // Language name search
        return LANGUAGES.values.find { it.name.equals(raw.trim(), true) }
            ?: LANGUAGES.values.find {
            // Reached for lengths 1 and 4 or more. A name matches when it contains the input or
            // the input starts with it, both ignoring case. "english" finds English. "Portuguese
            // (Brazil)" is matched exactly above, before this scan could stop at Portuguese. A
            // single "a" matches Spanish, the first name containing it. With no match, "Klingon"
            // gives ("kl", "Klingon").
            it.name.contains(raw.trim(), true) ||
                    raw.trim().startsWith(it.name, true)
        } ?: Language(cleaned.take(2), raw.trim())
    }
}
