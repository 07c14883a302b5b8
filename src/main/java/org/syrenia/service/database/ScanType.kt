package org.syrenia.service.database

/**
 * The kinds of check that a ScanEvent records.
 */
enum class ScanType {
    /**
     * These are stored by name, so renaming a constant orphans stored rows.
     */
    APP,
    URL,
    EMAIL
}
