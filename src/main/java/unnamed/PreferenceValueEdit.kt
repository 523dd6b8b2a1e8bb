/*
 * Writes a single string entry into the map it is given, keyed by the key's name, and leaves every
 * other entry alone.
 */
package unnamed

import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * Stores a preference given as an object: variant 9 the theme (by its name), 10 the template
 * activity language (its tag), 11 the template activity language given as a Locale (its tag).
 */
class PreferenceValueEdit(
    private val value: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : (MutableMap<String, Any>) -> Unit {
    override fun invoke(preferences: MutableMap<String, Any>) {
        // Every variant other than 9 and 10 lands in the Locale branch, so value must then be a
        // Locale or the cast throws ClassCastException.
        when (variant) {
            9 -> preferences[UserPreferences.AppThemeKey.name] = (value as ThemeMode).name
            10 -> preferences[UserPreferences.TemplateActivityLanguageKey.name] = (value as TemplateLanguage).tag
            else -> preferences[UserPreferences.TemplateActivityLanguageKey.name] = (value as Locale).toLanguageTag()
        }
    }
}
