package se.lanvifen.target.widget.engagement.data.local.entities

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(
    names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"],
)
public class EngagementGlanceWidgetDao_Impl(
    __db: RoomDatabase,
) : EngagementGlanceWidgetDao {
  private val db: RoomDatabase

  private val insertAdapterOfEngagementGlanceWidgetItem: EntityInsertAdapter<EngagementGlanceWidgetItem>

  private val deleteAdapterOfEngagementGlanceWidgetItem: EntityDeleteOrUpdateAdapter<EngagementGlanceWidgetItem>
  init {
    this.db = __db
    this.insertAdapterOfEngagementGlanceWidgetItem = object : EntityInsertAdapter<EngagementGlanceWidgetItem>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `engagement_glance_widget_item` (`glanceId`,`msisdn`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EngagementGlanceWidgetItem) {
        statement.bindLong(1, entity.glanceId.toLong())
        val _tmpMsisdn: String? = entity.msisdn
        if (_tmpMsisdn == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpMsisdn)
        }
      }
    }
    this.deleteAdapterOfEngagementGlanceWidgetItem = object : EntityDeleteOrUpdateAdapter<EngagementGlanceWidgetItem>() {
      protected override fun createQuery(): String = "DELETE FROM `engagement_glance_widget_item` WHERE `glanceId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EngagementGlanceWidgetItem) {
        statement.bindLong(1, entity.glanceId.toLong())
      }
    }
  }

  public override suspend fun insert(`item`: EngagementGlanceWidgetItem): Unit = performSuspending(db, false, true) { _connection ->
    insertAdapterOfEngagementGlanceWidgetItem.insert(_connection, item)
  }

  public override suspend fun delete(`item`: EngagementGlanceWidgetItem): Unit = performSuspending(db, false, true) { _connection ->
    deleteAdapterOfEngagementGlanceWidgetItem.handle(_connection, item)
  }

  public override fun getAll(): Flow<List<EngagementGlanceWidgetItem>> {
    val _sql: String = "select * from engagement_glance_widget_item"
    return createFlow(db, false, arrayOf("engagement_glance_widget_item")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfGlanceId: Int = getColumnIndexOrThrow(_stmt, "glanceId")
        val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
        val _result: MutableList<EngagementGlanceWidgetItem> = mutableListOf<EngagementGlanceWidgetItem>()
        while (_stmt.step()) {
          val _item: EngagementGlanceWidgetItem
          val _tmpGlanceId: Int
          _tmpGlanceId = _stmt.getLong(_columnIndexOfGlanceId).toInt()
          val _tmpMsisdn: String?
          if (_stmt.isNull(_columnIndexOfMsisdn)) {
            _tmpMsisdn = null
          } else {
            _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
          }
          _item = EngagementGlanceWidgetItem(_tmpGlanceId,_tmpMsisdn)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getItem(glanceId: Int): Flow<EngagementGlanceWidgetItem?> {
    val _sql: String = "select * from engagement_glance_widget_item where glanceId=? limit 1"
    return createFlow(db, false, arrayOf("engagement_glance_widget_item")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, glanceId.toLong())
        val _columnIndexOfGlanceId: Int = getColumnIndexOrThrow(_stmt, "glanceId")
        val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
        val _result: EngagementGlanceWidgetItem?
        if (_stmt.step()) {
          val _tmpGlanceId: Int
          _tmpGlanceId = _stmt.getLong(_columnIndexOfGlanceId).toInt()
          val _tmpMsisdn: String?
          if (_stmt.isNull(_columnIndexOfMsisdn)) {
            _tmpMsisdn = null
          } else {
            _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
          }
          _result = EngagementGlanceWidgetItem(_tmpGlanceId,_tmpMsisdn)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(glanceId: Int): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "delete from engagement_glance_widget_item where glanceId=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, glanceId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "delete from engagement_glance_widget_item"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
