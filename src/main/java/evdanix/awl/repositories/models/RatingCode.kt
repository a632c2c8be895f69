package evdanix.awl.repositories.models

enum class RatingCode(val id: String, val ratingEnglish: String, val ratingFrench: String) {
    L("L", "Language", "Langue vulgaire"),
    M("M", "Mature Themes", "Thèmes pour adultes"),
    N("N", "Nudity", "Nudité"),
    S("S", "Sex", "Sexualité"),
    V("V", "Violence", "Violence"),
    /**
     * Its id and both labels are the same untranslated placeholder text.
     */
    UNKNOWN__("UNKNOWN__", "UNKNOWN", "UNKNOWN");

    companion object {
        /** The code of the same id; UNKNOWN__ for none or one not listed. */
        fun from(code: bond.precious.graphql.type.RatingCode?): RatingCode = entries.find { it.id == code?.rawValue } ?: UNKNOWN__
    }
}
