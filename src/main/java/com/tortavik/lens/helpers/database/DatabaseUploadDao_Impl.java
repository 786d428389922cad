/*
 * Room data-access implementation for the `DatabaseUploadEntity` table, whose rows are keyed by
 * `uploadId` and hold three text columns. The constructor prepares insert, delete and update
 * statement adapters, plus a shared delete-all statement. Every write runs inside its own
 * transaction, which commits only if no exception is thrown. `upsert` delegates to the interface's
 * default implementation inside one outer transaction. `getAll` reads every row back into entity
 * objects, keeping null columns as null.
 */
package com.tortavik.lens.helpers.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseUploadDao_Impl implements DatabaseUploadDao {
  private final RoomDatabase __db;

  // INSERT OR IGNORE means that inserting an existing `uploadId` leaves the stored row unchanged
  // instead of failing.
  private final EntityInsertionAdapter<DatabaseUploadEntity> __insertionAdapterOfDatabaseUploadEntity;

  private final EntityDeletionOrUpdateAdapter<DatabaseUploadEntity> __deletionAdapterOfDatabaseUploadEntity;

  private final EntityDeletionOrUpdateAdapter<DatabaseUploadEntity> __updateAdapterOfDatabaseUploadEntity;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DatabaseUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseUploadEntity = new EntityInsertionAdapter<DatabaseUploadEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseUploadEntity` (`uploadId`,`file_name`,`data_string`,`files_list`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseUploadEntity value) {
        // Every column is null-checked before binding, because Android's `bindString` rejects
        // null. Placeholder positions 1–4 follow the column order in the INSERT.
        if (value.getUploadId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUploadId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getDataString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDataString());
        }
        if (value.getFilesList() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilesList());
        }
      }
    };
    this.__deletionAdapterOfDatabaseUploadEntity = new EntityDeletionOrUpdateAdapter<DatabaseUploadEntity>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched by key alone, so the other fields of the passed entity have no effect
        // on the delete.
        return "DELETE FROM `DatabaseUploadEntity` WHERE `uploadId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseUploadEntity value) {
        if (value.getUploadId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUploadId());
        }
      }
    };
    this.__updateAdapterOfDatabaseUploadEntity = new EntityDeletionOrUpdateAdapter<DatabaseUploadEntity>(__db) {
      @Override
      protected String createQuery() {
        // The key is bound twice, as the new value at position 5 minus four, that is position 1,
        // and in the WHERE at position 5. Both come from the same getter, so the row is found by
        // its current id and the key never changes. If no row matches, nothing is written.
        return "UPDATE OR ABORT `DatabaseUploadEntity` SET `uploadId` = ?,`file_name` = ?,`data_string` = ?,`files_list` = ? WHERE `uploadId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseUploadEntity value) {
        if (value.getUploadId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUploadId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getDataString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDataString());
        }
        if (value.getFilesList() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilesList());
        }
        if (value.getUploadId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUploadId());
        }
      }
    };
    // A single statement reused across calls. Each user must acquire it and release it afterwards.
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM databaseuploadentity";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DatabaseUploadEntity args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the row was ignored because its key already exists.
      long _result = __insertionAdapterOfDatabaseUploadEntity.insertAndReturnId(args);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DatabaseUploadEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDatabaseUploadEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DatabaseUploadEntity args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDatabaseUploadEntity.handle(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final DatabaseUploadEntity order) {
    // Any of this DAO's transactional methods that the default implementation calls nest inside
    // this transaction. Their writes then commit or roll back together.
    __db.beginTransaction();
    try {
      DatabaseUploadDao.DefaultImpls.upsert(DatabaseUploadDao_Impl.this, order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction, and the outer finally returns it even if
    // the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  @Override
  public List<DatabaseUploadEntity> getAll() {
    final String _sql = "SELECT `databaseuploadentity`.`uploadId` AS `uploadId`, `databaseuploadentity`.`file_name` AS `file_name`, `databaseuploadentity`.`data_string` AS `data_string`, `databaseuploadentity`.`files_list` AS `files_list` FROM databaseuploadentity";
    // The query has zero bound arguments. The pooled query object is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fixed indexes match the column order written in the SELECT above. Reordering that list
      // requires changing these.
      final int _cursorIndexOfUploadId = 0;
      final int _cursorIndexOfFileName = 1;
      final int _cursorIndexOfDataString = 2;
      final int _cursorIndexOfFilesList = 3;
      // Sized from the cursor's row count, so an empty table returns an empty list, not null.
      final List<DatabaseUploadEntity> _result = new ArrayList<DatabaseUploadEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DatabaseUploadEntity _item;
        _item = new DatabaseUploadEntity();
        final String _tmpUploadId;
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _tmpUploadId = null;
        } else {
          _tmpUploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        _item.setUploadId(_tmpUploadId);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpDataString;
        if (_cursor.isNull(_cursorIndexOfDataString)) {
          _tmpDataString = null;
        } else {
          _tmpDataString = _cursor.getString(_cursorIndexOfDataString);
        }
        _item.setDataString(_tmpDataString);
        final String _tmpFilesList;
        if (_cursor.isNull(_cursorIndexOfFilesList)) {
          _tmpFilesList = null;
        } else {
          _tmpFilesList = _cursor.getString(_cursorIndexOfFilesList);
        }
        _item.setFilesList(_tmpFilesList);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, whether or not reading threw.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps directly to a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
