package se.lanvifen.target.widget.engagement.data.local.entities

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.util.Date
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import se.lanvifen.target.widget.engagement.data.local.entities.converters.DateConverter
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CoreBalanceWidgetDao_Impl(
  __db: RoomDatabase,
) : CoreBalanceWidgetDao {
  private val __db: RoomDatabase

  private val __dateConverter: DateConverter = DateConverter()

  private val __insertAdapterOfCoreBalanceWidgetItem:
      EntityInsertAdapter<CoreBalanceWidgetItem>

  private val __deleteAdapterOfCoreBalanceWidgetItem:
      EntityDeleteOrUpdateAdapter<CoreBalanceWidgetItem>
  init {
    this.__db = __db
    this.__insertAdapterOfCoreBalanceWidgetItem = object :
        EntityInsertAdapter<CoreBalanceWidgetItem>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `core_balance_widget_item` (`msisdn`,`currentSurfAvailable`,`monetaryBalance`,`daysLeft`,`currentBoostRemaining`,`currentBoostPercentage`,`currentSurfPercentageData`,`expireDaysLeft`,`renewalDaysLeft`,`renewalAmount`,`isUnlimited`,`isActive`,`isRoaming`,`hasSurfForLocation`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CoreBalanceWidgetItem) {
        statement.bindText(1, entity.msisdn)
        statement.bindDouble(2, entity.currentSurfAvailable)
        val _tmpMonetaryBalance: Double? = entity.monetaryBalance
        if (_tmpMonetaryBalance == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, _tmpMonetaryBalance)
        }
        val _tmpDaysLeft: Int? = entity.daysLeft
        if (_tmpDaysLeft == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpDaysLeft.toLong())
        }
        val _tmpCurrentBoostRemaining: Long? = entity.currentBoostRemaining
        if (_tmpCurrentBoostRemaining == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCurrentBoostRemaining)
        }
        val _tmpCurrentBoostPercentage: Float? = entity.currentBoostPercentage
        if (_tmpCurrentBoostPercentage == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpCurrentBoostPercentage.toDouble())
        }
        val _tmpCurrentSurfPercentageData: Float? = entity.currentSurfPercentageData
        if (_tmpCurrentSurfPercentageData == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpCurrentSurfPercentageData.toDouble())
        }
        val _tmpExpireDaysLeft: Int? = entity.expireDaysLeft
        if (_tmpExpireDaysLeft == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpExpireDaysLeft.toLong())
        }
        val _tmpRenewalDaysLeft: Int? = entity.renewalDaysLeft
        if (_tmpRenewalDaysLeft == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpRenewalDaysLeft.toLong())
        }
        val _tmpRenewalAmount: Double? = entity.renewalAmount
        if (_tmpRenewalAmount == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpRenewalAmount)
        }
        val _tmp: Int?
        val _tmpIsUnlimited: Boolean? = entity.isUnlimited
        _tmp = _tmpIsUnlimited?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp.toLong())
        }
        val _tmp_1: Int?
        val _tmpIsActive: Boolean? = entity.isActive
        _tmp_1 = _tmpIsActive?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_1.toLong())
        }
        val _tmp_2: Int?
        val _tmpIsRoaming: Boolean? = entity.isRoaming
        _tmp_2 = _tmpIsRoaming?.let { if (it) 1 else 0 }
        if (_tmp_2 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_2.toLong())
        }
        val _tmp_3: Int?
        val _tmpHasSurfForLocation: Boolean? = entity.hasSurfForLocation
        _tmp_3 = _tmpHasSurfForLocation?.let { if (it) 1 else 0 }
        if (_tmp_3 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_3.toLong())
        }
        statement.bindLong(15, __dateConverter.fromDate(entity.lastUpdated))
      }
    }
    this.__deleteAdapterOfCoreBalanceWidgetItem = object :
        EntityDeleteOrUpdateAdapter<CoreBalanceWidgetItem>() {
      protected override fun createQuery(): String = "DELETE FROM `core_balance_widget_item` WHERE `msisdn` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CoreBalanceWidgetItem) {
        statement.bindText(1, entity.msisdn)
      }
    }
  }

  public override suspend fun insert(item: CoreBalanceWidgetItem): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCoreBalanceWidgetItem.insert(_connection, item)
  }

  public override suspend fun delete(item: CoreBalanceWidgetItem): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfCoreBalanceWidgetItem.handle(_connection, item)
  }

  public override fun getItem(msisdn: String): Flow<CoreBalanceWidgetItem?> {
    val _sql: String = "select * from core_balance_widget_item where msisdn=? limit 1"
    return createFlow(__db, false, arrayOf("core_balance_widget_item")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, msisdn)
        val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
        val _columnIndexOfCurrentSurfAvailable: Int = getColumnIndexOrThrow(_stmt,
            "currentSurfAvailable")
        val _columnIndexOfMonetaryBalance: Int = getColumnIndexOrThrow(_stmt, "monetaryBalance")
        val _columnIndexOfDaysLeft: Int = getColumnIndexOrThrow(_stmt, "daysLeft")
        val _columnIndexOfCurrentBoostRemaining: Int = getColumnIndexOrThrow(_stmt,
            "currentBoostRemaining")
        val _columnIndexOfCurrentBoostPercentage: Int = getColumnIndexOrThrow(_stmt,
            "currentBoostPercentage")
        val _columnIndexOfCurrentSurfPercentageData: Int = getColumnIndexOrThrow(_stmt,
            "currentSurfPercentageData")
        val _columnIndexOfExpireDaysLeft: Int = getColumnIndexOrThrow(_stmt, "expireDaysLeft")
        val _columnIndexOfRenewalDaysLeft: Int = getColumnIndexOrThrow(_stmt, "renewalDaysLeft")
        val _columnIndexOfRenewalAmount: Int = getColumnIndexOrThrow(_stmt, "renewalAmount")
        val _columnIndexOfIsUnlimited: Int = getColumnIndexOrThrow(_stmt, "isUnlimited")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfIsRoaming: Int = getColumnIndexOrThrow(_stmt, "isRoaming")
        val _columnIndexOfHasSurfForLocation: Int = getColumnIndexOrThrow(_stmt,
            "hasSurfForLocation")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
        val _result: CoreBalanceWidgetItem?
        if (_stmt.step()) {
          val _tmpMsisdn: String
          _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
          val _tmpCurrentSurfAvailable: Double
          _tmpCurrentSurfAvailable = _stmt.getDouble(_columnIndexOfCurrentSurfAvailable)
          val _tmpMonetaryBalance: Double?
          if (_stmt.isNull(_columnIndexOfMonetaryBalance)) {
            _tmpMonetaryBalance = null
          } else {
            _tmpMonetaryBalance = _stmt.getDouble(_columnIndexOfMonetaryBalance)
          }
          val _tmpDaysLeft: Int?
          if (_stmt.isNull(_columnIndexOfDaysLeft)) {
            _tmpDaysLeft = null
          } else {
            _tmpDaysLeft = _stmt.getLong(_columnIndexOfDaysLeft).toInt()
          }
          val _tmpCurrentBoostRemaining: Long?
          if (_stmt.isNull(_columnIndexOfCurrentBoostRemaining)) {
            _tmpCurrentBoostRemaining = null
          } else {
            _tmpCurrentBoostRemaining = _stmt.getLong(_columnIndexOfCurrentBoostRemaining)
          }
          val _tmpCurrentBoostPercentage: Float?
          if (_stmt.isNull(_columnIndexOfCurrentBoostPercentage)) {
            _tmpCurrentBoostPercentage = null
          } else {
            _tmpCurrentBoostPercentage = _stmt.getDouble(_columnIndexOfCurrentBoostPercentage).toFloat()
          }
          val _tmpCurrentSurfPercentageData: Float?
          if (_stmt.isNull(_columnIndexOfCurrentSurfPercentageData)) {
            _tmpCurrentSurfPercentageData = null
          } else {
            _tmpCurrentSurfPercentageData = _stmt.getDouble(_columnIndexOfCurrentSurfPercentageData).toFloat()
          }
          val _tmpExpireDaysLeft: Int?
          if (_stmt.isNull(_columnIndexOfExpireDaysLeft)) {
            _tmpExpireDaysLeft = null
          } else {
            _tmpExpireDaysLeft = _stmt.getLong(_columnIndexOfExpireDaysLeft).toInt()
          }
          val _tmpRenewalDaysLeft: Int?
          if (_stmt.isNull(_columnIndexOfRenewalDaysLeft)) {
            _tmpRenewalDaysLeft = null
          } else {
            _tmpRenewalDaysLeft = _stmt.getLong(_columnIndexOfRenewalDaysLeft).toInt()
          }
          val _tmpRenewalAmount: Double?
          if (_stmt.isNull(_columnIndexOfRenewalAmount)) {
            _tmpRenewalAmount = null
          } else {
            _tmpRenewalAmount = _stmt.getDouble(_columnIndexOfRenewalAmount)
          }
          val _tmpIsUnlimited: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsUnlimited)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsUnlimited).toInt()
          }
          _tmpIsUnlimited = _tmp?.let { it != 0 }
          val _tmpIsActive: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfIsActive)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          }
          _tmpIsActive = _tmp_1?.let { it != 0 }
          val _tmpIsRoaming: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsRoaming)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsRoaming).toInt()
          }
          _tmpIsRoaming = _tmp_2?.let { it != 0 }
          val _tmpHasSurfForLocation: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfHasSurfForLocation)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfHasSurfForLocation).toInt()
          }
          _tmpHasSurfForLocation = _tmp_3?.let { it != 0 }
          val _tmpLastUpdated: Date
          _tmpLastUpdated = __dateConverter.toDate(_stmt.getLong(_columnIndexOfLastUpdated))
          _result = CoreBalanceWidgetItem(_tmpMsisdn,_tmpCurrentSurfAvailable,_tmpMonetaryBalance,_tmpDaysLeft,_tmpCurrentBoostRemaining,_tmpCurrentBoostPercentage,_tmpCurrentSurfPercentageData,_tmpExpireDaysLeft,_tmpRenewalDaysLeft,_tmpRenewalAmount,_tmpIsUnlimited,_tmpIsActive,_tmpIsRoaming,_tmpHasSurfForLocation,_tmpLastUpdated)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAll(): Flow<List<CoreBalanceWidgetItem>> {
    val _sql: String = "select * from core_balance_widget_item"
    return createFlow(__db, false, arrayOf("core_balance_widget_item")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
        val _columnIndexOfCurrentSurfAvailable: Int = getColumnIndexOrThrow(_stmt,
            "currentSurfAvailable")
        val _columnIndexOfMonetaryBalance: Int = getColumnIndexOrThrow(_stmt, "monetaryBalance")
        val _columnIndexOfDaysLeft: Int = getColumnIndexOrThrow(_stmt, "daysLeft")
        val _columnIndexOfCurrentBoostRemaining: Int = getColumnIndexOrThrow(_stmt,
            "currentBoostRemaining")
        val _columnIndexOfCurrentBoostPercentage: Int = getColumnIndexOrThrow(_stmt,
            "currentBoostPercentage")
        val _columnIndexOfCurrentSurfPercentageData: Int = getColumnIndexOrThrow(_stmt,
            "currentSurfPercentageData")
        val _columnIndexOfExpireDaysLeft: Int = getColumnIndexOrThrow(_stmt, "expireDaysLeft")
        val _columnIndexOfRenewalDaysLeft: Int = getColumnIndexOrThrow(_stmt, "renewalDaysLeft")
        val _columnIndexOfRenewalAmount: Int = getColumnIndexOrThrow(_stmt, "renewalAmount")
        val _columnIndexOfIsUnlimited: Int = getColumnIndexOrThrow(_stmt, "isUnlimited")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfIsRoaming: Int = getColumnIndexOrThrow(_stmt, "isRoaming")
        val _columnIndexOfHasSurfForLocation: Int = getColumnIndexOrThrow(_stmt,
            "hasSurfForLocation")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
        val _result: MutableList<CoreBalanceWidgetItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: CoreBalanceWidgetItem
          val _tmpMsisdn: String
          _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
          val _tmpCurrentSurfAvailable: Double
          _tmpCurrentSurfAvailable = _stmt.getDouble(_columnIndexOfCurrentSurfAvailable)
          val _tmpMonetaryBalance: Double?
          if (_stmt.isNull(_columnIndexOfMonetaryBalance)) {
            _tmpMonetaryBalance = null
          } else {
            _tmpMonetaryBalance = _stmt.getDouble(_columnIndexOfMonetaryBalance)
          }
          val _tmpDaysLeft: Int?
          if (_stmt.isNull(_columnIndexOfDaysLeft)) {
            _tmpDaysLeft = null
          } else {
            _tmpDaysLeft = _stmt.getLong(_columnIndexOfDaysLeft).toInt()
          }
          val _tmpCurrentBoostRemaining: Long?
          if (_stmt.isNull(_columnIndexOfCurrentBoostRemaining)) {
            _tmpCurrentBoostRemaining = null
          } else {
            _tmpCurrentBoostRemaining = _stmt.getLong(_columnIndexOfCurrentBoostRemaining)
          }
          val _tmpCurrentBoostPercentage: Float?
          if (_stmt.isNull(_columnIndexOfCurrentBoostPercentage)) {
            _tmpCurrentBoostPercentage = null
          } else {
            _tmpCurrentBoostPercentage = _stmt.getDouble(_columnIndexOfCurrentBoostPercentage).toFloat()
          }
          val _tmpCurrentSurfPercentageData: Float?
          if (_stmt.isNull(_columnIndexOfCurrentSurfPercentageData)) {
            _tmpCurrentSurfPercentageData = null
          } else {
            _tmpCurrentSurfPercentageData = _stmt.getDouble(_columnIndexOfCurrentSurfPercentageData).toFloat()
          }
          val _tmpExpireDaysLeft: Int?
          if (_stmt.isNull(_columnIndexOfExpireDaysLeft)) {
            _tmpExpireDaysLeft = null
          } else {
            _tmpExpireDaysLeft = _stmt.getLong(_columnIndexOfExpireDaysLeft).toInt()
          }
          val _tmpRenewalDaysLeft: Int?
          if (_stmt.isNull(_columnIndexOfRenewalDaysLeft)) {
            _tmpRenewalDaysLeft = null
          } else {
            _tmpRenewalDaysLeft = _stmt.getLong(_columnIndexOfRenewalDaysLeft).toInt()
          }
          val _tmpRenewalAmount: Double?
          if (_stmt.isNull(_columnIndexOfRenewalAmount)) {
            _tmpRenewalAmount = null
          } else {
            _tmpRenewalAmount = _stmt.getDouble(_columnIndexOfRenewalAmount)
          }
          val _tmpIsUnlimited: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsUnlimited)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsUnlimited).toInt()
          }
          _tmpIsUnlimited = _tmp?.let { it != 0 }
          val _tmpIsActive: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfIsActive)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          }
          _tmpIsActive = _tmp_1?.let { it != 0 }
          val _tmpIsRoaming: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsRoaming)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsRoaming).toInt()
          }
          _tmpIsRoaming = _tmp_2?.let { it != 0 }
          val _tmpHasSurfForLocation: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfHasSurfForLocation)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfHasSurfForLocation).toInt()
          }
          _tmpHasSurfForLocation = _tmp_3?.let { it != 0 }
          val _tmpLastUpdated: Date
          _tmpLastUpdated = __dateConverter.toDate(_stmt.getLong(_columnIndexOfLastUpdated))
          _item = CoreBalanceWidgetItem(_tmpMsisdn,_tmpCurrentSurfAvailable,_tmpMonetaryBalance,_tmpDaysLeft,_tmpCurrentBoostRemaining,_tmpCurrentBoostPercentage,_tmpCurrentSurfPercentageData,_tmpExpireDaysLeft,_tmpRenewalDaysLeft,_tmpRenewalAmount,_tmpIsUnlimited,_tmpIsActive,_tmpIsRoaming,_tmpHasSurfForLocation,_tmpLastUpdated)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insert(items: List<CoreBalanceWidgetItem>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCoreBalanceWidgetItem.insert(_connection, items)
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "delete from core_balance_widget_item"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun deleteAndInsert(items: List<CoreBalanceWidgetItem>): Unit = performInTransactionSuspending(__db) {
    super@CoreBalanceWidgetDao_Impl.deleteAndInsert(items)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
