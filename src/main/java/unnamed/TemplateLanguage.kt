package unnamed

/** A language for the template activities, stored by its IETF language tag (e.g. "en"). */
class TemplateLanguage(@JvmField val tag: String)
