/*
 * Stores and reads EngagementWidgetItem rows in the engagement_widget_item SQLite table through
 * Room, implementing EngagementWidgetDao. Two adapters are built once in init: an
 * insert-or-replace adapter that binds all nine columns, and a delete adapter that binds only
 * engagementId. Each write method runs one of these adapters on a writable connection inside a
 * transaction. Reads return Flows that re-run their query whenever Room sees the table change, and
 * they turn each row back into an item by reversing the conversions the insert adapter applies.
 * One DateConverter instance is shared by the write and read paths for lastUpdated.
 */
package se.lanvifen.target.widget.engagement.data.local.entities

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.util.Date
import kotlinx.coroutines.flow.Flow
import se.lanvifen.target.widget.engagement.data.local.entities.converters.DateConverter
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class EngagementWidgetDao_Impl(
  __db: RoomDatabase,
) : EngagementWidgetDao {
  /**
   * The database that every query and write runs against; it is set once in init and never
   * reassigned.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfEngagementWidgetItem: EntityInsertAdapter<EngagementWidgetItem>

  /**
   * Turns lastUpdated into the Long stored in column 6 and back into a Date when rows are read.
   * getRequiredConverters lists nothing because this instance is created here.
   */
  private val __dateConverter: DateConverter = DateConverter()

  private val __deleteAdapterOfEngagementWidgetItem: EntityDeleteOrUpdateAdapter<EngagementWidgetItem>
  init {
    this.__db = __db
    this.__insertAdapterOfEngagementWidgetItem = object : EntityInsertAdapter<EngagementWidgetItem>() {
      // INSERT OR REPLACE means an existing row that clashes on a unique or primary key is
      // replaced rather than making the insert fail, so inserting the same item twice leaves one
      // row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `engagement_widget_item` (`engagementId`,`name`,`msisdn`,`formattedMsisdn`,`isPrepaid`,`lastUpdated`,`isSenior`,`isStudent`,`isFamily`) VALUES (?,?,?,?,?,?,?,?,?)"

      // The parameter positions 1 to 9 must follow the column order in the query above; a shifted
      // index would write values into the wrong columns without any error.
      protected override fun bind(statement: SQLiteStatement, entity: EngagementWidgetItem) {
        // engagementId is bound with no null check because it is non-null, and it is also the only
        // key the delete adapter matches on.
        statement.bindText(1, entity.engagementId)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpMsisdn: String? = entity.msisdn
        if (_tmpMsisdn == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpMsisdn)
        }
        val _tmpFormattedMsisdn: String? = entity.formattedMsisdn
        if (_tmpFormattedMsisdn == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpFormattedMsisdn)
        }
        // isPrepaid is non-null and is stored as 1 or 0, so true becomes 1.
        val _tmp: Int = if (entity.isPrepaid) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmp_1: Long = __dateConverter.fromDate(entity.lastUpdated)
        statement.bindLong(6, _tmp_1)
        val _tmpIsSenior: Boolean? = entity.isSenior
        // Each nullable flag has three states: null is written as SQL NULL, true as 1 and false as
        // 0. This keeps "unknown" apart from false when the row is read back.
        val _tmp_2: Int? = if (_tmpIsSenior == null) null else if (_tmpIsSenior) 1 else 0
        if (_tmp_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_2.toLong())
        }
        val _tmpIsStudent: Boolean? = entity.isStudent
        val _tmp_3: Int? = if (_tmpIsStudent == null) null else if (_tmpIsStudent) 1 else 0
        if (_tmp_3 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_3.toLong())
        }
        val _tmpIsFamily: Boolean? = entity.isFamily
        val _tmp_4: Int? = if (_tmpIsFamily == null) null else if (_tmpIsFamily) 1 else 0
        if (_tmp_4 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_4.toLong())
        }
      }
    }
    this.__deleteAdapterOfEngagementWidgetItem = object : EntityDeleteOrUpdateAdapter<EngagementWidgetItem>() {
      // Rows are matched by engagementId alone, so the item passed to delete only needs its
      // engagementId to match; the other fields are ignored.
      protected override fun createQuery(): String = "DELETE FROM `engagement_widget_item` WHERE `engagementId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EngagementWidgetItem) {
        statement.bindText(1, entity.engagementId)
      }
    }
  }

  /**
   * Runs with read-only set to false and in-transaction set to true, so the single row is written
   * inside a transaction that Room manages.
   */
  public override suspend fun insert(item: EngagementWidgetItem): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfEngagementWidgetItem.insert(_connection, item)
  }

  /**
   * The whole list goes through one transaction, so a failure partway rolls back the rows already
   * inserted from this call. An empty list writes nothing.
   */
  public override suspend fun insert(items: List<EngagementWidgetItem>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEngagementWidgetItem.insert(_connection, items)
  }

  /**
   * Deleting an item whose engagementId is not in the table changes nothing and raises no error.
   */
  public override suspend fun delete(item: EngagementWidgetItem): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfEngagementWidgetItem.handle(_connection, item)
  }

  public override fun getAll(): Flow<List<EngagementWidgetItem>> {
    val _sql: String = "select * from engagement_widget_item"
    // The block runs again each time Room reports a change to engagement_widget_item, and every
    // run emits a new full list. An empty table emits an empty list, not an error.
    return createFlow(__db, false, arrayOf("engagement_widget_item")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before stepping through rows, because
        // select * follows the table's column order. A missing column throws here instead of
        // returning wrong data.
        val _columnIndexOfEngagementId: Int = getColumnIndexOrThrow(_stmt, "engagementId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
        val _columnIndexOfFormattedMsisdn: Int = getColumnIndexOrThrow(_stmt, "formattedMsisdn")
        val _columnIndexOfIsPrepaid: Int = getColumnIndexOrThrow(_stmt, "isPrepaid")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
        val _columnIndexOfIsSenior: Int = getColumnIndexOrThrow(_stmt, "isSenior")
        val _columnIndexOfIsStudent: Int = getColumnIndexOrThrow(_stmt, "isStudent")
        val _columnIndexOfIsFamily: Int = getColumnIndexOrThrow(_stmt, "isFamily")
        val _result: MutableList<EngagementWidgetItem> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: EngagementWidgetItem
          val _tmpEngagementId: String
          _tmpEngagementId = _stmt.getText(_columnIndexOfEngagementId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpMsisdn: String?
          if (_stmt.isNull(_columnIndexOfMsisdn)) {
            _tmpMsisdn = null
          } else {
            _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
          }
          val _tmpFormattedMsisdn: String?
          if (_stmt.isNull(_columnIndexOfFormattedMsisdn)) {
            _tmpFormattedMsisdn = null
          } else {
            _tmpFormattedMsisdn = _stmt.getText(_columnIndexOfFormattedMsisdn)
          }
          val _tmpIsPrepaid: Boolean
          val _tmp: Int
          // Any non-zero stored value reads back as true, so 1 and 2 both give true and only 0
          // gives false.
          _tmp = _stmt.getLong(_columnIndexOfIsPrepaid).toInt()
          _tmpIsPrepaid = _tmp != 0
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          val _tmpLastUpdated_1: Date
          // The stored Long is passed back through the same converter that produced it on insert.
          _tmpLastUpdated_1 = __dateConverter.toDate(_tmpLastUpdated)
          val _tmpIsSenior: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfIsSenior)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsSenior).toInt()
          }
          // SQL NULL stays null instead of becoming false; a stored 0 gives false and a stored 1
          // gives true.
          _tmpIsSenior = _tmp_1?.let { it != 0 }
          val _tmpIsStudent: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsStudent)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsStudent).toInt()
          }
          _tmpIsStudent = _tmp_2?.let { it != 0 }
          val _tmpIsFamily: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfIsFamily)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfIsFamily).toInt()
          }
          _tmpIsFamily = _tmp_3?.let { it != 0 }
          // The constructor arguments are positional, so their order must match
          // EngagementWidgetItem's parameter order.
          _item = EngagementWidgetItem(_tmpEngagementId,_tmpName,_tmpMsisdn,_tmpFormattedMsisdn,_tmpIsPrepaid,_tmpLastUpdated_1,_tmpIsSenior,_tmpIsStudent,_tmpIsFamily)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or
        // conversion throws.
        _stmt.close()
      }
    }
  }

  public override fun getItem(msisdn: String): Flow<EngagementWidgetItem> {
    // limit 1 keeps only the first matching row when several rows share the same msisdn.
    val _sql: String = "select * from engagement_widget_item where msisdn=? limit 1"
    return createFlow(__db, false, arrayOf("engagement_widget_item")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // msisdn is bound to the single placeholder, and each re-run of the flow binds it again on
        // a freshly prepared statement.
        _stmt.bindText(_argIndex, msisdn)
        val _columnIndexOfEngagementId: Int = getColumnIndexOrThrow(_stmt, "engagementId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
        val _columnIndexOfFormattedMsisdn: Int = getColumnIndexOrThrow(_stmt, "formattedMsisdn")
        val _columnIndexOfIsPrepaid: Int = getColumnIndexOrThrow(_stmt, "isPrepaid")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
        val _columnIndexOfIsSenior: Int = getColumnIndexOrThrow(_stmt, "isSenior")
        val _columnIndexOfIsStudent: Int = getColumnIndexOrThrow(_stmt, "isStudent")
        val _columnIndexOfIsFamily: Int = getColumnIndexOrThrow(_stmt, "isFamily")
        val _result: EngagementWidgetItem
        // Only one step is taken because the query returns at most one row.
        if (_stmt.step()) {
          val _tmpEngagementId: String
          _tmpEngagementId = _stmt.getText(_columnIndexOfEngagementId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpMsisdn: String?
          if (_stmt.isNull(_columnIndexOfMsisdn)) {
            _tmpMsisdn = null
          } else {
            _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
          }
          val _tmpFormattedMsisdn: String?
          if (_stmt.isNull(_columnIndexOfFormattedMsisdn)) {
            _tmpFormattedMsisdn = null
          } else {
            _tmpFormattedMsisdn = _stmt.getText(_columnIndexOfFormattedMsisdn)
          }
          val _tmpIsPrepaid: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPrepaid).toInt()
          _tmpIsPrepaid = _tmp != 0
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          val _tmpLastUpdated_1: Date
          _tmpLastUpdated_1 = __dateConverter.toDate(_tmpLastUpdated)
          val _tmpIsSenior: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfIsSenior)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsSenior).toInt()
          }
          _tmpIsSenior = _tmp_1?.let { it != 0 }
          val _tmpIsStudent: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsStudent)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsStudent).toInt()
          }
          _tmpIsStudent = _tmp_2?.let { it != 0 }
          val _tmpIsFamily: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfIsFamily)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfIsFamily).toInt()
          }
          _tmpIsFamily = _tmp_3?.let { it != 0 }
          _result = EngagementWidgetItem(_tmpEngagementId,_tmpName,_tmpMsisdn,_tmpFormattedMsisdn,_tmpIsPrepaid,_tmpLastUpdated_1,_tmpIsSenior,_tmpIsStudent,_tmpIsFamily)
        } else {
          // If no row matches the msisdn, this throws IllegalStateException inside the flow, and
          // the flow fails instead of emitting null. The same happens if the row is removed later
          // and the query runs again.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'se.lanvifen.target.widget.engagement.`data`.local.entities.EngagementWidgetItem'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A single step() runs the delete on every row in a transaction. Active getAll and getItem flows
   * then re-run their queries.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "delete from engagement_widget_item"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteAndInsert(items: List<EngagementWidgetItem>): Unit =
      performInTransactionSuspending(__db) {
    // Calls the interface's own deleteAndInsert inside one transaction started by
    // performInTransactionSuspending, so the calls made there commit together or roll back
    // together.
    super@EngagementWidgetDao_Impl.deleteAndInsert(items)
  }

  public companion object {
    /**
     * Returns an empty list, so the database builder is not asked to supply any converter instance
     * for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
