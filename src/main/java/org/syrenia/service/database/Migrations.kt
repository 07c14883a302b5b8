/*
 * Holds Room Migration objects, each of which moves the schema up one version by running SQL
 * directly on the open database. Most of them only create tables; MIGRATION_16_TO_17 adds columns
 * to existing tables instead. When they are registered with the database builder, Room runs every
 * migration on the upgrade path in order. For example, an upgrade from 13 to 16 runs 13 to 14,
 * then 14 to 15, then 15 to 16.
 */
package org.syrenia.service.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Each migration creates the tables or columns that its version added, matching
 * AppDatabase_Impl.createAllTables, so that Room's schema validation passes after it.
 */
val MIGRATION_8_TO_9 = object : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves a table that is already present alone instead of failing, so the
        // statement also works on a database that has it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `seen_vulnerabilities` (`vulnerabilityId` INTEGER NOT NULL, PRIMARY KEY(`vulnerabilityId`))")
    }
}

val MIGRATION_12_TO_13 = object : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // No foreign keys link these five tables, so the order in which they are created does not
        // matter.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EMail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `encryptedEmail` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `EMailPwnCheckResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emailId` INTEGER NOT NULL, `result` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `DetectedPwnBreach` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pwnCheckId` INTEGER NOT NULL, `breachId` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `EMailPwnBreach` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT NOT NULL, `extra` TEXT NOT NULL, `isMalware` INTEGER NOT NULL, `title` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PwnBreachDetectedTypes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `breachDataTypeId` INTEGER NOT NULL, `breachId` INTEGER NOT NULL)")
    }
}

val MIGRATION_13_TO_14 = object : Migration(13, 14) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // REAL holds the Double score, and date is an INTEGER of epoch milliseconds, matching
        // ScoreHistory.
        db.execSQL("CREATE TABLE IF NOT EXISTS `score_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `score` REAL NOT NULL)")
    }
}

val MIGRATION_14_TO_15 = object : Migration(14, 15) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `EMailPwnBreachDataTypes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL)")
    }
}

val MIGRATION_15_TO_16 = object : Migration(15, 16) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // type is TEXT and timestamp is INTEGER because ScanEvent stores the enum by name and the
        // Date as epoch milliseconds.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scan_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `result` INTEGER NOT NULL)")
    }
}

/** Keys and pairs stored before version 17 had no report link; they get reportId 0, no report. */
val MIGRATION_16_TO_17 = object : Migration(16, 17) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite allows ADD COLUMN with NOT NULL only when a non-null default is given; that
        // default fills the column in every row that already exists.
        db.execSQL("ALTER TABLE `RemotePublicKey` ADD COLUMN `reportId` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE `RemotePublicKey` ADD COLUMN `groupIndex` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE `InformationPair` ADD COLUMN `reportId` INTEGER NOT NULL DEFAULT 0")
    }
}
