/*
 * Stores and reads app analysis reports in a Room database, with one report row per app and its
 * permissions, warnings, incidences, native libraries, APKs, signatures and task results attached
 * through link tables that carry the report's id. The constructor builds one insert adapter per
 * table, and each insert method hands its adapter a batch to write in one transaction. The query
 * methods bind a report id or other key, step through the result rows and rebuild entity objects
 * column by column. A child row shows up in a join lookup only when both its own row and a link
 * row with that report id are stored. Each insert call runs in its own transaction, so a sequence
 * of calls is not all-or-nothing.
 */
package org.syrenia.service.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All fields are final and set in the constructor. Each method prepares its own statement on the
 * connection Room passes to the lambda, so calls share only the database handle and the adapters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppReportDao_Impl implements AppReportDao {
  // Database handle given to every DBUtil.performSuspending call. It supplies the connection and,
  // for writes, the surrounding transaction.
  private final RoomDatabase __db;

  // Adapter for report rows. Its insertAndReturnId in insertReport is the only place this class
  // gives back a row id, which callers then need as reportId for the link and keyed tables.
  private final EntityInsertAdapter<AppReportEntry> __insertAdapterOfAppReportEntry;

  // Adapter for the one-column permission table. getPermissionsForReport joins against this table,
  // so a permission needs a row here as well as a link row.
  private final EntityInsertAdapter<Permission> __insertAdapterOfPermission;

  // Link adapter that pairs a report id with a permission string. The join in
  // getPermissionsForReport matches on these two values.
  private final EntityInsertAdapter<ReportPermissionCrossRef> __insertAdapterOfReportPermissionCrossRef;

  // Adapter for the one-column warning table, the counterpart of the permission adapter for
  // getWarningsForReport.
  private final EntityInsertAdapter<Warning> __insertAdapterOfWarning;

  private final EntityInsertAdapter<ReportWarningCrossRef> __insertAdapterOfReportWarningCrossRef;

  // Adapter for incidence entries, written as name, tag, multiplier and details.
  // getAppIncidenceByName and getAppIncidencesForReport read them back.
  private final EntityInsertAdapter<AppIncidenceEntry> __insertAdapterOfAppIncidenceEntry;

  // Link adapter for incidences. Unlike the other link tables, it also stores a details text for
  // each report.
  private final EntityInsertAdapter<ReportIncidenceCrossRef> __insertAdapterOfReportIncidenceCrossRef;

  private final EntityInsertAdapter<NativeLibrary> __insertAdapterOfNativeLibrary;

  private final EntityInsertAdapter<ReportLibraryCrossRef> __insertAdapterOfReportLibraryCrossRef;

  // Adapter for APK rows. getApksForReport joins them to reports through the apkHash column of
  // ReportApkCrossRef.
  private final EntityInsertAdapter<Apk> __insertAdapterOfApk;

  private final EntityInsertAdapter<ReportApkCrossRef> __insertAdapterOfReportApkCrossRef;

  private final EntityInsertAdapter<Signature> __insertAdapterOfSignature;

  // Adapter for the one-column task table. The results themselves are stored in
  // TaskResultCrossRef, not here.
  private final EntityInsertAdapter<Task> __insertAdapterOfTask;

  private final EntityInsertAdapter<ReportSignatureCrossRef> __insertAdapterOfReportSignatureCrossRef;

  // Link adapter for task results. It stores the report id, task name and an integer result, and
  // getTaskResultsForReport reads it directly without a join.
  private final EntityInsertAdapter<TaskResultCrossRef> __insertAdapterOfTaskResultCrossRef;

  // Adapter for rows that hold their report id directly instead of through a link table. Its id
  // slot uses the same nullif rule as report rows.
  private final EntityInsertAdapter<RemotePublicKey> __insertAdapterOfRemotePublicKey;

  private final EntityInsertAdapter<InformationPair> __insertAdapterOfInformationPair;

  // Each adapter pairs a bind method with an insert statement. The bind method must fill exactly
  // the placeholders of createQuery, in column-list order, because positions are 1-based and
  // matched only by number.
  public AppReportDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds nine values whose positions follow the column list in createQuery. Reordering either
    // side without the other would write values into the wrong columns.
    this.__insertAdapterOfAppReportEntry = new EntityInsertAdapter<AppReportEntry>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final AppReportEntry entity) {
        // The id goes in unchanged. Because the statement wraps this slot in nullif(?, 0), an id
        // of 0 reaches SQLite as NULL, while any other id is written as given.
        statement.bindLong(1, entity.getId());
        // A nullable text property binds SQL NULL explicitly, because bindText takes only a
        // non-null string.
        if (entity.getPackageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPackageName());
        }
        statement.bindDouble(3, entity.getScore());
        statement.bindLong(4, entity.getVersion());
        // The boolean is stored as the integer 1 or 0. The readers below decode any nonzero value
        // as true.
        final int _tmp = entity.getSignaturesValid() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getManifest() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getManifest());
        }
        // isMalicious has three states: null stays SQL NULL, true becomes 1 and false becomes 0.
        // The readers turn NULL back into null, so "unknown" stays distinct from "not malicious".
        final Integer _tmp_1 = entity.isMalicious() == null ? null : (entity.isMalicious() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        // category and flags are int properties widened to long for binding, which loses nothing.
        // The readers narrow them back with an int cast.
        statement.bindLong(8, entity.getCategory());
        statement.bindLong(9, entity.getFlags());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that on a primary-key or unique conflict, SQLite deletes the existing
        // row and inserts this one instead of failing. For example, an entity with id 42
        // overwrites row 42, while an entity with id 0 is sent as NULL for id.
        return "INSERT OR REPLACE INTO `AppReportEntry` (`id`,`packageName`,`score`,`version`,`signaturesValid`,`manifest`,`isMalicious`,`category`,`flags`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
    };
    // Binds the single permission string, or NULL when absent.
    this.__insertAdapterOfPermission = new EntityInsertAdapter<Permission>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final Permission entity) {
        if (entity.getPermission() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPermission());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a conflicting permission row is replaced instead of aborting the whole
        // batch.
        return "INSERT OR REPLACE INTO `Permission` (`permission`) VALUES (?)";
      }
    };
    // Binds the report id first and the permission second, matching the (reportId, permission)
    // column order.
    this.__insertAdapterOfReportPermissionCrossRef = new EntityInsertAdapter<ReportPermissionCrossRef>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ReportPermissionCrossRef entity) {
        statement.bindLong(1, entity.getReportId());
        if (entity.getPermission() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPermission());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // A repeated link that conflicts on a key is replaced, so re-sending the same links for a
        // report does not stop the batch.
        return "INSERT OR REPLACE INTO `ReportPermissionCrossRef` (`reportId`,`permission`) VALUES (?,?)";
      }
    };
    // Binds the single warning string, or NULL when absent.
    this.__insertAdapterOfWarning = new EntityInsertAdapter<Warning>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final Warning entity) {
        if (entity.getWarning() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getWarning());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Warning` (`warning`) VALUES (?)";
      }
    };
    // Binds the report id and warning text in the order of the link table's column list.
    this.__insertAdapterOfReportWarningCrossRef = new EntityInsertAdapter<ReportWarningCrossRef>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ReportWarningCrossRef entity) {
        statement.bindLong(1, entity.getReportId());
        if (entity.getWarning() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getWarning());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReportWarningCrossRef` (`reportId`,`warning`) VALUES (?,?)";
      }
    };
    // Binds name, tag, multiplier and details. The multiplier is a primitive double, so it can
    // never be NULL here.
    this.__insertAdapterOfAppIncidenceEntry = new EntityInsertAdapter<AppIncidenceEntry>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppIncidenceEntry entity) {
        if (entity.getIncidence() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIncidence());
        }
        if (entity.getTag() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTag());
        }
        statement.bindDouble(3, entity.getMultiplier());
        if (entity.getDetails() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDetails());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // Writing an incidence whose key conflicts with a stored one replaces the stored tag,
        // multiplier and details with this entity's values.
        return "INSERT OR REPLACE INTO `AppIncidenceEntry` (`incidence`,`tag`,`multiplier`,`details`) VALUES (?,?,?,?)";
      }
    };
    // Binds the report id, the incidence name and this link's own details text, in column-list
    // order.
    this.__insertAdapterOfReportIncidenceCrossRef = new EntityInsertAdapter<ReportIncidenceCrossRef>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ReportIncidenceCrossRef entity) {
        statement.bindLong(1, entity.getReportId());
        if (entity.getIncidence() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getIncidence());
        }
        if (entity.getDetails() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDetails());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReportIncidenceCrossRef` (`reportId`,`incidence`,`details`) VALUES (?,?,?)";
      }
    };
    // Binds the library name and its version string, either of which may be NULL.
    this.__insertAdapterOfNativeLibrary = new EntityInsertAdapter<NativeLibrary>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final NativeLibrary entity) {
        if (entity.getLibraryName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getLibraryName());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVersion());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NativeLibrary` (`libraryName`,`version`) VALUES (?,?)";
      }
    };
    // Binds the report id and library name. getNativeLibrariesForReport joins on libraryName.
    this.__insertAdapterOfReportLibraryCrossRef = new EntityInsertAdapter<ReportLibraryCrossRef>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ReportLibraryCrossRef entity) {
        statement.bindLong(1, entity.getReportId());
        if (entity.getLibraryName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLibraryName());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReportLibraryCrossRef` (`reportId`,`libraryName`) VALUES (?,?)";
      }
    };
    // Binds the hash and path of an APK. The hash is the value that getApksForReport joins on.
    this.__insertAdapterOfApk = new EntityInsertAdapter<Apk>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final Apk entity) {
        if (entity.getApkHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getApkHash());
        }
        if (entity.getApkPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getApkPath());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Apk` (`apkHash`,`apkPath`) VALUES (?,?)";
      }
    };
    // Binds the report id and the APK hash that links the report to an Apk row.
    this.__insertAdapterOfReportApkCrossRef = new EntityInsertAdapter<ReportApkCrossRef>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ReportApkCrossRef entity) {
        statement.bindLong(1, entity.getReportId());
        if (entity.getApkHash() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getApkHash());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReportApkCrossRef` (`reportId`,`apkHash`) VALUES (?,?)";
      }
    };
    // Binds a signature's key and value. Only the key is carried into the link table.
    this.__insertAdapterOfSignature = new EntityInsertAdapter<Signature>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final Signature entity) {
        if (entity.getSignatureKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSignatureKey());
        }
        if (entity.getSignatureValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSignatureValue());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Signature` (`signatureKey`,`signatureValue`) VALUES (?,?)";
      }
    };
    // Binds only the task name. The outcome of a task lives in TaskResultCrossRef.
    this.__insertAdapterOfTask = new EntityInsertAdapter<Task>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final Task entity) {
        if (entity.getTaskName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTaskName());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Task` (`taskName`) VALUES (?)";
      }
    };
    // Binds the report id and signature key. getSignaturesForReport matches this key against
    // Signature.signatureKey.
    this.__insertAdapterOfReportSignatureCrossRef = new EntityInsertAdapter<ReportSignatureCrossRef>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ReportSignatureCrossRef entity) {
        statement.bindLong(1, entity.getReportId());
        if (entity.getSignatureKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSignatureKey());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReportSignatureCrossRef` (`reportId`,`signatureKey`) VALUES (?,?)";
      }
    };
    // Binds the report id, the task name and the int result, which is widened to long.
    this.__insertAdapterOfTaskResultCrossRef = new EntityInsertAdapter<TaskResultCrossRef>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TaskResultCrossRef entity) {
        statement.bindLong(1, entity.getReportId());
        if (entity.getTaskName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTaskName());
        }
        statement.bindLong(3, entity.getResult());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TaskResultCrossRef` (`reportId`,`taskName`,`result`) VALUES (?,?,?)";
      }
    };
    // Binds five values. reportId and groupIndex are primitives and are always written as numbers,
    // never NULL.
    this.__insertAdapterOfRemotePublicKey = new EntityInsertAdapter<RemotePublicKey>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RemotePublicKey entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPublicKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPublicKey());
        }
        if (entity.getRelatedKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getRelatedKey());
        }
        statement.bindLong(4, entity.getReportId());
        statement.bindLong(5, entity.getGroupIndex());
      }

      @Override
      @NonNull
      public String createQuery() {
        // Same id rule as report rows: an id of 0 becomes NULL through nullif, and any other id is
        // written as given and replaces a conflicting row.
        return "INSERT OR REPLACE INTO `RemotePublicKey` (`id`,`publicKey`,`relatedKey`,`reportId`,`groupIndex`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
    // Binds id, key, value and report id. The key and value texts may be NULL.
    this.__insertAdapterOfInformationPair = new EntityInsertAdapter<InformationPair>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InformationPair entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getValue());
        }
        statement.bindLong(4, entity.getReportId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // The id slot is wrapped in nullif(?, 0), so an entity built with id 0 is sent without an
        // explicit id. getInformationPairsForReport returns these rows ordered by id.
        return "INSERT OR REPLACE INTO `InformationPair` (`id`,`key`,`value`,`reportId`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
  }

  // Writes one report row and gives back its row id through the continuation. The flags false and
  // true ask performSuspending for a writable connection inside a transaction. As with any suspend
  // function seen from Java, the returned Object is either the result or Kotlin's suspension
  // marker.
  @Override
  public Object insertReport(final AppReportEntry report, final Continuation<? super Long> $completion) {
    // A null report fails at once with NullPointerException, before any connection is taken.
    if (report == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // insertAndReturnId returns the row id SQLite assigned or kept for this row. That id is the
      // value callers pass as reportId to the link inserts.
      return __insertAdapterOfAppReportEntry.insertAndReturnId(_connection, report);
    }, $completion);
  }

  // Writes the whole list in one transaction, so if any row throws, the exception ends the block
  // and none of the list is kept. An empty list writes nothing and still completes normally.
  @Override
  public Object insertPermissions(final List<Permission> permissions,
      final Continuation<? super Unit> $completion) {
    if (permissions == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPermission.insert(_connection, permissions);
      // Unit.INSTANCE is the Kotlin result for a suspend function that returns no value.
      return Unit.INSTANCE;
    }, $completion);
  }

  // Stores permission links for one batch. The permission strings need rows of their own through
  // insertPermissions before getPermissionsForReport returns them.
  @Override
  public Object insertReportPermissionCrossRefs(final List<ReportPermissionCrossRef> crossRefs,
      final Continuation<? super Unit> $completion) {
    if (crossRefs == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfReportPermissionCrossRef.insert(_connection, crossRefs);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertWarnings(final List<Warning> warnings,
      final Continuation<? super Unit> $completion) {
    // A null list fails before any work, the same precondition every insert method here keeps.
    if (warnings == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfWarning.insert(_connection, warnings);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Stores warning links in one transaction. Each link pairs with a Warning row through the
  // warning text.
  @Override
  public Object insertReportWarningCrossRefs(final List<ReportWarningCrossRef> crossRefs,
      final Continuation<? super Unit> $completion) {
    if (crossRefs == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfReportWarningCrossRef.insert(_connection, crossRefs);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Writes incidence entries in one transaction. A conflicting entry replaces the stored one under
  // the OR REPLACE rule.
  @Override
  public Object insertAppIncidences(final List<AppIncidenceEntry> incidences,
      final Continuation<? super Unit> $completion) {
    if (incidences == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAppIncidenceEntry.insert(_connection, incidences);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Stores incidence links with their details. getAppIncidencesCrossRefsForReport reads these rows
  // back unchanged.
  @Override
  public Object insertReportIncidenceCrossRefs(final List<ReportIncidenceCrossRef> crossRefs,
      final Continuation<? super Unit> $completion) {
    if (crossRefs == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfReportIncidenceCrossRef.insert(_connection, crossRefs);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Writes native library rows in one transaction. Two libraries with the same conflicting key
  // leave only the later one in the list stored.
  @Override
  public Object insertNativeLibraries(final List<NativeLibrary> libraries,
      final Continuation<? super Unit> $completion) {
    if (libraries == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfNativeLibrary.insert(_connection, libraries);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Stores library links, which getNativeLibrariesForReport needs alongside the library rows.
  @Override
  public Object insertReportLibraryCrossRefs(final List<ReportLibraryCrossRef> crossRefs,
      final Continuation<? super Unit> $completion) {
    if (crossRefs == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfReportLibraryCrossRef.insert(_connection, crossRefs);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Writes APK rows in one transaction, using the hash and path binding from the Apk adapter.
  @Override
  public Object insertApks(final List<Apk> apks, final Continuation<? super Unit> $completion) {
    if (apks == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfApk.insert(_connection, apks);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Stores APK links keyed by report id and APK hash.
  @Override
  public Object insertReportApkCrossRefs(final List<ReportApkCrossRef> crossRefs,
      final Continuation<? super Unit> $completion) {
    if (crossRefs == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfReportApkCrossRef.insert(_connection, crossRefs);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Writes signature rows in one transaction.
  @Override
  public Object insertSignatures(final List<Signature> signatures,
      final Continuation<? super Unit> $completion) {
    if (signatures == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSignature.insert(_connection, signatures);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Writes task name rows in one transaction.
  @Override
  public Object insertTasks(final List<Task> tasks, final Continuation<? super Unit> $completion) {
    if (tasks == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfTask.insert(_connection, tasks);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Stores signature links, which getSignaturesForReport joins back to Signature rows.
  @Override
  public Object insertReportSignatureCrossRefs(final List<ReportSignatureCrossRef> crossRefs,
      final Continuation<? super Unit> $completion) {
    if (crossRefs == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfReportSignatureCrossRef.insert(_connection, crossRefs);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Stores task results for reports. Because nothing reads Task here, the Task rows do not limit
  // what getTaskResultsForReport returns.
  @Override
  public Object insertTaskResultCrossRefs(final List<TaskResultCrossRef> crossRefs,
      final Continuation<? super Unit> $completion) {
    if (crossRefs == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfTaskResultCrossRef.insert(_connection, crossRefs);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Writes remote public key rows, each of which carries its own reportId, in one transaction.
  @Override
  public Object insertRemotePublicKeys(final List<RemotePublicKey> remotePublicKeys,
      final Continuation<? super Unit> $completion) {
    if (remotePublicKeys == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfRemotePublicKey.insert(_connection, remotePublicKeys);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Writes information pairs, each of which carries its own reportId, in one transaction.
  @Override
  public Object insertInformationPairs(final List<InformationPair> informationPairs,
      final Continuation<? super Unit> $completion) {
    if (informationPairs == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfInformationPair.insert(_connection, informationPairs);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns the APKs linked to one report. The flags true and false ask for a read-only connection
  // without a transaction, so this read is not grouped with other reads.
  @Override
  public Object getApksForReport(final long reportId, final Continuation<? super List<Apk>> $completion) {
    // apkHash appears in both joined tables, but the ON clause makes the two values equal, so
    // whichever copy the index lookup picks gives the same hash.
    final String _sql = "SELECT * FROM Apk INNER JOIN ReportApkCrossRef ON Apk.apkHash = ReportApkCrossRef.apkHash WHERE ReportApkCrossRef.reportId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reportId);
        // Looks up each column position by name once, before the loop. The lookup throws if the
        // result has no such column.
        final int _columnIndexOfApkHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apkHash");
        final int _columnIndexOfApkPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apkPath");
        final List<Apk> _result = new ArrayList<Apk>();
        // step returns false once the rows are used up. A report with no linked APKs therefore
        // yields an empty list, not null.
        while (_stmt.step()) {
          final Apk _item;
          final String _tmpApkHash;
          if (_stmt.isNull(_columnIndexOfApkHash)) {
            _tmpApkHash = null;
          } else {
            _tmpApkHash = _stmt.getText(_columnIndexOfApkHash);
          }
          final String _tmpApkPath;
          if (_stmt.isNull(_columnIndexOfApkPath)) {
            _tmpApkPath = null;
          } else {
            _tmpApkPath = _stmt.getText(_columnIndexOfApkPath);
          }
          // Each result row becomes a new Apk built from the hash and path, which are null where
          // the column is NULL.
          _item = new Apk(_tmpApkHash,_tmpApkPath);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when binding, stepping or
        // building an entity throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Looks up one incidence entry by its name, or gives null when none matches.
  @Override
  public Object getAppIncidenceByName(final String incidence,
      final Continuation<? super AppIncidenceEntry> $completion) {
    final String _sql = "SELECT * FROM AppIncidenceEntry WHERE AppIncidenceEntry.incidence = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null name binds SQL NULL. Since NULL = NULL is not true in SQL, the query then matches
        // no rows and the method returns null.
        if (incidence == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, incidence);
        }
        final int _columnIndexOfIncidence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "incidence");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfMultiplier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multiplier");
        final int _columnIndexOfDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "details");
        final AppIncidenceEntry _result;
        // Only the first row is read. Any further matches are never stepped and are dropped when
        // the statement is closed.
        if (_stmt.step()) {
          final String _tmpIncidence;
          if (_stmt.isNull(_columnIndexOfIncidence)) {
            _tmpIncidence = null;
          } else {
            _tmpIncidence = _stmt.getText(_columnIndexOfIncidence);
          }
          final String _tmpTag;
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag);
          }
          final double _tmpMultiplier;
          // The multiplier is read with getDouble without an isNull check. A NULL stored there
          // would come back as 0.0.
          _tmpMultiplier = _stmt.getDouble(_columnIndexOfMultiplier);
          final String _tmpDetails;
          if (_stmt.isNull(_columnIndexOfDetails)) {
            _tmpDetails = null;
          } else {
            _tmpDetails = _stmt.getText(_columnIndexOfDetails);
          }
          _result = new AppIncidenceEntry(_tmpIncidence,_tmpTag,_tmpMultiplier,_tmpDetails);
        } else {
          // With no matching row, the result is null rather than an exception, so callers must
          // handle a null entry.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the remote public keys stored with the given report id in ascending id order. This is
  // one of only two queries here with a defined order.
  @Override
  public Object getRemotePublicKeysForReport(final long reportId,
      final Continuation<? super List<RemotePublicKey>> $completion) {
    final String _sql = "SELECT * FROM RemotePublicKey WHERE RemotePublicKey.reportId = ? ORDER BY id";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is bound as a long. An id with no rows gives an empty list.
        _stmt.bindLong(_argIndex, reportId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicKey");
        final int _columnIndexOfRelatedKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relatedKey");
        final int _columnIndexOfReportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reportId");
        final int _columnIndexOfGroupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupIndex");
        final List<RemotePublicKey> _result = new ArrayList<RemotePublicKey>();
        while (_stmt.step()) {
          final RemotePublicKey _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpPublicKey;
          if (_stmt.isNull(_columnIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = _stmt.getText(_columnIndexOfPublicKey);
          }
          final String _tmpRelatedKey;
          if (_stmt.isNull(_columnIndexOfRelatedKey)) {
            _tmpRelatedKey = null;
          } else {
            _tmpRelatedKey = _stmt.getText(_columnIndexOfRelatedKey);
          }
          final long _tmpReportId;
          _tmpReportId = _stmt.getLong(_columnIndexOfReportId);
          final int _tmpGroupIndex;
          // groupIndex is stored as a long and cast to int. A stored value beyond the int range
          // would wrap, for example 4294967297 would become 1.
          _tmpGroupIndex = (int) (_stmt.getLong(_columnIndexOfGroupIndex));
          // The id read back is the stored one, so for a key inserted with id 0 this is the id the
          // database assigned in its place.
          _item = new RemotePublicKey(_tmpId,_tmpPublicKey,_tmpRelatedKey,_tmpReportId,_tmpGroupIndex);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the information pairs for the report in ascending id order, each rebuilt with its id,
  // key, value and reportId.
  @Override
  public Object getInformationPairsForReport(final long reportId,
      final Continuation<? super List<InformationPair>> $completion) {
    final String _sql = "SELECT * FROM InformationPair WHERE InformationPair.reportId = ? ORDER BY id";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reportId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfReportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reportId");
        final List<InformationPair> _result = new ArrayList<InformationPair>();
        while (_stmt.step()) {
          final InformationPair _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpKey;
          // Key and value are each checked for NULL separately, so a pair can come back with
          // either one null.
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          final long _tmpReportId;
          _tmpReportId = _stmt.getLong(_columnIndexOfReportId);
          _item = new InformationPair(_tmpId,_tmpKey,_tmpValue,_tmpReportId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads the incidence link rows for a report directly, without a join. A link whose incidence
  // has no AppIncidenceEntry row still appears here, with its own details.
  @Override
  public Object getAppIncidencesCrossRefsForReport(final long reportId,
      final Continuation<? super List<ReportIncidenceCrossRef>> $completion) {
    final String _sql = "SELECT * FROM ReportIncidenceCrossRef WHERE ReportIncidenceCrossRef.reportId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reportId);
        final int _columnIndexOfReportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reportId");
        final int _columnIndexOfIncidence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "incidence");
        final int _columnIndexOfDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "details");
        final List<ReportIncidenceCrossRef> _result = new ArrayList<ReportIncidenceCrossRef>();
        while (_stmt.step()) {
          final ReportIncidenceCrossRef _item;
          final long _tmpReportId;
          // reportId is read with getLong without a NULL check. A NULL there would come back as 0.
          _tmpReportId = _stmt.getLong(_columnIndexOfReportId);
          final String _tmpIncidence;
          if (_stmt.isNull(_columnIndexOfIncidence)) {
            _tmpIncidence = null;
          } else {
            _tmpIncidence = _stmt.getText(_columnIndexOfIncidence);
          }
          final String _tmpDetails;
          if (_stmt.isNull(_columnIndexOfDetails)) {
            _tmpDetails = null;
          } else {
            _tmpDetails = _stmt.getText(_columnIndexOfDetails);
          }
          _item = new ReportIncidenceCrossRef(_tmpReportId,_tmpIncidence,_tmpDetails);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns incidence entries joined through their links. A link whose incidence has no entry row
  // is left out, unlike in getAppIncidencesCrossRefsForReport.
  @Override
  public Object getAppIncidencesForReport(final long reportId,
      final Continuation<? super List<AppIncidenceEntry>> $completion) {
    final String _sql = "SELECT * FROM AppIncidenceEntry INNER JOIN ReportIncidenceCrossRef ON AppIncidenceEntry.incidence = ReportIncidenceCrossRef.incidence WHERE ReportIncidenceCrossRef.reportId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reportId);
        // incidence appears in both joined tables, but the join condition makes the two values
        // equal, so either copy gives the same name.
        final int _columnIndexOfIncidence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "incidence");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfMultiplier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multiplier");
        final int _columnIndexOfDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "details");
        final List<AppIncidenceEntry> _result = new ArrayList<AppIncidenceEntry>();
        while (_stmt.step()) {
          final AppIncidenceEntry _item;
          final String _tmpIncidence;
          if (_stmt.isNull(_columnIndexOfIncidence)) {
            _tmpIncidence = null;
          } else {
            _tmpIncidence = _stmt.getText(_columnIndexOfIncidence);
          }
          final String _tmpTag;
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag);
          }
          final double _tmpMultiplier;
          _tmpMultiplier = _stmt.getDouble(_columnIndexOfMultiplier);
          final String _tmpDetails;
          if (_stmt.isNull(_columnIndexOfDetails)) {
            _tmpDetails = null;
          } else {
            _tmpDetails = _stmt.getText(_columnIndexOfDetails);
          }
          // Builds each entry from the four looked-up columns, in the same field order as
          // getAppIncidenceByName.
          _item = new AppIncidenceEntry(_tmpIncidence,_tmpTag,_tmpMultiplier,_tmpDetails);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns native libraries linked to the report. Both a NativeLibrary row and a
  // ReportLibraryCrossRef row must exist for a library to appear.
  @Override
  public Object getNativeLibrariesForReport(final long reportId,
      final Continuation<? super List<NativeLibrary>> $completion) {
    final String _sql = "SELECT * FROM NativeLibrary INNER JOIN ReportLibraryCrossRef ON NativeLibrary.libraryName = ReportLibraryCrossRef.libraryName WHERE ReportLibraryCrossRef.reportId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reportId);
        // libraryName exists in both joined tables, and the ON clause makes the two copies equal.
        final int _columnIndexOfLibraryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "libraryName");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final List<NativeLibrary> _result = new ArrayList<NativeLibrary>();
        while (_stmt.step()) {
          final NativeLibrary _item;
          final String _tmpLibraryName;
          if (_stmt.isNull(_columnIndexOfLibraryName)) {
            _tmpLibraryName = null;
          } else {
            _tmpLibraryName = _stmt.getText(_columnIndexOfLibraryName);
          }
          final String _tmpVersion;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion);
          }
          _item = new NativeLibrary(_tmpLibraryName,_tmpVersion);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the report's permissions as plain strings rather than entities, taken from the single
  // selected column.
  @Override
  public Object getPermissionsForReport(final long reportId,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT Permission.permission FROM Permission INNER JOIN ReportPermissionCrossRef ON Permission.permission = ReportPermissionCrossRef.permission WHERE ReportPermissionCrossRef.reportId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reportId);
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          // Only Permission.permission is selected, so the value is always at index 0 and no name
          // lookup is needed.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Finds a report by package name and rebuilds all nine fields, or returns null when nothing
  // matches.
  @Override
  public Object getReportByPackageName(final String packageName,
      final Continuation<? super AppReportEntry> $completion) {
    final String _sql = "SELECT * FROM AppReportEntry WHERE packageName = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null package name binds SQL NULL, which no row can equal, so the result is null.
        if (packageName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, packageName);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
        final int _columnIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "score");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfSignaturesValid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signaturesValid");
        final int _columnIndexOfManifest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifest");
        final int _columnIndexOfIsMalicious = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMalicious");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final AppReportEntry _result;
        // Only the first matching row is read. With no ORDER BY, if several reports share a
        // package name, SQL does not fix which one comes first.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final double _tmpScore;
          _tmpScore = _stmt.getDouble(_columnIndexOfScore);
          final long _tmpVersion;
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion);
          final boolean _tmpSignaturesValid;
          final int _tmp;
          // signaturesValid is narrowed to int and then tested against zero. Any nonzero value,
          // such as 2, decodes as true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfSignaturesValid));
          _tmpSignaturesValid = _tmp != 0;
          final String _tmpManifest;
          if (_stmt.isNull(_columnIndexOfManifest)) {
            _tmpManifest = null;
          } else {
            _tmpManifest = _stmt.getText(_columnIndexOfManifest);
          }
          final Boolean _tmpIsMalicious;
          final Integer _tmp_1;
          // isMalicious is checked for NULL before reading, so a NULL column becomes a null
          // Boolean. 0 becomes false and 1 becomes true, mirroring the insert binding.
          if (_stmt.isNull(_columnIndexOfIsMalicious)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsMalicious));
          }
          _tmpIsMalicious = _tmp_1 == null ? null : _tmp_1 != 0;
          final int _tmpCategory;
          // category and flags are narrowed from long to int, the reverse of the widening done on
          // insert.
          _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
          final int _tmpFlags;
          _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
          _result = new AppReportEntry(_tmpId,_tmpPackageName,_tmpScore,_tmpVersion,_tmpSignaturesValid,_tmpManifest,_tmpIsMalicious,_tmpCategory,_tmpFlags);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads every report row with no filter. The query has no placeholders, so nothing is bound
  // before stepping.
  @Override
  public Object getReports(final Continuation<? super List<AppReportEntry>> $completion) {
    final String _sql = "SELECT * FROM AppReportEntry";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The column lookups and the decoding in the loop are the same as in
        // getReportByPackageName, so the nine fields must stay in step across both methods and the
        // insert adapter.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
        final int _columnIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "score");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfSignaturesValid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signaturesValid");
        final int _columnIndexOfManifest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifest");
        final int _columnIndexOfIsMalicious = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMalicious");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final List<AppReportEntry> _result = new ArrayList<AppReportEntry>();
        // Collects every row into a list. An empty table gives an empty list, and with no ORDER BY
        // the order is not defined by SQL.
        while (_stmt.step()) {
          final AppReportEntry _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final double _tmpScore;
          _tmpScore = _stmt.getDouble(_columnIndexOfScore);
          final long _tmpVersion;
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion);
          final boolean _tmpSignaturesValid;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSignaturesValid));
          _tmpSignaturesValid = _tmp != 0;
          final String _tmpManifest;
          if (_stmt.isNull(_columnIndexOfManifest)) {
            _tmpManifest = null;
          } else {
            _tmpManifest = _stmt.getText(_columnIndexOfManifest);
          }
          final Boolean _tmpIsMalicious;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsMalicious)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsMalicious));
          }
          _tmpIsMalicious = _tmp_1 == null ? null : _tmp_1 != 0;
          final int _tmpCategory;
          _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
          final int _tmpFlags;
          _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
          _item = new AppReportEntry(_tmpId,_tmpPackageName,_tmpScore,_tmpVersion,_tmpSignaturesValid,_tmpManifest,_tmpIsMalicious,_tmpCategory,_tmpFlags);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns reports whose score is strictly below the bound. With a bound of 0.5, a report scoring
  // 0.5 is excluded and one scoring 0.49 is included.
  @Override
  public Object getReportsLowerThan(final double score,
      final Continuation<? super List<AppReportEntry>> $completion) {
    final String _sql = "SELECT * FROM AppReportEntry WHERE score < ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The bound is bound as a double, matching the REAL score written by the report adapter.
        _stmt.bindDouble(_argIndex, score);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
        final int _columnIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "score");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfSignaturesValid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signaturesValid");
        final int _columnIndexOfManifest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manifest");
        final int _columnIndexOfIsMalicious = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMalicious");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final List<AppReportEntry> _result = new ArrayList<AppReportEntry>();
        while (_stmt.step()) {
          final AppReportEntry _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final double _tmpScore;
          _tmpScore = _stmt.getDouble(_columnIndexOfScore);
          final long _tmpVersion;
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion);
          final boolean _tmpSignaturesValid;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSignaturesValid));
          _tmpSignaturesValid = _tmp != 0;
          final String _tmpManifest;
          if (_stmt.isNull(_columnIndexOfManifest)) {
            _tmpManifest = null;
          } else {
            _tmpManifest = _stmt.getText(_columnIndexOfManifest);
          }
          final Boolean _tmpIsMalicious;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsMalicious)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsMalicious));
          }
          // Same three-state decoding of isMalicious as the other report readers: NULL becomes
          // null, 0 becomes false and nonzero becomes true.
          _tmpIsMalicious = _tmp_1 == null ? null : _tmp_1 != 0;
          final int _tmpCategory;
          _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
          final int _tmpFlags;
          _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
          _item = new AppReportEntry(_tmpId,_tmpPackageName,_tmpScore,_tmpVersion,_tmpSignaturesValid,_tmpManifest,_tmpIsMalicious,_tmpCategory,_tmpFlags);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns signatures linked to the report through ReportSignatureCrossRef. A key with no
  // Signature row does not appear.
  @Override
  public Object getSignaturesForReport(final long reportId,
      final Continuation<? super List<Signature>> $completion) {
    final String _sql = "SELECT * FROM Signature INNER JOIN ReportSignatureCrossRef ON Signature.signatureKey = ReportSignatureCrossRef.signatureKey WHERE ReportSignatureCrossRef.reportId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reportId);
        // signatureKey appears in both joined tables, but the ON clause makes the two values
        // equal.
        final int _columnIndexOfSignatureKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signatureKey");
        final int _columnIndexOfSignatureValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signatureValue");
        final List<Signature> _result = new ArrayList<Signature>();
        while (_stmt.step()) {
          final Signature _item;
          final String _tmpSignatureKey;
          if (_stmt.isNull(_columnIndexOfSignatureKey)) {
            _tmpSignatureKey = null;
          } else {
            _tmpSignatureKey = _stmt.getText(_columnIndexOfSignatureKey);
          }
          final String _tmpSignatureValue;
          if (_stmt.isNull(_columnIndexOfSignatureValue)) {
            _tmpSignatureValue = null;
          } else {
            _tmpSignatureValue = _stmt.getText(_columnIndexOfSignatureValue);
          }
          _item = new Signature(_tmpSignatureKey,_tmpSignatureValue);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads the task result links for a report directly. Each one carries the task name and the
  // integer result stored by insertTaskResultCrossRefs.
  @Override
  public Object getTaskResultsForReport(final long reportId,
      final Continuation<? super List<TaskResultCrossRef>> $completion) {
    final String _sql = "SELECT * FROM TaskResultCrossRef WHERE TaskResultCrossRef.reportId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reportId);
        final int _columnIndexOfReportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reportId");
        final int _columnIndexOfTaskName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskName");
        final int _columnIndexOfResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "result");
        final List<TaskResultCrossRef> _result = new ArrayList<TaskResultCrossRef>();
        while (_stmt.step()) {
          final TaskResultCrossRef _item;
          final long _tmpReportId;
          _tmpReportId = _stmt.getLong(_columnIndexOfReportId);
          final String _tmpTaskName;
          if (_stmt.isNull(_columnIndexOfTaskName)) {
            _tmpTaskName = null;
          } else {
            _tmpTaskName = _stmt.getText(_columnIndexOfTaskName);
          }
          final int _tmpResult;
          // The result is narrowed from the stored long back to the int that the
          // TaskResultCrossRef constructor takes.
          _tmpResult = (int) (_stmt.getLong(_columnIndexOfResult));
          _item = new TaskResultCrossRef(_tmpReportId,_tmpTaskName,_tmpResult);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns warning texts for the report, taken from the single selected column at index 0. Only
  // warnings that have both a Warning row and a link row appear.
  @Override
  public Object getWarningsForReport(final long reportId,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT Warning.warning FROM Warning INNER JOIN ReportWarningCrossRef ON Warning.warning = ReportWarningCrossRef.warning WHERE ReportWarningCrossRef.reportId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reportId);
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // The list is empty because every property written here is either a plain text, integer or real
  // value, or a boolean turned into 0 or 1 inline by the adapters and readers.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
