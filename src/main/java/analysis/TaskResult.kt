package analysis

/**
 * The outcome of an analysis task. Reports store it by ordinal, so the order of the constants is
 * part of the stored data.
 */
enum class TaskResult {
    /**
     * Append new constants last; reordering changes the meaning of stored ordinals.
     */
    SUCCESS,
    FAILURE;

    companion object {
        /** The constant for each stored ordinal. */
        val byOrdinal = entries
    }
}
