/*
 * Stored by constant name, so renaming a constant changes what is stored.
 */
package unnamed

/**
 * Where a template activity comes from, stored by name in type_of_template.
 */
enum class TemplateType {
    BUILT_IN,
    CUSTOM,
}
