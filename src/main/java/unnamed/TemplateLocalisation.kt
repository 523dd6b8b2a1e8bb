package unnamed

import java.util.Locale

/**
 * A row of the templateactivitylocalisation table: a locale whose template activities are loaded.
 */
data class TemplateLocalisation(
    @JvmField val locale: Locale,
    @JvmField val uid: Long,
)
